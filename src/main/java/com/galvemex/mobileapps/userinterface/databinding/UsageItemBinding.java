/*
 * Base type for one usage row. It exposes the name and value text views, the progress bar and the
 * loading spinner of usage_item, and it has no bound variable. The inflate overloads inflate
 * usage_item and return the typed binding, and bind wraps a view already inflated from that
 * layout. Overloads without a component pass DataBindingUtil's default component.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl;

/**
 * Views of usage_item that have an id, and the variables the layout binds.
 */
public abstract class UsageItemBinding extends ViewDataBinding {
  @NonNull
  public final SpinnerControl usageDataLoadingSpinner;

  @NonNull
  public final ProgressBar usageItemBar;

  @NonNull
  public final TextView usageItemName;

  @NonNull
  public final TextView usageItemValue;

  /**
   * The four views come from the subclass's mapping of the inflated row; _localFieldCount is the
   * number of observed slots, which the subclass shown sets to 0.
   */
  protected UsageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinnerControl usageDataLoadingSpinner,
      ProgressBar usageItemBar,
      TextView usageItemName,
      TextView usageItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usageDataLoadingSpinner = usageDataLoadingSpinner;
    this.usageItemBar = usageItemBar;
    this.usageItemName = usageItemName;
    this.usageItemValue = usageItemValue;
  }

  @NonNull
  public static UsageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Per LayoutInflater, the row is added to root only when attachToRoot is true; otherwise root
    // only shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsageItemBinding>inflateInternal(inflater, R.layout.usage_item, root, attachToRoot, component);
  }

  @NonNull
  public static UsageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row gets no parent-derived layout params and is not attached
    // anywhere.
    return ViewDataBinding.<UsageItemBinding>inflateInternal(inflater, R.layout.usage_item, null, false, component);
  }

  @NonNull
  public static UsageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated usage_item.
    return (UsageItemBinding)bind(component, view, R.layout.usage_item);
  }
}

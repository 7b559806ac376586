/*
 * Base type for the usage screen binding. It holds the wear-time text, the loading spinner, the
 * usage RecyclerView and the no-connection frame from usage_fragment, plus the UsageViewModel
 * slot. The static inflate methods inflate that layout and return the typed binding, while bind
 * attaches to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component, and subclasses implement setViewModel to store the model
 * and schedule a rebind.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.usage.UsageViewModel;

/**
 * Views of usage_fragment that have an id, and the variables the layout binds.
 */
public abstract class UsageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView usageContainer;

  @NonNull
  public final FrameLayout usageNoconectionfragment;

  @NonNull
  public final SpinnerControl wearTimeLoadingSpinner;

  @NonNull
  public final TextView wearTimeValue;

  /**
   * Written only through a subclass's setViewModel; getViewModel returns it, and it stays null
   * until a model is set.
   */
  @Bindable
  protected UsageViewModel mViewModel;

  /**
   * The view arguments come from the subclass's mapping of the inflated layout. _localFieldCount
   * is how many observed slots the subclass registers.
   */
  protected UsageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView usageContainer,
      FrameLayout usageNoconectionfragment,
      SpinnerControl wearTimeLoadingSpinner,
      TextView wearTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usageContainer = usageContainer;
    this.usageNoconectionfragment = usageNoconectionfragment;
    this.wearTimeLoadingSpinner = wearTimeLoadingSpinner;
    this.wearTimeValue = wearTimeValue;
  }

  public abstract void setViewModel(@Nullable UsageViewModel viewModel);

  @Nullable
  public UsageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UsageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Per LayoutInflater, root supplies layout parameters and is the parent only when attachToRoot
    // is true; with false it only shapes the root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsageFragmentBinding>inflateInternal(inflater, R.layout.usage_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UsageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no parent-derived layout
    // params.
    return ViewDataBinding.<UsageFragmentBinding>inflateInternal(inflater, R.layout.usage_fragment, null, false, component);
  }

  @NonNull
  public static UsageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from usage_fragment.
    return (UsageFragmentBinding)bind(component, view, R.layout.usage_fragment);
  }
}

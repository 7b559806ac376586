/*
 * Binding base for the managedevices_listitem layout. That layout exposes no views by id and
 * carries only a DevicesItemViewModel for the layout to read. The inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it.
 * setViewModel is left to a concrete subclass, while the overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices.DevicesItemViewModel;

/**
 * Views of managedevices_listitem that have an id, and the variables the layout binds.
 */
public abstract class ManagedevicesListitemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; it is null until
   * that is called.
   */
  @Bindable
  protected DevicesItemViewModel mViewModel;

  /**
   * Takes no view arguments because no child of this layout has an id.
   */
  protected ManagedevicesListitemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DevicesItemViewModel viewModel);

  @Nullable
  public DevicesItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ManagedevicesListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagedevicesListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, so a row can be sized
    // for its list without being added to it here.
    return ViewDataBinding.<ManagedevicesListitemBinding>inflateInternal(inflater, R.layout.managedevices_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static ManagedevicesListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagedevicesListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManagedevicesListitemBinding>inflateInternal(inflater, R.layout.managedevices_listitem, null, false, component);
  }

  @NonNull
  public static ManagedevicesListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagedevicesListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for managedevices_listitem returning this binding type.
    return (ManagedevicesListitemBinding)bind(component, view, R.layout.managedevices_listitem);
  }
}

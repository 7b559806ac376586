/*
 * Exposes the managedevices_dialogfragment layout and its ManageDevicesDialogViewModel variable to
 * code that inflates or wraps it. The inflate and bind overloads delegate to ViewDataBinding with
 * R.layout.managedevices_dialogfragment. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The layout declares no views by id here, so the only
 * state is the view model reference that the concrete setViewModel fills.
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
import com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices.ManageDevicesDialogViewModel;

/**
 * Views of managedevices_dialogfragment that have an id, and the variables the layout binds.
 */
public abstract class ManagedevicesDialogfragmentBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected ManageDevicesDialogViewModel mViewModel;

  /**
   * The local field count is passed through so the base class can size its tracking of observed
   * objects.
   */
  protected ManagedevicesDialogfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ManageDevicesDialogViewModel viewModel);

  @Nullable
  public ManageDevicesDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false only uses root, when non-null, for
   * layout parameters.
   */
  @NonNull
  public static ManagedevicesDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagedevicesDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManagedevicesDialogfragmentBinding>inflateInternal(inflater, R.layout.managedevices_dialogfragment, root, attachToRoot, component);
  }

  /**
   * No parent: the returned root view is detached and carries no parent layout parameters.
   */
  @NonNull
  public static ManagedevicesDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagedevicesDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManagedevicesDialogfragmentBinding>inflateInternal(inflater, R.layout.managedevices_dialogfragment, null, false, component);
  }

  /**
   * For a view already inflated from managedevices_dialogfragment; the result is cast to this type
   * in the two-argument form.
   */
  @NonNull
  public static ManagedevicesDialogfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagedevicesDialogfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManagedevicesDialogfragmentBinding)bind(component, view, R.layout.managedevices_dialogfragment);
  }
}

/*
 * Gives typed access to the batterystate_dialogfragment layout. It declares no view fields, so the
 * binding carries only the BatteryStateViewModel the layout reads. The static inflate and bind
 * factories pass this layout's resource id to ViewDataBinding, using DataBindingUtil's default
 * component when none is given. setViewModel is left abstract.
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
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog.BatteryStateViewModel;

/**
 * Views of batterystate_dialogfragment that have an id, and the variables the layout binds.
 */
public abstract class BatterystateDialogfragmentBinding extends ViewDataBinding {
  /**
   * The view model is null until it is assigned through setViewModel, and getViewModel hands it
   * back unchanged.
   */
  @Bindable
  protected BatteryStateViewModel mViewModel;

  /**
   * Only the base state is set up here; with no view fields, the constructor just forwards its
   * arguments.
   */
  protected BatterystateDialogfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BatteryStateViewModel viewModel);

  @Nullable
  public BatteryStateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BatterystateDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and otherwise behaves like the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatterystateDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BatterystateDialogfragmentBinding>inflateInternal(inflater, R.layout.batterystate_dialogfragment, root, attachToRoot, component);
  }

  @NonNull
  public static BatterystateDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatterystateDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is detached and not attached anywhere.
    return ViewDataBinding.<BatterystateDialogfragmentBinding>inflateInternal(inflater, R.layout.batterystate_dialogfragment, null, false, component);
  }

  @NonNull
  public static BatterystateDialogfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatterystateDialogfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from batterystate_dialogfragment for the cast to
    // hold.
    return (BatterystateDialogfragmentBinding)bind(component, view, R.layout.batterystate_dialogfragment);
  }
}

/*
 * Declares the binding for the take_out_devices layout, which exposes no view fields and binds one
 * RemoveDevicesViewModel. Static inflate and bind methods pass R.layout.take_out_devices to the
 * ViewDataBinding helpers. The concrete subclass implements setViewModel, and getViewModel reads
 * the protected field.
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
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.removedevices.RemoveDevicesViewModel;

/**
 * Views of take_out_devices that have an id, and the variables the layout binds.
 */
public abstract class TakeOutDevicesBinding extends ViewDataBinding {
  /**
   * Starts as null; getViewModel returns whatever an implementation of setViewModel has stored
   * here.
   */
  @Bindable
  protected RemoveDevicesViewModel mViewModel;

  /**
   * Takes no view arguments because this class has no public view fields.
   */
  protected TakeOutDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RemoveDevicesViewModel viewModel);

  @Nullable
  public RemoveDevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TakeOutDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeOutDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.take_out_devices into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<TakeOutDevicesBinding>inflateInternal(inflater, R.layout.take_out_devices, root, attachToRoot, component);
  }

  @NonNull
  public static TakeOutDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeOutDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the tree is inflated detached from any parent.
    return ViewDataBinding.<TakeOutDevicesBinding>inflateInternal(inflater, R.layout.take_out_devices, null, false, component);
  }

  @NonNull
  public static TakeOutDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeOutDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of take_out_devices.
    return (TakeOutDevicesBinding)bind(component, view, R.layout.take_out_devices);
  }
}

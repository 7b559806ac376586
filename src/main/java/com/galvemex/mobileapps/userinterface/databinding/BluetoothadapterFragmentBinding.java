/*
 * Gives typed access to the bluetoothadapter_fragment layout: its enable-Bluetooth button as a
 * public field, plus the BluetoothAdapterViewModel the layout binds. The static inflate and bind
 * factories pass this layout's resource id to ViewDataBinding, using DataBindingUtil's default
 * component when none is given. BluetoothadapterFragmentBindingImpl supplies the button and keeps
 * the views in step with the view model.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.bluetoothadapter.BluetoothAdapterViewModel;

/**
 * Views of bluetoothadapter_fragment that have an id, and the variables the layout binds.
 */
public abstract class BluetoothadapterFragmentBinding extends ViewDataBinding {
  /**
   * The only view exposed by name. The Impl class sets its visibility and enabled state from the
   * view model.
   */
  @NonNull
  public final Button enablebluetoothadapterEnablebluetoothButton;

  /**
   * The view model is null until setViewModel assigns it; the Impl class reads it on each rebind.
   */
  @Bindable
  protected BluetoothAdapterViewModel mViewModel;

  /**
   * The enable button comes from slot 4 of the mapped view array in the Impl constructor.
   */
  protected BluetoothadapterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button enablebluetoothadapterEnablebluetoothButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enablebluetoothadapterEnablebluetoothButton = enablebluetoothadapterEnablebluetoothButton;
  }

  public abstract void setViewModel(@Nullable BluetoothAdapterViewModel viewModel);

  @Nullable
  public BluetoothAdapterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BluetoothadapterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, matching the four-argument form called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothadapterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BluetoothadapterFragmentBinding>inflateInternal(inflater, R.layout.bluetoothadapter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BluetoothadapterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothadapterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the root view itself.
    return ViewDataBinding.<BluetoothadapterFragmentBinding>inflateInternal(inflater, R.layout.bluetoothadapter_fragment, null, false, component);
  }

  @NonNull
  public static BluetoothadapterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothadapterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bluetoothadapter_fragment.
    return (BluetoothadapterFragmentBinding)bind(component, view, R.layout.bluetoothadapter_fragment);
  }
}

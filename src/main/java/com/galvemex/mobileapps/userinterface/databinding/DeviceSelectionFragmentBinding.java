/*
 * Abstract binding for the device_selection_fragment layout that holds the bound
 * DeviceSelectionViewModel and offers static factories to inflate the layout or to bind an
 * existing root view. The overloads that take no component fill in DataBindingUtil's default
 * component. They then delegate to the deprecated overloads, which pass
 * R.layout.device_selection_fragment to ViewDataBinding's shared helpers, and those helpers return
 * the concrete subclass. After creation, callers call setViewModel, which the subclass implements.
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
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.deviceselection.DeviceSelectionViewModel;

/**
 * Views of device_selection_fragment that have an id, and the variables the layout binds.
 */
public abstract class DeviceSelectionFragmentBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs in the subclass; getViewModel returns it unchanged.
   */
  @Bindable
  protected DeviceSelectionViewModel mViewModel;

  protected DeviceSelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DeviceSelectionViewModel viewModel);

  @Nullable
  public DeviceSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceSelectionFragmentBinding>inflateInternal(inflater, R.layout.device_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<DeviceSelectionFragmentBinding>inflateInternal(inflater, R.layout.device_selection_fragment, null, false, component);
  }

  @NonNull
  public static DeviceSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSelectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of a device_selection_fragment layout; the layout
    // id selects the binding class the helper builds.
    return (DeviceSelectionFragmentBinding)bind(component, view, R.layout.device_selection_fragment);
  }
}

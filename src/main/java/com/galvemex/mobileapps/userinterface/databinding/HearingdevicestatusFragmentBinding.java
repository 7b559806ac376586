/*
 * Base type for the hearing-device status screen binding. It holds the
 * HearingDeviceStatusViewModel the layout reads under the name hearingDeviceViewModel and offers
 * static factories that inflate R.layout.hearingdevicestatus_fragment or wrap a view that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the layout
 * id. A subclass must implement setHearingDeviceViewModel and store into mHearingDeviceViewModel
 * so the getter can return it.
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
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel;

/**
 * Views of hearingdevicestatus_fragment that have an id, and the variables the layout binds.
 */
public abstract class HearingdevicestatusFragmentBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; the getter returns null until a view model is set.
   */
  @Bindable
  protected HearingDeviceStatusViewModel mHearingDeviceViewModel;

  protected HearingdevicestatusFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHearingDeviceViewModel(@Nullable HearingDeviceStatusViewModel hearingDeviceViewModel);

  @Nullable
  public HearingDeviceStatusViewModel getHearingDeviceViewModel() {
    return mHearingDeviceViewModel;
  }

  @NonNull
  public static HearingdevicestatusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the view is added to root. If false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HearingdevicestatusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HearingdevicestatusFragmentBinding>inflateInternal(inflater, R.layout.hearingdevicestatus_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HearingdevicestatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HearingdevicestatusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<HearingdevicestatusFragmentBinding>inflateInternal(inflater, R.layout.hearingdevicestatus_fragment, null, false, component);
  }

  @NonNull
  public static HearingdevicestatusFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HearingdevicestatusFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id. The view must be the root of a
    // hearingdevicestatus_fragment layout.
    return (HearingdevicestatusFragmentBinding)bind(component, view, R.layout.hearingdevicestatus_fragment);
  }
}

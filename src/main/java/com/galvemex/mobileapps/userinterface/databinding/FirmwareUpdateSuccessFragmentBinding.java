/*
 * Declares the views and view-model slot of the firmware-update-success screen. It also provides
 * static methods that inflate that layout or attach to an existing view of it. The constructor
 * fills the view fields once, and a subclass implements setViewModel to store and observe the view
 * model.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel;

public abstract class FirmwareUpdateSuccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView firmwareTotalTime;

  @NonNull
  public final View firmwareUpdateCompletedToolbar;

  @NonNull
  public final TextView firmwareUpdateTitle;

  @NonNull
  public final TextView installationNotice;

  @NonNull
  public final TextView installedTitle;

  @NonNull
  public final Button soundProfileComplementedButton;

  @NonNull
  public final ImageView soundProfileCompletedImage;

  /**
   * Holds the view model last given to setViewModel. It is null until one is set, and getViewModel
   * returns it.
   */
  @Bindable
  protected FirmwareUpdateViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass uses. The view arguments must be
   * this layout's matching views, since the fields are final and never reassigned.
   */
  protected FirmwareUpdateSuccessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firmwareTotalTime, View firmwareUpdateCompletedToolbar,
      TextView firmwareUpdateTitle, TextView installationNotice, TextView installedTitle,
      Button soundProfileComplementedButton, ImageView soundProfileCompletedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firmwareTotalTime = firmwareTotalTime;
    this.firmwareUpdateCompletedToolbar = firmwareUpdateCompletedToolbar;
    this.firmwareUpdateTitle = firmwareUpdateTitle;
    this.installationNotice = installationNotice;
    this.installedTitle = installedTitle;
    this.soundProfileComplementedButton = soundProfileComplementedButton;
    this.soundProfileCompletedImage = soundProfileCompletedImage;
  }

  public abstract void setViewModel(@Nullable FirmwareUpdateViewModel viewModel);

  @Nullable
  public FirmwareUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FirmwareUpdateSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, as do the other overloads that take none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwareUpdateSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates firmware_update_success_fragment under root. attachToRoot decides whether the new
    // views are added to root.
    return ViewDataBinding.<FirmwareUpdateSuccessFragmentBinding>inflateInternal(inflater, R.layout.firmware_update_success_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FirmwareUpdateSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwareUpdateSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is not yet in any
    // hierarchy.
    return ViewDataBinding.<FirmwareUpdateSuccessFragmentBinding>inflateInternal(inflater, R.layout.firmware_update_success_fragment, null, false, component);
  }

  public static FirmwareUpdateSuccessFragmentBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirmwareUpdateSuccessFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of firmware_update_success_fragment for the cast to this binding
    // type to succeed.
    return (FirmwareUpdateSuccessFragmentBinding)bind(component, view, R.layout.firmware_update_success_fragment);
  }
}

/*
 * Declares the binding type for the firmware installing layout. It holds final references to nine
 * views of that layout and the bindable view model, and offers static factories to create it. The
 * inflate overloads build the layout from R.layout.firmware_update_installing_fragment, and bind
 * wraps a view that is already inflated. Subclasses must implement setViewModel to store the model
 * and refresh the views.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel;

public abstract class FirmwareUpdateInstallingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView doNotDeleteAppDisclaimer;

  @NonNull
  public final LinearProgressIndicator firmwareUpdateProgressBar;

  @NonNull
  public final TextView firmwareUpdateTitle;

  @NonNull
  public final TextView progressPercentage;

  @NonNull
  public final LottieAnimationView progressSpinner;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final ScrollView screenContainer;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected FirmwareUpdateViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The view arguments are
   * assigned once here and never change.
   */
  protected FirmwareUpdateInstallingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView disclaimer, TextView doNotDeleteAppDisclaimer,
      LinearProgressIndicator firmwareUpdateProgressBar, TextView firmwareUpdateTitle,
      TextView progressPercentage, LottieAnimationView progressSpinner, TextView progressTitle,
      TextView remainingTime, ScrollView screenContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimer = disclaimer;
    this.doNotDeleteAppDisclaimer = doNotDeleteAppDisclaimer;
    this.firmwareUpdateProgressBar = firmwareUpdateProgressBar;
    this.firmwareUpdateTitle = firmwareUpdateTitle;
    this.progressPercentage = progressPercentage;
    this.progressSpinner = progressSpinner;
    this.progressTitle = progressTitle;
    this.remainingTime = remainingTime;
    this.screenContainer = screenContainer;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind of the views that depend
   * on it.
   */
  public abstract void setViewModel(@Nullable FirmwareUpdateViewModel viewModel);

  @Nullable
  public FirmwareUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FirmwareUpdateInstallingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwareUpdateInstallingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters, if it is non-null.
    return ViewDataBinding.<FirmwareUpdateInstallingFragmentBinding>inflateInternal(inflater, R.layout.firmware_update_installing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FirmwareUpdateInstallingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwareUpdateInstallingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<FirmwareUpdateInstallingFragmentBinding>inflateInternal(inflater, R.layout.firmware_update_installing_fragment, null, false, component);
  }

  public static FirmwareUpdateInstallingFragmentBinding bind(@NonNull View view) {
    // Uses the default binding component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirmwareUpdateInstallingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the installing layout, because the lookup is keyed to that
    // layout id.
    return (FirmwareUpdateInstallingFragmentBinding)bind(component, view, R.layout.firmware_update_installing_fragment);
  }
}

/*
 * Declares the binding type for the layout that announces an available firmware version. It holds
 * final references to eleven views, including a back button, an update button, a barrier, a card
 * background and a SpinnerControl, together with the bindable FirmwareUpdateViewModel. Static
 * inflate overloads create the views from R.layout.firmware_update_new_version_available_fragment,
 * and bind wraps a view that already exists. Subclasses implement setViewModel to store the model
 * and rebind the views.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel;

public abstract class FirmwareUpdateNewVersionAvailableFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  /**
   * A ConstraintLayout barrier, held so code can reach it like any other view.
   */
  @NonNull
  public final Barrier buttonBarrier;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View cardBackground;

  @NonNull
  public final SpinnerControl firmwareUpdateNewVersionSpinner;

  @NonNull
  public final TextView firmwareUpdateTitle;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final TextView updateNewUpdateDescription;

  @NonNull
  public final TextView updateNewUpdateFirmwareName;

  @NonNull
  public final TextView updateStatusDescription;

  @NonNull
  public final TextView updateStatusTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected FirmwareUpdateViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field. _localFieldCount tells the base class how
   * many observables the subclass registers.
   */
  protected FirmwareUpdateNewVersionAvailableFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, Barrier buttonBarrier, View cardBackground,
      SpinnerControl firmwareUpdateNewVersionSpinner, TextView firmwareUpdateTitle,
      Button updateButton, ImageView updateIcon, TextView updateNewUpdateDescription,
      TextView updateNewUpdateFirmwareName, TextView updateStatusDescription,
      TextView updateStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonBarrier = buttonBarrier;
    this.cardBackground = cardBackground;
    this.firmwareUpdateNewVersionSpinner = firmwareUpdateNewVersionSpinner;
    this.firmwareUpdateTitle = firmwareUpdateTitle;
    this.updateButton = updateButton;
    this.updateIcon = updateIcon;
    this.updateNewUpdateDescription = updateNewUpdateDescription;
    this.updateNewUpdateFirmwareName = updateNewUpdateFirmwareName;
    this.updateStatusDescription = updateStatusDescription;
    this.updateStatusTitle = updateStatusTitle;
  }

  /**
   * Implementations are expected to assign mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable FirmwareUpdateViewModel viewModel);

  @Nullable
  public FirmwareUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FirmwareUpdateNewVersionAvailableFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the overload that also takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwareUpdateNewVersionAvailableFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated layout joins root; otherwise a non-null root only
    // provides layout parameters.
    return ViewDataBinding.<FirmwareUpdateNewVersionAvailableFragmentBinding>inflateInternal(inflater, R.layout.firmware_update_new_version_available_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FirmwareUpdateNewVersionAvailableFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwareUpdateNewVersionAvailableFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachment, so the caller must add the returned root view
    // to the hierarchy.
    return ViewDataBinding.<FirmwareUpdateNewVersionAvailableFragmentBinding>inflateInternal(inflater, R.layout.firmware_update_new_version_available_fragment, null, false, component);
  }

  public static FirmwareUpdateNewVersionAvailableFragmentBinding bind(@NonNull View view) {
    // Uses the default binding component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirmwareUpdateNewVersionAvailableFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the lookup is keyed to the layout id; the
    // result is cast to this binding type.
    return (FirmwareUpdateNewVersionAvailableFragmentBinding)bind(component, view, R.layout.firmware_update_new_version_available_fragment);
  }
}

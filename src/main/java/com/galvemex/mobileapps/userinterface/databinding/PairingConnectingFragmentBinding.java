/*
 * Abstract data binding for the pairing connecting screen layout. It exposes the layout's named
 * views as final fields, among them a completed button, a SpinnerControl and a checkmark image for
 * each side, plus two bindable variables: a PairingConnectingViewModel and a connection state. The
 * static inflate and bind factories use ViewDataBinding to resolve the concrete binding for
 * pairing_connecting_fragment, and that subclass implements the two setters.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.controls.ConnectionState;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connecting.PairingConnectingViewModel;

public abstract class PairingConnectingFragmentBinding extends ViewDataBinding {
  /**
   * View fields are set once in the constructor and never reassigned, so a holder can keep them
   * for the binding's lifetime.
   */
  @NonNull
  public final RelativeLayout connectedButtonLayout;

  @NonNull
  public final Guideline connectingCenterGuideline;

  @NonNull
  public final View connectingCenterSeparatingView;

  @NonNull
  public final TextView connectingDescription;

  @NonNull
  public final TextView connectingHelpMessage;

  @NonNull
  public final TextView connectingTitle;

  @NonNull
  public final ScrollView content;

  /**
   * A constraint Barrier is a layout helper rather than a visible widget; it appears here because
   * the layout gives it an id.
   */
  @NonNull
  public final Barrier deviceActionBarrier;

  @NonNull
  public final ImageView leftDeviceConnectedCheckmark;

  @NonNull
  public final ImageView leftDeviceConnectingImage;

  @NonNull
  public final LottieAnimationView leftDeviceConnectingSpinner;

  @NonNull
  public final TextView leftDeviceConnectingStatus;

  @NonNull
  public final TextView leftSideDeviceText;

  @NonNull
  public final Toolbar onboardingToolbar;

  @NonNull
  public final Button pairingCompletedButton;

  /**
   * SpinnerControl is a project control from common.controls, not an Android widget, so its
   * behaviour is defined in that class.
   */
  @NonNull
  public final SpinnerControl pairingConnectingSpinner;

  @NonNull
  public final ImageView rightDeviceConnectedCheckmark;

  @NonNull
  public final ImageView rightDeviceConnectingImage;

  @NonNull
  public final LottieAnimationView rightDeviceConnectingSpinner;

  @NonNull
  public final TextView rightDeviceConnectingStatus;

  @NonNull
  public final TextView rightSideDeviceText;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Bindable view model; the setter is abstract here, so how its changes reach the views depends
   * on the concrete subclass.
   */
  @Bindable
  protected PairingConnectingViewModel mViewModel;

  /**
   * Bindable connection state, returned unchanged by getConnectionState.
   */
  @Bindable
  protected ConnectionState mConnectionState;

  /**
   * Parameters follow the alphabetical order of the field names. A concrete subclass must pass
   * views in exactly this order, because swapping same-typed neighbours such as the TextViews or
   * ImageViews would compile and assign the wrong view silently.
   */
  protected PairingConnectingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout connectedButtonLayout,
      Guideline connectingCenterGuideline, View connectingCenterSeparatingView,
      TextView connectingDescription, TextView connectingHelpMessage, TextView connectingTitle,
      ScrollView content, Barrier deviceActionBarrier, ImageView leftDeviceConnectedCheckmark,
      ImageView leftDeviceConnectingImage, LottieAnimationView leftDeviceConnectingSpinner,
      TextView leftDeviceConnectingStatus, TextView leftSideDeviceText, Toolbar onboardingToolbar,
      Button pairingCompletedButton, SpinnerControl pairingConnectingSpinner,
      ImageView rightDeviceConnectedCheckmark, ImageView rightDeviceConnectingImage,
      LottieAnimationView rightDeviceConnectingSpinner, TextView rightDeviceConnectingStatus,
      TextView rightSideDeviceText, LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectedButtonLayout = connectedButtonLayout;
    this.connectingCenterGuideline = connectingCenterGuideline;
    this.connectingCenterSeparatingView = connectingCenterSeparatingView;
    this.connectingDescription = connectingDescription;
    this.connectingHelpMessage = connectingHelpMessage;
    this.connectingTitle = connectingTitle;
    this.content = content;
    this.deviceActionBarrier = deviceActionBarrier;
    this.leftDeviceConnectedCheckmark = leftDeviceConnectedCheckmark;
    this.leftDeviceConnectingImage = leftDeviceConnectingImage;
    this.leftDeviceConnectingSpinner = leftDeviceConnectingSpinner;
    this.leftDeviceConnectingStatus = leftDeviceConnectingStatus;
    this.leftSideDeviceText = leftSideDeviceText;
    this.onboardingToolbar = onboardingToolbar;
    this.pairingCompletedButton = pairingCompletedButton;
    this.pairingConnectingSpinner = pairingConnectingSpinner;
    this.rightDeviceConnectedCheckmark = rightDeviceConnectedCheckmark;
    this.rightDeviceConnectingImage = rightDeviceConnectingImage;
    this.rightDeviceConnectingSpinner = rightDeviceConnectingSpinner;
    this.rightDeviceConnectingStatus = rightDeviceConnectingStatus;
    this.rightSideDeviceText = rightSideDeviceText;
    this.topContainer = topContainer;
  }

  /**
   * Returns null until a view model has been set.
   */
  public PairingConnectingViewModel getViewModel() {
    return mViewModel;
  }

  public ConnectionState getConnectionState() {
    return mConnectionState;
  }

  /**
   * Declared here so a caller holding the abstract type can assign the view model without knowing
   * the concrete class.
   */
  public abstract void setViewModel(@Nullable PairingConnectingViewModel viewModel);

  public abstract void setConnectionState(@Nullable ConnectionState connectionState);

  @NonNull
  public static PairingConnectingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PairingConnectingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates pairing_connecting_fragment; with attachToRoot false, root only provides layout
    // parameters, as LayoutInflater defines.
    return ViewDataBinding.<PairingConnectingFragmentBinding>inflateInternal(inflater, R.layout.pairing_connecting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PairingConnectingFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PairingConnectingFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, which produces a detached view tree.
    return ViewDataBinding.<PairingConnectingFragmentBinding>inflateInternal(inflater, R.layout.pairing_connecting_fragment, null, false, component);
  }

  @NonNull
  public static PairingConnectingFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PairingConnectingFragmentBinding bind(@NonNull View view, Object component) {
    // The base bind selects the generated class by layout id, and the cast narrows the result to
    // this abstract type.
    return (PairingConnectingFragmentBinding)bind(component, view, R.layout.pairing_connecting_fragment);
  }
}

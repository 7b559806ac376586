/*
 * Abstract data binding for the pairing automatic-search screen layout. It holds final references
 * to the layout's named views and two bindable variables, a view model and a connection state.
 * Instances are obtained through the static inflate or bind factories, which use ViewDataBinding
 * to resolve the concrete binding for pairing_automatic_searching_fragment. The concrete subclass
 * implements the two setters and pushes variable values into the views.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.controls.ConnectionState;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.automaticsearching.AutomaticSearchingViewModel;

public abstract class PairingAutomaticSearchingFragmentBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once by the constructor and marked non-null, so a caller
   * can use it directly after inflate or bind without a view lookup.
   */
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

  @NonNull
  public final TextView deviceDescriptionTitle;

  @NonNull
  public final TextView devicePairingTitle;

  @NonNull
  public final ImageView leftDeviceConnectingImage;

  @NonNull
  public final LottieAnimationView leftDeviceConnectingSpinner;

  @NonNull
  public final TextView leftDeviceConnectingStatus;

  @NonNull
  public final TextView leftSideDeviceText;

  @NonNull
  public final LottieAnimationView loadingImageAnimation;

  @NonNull
  public final Toolbar onboardingToolbar;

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
   * Bindable connection state; stored by the subclass setter and read back unchanged by
   * getConnectionState.
   */
  @Bindable
  protected ConnectionState mConnectionState;

  /**
   * Bindable view model; the subclass setter also registers it as an observable, so its property
   * changes lead to rebinds.
   */
  @Bindable
  protected AutomaticSearchingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and the generated
   * subclass passes 2. The view parameters follow the alphabetical order of the field names, not
   * layout order, so a subclass must pass views in exactly this order or same-typed neighbours
   * such as the TextViews would be swapped silently.
   */
  protected PairingAutomaticSearchingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline connectingCenterGuideline,
      View connectingCenterSeparatingView, TextView connectingDescription,
      TextView connectingHelpMessage, TextView connectingTitle, ScrollView content,
      TextView deviceDescriptionTitle, TextView devicePairingTitle,
      ImageView leftDeviceConnectingImage, LottieAnimationView leftDeviceConnectingSpinner,
      TextView leftDeviceConnectingStatus, TextView leftSideDeviceText,
      LottieAnimationView loadingImageAnimation, Toolbar onboardingToolbar,
      ImageView rightDeviceConnectingImage, LottieAnimationView rightDeviceConnectingSpinner,
      TextView rightDeviceConnectingStatus, TextView rightSideDeviceText,
      LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectingCenterGuideline = connectingCenterGuideline;
    this.connectingCenterSeparatingView = connectingCenterSeparatingView;
    this.connectingDescription = connectingDescription;
    this.connectingHelpMessage = connectingHelpMessage;
    this.connectingTitle = connectingTitle;
    this.content = content;
    this.deviceDescriptionTitle = deviceDescriptionTitle;
    this.devicePairingTitle = devicePairingTitle;
    this.leftDeviceConnectingImage = leftDeviceConnectingImage;
    this.leftDeviceConnectingSpinner = leftDeviceConnectingSpinner;
    this.leftDeviceConnectingStatus = leftDeviceConnectingStatus;
    this.leftSideDeviceText = leftSideDeviceText;
    this.loadingImageAnimation = loadingImageAnimation;
    this.onboardingToolbar = onboardingToolbar;
    this.rightDeviceConnectingImage = rightDeviceConnectingImage;
    this.rightDeviceConnectingSpinner = rightDeviceConnectingSpinner;
    this.rightDeviceConnectingStatus = rightDeviceConnectingStatus;
    this.rightSideDeviceText = rightSideDeviceText;
    this.topContainer = topContainer;
  }

  /**
   * Returns the last view model passed to setViewModel, or null before one is set.
   */
  public AutomaticSearchingViewModel getViewModel() {
    return mViewModel;
  }

  public ConnectionState getConnectionState() {
    return mConnectionState;
  }

  /**
   * Passing null is accepted; the generated subclass then treats displayTakingTooLong as false.
   */
  public abstract void setViewModel(@Nullable AutomaticSearchingViewModel viewModel);

  public abstract void setConnectionState(@Nullable ConnectionState connectionState);

  @NonNull
  public static PairingAutomaticSearchingFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component from DataBindingUtil and defers to the
    // four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PairingAutomaticSearchingFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates pairing_automatic_searching_fragment into root; with attachToRoot false, root only
    // supplies layout parameters, as LayoutInflater defines.
    return ViewDataBinding.<PairingAutomaticSearchingFragmentBinding>inflateInternal(inflater, R.layout.pairing_automatic_searching_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PairingAutomaticSearchingFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PairingAutomaticSearchingFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the returned tree is detached and carries no layout
    // parameters from a container.
    return ViewDataBinding.<PairingAutomaticSearchingFragmentBinding>inflateInternal(inflater, R.layout.pairing_automatic_searching_fragment, null, false, component);
  }

  @NonNull
  public static PairingAutomaticSearchingFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PairingAutomaticSearchingFragmentBinding bind(@NonNull View view, Object component) {
    // The base bind uses the layout id to select the generated binding class, and the cast narrows
    // the result to this abstract type.
    return (PairingAutomaticSearchingFragmentBinding)bind(component, view, R.layout.pairing_automatic_searching_fragment);
  }
}

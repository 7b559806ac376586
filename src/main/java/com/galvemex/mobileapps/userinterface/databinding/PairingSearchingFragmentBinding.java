/*
 * Gives typed, non-null access to five views of the pairing_searching_fragment layout and holds
 * the SearchingViewModel bound to them. Instances come from inflating that layout or from bind on
 * an already inflated view. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass implements setViewModel to decide
 * how a model reaches the views.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.searching.SearchingViewModel;

public abstract class PairingSearchingFragmentBinding extends ViewDataBinding {
  /**
   * Its text comes from the model's getLocatingDeviceText() in
   * PairingSearchingFragmentBindingImpl.
   */
  @NonNull
  public final TextView deviceName;

  @NonNull
  public final Toolbar onboardingToolbar;

  /**
   * Shares one click listener with a separate image button, and both forward to
   * onRetryButtonClicked.
   */
  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView searching;

  @NonNull
  public final TextView searchingDescription;

  /**
   * Null until a model is stored through setViewModel, and null again after null is stored.
   */
  @Bindable
  protected SearchingViewModel mViewModel;

  /**
   * The views must be the already located views of this layout; each is stored once in a final
   * field.
   */
  protected PairingSearchingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceName, Toolbar onboardingToolbar, Button retryButton,
      TextView searching, TextView searchingDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.onboardingToolbar = onboardingToolbar;
    this.retryButton = retryButton;
    this.searching = searching;
    this.searchingDescription = searchingDescription;
  }

  public abstract void setViewModel(@Nullable SearchingViewModel viewModel);

  @Nullable
  public SearchingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; either way a non-null root
   * can supply layout parameters.
   */
  @NonNull
  public static PairingSearchingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PairingSearchingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PairingSearchingFragmentBinding>inflateInternal(inflater, R.layout.pairing_searching_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PairingSearchingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PairingSearchingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PairingSearchingFragmentBinding>inflateInternal(inflater, R.layout.pairing_searching_fragment, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one, using the default
   * component.
   */
  public static PairingSearchingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PairingSearchingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PairingSearchingFragmentBinding)bind(component, view, R.layout.pairing_searching_fragment);
  }
}

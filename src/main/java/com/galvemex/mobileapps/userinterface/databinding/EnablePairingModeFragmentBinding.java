/*
 * Declares the typed binding for the enable_pairing_mode_fragment layout: public final fields
 * expose views a caller uses directly, and mViewModel holds the bound EnablePairingModeViewModel,
 * whose setter the subclass supplies. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated;
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.enablepairingmode.EnablePairingModeViewModel;

public abstract class EnablePairingModeFragmentBinding extends ViewDataBinding {
  @Bindable
  protected EnablePairingModeViewModel mViewModel;

  public final Space containerEndSpace;

  public final ScrollView content;

  public final Barrier deviceActionBarrier;

  public final TextView deviceSetupSupportLink;

  public final Button newDevicesButton;

  public final Toolbar onboardingToolbar;

  public final LinearLayout topContainer;

  /**
   * Receives views the subclass has already found in the layout; _localFieldCount is the number of
   * observable slots the base class reserves.
   */
  protected EnablePairingModeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space containerEndSpace, ScrollView content,
      Barrier deviceActionBarrier, TextView deviceSetupSupportLink, Button newDevicesButton,
      Toolbar onboardingToolbar, LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEndSpace = containerEndSpace;
    this.content = content;
    this.deviceActionBarrier = deviceActionBarrier;
    this.deviceSetupSupportLink = deviceSetupSupportLink;
    this.newDevicesButton = newDevicesButton;
    this.onboardingToolbar = onboardingToolbar;
    this.topContainer = topContainer;
  }

  /**
   * The subclass implementation also observes the new view model and schedules a rebind, so
   * setting mViewModel directly would not update the views.
   */
  public abstract void setViewModel(@Nullable EnablePairingModeViewModel viewModel);

  @Nullable
  public EnablePairingModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnablePairingModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is only used
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnablePairingModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnablePairingModeFragmentBinding>inflateInternal(inflater, R.layout.enable_pairing_mode_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EnablePairingModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout comes out detached, the same as the overload below that
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnablePairingModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnablePairingModeFragmentBinding>inflateInternal(inflater, R.layout.enable_pairing_mode_fragment, null, false, component);
  }

  @NonNull
  public static EnablePairingModeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnablePairingModeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id and casts it to this type.
    return (EnablePairingModeFragmentBinding)bind(component, view, R.layout.enable_pairing_mode_fragment);
  }
}

/*
 * Declares the abstract binding for the settings_my_account_fragment layout. It holds final
 * references to the layout's views and a bindable view model field, and leaves the view model
 * setter to a concrete subclass. Each static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, using either the default binding
 * component or one the caller passes in.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountViewModel;

public abstract class SettingsMyAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final Barrier aboutTitleBarrier;

  @NonNull
  public final Button accountInformationButton;

  @NonNull
  public final Button dataCollectionButton;

  @NonNull
  public final Button licensesButton;

  @NonNull
  public final TextView manageAccountTitle;

  @NonNull
  public final Barrier manageAccountTitleBarrier;

  @NonNull
  public final Button primaryActionButton;

  @NonNull
  public final Button privacyButton;

  @NonNull
  public final TextView profileFragmentTitle;

  @NonNull
  public final Barrier profileTitleBarrier;

  @NonNull
  public final ConstraintLayout settingsMyAccountFragmentContainer;

  @NonNull
  public final Barrier soundProfileBottomBarrier;

  @NonNull
  public final TextView soundProfileDescription;

  @NonNull
  public final ImageView soundProfileIcon;

  @NonNull
  public final LottieAnimationView soundProfileProgressSpinner;

  @NonNull
  public final TextView soundProfileTitle;

  @NonNull
  public final Barrier supportBarrier;

  @NonNull
  public final TextView userName;

  /**
   * Starts as null and is filled only by a subclass's setViewModel; getViewModel returns whatever
   * it holds.
   */
  @Bindable
  protected MyAccountViewModel mViewModel;

  protected SettingsMyAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutTitle, Barrier aboutTitleBarrier, Button accountInformationButton,
      Button dataCollectionButton, Button licensesButton, TextView manageAccountTitle,
      Barrier manageAccountTitleBarrier, Button primaryActionButton, Button privacyButton,
      TextView profileFragmentTitle, Barrier profileTitleBarrier,
      ConstraintLayout settingsMyAccountFragmentContainer, Barrier soundProfileBottomBarrier,
      TextView soundProfileDescription, ImageView soundProfileIcon,
      LottieAnimationView soundProfileProgressSpinner, TextView soundProfileTitle,
      Barrier supportBarrier, TextView userName) {
    // The superclass uses the local field count to size its table of observed fields, one entry
    // per field a subclass registers for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    // The view parameters follow the alphabetical order of the field names, so a subclass must
    // pass its mapped views in exactly that order.
    this.aboutTitle = aboutTitle;
    this.aboutTitleBarrier = aboutTitleBarrier;
    this.accountInformationButton = accountInformationButton;
    this.dataCollectionButton = dataCollectionButton;
    this.licensesButton = licensesButton;
    this.manageAccountTitle = manageAccountTitle;
    this.manageAccountTitleBarrier = manageAccountTitleBarrier;
    this.primaryActionButton = primaryActionButton;
    this.privacyButton = privacyButton;
    this.profileFragmentTitle = profileFragmentTitle;
    this.profileTitleBarrier = profileTitleBarrier;
    this.settingsMyAccountFragmentContainer = settingsMyAccountFragmentContainer;
    this.soundProfileBottomBarrier = soundProfileBottomBarrier;
    this.soundProfileDescription = soundProfileDescription;
    this.soundProfileIcon = soundProfileIcon;
    this.soundProfileProgressSpinner = soundProfileProgressSpinner;
    this.soundProfileTitle = soundProfileTitle;
    this.supportBarrier = supportBarrier;
    this.userName = userName;
  }

  /**
   * The subclass must store the value in mViewModel and trigger a rebind so that bound views pick
   * up the new model.
   */
  public abstract void setViewModel(@Nullable MyAccountViewModel viewModel);

  @Nullable
  public MyAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsMyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and no parent, so the new root is not attached
    // to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsMyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view gets no layout params from a
    // parent, and the caller must add it to a container.
    return (SettingsMyAccountFragmentBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.settings_my_account_fragment, null, false, component);
  }

  @NonNull
  public static SettingsMyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the view is added to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsMyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingsMyAccountFragmentBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.settings_my_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsMyAccountFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsMyAccountFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the settings_my_account_fragment layout, since the layout id passed
    // here selects which binding is built for it.
    return (SettingsMyAccountFragmentBinding)bind(component, view, R.layout.settings_my_account_fragment);
  }
}

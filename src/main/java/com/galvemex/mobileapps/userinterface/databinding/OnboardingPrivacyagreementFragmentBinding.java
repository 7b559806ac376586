/*
 * Exposes the views of the onboarding_privacyagreement_fragment layout as typed fields: two
 * material switches, a continue button, text views and layout helpers. It also holds the
 * PrivacyPolicyViewModel these views are bound to. Static inflate and bind methods create the
 * binding either by inflating that layout or by wrapping a view already inflated from it. The
 * overloads without a component argument pass the library's default component to the deprecated
 * ones. setViewModel is abstract, so a subclass supplies how the view model is stored and pushed
 * into the views.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.PrivacyPolicyViewModel;

public abstract class OnboardingPrivacyagreementFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Space containerEndSpace;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final Button continueBt;

  @NonNull
  public final SwitchMaterial dataSharingSwitch;

  @NonNull
  public final TextView dataWarning;

  @NonNull
  public final Barrier deviceActionBarrier;

  @NonNull
  public final TextView licenseAndPrivacyLinks;

  @NonNull
  public final SwitchMaterial termsAndConditionsSwitch;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs; getViewModel simply returns it.
   */
  @Bindable
  protected PrivacyPolicyViewModel mViewModel;

  /**
   * The view arguments come from the subclass after it has looked them up in the inflated
   * hierarchy; this constructor only stores them in the final fields.
   */
  protected OnboardingPrivacyagreementFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space containerEndSpace, ScrollView content, Button continueBt,
      SwitchMaterial dataSharingSwitch, TextView dataWarning, Barrier deviceActionBarrier,
      TextView licenseAndPrivacyLinks, SwitchMaterial termsAndConditionsSwitch, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEndSpace = containerEndSpace;
    this.content = content;
    this.continueBt = continueBt;
    this.dataSharingSwitch = dataSharingSwitch;
    this.dataWarning = dataWarning;
    this.deviceActionBarrier = deviceActionBarrier;
    this.licenseAndPrivacyLinks = licenseAndPrivacyLinks;
    this.termsAndConditionsSwitch = termsAndConditionsSwitch;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PrivacyPolicyViewModel viewModel);

  @Nullable
  public PrivacyPolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnboardingPrivacyagreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingPrivacyagreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters for the
    // inflated view and the caller still attaches it.
    return ViewDataBinding.<OnboardingPrivacyagreementFragmentBinding>inflateInternal(inflater, R.layout.onboarding_privacyagreement_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingPrivacyagreementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingPrivacyagreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so no parent layout parameters are applied and the
    // caller must attach the root view.
    return ViewDataBinding.<OnboardingPrivacyagreementFragmentBinding>inflateInternal(inflater, R.layout.onboarding_privacyagreement_fragment, null, false, component);
  }

  public static OnboardingPrivacyagreementFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingPrivacyagreementFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic binding that the library returns for this layout id to this class; view
    // should be the root of onboarding_privacyagreement_fragment.
    return (OnboardingPrivacyagreementFragmentBinding)bind(component, view, R.layout.onboarding_privacyagreement_fragment);
  }
}

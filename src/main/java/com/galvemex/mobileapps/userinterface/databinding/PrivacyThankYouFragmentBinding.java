/*
 * Declares the typed view holder for the privacy thank-you layout: the root constraint layout, the
 * image and the message text as final fields, plus a bindable view model reference. Every static
 * inflate and bind helper ends in inflateInternal or bind with
 * R.layout.privacy_thank_you_fragment. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel and the binding logic.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.ThankYouViewModel;

public abstract class PrivacyThankYouFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout privacyPolicyThankYouLayout;

  @NonNull
  public final ImageView thankYouImage;

  @NonNull
  public final TextView thankYouMessage;

  /**
   * Written only by the subclass setViewModel and read by getViewModel; null until a view model is
   * set.
   */
  @Bindable
  protected ThankYouViewModel mViewModel;

  /**
   * Receives views that were already resolved from the inflated layout. _localFieldCount tells the
   * base class how many observable slots to reserve.
   */
  protected PrivacyThankYouFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout privacyPolicyThankYouLayout, ImageView thankYouImage,
      TextView thankYouMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyPolicyThankYouLayout = privacyPolicyThankYouLayout;
    this.thankYouImage = thankYouImage;
    this.thankYouMessage = thankYouMessage;
  }

  public abstract void setViewModel(@Nullable ThankYouViewModel viewModel);

  @Nullable
  public ThankYouViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrivacyThankYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyThankYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacyThankYouFragmentBinding>inflateInternal(inflater, R.layout.privacy_thank_you_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyThankYouFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyThankYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<PrivacyThankYouFragmentBinding>inflateInternal(inflater, R.layout.privacy_thank_you_fragment, null, false, component);
  }

  @NonNull
  public static PrivacyThankYouFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyThankYouFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (PrivacyThankYouFragmentBinding)bind(component, view, R.layout.privacy_thank_you_fragment);
  }
}

/*
 * Binds the selffitting_introduction_fragment layout, including a LottieAnimationView and a
 * ScrollView, to typed view references and one SelfFittingViewModel variable. Every static inflate
 * and bind method passes that layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The subclass instance returned fills the final view fields through the
 * protected constructor. setViewModel is left to that subclass, and getViewModel returns the
 * mViewModel it stores.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel;

/**
 * Abstract because setViewModel has no body, so every instance is a subclass that supplies it.
 */
public abstract class SelffittingIntroductionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView introductionDescription;

  @NonNull
  public final TextView introductionTitle;

  @NonNull
  public final LottieAnimationView progressAnimation;

  /**
   * Named after the view id selffitting_introduction_noconectionfragment, which the subclass maps
   * to this field by id.
   */
  @NonNull
  public final FrameLayout selffittingIntroductionNoconectionfragment;

  @NonNull
  public final Toolbar selffittingToolbar;

  @NonNull
  public final View toolbarDivider;

  /**
   * Set only by the subclass setter and null until a model is given.
   */
  @Bindable
  protected SelfFittingViewModel mViewModel;

  /**
   * Stores the views in argument order, and the subclass passes its casts from the bindings array
   * in this same order. content and the two TextViews are easy to swap unnoticed.
   */
  protected SelffittingIntroductionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView content, TextView introductionDescription,
      TextView introductionTitle, LottieAnimationView progressAnimation,
      FrameLayout selffittingIntroductionNoconectionfragment, Toolbar selffittingToolbar,
      View toolbarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.introductionDescription = introductionDescription;
    this.introductionTitle = introductionTitle;
    this.progressAnimation = progressAnimation;
    this.selffittingIntroductionNoconectionfragment = selffittingIntroductionNoconectionfragment;
    this.selffittingToolbar = selffittingToolbar;
    this.toolbarDivider = toolbarDivider;
  }

  /**
   * Implementations store the model, observe it and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SelfFittingViewModel viewModel);

  /**
   * Returns whatever the last setViewModel stored, or null before any call.
   */
  @Nullable
  public SelfFittingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static SelffittingIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; the parent-taking overload forwards here.
   */
  @NonNull
  @Deprecated
  public static SelffittingIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelffittingIntroductionFragmentBinding>inflateInternal(inflater, R.layout.selffitting_introduction_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back unattached.
   */
  @NonNull
  public static SelffittingIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static SelffittingIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelffittingIntroductionFragmentBinding>inflateInternal(inflater, R.layout.selffitting_introduction_fragment, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static SelffittingIntroductionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind is keyed by this layout id, and the result is cast to this type.
   */
  @Deprecated
  public static SelffittingIntroductionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelffittingIntroductionFragmentBinding)bind(component, view, R.layout.selffitting_introduction_fragment);
  }
}

/*
 * Holds typed references to the selffitting_loudness_fragment views, among them seven
 * ToggleButtons loudness1 to loudness7, a next button, a progress bar and a toolbar, plus one
 * SelfFittingViewModel variable. Each inflate and bind overload passes that layout id to
 * ViewDataBinding. The concrete subclass obtained that way supplies the views through the
 * protected constructor. That subclass also implements setViewModel, and getViewModel returns
 * mViewModel as the setter left it.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel;

/**
 * Abstract because setViewModel has no body, so every instance is a subclass.
 */
public abstract class SelffittingLoudnessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ScrollView content;

  /**
   * The seven toggles are separate fields rather than an array, so code that treats them as a
   * group has to name each one.
   */
  @NonNull
  public final ToggleButton loudness1;

  @NonNull
  public final ToggleButton loudness2;

  @NonNull
  public final ToggleButton loudness3;

  @NonNull
  public final ToggleButton loudness4;

  @NonNull
  public final ToggleButton loudness5;

  @NonNull
  public final ToggleButton loudness6;

  @NonNull
  public final ToggleButton loudness7;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressBar onboardingProgressBar;

  @NonNull
  public final Toolbar onboardingToolbar;

  /**
   * Named after the view id selffitting_loudness_noconectionfragment and kept in step with it.
   */
  @NonNull
  public final FrameLayout selffittingLoudnessNoconectionfragment;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Null until the subclass setter stores a model.
   */
  @Bindable
  protected SelfFittingViewModel mViewModel;

  /**
   * Fields are assigned in argument order. All seven loudness arguments share one type, so passing
   * them out of order would mix up the toggles without any compile or cast error.
   */
  protected SelffittingLoudnessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomContainer, ScrollView content,
      ToggleButton loudness1, ToggleButton loudness2, ToggleButton loudness3, ToggleButton loudness4,
      ToggleButton loudness5, ToggleButton loudness6, ToggleButton loudness7, Button nextButton,
      ProgressBar onboardingProgressBar, Toolbar onboardingToolbar,
      FrameLayout selffittingLoudnessNoconectionfragment, LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.content = content;
    this.loudness1 = loudness1;
    this.loudness2 = loudness2;
    this.loudness3 = loudness3;
    this.loudness4 = loudness4;
    this.loudness5 = loudness5;
    this.loudness6 = loudness6;
    this.loudness7 = loudness7;
    this.nextButton = nextButton;
    this.onboardingProgressBar = onboardingProgressBar;
    this.onboardingToolbar = onboardingToolbar;
    this.selffittingLoudnessNoconectionfragment = selffittingLoudnessNoconectionfragment;
    this.topContainer = topContainer;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SelfFittingViewModel viewModel);

  /**
   * Returns the last stored model, or null before any setViewModel.
   */
  @Nullable
  public SelfFittingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static SelffittingLoudnessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component form, which the parent-taking overload forwards to.
   */
  @NonNull
  @Deprecated
  public static SelffittingLoudnessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelffittingLoudnessFragmentBinding>inflateInternal(inflater, R.layout.selffitting_loudness_fragment, root, attachToRoot, component);
  }

  /**
   * No parent, so the returned root is not attached.
   */
  @NonNull
  public static SelffittingLoudnessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static SelffittingLoudnessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelffittingLoudnessFragmentBinding>inflateInternal(inflater, R.layout.selffitting_loudness_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static SelffittingLoudnessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind is keyed by this layout id, and the result is cast to this type.
   */
  @Deprecated
  public static SelffittingLoudnessFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelffittingLoudnessFragmentBinding)bind(component, view, R.layout.selffitting_loudness_fragment);
  }
}

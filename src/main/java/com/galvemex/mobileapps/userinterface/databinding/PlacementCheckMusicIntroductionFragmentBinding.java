/*
 * Declares the base binding for the music-introduction placement layout. It exposes five views,
 * including a Lottie animation view and a placeholder FrameLayout, and a bindable
 * PlacementViewModelBase field that subclasses fill through setViewModel. The non-deprecated
 * inflate and bind overloads pass the default binding component to deprecated ones. Those call
 * inflateInternal or bind with this layout's resource id.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase;

/**
 * All view references are final and set once in the constructor.
 */
public abstract class PlacementCheckMusicIntroductionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView introductionProgressAnimation;

  @NonNull
  public final TextView introductionTitle;

  @NonNull
  public final Toolbar onboardingToolbar;

  @NonNull
  public final FrameLayout placementCheckMusicIntroductionNoconectionfragment;

  @NonNull
  public final View toolbarDivider;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected PlacementViewModelBase mViewModel;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks; the views
   * must arrive in this parameter order.
   */
  protected PlacementCheckMusicIntroductionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView introductionProgressAnimation, TextView introductionTitle,
      Toolbar onboardingToolbar, FrameLayout placementCheckMusicIntroductionNoconectionfragment,
      View toolbarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introductionProgressAnimation = introductionProgressAnimation;
    this.introductionTitle = introductionTitle;
    this.onboardingToolbar = onboardingToolbar;
    this.placementCheckMusicIntroductionNoconectionfragment = placementCheckMusicIntroductionNoconectionfragment;
    this.toolbarDivider = toolbarDivider;
  }

  /**
   * An implementation stores the model and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PlacementViewModelBase viewModel);

  @Nullable
  public PlacementViewModelBase getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlacementCheckMusicIntroductionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlacementCheckMusicIntroductionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Follows LayoutInflater's root and attachToRoot meaning for the
    // placement_check_music_introduction_fragment layout.
    return ViewDataBinding.<PlacementCheckMusicIntroductionFragmentBinding>inflateInternal(inflater, R.layout.placement_check_music_introduction_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlacementCheckMusicIntroductionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlacementCheckMusicIntroductionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root's layout params apply only once the caller adds the
    // view.
    return ViewDataBinding.<PlacementCheckMusicIntroductionFragmentBinding>inflateInternal(inflater, R.layout.placement_check_music_introduction_fragment, null, false, component);
  }

  public static PlacementCheckMusicIntroductionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlacementCheckMusicIntroductionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view's binding is of another type, so the view must come from this
    // layout.
    return (PlacementCheckMusicIntroductionFragmentBinding)bind(component, view, R.layout.placement_check_music_introduction_fragment);
  }
}

/*
 * Declares the base binding for the placement-check-completed layout. It exposes ten views as
 * public final fields and keeps the bindable view model in mViewModel, which a subclass fills
 * through setViewModel. The non-deprecated inflate and bind overloads pass the default binding
 * component to the deprecated ones. Those in turn call inflateInternal or bind with this layout's
 * resource id.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase;

/**
 * Every view field is assigned once in the constructor and never reassigned.
 */
public abstract class PlacementCheckCompletedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Space containerEndSpace;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final Barrier deviceActionBarrier;

  @NonNull
  public final Toolbar onboardingToolbar;

  @NonNull
  public final FrameLayout placementCheckMusicCompletedNoconectionfragment;

  @NonNull
  public final Button soundTestPlacementComplementedButton;

  @NonNull
  public final ImageView soundTestPlacementCompletedImage;

  @NonNull
  public final TextView soundTestPlacementCompletedMessage;

  @NonNull
  public final TextView soundTestPlacementCompletedTitle;

  @NonNull
  public final View toolbarDivider;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected PlacementViewModelBase mViewModel;

  /**
   * Views must be passed in this exact order. _localFieldCount is the number of observed objects
   * the subclass tracks, which is 1 in PlacementCheckCompletedFragmentBindingImpl.
   */
  protected PlacementCheckCompletedFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space containerEndSpace, ScrollView content, Barrier deviceActionBarrier,
      Toolbar onboardingToolbar, FrameLayout placementCheckMusicCompletedNoconectionfragment,
      Button soundTestPlacementComplementedButton, ImageView soundTestPlacementCompletedImage,
      TextView soundTestPlacementCompletedMessage, TextView soundTestPlacementCompletedTitle,
      View toolbarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEndSpace = containerEndSpace;
    this.content = content;
    this.deviceActionBarrier = deviceActionBarrier;
    this.onboardingToolbar = onboardingToolbar;
    this.placementCheckMusicCompletedNoconectionfragment = placementCheckMusicCompletedNoconectionfragment;
    this.soundTestPlacementComplementedButton = soundTestPlacementComplementedButton;
    this.soundTestPlacementCompletedImage = soundTestPlacementCompletedImage;
    this.soundTestPlacementCompletedMessage = soundTestPlacementCompletedMessage;
    this.soundTestPlacementCompletedTitle = soundTestPlacementCompletedTitle;
    this.toolbarDivider = toolbarDivider;
  }

  /**
   * An implementation stores the model in mViewModel and schedules a rebind so the click listeners
   * follow the new model.
   */
  public abstract void setViewModel(@Nullable PlacementViewModelBase viewModel);

  @Nullable
  public PlacementViewModelBase getViewModel() {
    // Returns null before any model is set or after null is passed to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static PlacementCheckCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlacementCheckCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have LayoutInflater's meaning. The result is bound to the
    // placement_check_completed_fragment layout.
    return ViewDataBinding.<PlacementCheckCompletedFragmentBinding>inflateInternal(inflater, R.layout.placement_check_completed_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlacementCheckCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlacementCheckCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout params are not applied until
    // the caller adds the view somewhere.
    return ViewDataBinding.<PlacementCheckCompletedFragmentBinding>inflateInternal(inflater, R.layout.placement_check_completed_fragment, null, false, component);
  }

  public static PlacementCheckCompletedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlacementCheckCompletedFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast fails if the binding found for the
    // view is of another type.
    return (PlacementCheckCompletedFragmentBinding)bind(component, view, R.layout.placement_check_completed_fragment);
  }
}

/*
 * Holds public final references to the views of placement_check_music_side_fragment, plus factory
 * methods that inflate or bind that layout and return this type. Each inflate or bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. That counterpart calls the ViewDataBinding inflateInternal or bind method with the
 * layout id and casts the result. The view model lives in mViewModel; a subclass supplies
 * setViewModel, and getViewModel only reads the field.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public abstract class PlacementCheckMusicSideFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar onboardingToolbar;
    @NonNull
    public final android.widget.FrameLayout placementCheckMusicNoconectionfragment;
    @NonNull
    public final android.widget.ImageButton soundTestDislikeBtn;
    @NonNull
    public final android.widget.ImageButton soundTestLikeBtn;
    @NonNull
    public final android.widget.ImageView soundTestPlayImage;
    @NonNull
    public final android.widget.TextView soundTestPlayTitle;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView soundTextLoadingAnimation;
    @NonNull
    public final android.view.View toolbarDivider;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline verticalCenterGuideline;
    @Bindable
    protected com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicSideViewModel mViewModel;

    /**
     * The view arguments arrive already resolved from the layout and are stored once.
     * _localFieldCount goes to the base class as the number of observable objects it tracks.
     */
    protected PlacementCheckMusicSideFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
          , androidx.appcompat.widget.Toolbar onboardingToolbar
          , android.widget.FrameLayout placementCheckMusicNoconectionfragment
          , android.widget.ImageButton soundTestDislikeBtn
          , android.widget.ImageButton soundTestLikeBtn
          , android.widget.ImageView soundTestPlayImage
          , android.widget.TextView soundTestPlayTitle
          , com.airbnb.lottie.LottieAnimationView soundTextLoadingAnimation
          , android.view.View toolbarDivider
          , androidx.constraintlayout.widget.Guideline verticalCenterGuideline
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onboardingToolbar = onboardingToolbar;
        this.placementCheckMusicNoconectionfragment = placementCheckMusicNoconectionfragment;
        this.soundTestDislikeBtn = soundTestDislikeBtn;
        this.soundTestLikeBtn = soundTestLikeBtn;
        this.soundTestPlayImage = soundTestPlayImage;
        this.soundTestPlayTitle = soundTestPlayTitle;
        this.soundTextLoadingAnimation = soundTextLoadingAnimation;
        this.toolbarDivider = toolbarDivider;
        this.verticalCenterGuideline = verticalCenterGuideline;
    }

    /**
     * Abstract here, so the subclass decides how the view model is stored, observed and rebound.
     */
    public abstract void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicSideViewModel viewModel);

    @Nullable
    public com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicSideViewModel getViewModel() {
        // Returns null when no view model has been set.
        return mViewModel;
    }

    @NonNull
    public static PlacementCheckMusicSideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlacementCheckMusicSideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a binding of this type.
        return (PlacementCheckMusicSideFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.placement_check_music_side_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlacementCheckMusicSideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlacementCheckMusicSideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (PlacementCheckMusicSideFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.placement_check_music_side_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static PlacementCheckMusicSideFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlacementCheckMusicSideFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (PlacementCheckMusicSideFragmentBinding)bind(bindingComponent, view, R.layout.placement_check_music_side_fragment);
    }
}

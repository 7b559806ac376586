/*
 * Holds public final references to the toolbar, step title and plug-charger button of
 * placement_introduction_fragment, plus inflate and bind factories for that layout. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 * Those counterparts call inflateInternal or bind with the layout id and cast the result to this
 * type. The view model is kept in the @Bindable mViewModel field, which the subclass's
 * setViewModel assigns and getViewModel reads.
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

public abstract class PlacementIntroductionFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar onboardingToolbar;
    @NonNull
    public final android.widget.TextView placementStepTitleTextView;
    @NonNull
    public final android.widget.Button plugChargerButton;
    @Bindable
    protected com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase mViewModel;

    /**
     * The views arrive already resolved and are stored once. _localFieldCount is the number of
     * objects the base class observes.
     */
    protected PlacementIntroductionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
          , androidx.appcompat.widget.Toolbar onboardingToolbar
          , android.widget.TextView placementStepTitleTextView
          , android.widget.Button plugChargerButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onboardingToolbar = onboardingToolbar;
        this.placementStepTitleTextView = placementStepTitleTextView;
        this.plugChargerButton = plugChargerButton;
    }

    /**
     * Abstract here, so the subclass decides how the view model is stored and observed.
     */
    public abstract void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase viewModel);

    @Nullable
    public com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static PlacementIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlacementIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PlacementIntroductionFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.placement_introduction_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlacementIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlacementIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (PlacementIntroductionFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.placement_introduction_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static PlacementIntroductionFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlacementIntroductionFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (PlacementIntroductionFragmentBinding)bind(bindingComponent, view, R.layout.placement_introduction_fragment);
    }
}

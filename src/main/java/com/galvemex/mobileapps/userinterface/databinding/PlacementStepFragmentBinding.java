/*
 * Declares typed handles for the placement step layout's views and its PlacementStepViewModel
 * variable, and leaves setViewModel to a subclass. The static inflate and bind methods all resolve
 * R.layout.placement_step_fragment through ViewDataBinding and cast the result to this type. The
 * overloads without a component argument fill in DataBindingUtil's default component. The view
 * fields are final and assigned once in the constructor, so each keeps referring to the same view
 * for the binding's life.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementstep.PlacementStepViewModel;

abstract public class PlacementStepFragmentBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final TextView helpTextLink;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final Toolbar onboardingToolbar;
    @NonNull
    public final ImageView placementDescrImage;
    @NonNull
    public final TextView placementDescription;
    @NonNull
    public final ImageView placementImage;
    @NonNull
    public final TextView placementTitle;
    @NonNull
    public final Barrier placementVisualBarrier;
    @NonNull
    public final ScrollView stepDescription;
    @NonNull
    public final View toolbarDivider;
    // variables
    @Bindable
    protected PlacementStepViewModel mViewModel;

    /**
     * Views arrive in this parameter order, and subclasses cast each one from their mapped
     * bindings array. _localFieldCount is the number of observable slots the subclass will
     * register.
     */
    protected PlacementStepFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView helpTextLink
        , Button nextButton
        , Toolbar onboardingToolbar
        , ImageView placementDescrImage
        , TextView placementDescription
        , ImageView placementImage
        , TextView placementTitle
        , Barrier placementVisualBarrier
        , ScrollView stepDescription
        , View toolbarDivider
    ) {
        // The base class must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.helpTextLink = helpTextLink;
        this.nextButton = nextButton;
        this.onboardingToolbar = onboardingToolbar;
        this.placementDescrImage = placementDescrImage;
        this.placementDescription = placementDescription;
        this.placementImage = placementImage;
        this.placementTitle = placementTitle;
        this.placementVisualBarrier = placementVisualBarrier;
        this.stepDescription = stepDescription;
        this.toolbarDivider = toolbarDivider;
    }

    /**
     * PlacementStepFragmentBindingImpl implements this by registering the model for change
     * notices, setting its dirty bit and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable PlacementStepViewModel ViewModel);
    @Nullable
    public PlacementStepViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PlacementStepFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlacementStepFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates and binds in one step. The cast relies on the placement_step_fragment layout
        // being bound to this type.
        return (PlacementStepFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.placement_step_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlacementStepFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlacementStepFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return (PlacementStepFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.placement_step_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static PlacementStepFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlacementStepFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view, which must be the root of placement_step_fragment for
        // the cast to hold.
        return (PlacementStepFragmentBinding)bind(bindingComponent, view, R.layout.placement_step_fragment);
    }
}

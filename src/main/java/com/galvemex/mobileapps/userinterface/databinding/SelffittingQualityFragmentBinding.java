/*
 * Declares the view references and the view-model slot for the quality selection layout, plus
 * static factories that inflate or attach R.layout.selffitting_quality_fragment. Each factory ends
 * in ViewDataBinding.inflateInternal or bind, which supply the concrete subclass that implements
 * setViewModel. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * and the overloads that take one are deprecated.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
 * Fourteen views are exposed as final fields that are set once in the constructor: seven quality
 * toggles, the next button, the toolbar, the progress bar and four layout views.
 */
public abstract class SelffittingQualityFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final ScrollView content;
    @NonNull
    public final ToggleButton quality1;
    @NonNull
    public final ToggleButton quality2;
    @NonNull
    public final ToggleButton quality3;
    @NonNull
    public final ToggleButton quality4;
    @NonNull
    public final ToggleButton quality5;
    @NonNull
    public final ToggleButton quality6;
    @NonNull
    public final ToggleButton quality7;
    @NonNull
    public final Button nextButton;
    /**
     * Typed as a plain View, so a caller must cast it before using any progress-bar methods.
     */
    @NonNull
    public final View onboardingProgressBar;
    @NonNull
    public final Toolbar onboardingToolbar;
    @NonNull
    public final FrameLayout selffittingQualityNoconectionfragment;
    @NonNull
    public final LinearLayout topContainer;
    @Bindable
    protected SelfFittingViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass tracks.
     */
    protected SelffittingQualityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomContainer, ScrollView content, Button nextButton,
        View onboardingProgressBar, Toolbar onboardingToolbar, ToggleButton quality1,
        ToggleButton quality2, ToggleButton quality3, ToggleButton quality4,
        ToggleButton quality5, ToggleButton quality6, ToggleButton quality7,
        FrameLayout selffittingQualityNoconectionfragment, LinearLayout topContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.content = content;
        this.nextButton = nextButton;
        this.onboardingProgressBar = onboardingProgressBar;
        this.onboardingToolbar = onboardingToolbar;
        this.quality1 = quality1;
        this.quality2 = quality2;
        this.quality3 = quality3;
        this.quality4 = quality4;
        this.quality5 = quality5;
        this.quality6 = quality6;
        this.quality7 = quality7;
        this.selffittingQualityNoconectionfragment = selffittingQualityNoconectionfragment;
        this.topContainer = topContainer;
    }

    public abstract void setViewModel(@Nullable SelfFittingViewModel viewModel);

    @Nullable
    public SelfFittingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SelffittingQualityFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelffittingQualityFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding for it.
        return ViewDataBinding.<SelffittingQualityFragmentBinding>inflateInternal(inflater, R.layout.selffitting_quality_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelffittingQualityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to the hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelffittingQualityFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<SelffittingQualityFragmentBinding>inflateInternal(inflater, R.layout.selffitting_quality_fragment, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated from this layout, using the default binding component.
     */
    public static SelffittingQualityFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelffittingQualityFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (SelffittingQualityFragmentBinding)bind(bindingComponent, view, R.layout.selffitting_quality_fragment);
    }
}

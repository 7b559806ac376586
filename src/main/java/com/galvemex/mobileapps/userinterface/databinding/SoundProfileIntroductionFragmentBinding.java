/*
 * Binds the sound_profile_introduction_fragment layout to a SoundProfileIntroductionViewModel. It
 * exposes the layout's four id-bearing views as final fields and keeps the current view model in a
 * bindable field. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with the same layout resource, using the default binding
 * component unless one is passed in. Applying the view model to the views is left to the subclass
 * that implements setViewModel.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.soundprofile.SoundProfileIntroductionViewModel;

public abstract class SoundProfileIntroductionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final Toolbar onboardingToolbar;
    @NonNull
    public final LinearLayout topContainer;
    @NonNull
    public final TextView whatIsSoundProfileLink;

    /**
     * Written only through the subclass's setViewModel. It is null until the first set, or after
     * null is passed.
     */
    @Bindable
    protected SoundProfileIntroductionViewModel mViewModel;

    /**
     * The view references arrive already resolved from the inflated layout. _localFieldCount tells
     * the base class how many observed objects the subclass will register.
     */
    protected SoundProfileIntroductionFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout content, Toolbar onboardingToolbar,
        LinearLayout topContainer, TextView whatIsSoundProfileLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.onboardingToolbar = onboardingToolbar;
        this.topContainer = topContainer;
        this.whatIsSoundProfileLink = whatIsSoundProfileLink;
    }

    /**
     * Null is accepted and clears the bound view model.
     */
    public abstract void setViewModel(@Nullable SoundProfileIntroductionViewModel viewModel);

    @Nullable
    public SoundProfileIntroductionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SoundProfileIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both paths share one
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SoundProfileIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root only when attachToRoot is true, and
        // returns the binding typed for this layout.
        return ViewDataBinding.<SoundProfileIntroductionFragmentBinding>inflateInternal(inflater, R.layout.sound_profile_introduction_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SoundProfileIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SoundProfileIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the root view comes back detached and without
        // parent layout parameters until the caller adds it somewhere.
        return ViewDataBinding.<SoundProfileIntroductionFragmentBinding>inflateInternal(inflater, R.layout.sound_profile_introduction_fragment, null, false, component);
    }
    public static SoundProfileIntroductionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SoundProfileIntroductionFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one. The cast
        // holds because the layout id selects this binding type.
        return (SoundProfileIntroductionFragmentBinding)bind(component, view, R.layout.sound_profile_introduction_fragment);
    }
}

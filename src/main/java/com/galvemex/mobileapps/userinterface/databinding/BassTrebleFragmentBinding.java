/*
 * Declares the typed binding for the bass/treble layout. It holds the two views that outside code
 * can use as public final fields, the @Bindable view-model field that subclasses assign in
 * setViewModel, and static factories. The inflate overloads inflate R.layout.bass_treble_fragment
 * through ViewDataBinding.inflateInternal, while bind wraps an existing view of that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.remotecontrol.finetuning.BassTrebleViewModel;

public abstract class BassTrebleFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.galvemex.mobileapps.userinterface.common.controls.slider.HorizontalSliderControl bassTrebleSlider;
    @NonNull
    public final android.widget.LinearLayout advancedcontrolClose;
    // variables
    @Bindable
    protected BassTrebleViewModel mViewModel;

    /**
     * Views arrive in this parameter order; the concrete subclass takes them from its mapped
     * bindings array and passes its observable slot count.
     */
    protected BassTrebleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout advancedcontrolClose
        , com.galvemex.mobileapps.userinterface.common.controls.slider.HorizontalSliderControl bassTrebleSlider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advancedcontrolClose = advancedcontrolClose;
        this.bassTrebleSlider = bassTrebleSlider;
    }

    /**
     * Left to the concrete binding, which decides how a new model is observed and rebound;
     * getViewModel returns the stored field, which is null until set.
     */
    public abstract void setViewModel(@Nullable BassTrebleViewModel ViewModel);

    @Nullable
    public BassTrebleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BassTrebleFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BassTrebleFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout, optionally attaching it to root, and returns the binding created
        // for it; the component may be null.
        return androidx.databinding.ViewDataBinding.<BassTrebleFragmentBinding>inflateInternal(inflater, com.galvemex.mobileapps.userinterface.R.layout.bass_treble_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BassTrebleFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BassTrebleFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the new view is not attached to any container.
        return androidx.databinding.ViewDataBinding.<BassTrebleFragmentBinding>inflateInternal(inflater, com.galvemex.mobileapps.userinterface.R.layout.bass_treble_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static BassTrebleFragmentBinding bind(@NonNull android.view.View  view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BassTrebleFragmentBinding bind(@NonNull android.view.View  view, @Nullable Object bindingComponent) {
        // Looks up the binding for the bass_treble_fragment layout id on this view; the cast
        // relies on the view coming from that layout.
        return (BassTrebleFragmentBinding)bind(bindingComponent, view, com.galvemex.mobileapps.userinterface.R.layout.bass_treble_fragment);
    }
}

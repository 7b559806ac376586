/*
 * Declares typed handles for the views of the plug_in_charger layout and its
 * PlugInChargerViewModel variable, and leaves setViewModel to a subclass. The static inflate and
 * bind methods resolve R.layout.plug_in_charger through ViewDataBinding and cast the result to
 * this type. The overloads without a component use DataBindingUtil's default component. The view
 * fields are final and set once, so they stay tied to the same views.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.plugincharger.PlugInChargerViewModel;

abstract public class PlugInChargerBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final Space containerEndSpace;
    @NonNull
    public final ScrollView content;
    @NonNull
    public final Barrier deviceActionBarrier;
    @NonNull
    public final Button newDevicesButton;
    @NonNull
    public final Toolbar onboardingToolbar;
    @NonNull
    public final LinearLayout topContainer;
    // variables
    @Bindable
    protected PlugInChargerViewModel mViewModel;

    /**
     * Views arrive in this parameter order for a subclass to cast from its mapped bindings array.
     * _localFieldCount is the number of observable slots it registers.
     */
    protected PlugInChargerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Space containerEndSpace
        , ScrollView content
        , Barrier deviceActionBarrier
        , Button newDevicesButton
        , Toolbar onboardingToolbar
        , LinearLayout topContainer
    ) {
        // The base class is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerEndSpace = containerEndSpace;
        this.content = content;
        this.deviceActionBarrier = deviceActionBarrier;
        this.newDevicesButton = newDevicesButton;
        this.onboardingToolbar = onboardingToolbar;
        this.topContainer = topContainer;
    }

    /**
     * A subclass decides how a new model is registered for change notices and rebound.
     */
    public abstract void setViewModel(@Nullable PlugInChargerViewModel ViewModel);
    @Nullable
    public PlugInChargerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PlugInChargerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlugInChargerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates and binds in one step. The cast holds only if plug_in_charger is bound to this
        // type.
        return (PlugInChargerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.plug_in_charger, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlugInChargerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlugInChargerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // hierarchy itself.
        return (PlugInChargerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.plug_in_charger, null, false, bindingComponent);
    }
    @NonNull
    public static PlugInChargerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlugInChargerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view, which must be the root of plug_in_charger for the cast
        // to succeed.
        return (PlugInChargerBinding)bind(bindingComponent, view, R.layout.plug_in_charger);
    }
}

/*
 * Declares the typed view holder for the earbuds controls layout, with public final fields for its
 * five buttons and four text views, plus the bindable EarbudsControlsViewModel that a concrete
 * subclass applies to them. The static inflate and bind methods are the entry points. Each
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to the deprecated overload that takes one. That overload asks ViewDataBinding to inflate or bind
 * layout earbudscontrol_fragment and casts the result to this type.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class EarbudscontrolFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button communicationBt;
    @NonNull
    public final android.widget.TextView descriptionTv;
    @NonNull
    public final android.widget.Button incomingBt;
    @NonNull
    public final android.widget.Button outgoingBt;
    @NonNull
    public final android.widget.TextView phoneCallsTv;
    @NonNull
    public final android.widget.Button relaxBt;
    @NonNull
    public final android.widget.TextView soundModesTv;
    @NonNull
    public final android.widget.Button streamBt;
    @NonNull
    public final android.widget.TextView titleTv;
    @Bindable
    protected com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel mViewModel;

    protected EarbudscontrolFragmentBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull android.widget.Button communicationBt, @NonNull android.widget.TextView descriptionTv, @NonNull android.widget.Button incomingBt, @NonNull android.widget.Button outgoingBt, @NonNull android.widget.TextView phoneCallsTv, @NonNull android.widget.Button relaxBt, @NonNull android.widget.TextView soundModesTv, @NonNull android.widget.Button streamBt, @NonNull android.widget.TextView titleTv) {
        // _localFieldCount is the number of observable slots the base class tracks; each view
        // argument is stored unchanged in its matching field.
        super(_bindingComponent, _root, _localFieldCount);
        this.communicationBt = communicationBt;
        this.descriptionTv = descriptionTv;
        this.incomingBt = incomingBt;
        this.outgoingBt = outgoingBt;
        this.phoneCallsTv = phoneCallsTv;
        this.relaxBt = relaxBt;
        this.soundModesTv = soundModesTv;
        this.streamBt = streamBt;
        this.titleTv = titleTv;
    }

    public abstract void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel viewModel);

    @Nullable
    public com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static EarbudscontrolFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EarbudscontrolFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // root and attachToRoot are passed through as given; with attachToRoot false the inflated
        // tree is not added to root.
        return ((EarbudscontrolFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galvemex.mobileapps.userinterface.R.layout.earbudscontrol_fragment, root, attachToRoot, component));
    }
    @NonNull
    public static EarbudscontrolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EarbudscontrolFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view wherever it is needed.
        return ((EarbudscontrolFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.galvemex.mobileapps.userinterface.R.layout.earbudscontrol_fragment, null, false, component));
    }
    @NonNull
    public static EarbudscontrolFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EarbudscontrolFragmentBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds a view tree that already exists instead of inflating a new one, treating it as
        // layout earbudscontrol_fragment.
        return (EarbudscontrolFragmentBinding)bind(component, view, com.galvemex.mobileapps.userinterface.R.layout.earbudscontrol_fragment);
    }
}

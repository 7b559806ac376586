/*
 * Defines the typed binding for the firmware update checklist layout: fourteen public view
 * references, set once by the constructor, and a bindable FirmwareUpdateViewModel. The three
 * factory overloads that take no component pass DataBindingUtil's default component to a
 * deprecated overload. That overload inflates or binds firmware_update_checklist_fragment through
 * ViewDataBinding. setViewModel is abstract, so a concrete subclass decides how the model is
 * stored and observed.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel;

public abstract class FirmwareUpdateChecklistFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView fifthCheck;
    @NonNull
    public final TextView fifthPrerequisite;
    @NonNull
    public final TextView firmwareUpdateTitle;
    @NonNull
    public final ImageView firstCheck;
    @NonNull
    public final TextView firstPrerequisite;
    @NonNull
    public final ImageView fourthCheck;
    @NonNull
    public final TextView fourthPrerequisite;
    @NonNull
    public final TextView prerequisitesTitle;
    @NonNull
    public final ImageView secondCheck;
    @NonNull
    public final TextView secondPrerequisite;
    @NonNull
    public final ImageView thirdCheck;
    @NonNull
    public final TextView thirdPrerequisite;
    @NonNull
    public final Button updateButton;
    /**
     * Returned by getViewModel and written by the subclass's setViewModel.
     */
    @Bindable
    protected FirmwareUpdateViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the views
     * arrive already cast from the bindings array.
     */
    protected FirmwareUpdateChecklistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backButton, ImageView fifthCheck, TextView fifthPrerequisite, TextView firmwareUpdateTitle,
        ImageView firstCheck, TextView firstPrerequisite, ImageView fourthCheck, TextView fourthPrerequisite,
        TextView prerequisitesTitle, ImageView secondCheck, TextView secondPrerequisite, ImageView thirdCheck,
        TextView thirdPrerequisite, Button updateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.fifthCheck = fifthCheck;
        this.fifthPrerequisite = fifthPrerequisite;
        this.firmwareUpdateTitle = firmwareUpdateTitle;
        this.firstCheck = firstCheck;
        this.firstPrerequisite = firstPrerequisite;
        this.fourthCheck = fourthCheck;
        this.fourthPrerequisite = fourthPrerequisite;
        this.prerequisitesTitle = prerequisitesTitle;
        this.secondCheck = secondCheck;
        this.secondPrerequisite = secondPrerequisite;
        this.thirdCheck = thirdCheck;
        this.thirdPrerequisite = thirdPrerequisite;
        this.updateButton = updateButton;
    }

    /**
     * Implementations are expected to store the model in mViewModel and schedule a rebind so the
     * buttons pick up its handlers.
     */
    public abstract void setViewModel(@Nullable FirmwareUpdateViewModel viewModel);
    @Nullable
    public FirmwareUpdateViewModel getViewModel() {
        // Null until a view model is set, or after null is passed.
        return mViewModel;
    }

    @NonNull
    public static FirmwareUpdateChecklistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FirmwareUpdateChecklistFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached view tree.
        return ViewDataBinding.<FirmwareUpdateChecklistFragmentBinding>inflateInternal(inflater, com.galvemex.mobileapps.userinterface.R.layout.firmware_update_checklist_fragment, null, false, component);
    }

    @NonNull
    public static FirmwareUpdateChecklistFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FirmwareUpdateChecklistFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent; the view is added to it only when attachToRoot is true, and
        // the binding is returned either way.
        return ViewDataBinding.<FirmwareUpdateChecklistFragmentBinding>inflateInternal(inflater, com.galvemex.mobileapps.userinterface.R.layout.firmware_update_checklist_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FirmwareUpdateChecklistFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FirmwareUpdateChecklistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout; the result is cast to this binding type.
        return (FirmwareUpdateChecklistFragmentBinding)bind(component, view, com.galvemex.mobileapps.userinterface.R.layout.firmware_update_checklist_fragment);
    }
}

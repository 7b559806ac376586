/*
 * Defines the typed binding for the firmware update important-information layout: nine public view
 * references, including the ScrollView container, set once in the constructor, plus a bindable
 * FirmwareUpdateViewModel. Each factory overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart inflates or
 * binds firmware_update_important_information through ViewDataBinding. setViewModel is abstract
 * and is provided by a subclass.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel;

public abstract class FirmwareUpdateImportantInformationBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView firmwareUpdateImportantIcon;
    @NonNull
    public final TextView firmwareUpdateImportantInformation1;
    @NonNull
    public final TextView firmwareUpdateImportantInformation2;
    @NonNull
    public final TextView firmwareUpdateImportantInformation3;
    @NonNull
    public final TextView firmwareUpdateImportantTitle;
    @NonNull
    public final TextView firmwareUpdateTitle;
    @NonNull
    public final ScrollView screenContainer;
    @NonNull
    public final Button updateButton;
    /**
     * Returned by getViewModel; written by a subclass in setViewModel.
     */
    @Bindable
    protected FirmwareUpdateViewModel mViewModel;

    /**
     * The views arrive already cast; the local field count sets how many observable slots
     * ViewDataBinding keeps.
     */
    protected FirmwareUpdateImportantInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backButton, ImageView firmwareUpdateImportantIcon, TextView firmwareUpdateImportantInformation1,
        TextView firmwareUpdateImportantInformation2, TextView firmwareUpdateImportantInformation3,
        TextView firmwareUpdateImportantTitle, TextView firmwareUpdateTitle, ScrollView screenContainer,
        Button updateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.firmwareUpdateImportantIcon = firmwareUpdateImportantIcon;
        this.firmwareUpdateImportantInformation1 = firmwareUpdateImportantInformation1;
        this.firmwareUpdateImportantInformation2 = firmwareUpdateImportantInformation2;
        this.firmwareUpdateImportantInformation3 = firmwareUpdateImportantInformation3;
        this.firmwareUpdateImportantTitle = firmwareUpdateImportantTitle;
        this.firmwareUpdateTitle = firmwareUpdateTitle;
        this.screenContainer = screenContainer;
        this.updateButton = updateButton;
    }

    /**
     * Implementations are expected to store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable FirmwareUpdateViewModel viewModel);
    @Nullable
    public FirmwareUpdateViewModel getViewModel() {
        // Null until a view model is set.
        return mViewModel;
    }

    @NonNull
    public static FirmwareUpdateImportantInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FirmwareUpdateImportantInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root view.
        return ViewDataBinding.<FirmwareUpdateImportantInformationBinding>inflateInternal(inflater, com.galvemex.mobileapps.userinterface.R.layout.firmware_update_important_information, null, false, component);
    }

    @NonNull
    public static FirmwareUpdateImportantInformationBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FirmwareUpdateImportantInformationBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent; the view is attached to it only when attachToRoot is true.
        return ViewDataBinding.<FirmwareUpdateImportantInformationBinding>inflateInternal(inflater, com.galvemex.mobileapps.userinterface.R.layout.firmware_update_important_information, root, attachToRoot, component);
    }

    @NonNull
    public static FirmwareUpdateImportantInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FirmwareUpdateImportantInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already come from this layout; the result is cast to this binding type.
        return (FirmwareUpdateImportantInformationBinding)bind(component, view, com.galvemex.mobileapps.userinterface.R.layout.firmware_update_important_information);
    }
}

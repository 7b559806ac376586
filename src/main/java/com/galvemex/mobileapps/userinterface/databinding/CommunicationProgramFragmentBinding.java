/*
 * Holds references to the communication program screen's views: a clarity boost switch, a
 * FrameLayout container, environment icon, title, text and description layout, an update button
 * and the root layout. Static inflate and bind helpers tie the binding to the
 * communication_program_fragment layout. There is no bindable variable, so callers use this
 * binding only to reach the views. The helpers without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CommunicationProgramFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat clarityBoostButton;
    @NonNull
    public final android.widget.FrameLayout communicationSoundControlFragmentContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout environmentDescription;
    @NonNull
    public final android.widget.ImageView environmentIcon;
    @NonNull
    public final android.widget.TextView environmentText;
    @NonNull
    public final android.widget.TextView environmentTitle;
    /**
     * Typed as a ConstraintLayout; the implementation fills it with the root view from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentCoordinatorLayout;
    @NonNull
    public final Button updateSoundProfileButton;

    /**
     * Stores each view reference once, and the fields are final. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected CommunicationProgramFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat clarityBoostButton
        , android.widget.FrameLayout communicationSoundControlFragmentContainer
        , androidx.constraintlayout.widget.ConstraintLayout environmentDescription
        , android.widget.ImageView environmentIcon
        , android.widget.TextView environmentText
        , android.widget.TextView environmentTitle
        , androidx.constraintlayout.widget.ConstraintLayout parentCoordinatorLayout
        , Button updateSoundProfileButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clarityBoostButton = clarityBoostButton;
        this.communicationSoundControlFragmentContainer = communicationSoundControlFragmentContainer;
        this.environmentDescription = environmentDescription;
        this.environmentIcon = environmentIcon;
        this.environmentText = environmentText;
        this.environmentTitle = environmentTitle;
        this.parentCoordinatorLayout = parentCoordinatorLayout;
        this.updateSoundProfileButton = updateSoundProfileButton;
    }
    @NonNull
    public static CommunicationProgramFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. root provides layout parameters and receives the view
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommunicationProgramFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommunicationProgramFragmentBinding>inflateInternal(inflater, com.galvemex.mobileapps.userinterface.R.layout.communication_program_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static CommunicationProgramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommunicationProgramFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommunicationProgramFragmentBinding>inflateInternal(inflater, com.galvemex.mobileapps.userinterface.R.layout.communication_program_fragment, null, false, component);
    }
    @NonNull
    public static CommunicationProgramFragmentBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommunicationProgramFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view was inflated from communication_program_fragment.
        return (CommunicationProgramFragmentBinding)bind(component, view, com.galvemex.mobileapps.userinterface.R.layout.communication_program_fragment);
    }
}

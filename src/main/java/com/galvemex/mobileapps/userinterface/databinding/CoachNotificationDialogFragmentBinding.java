/*
 * Declares the binding for the coach notification dialog layout. It holds public references to the
 * dialog's button, description and title views and a bindable CoachNotificationViewModel field.
 * Its static inflate and bind helpers all resolve to the coach_notification_dialog_fragment
 * layout. The overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one, while subclasses supply setViewModel.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.coach.dialog.CoachNotificationViewModel;

public abstract class CoachNotificationDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button coachNotificationDialogButton;
    @NonNull
    public final android.widget.TextView coachNotificationDialogDescription;
    @NonNull
    public final android.widget.TextView coachNotificationDialogTitle;
    /**
     * Holds the view model last passed to setViewModel, and getViewModel returns it as is. It is
     * null until one is set.
     */
    @Bindable
    protected CoachNotificationViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged and gives the number of observable
     * slots the subclass registers.
     */
    protected CoachNotificationDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button coachNotificationDialogButton
        , android.widget.TextView coachNotificationDialogDescription
        , android.widget.TextView coachNotificationDialogTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coachNotificationDialogButton = coachNotificationDialogButton;
        this.coachNotificationDialogDescription = coachNotificationDialogDescription;
        this.coachNotificationDialogTitle = coachNotificationDialogTitle;
    }
    public abstract void setViewModel(@Nullable CoachNotificationViewModel ViewModel);
    @Nullable
    public CoachNotificationViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CoachNotificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent for layout parameters, and the view is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CoachNotificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CoachNotificationDialogFragmentBinding>inflateInternal(inflater, com.galvemex.mobileapps.userinterface.R.layout.coach_notification_dialog_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static CoachNotificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false for attaching, so the returned root view is standalone until
        // the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CoachNotificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CoachNotificationDialogFragmentBinding>inflateInternal(inflater, com.galvemex.mobileapps.userinterface.R.layout.coach_notification_dialog_fragment, null, false, component);
    }
    @NonNull
    public static CoachNotificationDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CoachNotificationDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view, and the cast requires that the view came from this
        // layout.
        return (CoachNotificationDialogFragmentBinding)bind(component, view, com.galvemex.mobileapps.userinterface.R.layout.coach_notification_dialog_fragment);
    }
}

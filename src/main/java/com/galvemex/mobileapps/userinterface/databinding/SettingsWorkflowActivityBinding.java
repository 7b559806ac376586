/*
 * Declares the typed binding for the settings workflow activity layout. It exposes the fragment
 * container, back button and toolbar as final fields and holds the bindable view model. Its static
 * inflate and bind factories all resolve against the same settings_workflow_activity layout
 * resource, while a concrete subclass supplies setViewModel and the binding logic.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public abstract class SettingsWorkflowActivityBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout allSinglefragmentFragmentcontainer;

    @NonNull
    public final android.widget.ImageButton backButton;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityViewModel mViewModel;

  /**
   * Receives views already resolved by the subclass; _localFieldCount tells the superclass how
   * many observable fields it must track.
   */
  protected SettingsWorkflowActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout allSinglefragmentFragmentcontainer
        , android.widget.ImageButton backButton
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allSinglefragmentFragmentcontainer = allSinglefragmentFragmentcontainer;
        this.backButton = backButton;
        this.toolbar = toolbar;
    }

    /**
     * The subclass implements this and also registers the model for change notifications;
     * getViewModel just returns the last stored value.
     */
    public abstract void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityViewModel viewModel);

    @Nullable
    public com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityViewModel getViewModel() {
      return mViewModel;
    }

    @NonNull
    public static SettingsWorkflowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library-wide default component; the deprecated overloads let callers pass one
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsWorkflowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view is returned unattached and root only supplies
        // layout parameters.
        return (SettingsWorkflowActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settings_workflow_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsWorkflowActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsWorkflowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return (SettingsWorkflowActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settings_workflow_activity, null, false, component);
    }

    public static SettingsWorkflowActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsWorkflowActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which is expected to come from
        // settings_workflow_activity; the result is cast to this type.
        return (SettingsWorkflowActivityBinding)bind(component, view, R.layout.settings_workflow_activity);
    }
}

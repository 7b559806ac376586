/*
 * Gives typed access to the analytics_reset_confirmation_dialog layout: the static inflate and
 * bind factories build a binding, and the caller then gives it the dialog's view model through
 * setViewModel. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout's
 * resource id. When no binding component is given, DataBindingUtil's default is used. The Impl
 * class in the same package does the view wiring and installs the click listeners.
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
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.AnalyticsResetConfirmationDialogViewModel;

/**
 * Views of analytics_reset_confirmation_dialog that have an id, and the variables the layout binds.
 */
public abstract class AnalyticsResetConfirmationDialogBinding extends ViewDataBinding {
  /**
   * Holds the current view model for the subclass to read when it rebinds; getViewModel returns it
   * as is. The field is null until setViewModel runs, because nothing else here assigns it.
   */
  @Bindable
  protected AnalyticsResetConfirmationDialogViewModel mViewModel;

  protected AnalyticsResetConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass also marks the binding dirty and schedules a rebind here, so the buttons'
   * listeners follow the new value.
   */
  public abstract void setViewModel(@Nullable AnalyticsResetConfirmationDialogViewModel viewModel);

  @Nullable
  public AnalyticsResetConfirmationDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AnalyticsResetConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this call behaves like the four-argument form
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalyticsResetConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnalyticsResetConfirmationDialogBinding>inflateInternal(inflater, R.layout.analytics_reset_confirmation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AnalyticsResetConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalyticsResetConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false creates the view tree detached; the caller must add the
    // root view somewhere itself.
    return ViewDataBinding.<AnalyticsResetConfirmationDialogBinding>inflateInternal(inflater, R.layout.analytics_reset_confirmation_dialog, null, false, component);
  }

  @NonNull
  public static AnalyticsResetConfirmationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalyticsResetConfirmationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast therefore
    // assumes the view was inflated from analytics_reset_confirmation_dialog.
    return (AnalyticsResetConfirmationDialogBinding)bind(component, view, R.layout.analytics_reset_confirmation_dialog);
  }
}

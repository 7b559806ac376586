/*
 * Gives typed access to the enable_otc_factory_state_confirmation_dialog layout and its single
 * bound EnableOtcFactoryStateConfirmationDialogViewModel. Callers either inflate the layout with
 * an inflate overload or wrap a view that is already inflated with bind. Both paths end in
 * ViewDataBinding, which returns the subclass for this layout. The model is handed over through
 * setViewModel, which a subclass implements, and read back with getViewModel. The class declares
 * no view fields, so the layout is driven only through the model.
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
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.EnableOtcFactoryStateConfirmationDialogViewModel;

/**
 * Views of enable_otc_factory_state_confirmation_dialog that have an id, and the variables the layout binds.
 */
public abstract class EnableOtcFactoryStateConfirmationDialogBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass's setViewModel stores a model, so getViewModel can return null.
   */
  @Bindable
  protected EnableOtcFactoryStateConfirmationDialogViewModel mViewModel;

  protected EnableOtcFactoryStateConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EnableOtcFactoryStateConfirmationDialogViewModel viewModel);

  @Nullable
  public EnableOtcFactoryStateConfirmationDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnableOtcFactoryStateConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null unless the app registered
    // one, and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnableOtcFactoryStateConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnableOtcFactoryStateConfirmationDialogBinding>inflateInternal(inflater, R.layout.enable_otc_factory_state_confirmation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EnableOtcFactoryStateConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnableOtcFactoryStateConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned binding's root is detached and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<EnableOtcFactoryStateConfirmationDialogBinding>inflateInternal(inflater, R.layout.enable_otc_factory_state_confirmation_dialog, null, false, component);
  }

  @NonNull
  public static EnableOtcFactoryStateConfirmationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnableOtcFactoryStateConfirmationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from this dialog's layout.
    return (EnableOtcFactoryStateConfirmationDialogBinding)bind(component, view, R.layout.enable_otc_factory_state_confirmation_dialog);
  }
}

/*
 * Abstract binding for the disable_all_wireless_protocols_confirmation_dialog layout that holds
 * its DisableAllWirelessProtocolsConfirmationDialogViewModel and provides static inflate and bind
 * factories. The factories that take no component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads pass the dialog's layout id to
 * ViewDataBinding's shared inflate and bind helpers, which return the concrete subclass. A caller
 * inflates or binds first, then supplies the model through setViewModel, which a subclass must
 * implement.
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
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DisableAllWirelessProtocolsConfirmationDialogViewModel;

/**
 * Views of disable_all_wireless_protocols_confirmation_dialog that have an id, and the variables the layout binds.
 */
public abstract class DisableAllWirelessProtocolsConfirmationDialogBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel returns it as stored.
   */
  @Bindable
  protected DisableAllWirelessProtocolsConfirmationDialogViewModel mViewModel;

  protected DisableAllWirelessProtocolsConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the model in mViewModel so getViewModel can return it.
   */
  public abstract void setViewModel(@Nullable DisableAllWirelessProtocolsConfirmationDialogViewModel viewModel);

  @Nullable
  public DisableAllWirelessProtocolsConfirmationDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DisableAllWirelessProtocolsConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisableAllWirelessProtocolsConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets the inflater take layout parameters from
    // root without adding the view to it.
    return ViewDataBinding.<DisableAllWirelessProtocolsConfirmationDialogBinding>inflateInternal(inflater, R.layout.disable_all_wireless_protocols_confirmation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DisableAllWirelessProtocolsConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisableAllWirelessProtocolsConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the dialog's root gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<DisableAllWirelessProtocolsConfirmationDialogBinding>inflateInternal(inflater, R.layout.disable_all_wireless_protocols_confirmation_dialog, null, false, component);
  }

  @NonNull
  public static DisableAllWirelessProtocolsConfirmationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisableAllWirelessProtocolsConfirmationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this dialog layout; the layout id picks the
    // binding class to build.
    return (DisableAllWirelessProtocolsConfirmationDialogBinding)bind(component, view, R.layout.disable_all_wireless_protocols_confirmation_dialog);
  }
}

/*
 * Typed binding for the account_information_fragment layout. It holds the
 * AccountInformationViewModel that the layout reads and offers static inflate and bind methods
 * that pass this layout's id to ViewDataBinding, which returns the concrete binding. setViewModel
 * is left to the subclass, which stores the model in mViewModel, starts observing it and schedules
 * a rebind.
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
import com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel;

/**
 * Views of account_information_fragment that have an id, and the variables the layout binds.
 */
public abstract class AccountInformationFragmentBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; while it is null, a rebind gives the layout's views no click
   * listeners and null texts.
   */
  @Bindable
  protected AccountInformationViewModel mViewModel;

  protected AccountInformationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AccountInformationViewModel viewModel);

  @Nullable
  public AccountInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountInformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Like the overload below, using whatever default component DataBindingUtil holds, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountInformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<AccountInformationFragmentBinding>inflateInternal(inflater, R.layout.account_information_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountInformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccountInformationFragmentBinding>inflateInternal(inflater, R.layout.account_information_fragment, null, false, component);
  }

  @NonNull
  public static AccountInformationFragmentBinding bind(@NonNull View view) {
    // For a view tree already built from account_information_fragment, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountInformationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding belongs to this layout.
    return (AccountInformationFragmentBinding)bind(component, view, R.layout.account_information_fragment);
  }
}

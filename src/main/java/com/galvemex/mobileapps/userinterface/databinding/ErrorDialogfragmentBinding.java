/*
 * Binding type for the error_dialogfragment layout, carrying one ErrorDialogViewModel and no view
 * fields. A binding comes from an inflate overload or from bind on an existing view. It then gets
 * its model from setViewModel, whose body a subclass supplies, and getViewModel only returns what
 * was stored.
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
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogViewModel;

/**
 * Views of error_dialogfragment that have an id, and the variables the layout binds.
 */
public abstract class ErrorDialogfragmentBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  protected ErrorDialogViewModel mViewModel;

  protected ErrorDialogfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ErrorDialogViewModel viewModel);

  @Nullable
  public ErrorDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ErrorDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. With
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ErrorDialogfragmentBinding>inflateInternal(inflater, R.layout.error_dialogfragment, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ErrorDialogfragmentBinding>inflateInternal(inflater, R.layout.error_dialogfragment, null, false, component);
  }

  @NonNull
  public static ErrorDialogfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorDialogfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from error_dialogfragment.
    return (ErrorDialogfragmentBinding)bind(component, view, R.layout.error_dialogfragment);
  }
}

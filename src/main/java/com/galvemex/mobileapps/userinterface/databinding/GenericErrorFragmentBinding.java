/*
 * Binding type for generic_error_fragment that exposes the backButton image button and holds a
 * GenericErrorViewModel. The subclass passes the button in through the constructor after locating
 * it in the inflated layout. The static inflate and bind overloads produce instances for the
 * generic_error_fragment layout. setViewModel is left for the subclass to implement.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorViewModel;

/**
 * Views of generic_error_fragment that have an id, and the variables the layout binds.
 */
public abstract class GenericErrorFragmentBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor. The implementing subclass attaches the model's
   * back-pressed listener to it.
   */
  @NonNull
  public final ImageButton backButton;

  @Bindable
  protected GenericErrorViewModel mViewModel;

  protected GenericErrorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

  public abstract void setViewModel(@Nullable GenericErrorViewModel viewModel);

  @Nullable
  public GenericErrorViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static GenericErrorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericErrorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenericErrorFragmentBinding>inflateInternal(inflater, R.layout.generic_error_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GenericErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericErrorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated without a parent, so its root layout parameters are not resolved
    // against one.
    return ViewDataBinding.<GenericErrorFragmentBinding>inflateInternal(inflater, R.layout.generic_error_fragment, null, false, component);
  }

  @NonNull
  public static GenericErrorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericErrorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from generic_error_fragment.
    return (GenericErrorFragmentBinding)bind(component, view, R.layout.generic_error_fragment);
  }
}

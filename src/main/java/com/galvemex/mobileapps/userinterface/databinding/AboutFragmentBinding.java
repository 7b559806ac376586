/*
 * Typed binding for the about_fragment layout. It holds the view model the layout reads and offers
 * static inflate and bind methods that pass this layout's id to ViewDataBinding, which returns the
 * concrete binding. setViewModel is left to the subclass, which stores the model in mViewModel and
 * schedules a rebind.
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
import com.galvemex.mobileapps.userinterface.settings.appsettings.about.AboutViewModel;

/**
 * Views of about_fragment that have an id, and the variables the layout binds.
 */
public abstract class AboutFragmentBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; each rebind reads the layout's values from it.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, null, false, component);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view tree already built from about_fragment; the cast holds only for that layout's
    // binding.
    return (AboutFragmentBinding)bind(component, view, R.layout.about_fragment);
  }
}

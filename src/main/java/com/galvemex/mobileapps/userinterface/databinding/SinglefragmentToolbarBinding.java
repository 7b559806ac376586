/*
 * Declares the typed binding for the singlefragment_toolbar layout, which declares no variables
 * and exposes no id'd views, so only the inflate and bind factories are offered. Overloads without
 * a component argument forward to their deprecated twins with DataBindingUtil's default component,
 * and each result is cast to this type.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

/**
 * Views of singlefragment_toolbar that have an id, and the variables the layout binds.
 */
public abstract class SinglefragmentToolbarBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 for _localFieldCount because nothing in this layout is
   * observed.
   */
  protected SinglefragmentToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SinglefragmentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root leaves the inflated tree unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SinglefragmentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.singlefragment_toolbar and returns the binding built for
    // it.
    return ViewDataBinding.<SinglefragmentToolbarBinding>inflateInternal(inflater, R.layout.singlefragment_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static SinglefragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SinglefragmentToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the toolbar itself.
    return ViewDataBinding.<SinglefragmentToolbarBinding>inflateInternal(inflater, R.layout.singlefragment_toolbar, null, false, component);
  }

  @NonNull
  public static SinglefragmentToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SinglefragmentToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (SinglefragmentToolbarBinding)bind(component, view, R.layout.singlefragment_toolbar);
  }
}

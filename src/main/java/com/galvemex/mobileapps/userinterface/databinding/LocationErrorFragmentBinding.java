/*
 * Gives code typed access to the location_error_fragment layout: its views with ids, and the
 * LocationViewModel it binds. Each inflate and bind overload ends in a single call into
 * ViewDataBinding with R.layout.location_error_fragment. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The two view fields are final and set once by the
 * constructor. mViewModel is written only by the concrete setViewModel, so getViewModel returns
 * null until that has run.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.location.LocationViewModel;

/**
 * Views of location_error_fragment that have an id, and the variables the layout binds.
 */
public abstract class LocationErrorFragmentBinding extends ViewDataBinding {
  /**
   * Frame layout taken from the inflated tree and never reassigned after construction.
   */
  @NonNull
  public final FrameLayout imageView;

  @NonNull
  public final Toolbar onboardingToolbar;

  /**
   * Written by the subclass setViewModel; getViewModel only reads it back, with no null check.
   */
  @Bindable
  protected LocationViewModel mViewModel;

  /**
   * The local field count tells the base class how many observed objects the concrete binding
   * tracks.
   */
  protected LocationErrorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageView,
      Toolbar onboardingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.onboardingToolbar = onboardingToolbar;
  }

  public abstract void setViewModel(@Nullable LocationViewModel viewModel);

  @Nullable
  public LocationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, and a null root supplies none.
   */
  @NonNull
  public static LocationErrorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationErrorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationErrorFragmentBinding>inflateInternal(inflater, R.layout.location_error_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is attached
   * nowhere.
   */
  @NonNull
  public static LocationErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationErrorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LocationErrorFragmentBinding>inflateInternal(inflater, R.layout.location_error_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of
   * location_error_fragment, because the two-argument form casts the result to this type.
   */
  @NonNull
  public static LocationErrorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationErrorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationErrorFragmentBinding)bind(component, view, R.layout.location_error_fragment);
  }
}

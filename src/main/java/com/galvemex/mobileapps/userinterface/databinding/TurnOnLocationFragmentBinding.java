/*
 * Declares the binding for turn_on_location_fragment, which exposes no view fields and binds one
 * LocationViewModel. The static inflate and bind methods pass R.layout.turn_on_location_fragment
 * to the ViewDataBinding helpers. setViewModel is left to a concrete subclass, and getViewModel
 * reads the protected field, so an implementation must store the model there for the getter to
 * return it.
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
import com.galvemex.mobileapps.userinterface.onboardingworkflow.location.LocationViewModel;

/**
 * Views of turn_on_location_fragment that have an id, and the variables the layout binds.
 */
public abstract class TurnOnLocationFragmentBinding extends ViewDataBinding {
  @Bindable
  protected LocationViewModel mViewModel;

  /**
   * Takes no view arguments because this class has no public view fields.
   */
  protected TurnOnLocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LocationViewModel viewModel);

  @Nullable
  public LocationViewModel getViewModel() {
    // Returns null until a model has been stored in the field.
    return mViewModel;
  }

  @NonNull
  public static TurnOnLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TurnOnLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.turn_on_location_fragment into root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<TurnOnLocationFragmentBinding>inflateInternal(inflater, R.layout.turn_on_location_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TurnOnLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TurnOnLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the tree is inflated detached from any parent.
    return ViewDataBinding.<TurnOnLocationFragmentBinding>inflateInternal(inflater, R.layout.turn_on_location_fragment, null, false, component);
  }

  @NonNull
  public static TurnOnLocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TurnOnLocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of turn_on_location_fragment.
    return (TurnOnLocationFragmentBinding)bind(component, view, R.layout.turn_on_location_fragment);
  }
}

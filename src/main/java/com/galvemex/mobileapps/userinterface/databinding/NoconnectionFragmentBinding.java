/*
 * Binding base for noconnection_fragment, exposing its one view with an id, a SpinnerControl, and
 * the NoConnectionsViewModel the layout reads. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. A concrete
 * subclass provides setViewModel. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, so every path reaches
 * the same call.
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
import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl;
import com.galvemex.mobileapps.userinterface.settings.NoConnectionsViewModel;

/**
 * Views of noconnection_fragment that have an id, and the variables the layout binds.
 */
public abstract class NoconnectionFragmentBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from the inflated tree and fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final SpinnerControl noconnectionSpinner;

  /**
   * Written only by the subclass's setViewModel and returned as is by getViewModel; it is null
   * until one is set.
   */
  @Bindable
  protected NoConnectionsViewModel mViewModel;

  protected NoconnectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinnerControl noconnectionSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noconnectionSpinner = noconnectionSpinner;
  }

  public abstract void setViewModel(@Nullable NoConnectionsViewModel viewModel);

  @Nullable
  public NoConnectionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NoconnectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoconnectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attachToRoot through unchanged.
    return ViewDataBinding.<NoconnectionFragmentBinding>inflateInternal(inflater, R.layout.noconnection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NoconnectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoconnectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and the caller must add it.
    return ViewDataBinding.<NoconnectionFragmentBinding>inflateInternal(inflater, R.layout.noconnection_fragment, null, false, component);
  }

  @NonNull
  public static NoconnectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoconnectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup for noconnection_fragment yielding this binding type.
    return (NoconnectionFragmentBinding)bind(component, view, R.layout.noconnection_fragment);
  }
}

/*
 * Holds the IdleDialogViewModel that idle_dialogfragment binds and offers static factories to
 * inflate that layout or bind an inflated view. No view in the layout has an id, so no view fields
 * are exposed. The subclass implements setViewModel to watch the model and schedule a rebind, and
 * getViewModel returns the stored field.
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
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.idledialog.IdleDialogViewModel;

/**
 * Views of idle_dialogfragment that have an id, and the variables the layout binds.
 */
public abstract class IdleDialogfragmentBinding extends ViewDataBinding {
  /**
   * May be null; the subclass then detaches both button listeners on the next pass.
   */
  @Bindable
  protected IdleDialogViewModel mViewModel;

  /**
   * The subclass passes 1 here, reserving observable slot 0 for the view model.
   */
  protected IdleDialogfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes effect at the next binding pass, not immediately.
   */
  public abstract void setViewModel(@Nullable IdleDialogViewModel viewModel);

  @Nullable
  public IdleDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IdleDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; root receives the inflated view only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdleDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdleDialogfragmentBinding>inflateInternal(inflater, R.layout.idle_dialogfragment, root, attachToRoot, component);
  }

  @NonNull
  public static IdleDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdleDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root is returned detached for the caller to place.
    return ViewDataBinding.<IdleDialogfragmentBinding>inflateInternal(inflater, R.layout.idle_dialogfragment, null, false, component);
  }

  @NonNull
  public static IdleDialogfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdleDialogfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from idle_dialogfragment.
    return (IdleDialogfragmentBinding)bind(component, view, R.layout.idle_dialogfragment);
  }
}

/*
 * Declares the typed binding for singlefragment_toolbar_activity, exposing the FrameLayout with id
 * all_singlefragment_fragmentcontainer and one bound SingleFragmentToolbarActivityViewModel.
 * Static factories inflate the layout or wrap an existing view of it, and the no-component
 * overloads forward to their deprecated twins with DataBindingUtil's default component. The
 * concrete subclass fills the container field through the constructor and implements setViewModel.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel;

/**
 * Views of singlefragment_toolbar_activity that have an id, and the variables the layout binds.
 */
public abstract class SinglefragmentToolbarActivityBinding extends ViewDataBinding {
  /**
   * The only view in this layout with an id; the concrete binding passes the view from its slot 5
   * here.
   */
  @NonNull
  public final FrameLayout allSinglefragmentFragmentcontainer;

  @Bindable
  protected SingleFragmentToolbarActivityViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, the view model's observable slot.
   */
  protected SinglefragmentToolbarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout allSinglefragmentFragmentcontainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSinglefragmentFragmentcontainer = allSinglefragmentFragmentcontainer;
  }

  /**
   * The subclass stores the model, starts observing its properties and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SingleFragmentToolbarActivityViewModel viewModel);

  @Nullable
  public SingleFragmentToolbarActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SinglefragmentToolbarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root leaves the inflated tree unattached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SinglefragmentToolbarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.singlefragment_toolbar_activity and returns the binding
    // built for it.
    return ViewDataBinding.<SinglefragmentToolbarActivityBinding>inflateInternal(inflater, R.layout.singlefragment_toolbar_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SinglefragmentToolbarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SinglefragmentToolbarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root itself.
    return ViewDataBinding.<SinglefragmentToolbarActivityBinding>inflateInternal(inflater, R.layout.singlefragment_toolbar_activity, null, false, component);
  }

  @NonNull
  public static SinglefragmentToolbarActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SinglefragmentToolbarActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (SinglefragmentToolbarActivityBinding)bind(component, view, R.layout.singlefragment_toolbar_activity);
  }
}

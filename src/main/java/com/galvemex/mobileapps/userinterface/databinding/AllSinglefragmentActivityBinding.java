/*
 * Binds the all_singlefragment_activity layout. It exposes its one id-bearing view, a fragment
 * container, and carries a bindable view model. The view model lives in the protected mViewModel
 * field. The getter reads that field directly, and the abstract setter leaves storing it, watching
 * it and marking the binding dirty to the concrete subclass. Static factories inflate the layout
 * or wrap an existing view, and the non-deprecated ones fill in DataBindingUtil's default
 * component.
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
import androidx.fragment.app.FragmentContainerView;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityViewModel;

/**
 * Views of all_singlefragment_activity that have an id, and the variables the layout binds.
 */
public abstract class AllSinglefragmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView allSinglefragmentFragmentcontainer;

  @Bindable
  protected SingleFragmentActivityViewModel mViewModel;

  protected AllSinglefragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView allSinglefragmentFragmentcontainer) {
    // The subclass passes 1 here, reserving one slot for the observed view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.allSinglefragmentFragmentcontainer = allSinglefragmentFragmentcontainer;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel reads only that
   * field.
   */
  public abstract void setViewModel(@Nullable SingleFragmentActivityViewModel viewModel);

  @Nullable
  public SingleFragmentActivityViewModel getViewModel() {
    // Null until setViewModel is called, and null again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static AllSinglefragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root and using root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllSinglefragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllSinglefragmentActivityBinding>inflateInternal(inflater, R.layout.all_singlefragment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AllSinglefragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllSinglefragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false give a detached view with no parent-derived layout parameters.
    return ViewDataBinding.<AllSinglefragmentActivityBinding>inflateInternal(inflater, R.layout.all_singlefragment_activity, null, false, component);
  }

  @NonNull
  public static AllSinglefragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllSinglefragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of all_singlefragment_activity.
    return (AllSinglefragmentActivityBinding)bind(component, view, R.layout.all_singlefragment_activity);
  }
}

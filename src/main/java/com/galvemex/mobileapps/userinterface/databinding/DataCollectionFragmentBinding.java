/*
 * Declares the typed binding for data_collection_fragment, which exposes no id-bearing views and
 * binds only a DataCollectionViewModel. The inflate overloads without a component pass
 * DataBindingUtil's default component to the ones that take one, which inflate
 * R.layout.data_collection_fragment through ViewDataBinding.inflateInternal; bind casts the base
 * bind result for the same layout.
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
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.DataCollectionViewModel;

/**
 * Views of data_collection_fragment that have an id, and the variables the layout binds.
 */
public abstract class DataCollectionFragmentBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs in a subclass; getViewModel returns it as is.
   */
  @Bindable
  protected DataCollectionViewModel mViewModel;

  /**
   * Takes no view arguments because the layout has no views with ids to expose.
   */
  protected DataCollectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DataCollectionViewModel viewModel);

  @Nullable
  public DataCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DataCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<DataCollectionFragmentBinding>inflateInternal(inflater, R.layout.data_collection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DataCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached.
    return ViewDataBinding.<DataCollectionFragmentBinding>inflateInternal(inflater, R.layout.data_collection_fragment, null, false, component);
  }

  @NonNull
  public static DataCollectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataCollectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Depends on the base bind matching the view to data_collection_fragment, then casts the
    // result.
    return (DataCollectionFragmentBinding)bind(component, view, R.layout.data_collection_fragment);
  }
}

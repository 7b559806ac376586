/*
 * Gives typed access to the appsettings_data_collection_fragment layout: it exposes the layout's
 * five id views as public fields and stores the DataCollectionViewModel the layout binds to.
 * Instances come from the static inflate and bind factories, which pass this layout's resource id
 * to ViewDataBinding. They use DataBindingUtil's default binding component unless one is given.
 * The constructor receives the views, and setViewModel is left abstract.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.appsettings.DataCollectionViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of appsettings_data_collection_fragment that have an id, and the variables the layout binds.
 */
public abstract class AppsettingsDataCollectionFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor, so it stays the same object for
   * the life of the binding and callers can read it directly.
   */
  @NonNull
  public final TextView dataCollectionMessage1;

  @NonNull
  public final TextView dataCollectionMessage2;

  @NonNull
  public final SwitchMaterial dataCollectionOptInSwitch;

  @NonNull
  public final View privacyPolicySwitchBackground;

  /**
   * A ConstraintLayout Barrier is a virtual helper that positions other views and draws nothing
   * itself.
   */
  @NonNull
  public final Barrier privacyPolicySwitchBarrier;

  /**
   * Stores the bound view model; it is null until it is assigned, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected DataCollectionViewModel mViewModel;

  /**
   * The views must arrive in this parameter order. _localFieldCount tells ViewDataBinding how many
   * observable local fields the binding tracks.
   */
  protected AppsettingsDataCollectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dataCollectionMessage1,
      TextView dataCollectionMessage2,
      SwitchMaterial dataCollectionOptInSwitch,
      View privacyPolicySwitchBackground,
      Barrier privacyPolicySwitchBarrier) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataCollectionMessage1 = dataCollectionMessage1;
    this.dataCollectionMessage2 = dataCollectionMessage2;
    this.dataCollectionOptInSwitch = dataCollectionOptInSwitch;
    this.privacyPolicySwitchBackground = privacyPolicySwitchBackground;
    this.privacyPolicySwitchBarrier = privacyPolicySwitchBarrier;
  }

  public abstract void setViewModel(@Nullable DataCollectionViewModel viewModel);

  @Nullable
  public DataCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppsettingsDataCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this call and the four-argument call with that
    // component inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsettingsDataCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppsettingsDataCollectionFragmentBinding>inflateInternal(inflater, R.layout.appsettings_data_collection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AppsettingsDataCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsettingsDataCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view tree is created detached, and layout params that a parent would
    // supply are not applied to the root.
    return ViewDataBinding.<AppsettingsDataCollectionFragmentBinding>inflateInternal(inflater, R.layout.appsettings_data_collection_fragment, null, false, component);
  }

  @NonNull
  public static AppsettingsDataCollectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsettingsDataCollectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // appsettings_data_collection_fragment.
    return (AppsettingsDataCollectionFragmentBinding)bind(component, view, R.layout.appsettings_data_collection_fragment);
  }
}

/*
 * Holds the one view of the managedevices_fragment layout that code reaches by id, the devices
 * RecyclerView, together with the ManageDevicesViewModel that the layout reads. The static inflate
 * overloads build that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that was already inflated from it. Both return a concrete subclass, which also supplies
 * setViewModel. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the matching deprecated overload, so both routes end at the same call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices.ManageDevicesViewModel;

/**
 * Views of managedevices_fragment that have an id, and the variables the layout binds.
 */
public abstract class ManagedevicesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView managedevicesDevicesRecyclerview;

  /**
   * Written only through the subclass's setViewModel, and getViewModel returns it unchanged, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected ManageDevicesViewModel mViewModel;

  protected ManagedevicesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView managedevicesDevicesRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    // A subclass supplies the RecyclerView already found in the inflated tree, so this field is
    // fixed for the binding's lifetime.
    this.managedevicesDevicesRecyclerview = managedevicesDevicesRecyclerview;
  }

  public abstract void setViewModel(@Nullable ManageDevicesViewModel viewModel);

  @Nullable
  public ManageDevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ManagedevicesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagedevicesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManagedevicesFragmentBinding>inflateInternal(inflater, R.layout.managedevices_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ManagedevicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagedevicesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ManagedevicesFragmentBinding>inflateInternal(inflater, R.layout.managedevices_fragment, null, false, component);
  }

  @NonNull
  public static ManagedevicesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagedevicesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The managedevices_fragment layout id is passed so the lookup returns this layout's binding
    // type, which the cast relies on.
    return (ManagedevicesFragmentBinding)bind(component, view, R.layout.managedevices_fragment);
  }
}

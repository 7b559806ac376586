/*
 * Declares the views and the view-model slot of the no-version-available firmware screen. It also
 * provides static methods that either inflate that layout or attach to views already inflated from
 * it. The constructor fills the view fields once, and subclasses implement setViewModel to store
 * and observe the view model.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel;

public abstract class FirmwareUpdateNoVersionAvailableFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final View cardBackground;

  @NonNull
  public final TextView firmwareUpdateTitle;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final TextView updateStatusDescription;

  @NonNull
  public final TextView updateStatusTitle;

  /**
   * Holds the view model last passed to setViewModel. getViewModel returns it and is null until
   * one is set.
   */
  @Bindable
  protected FirmwareUpdateViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass registers. Each view argument
   * must be the matching view from this layout.
   */
  protected FirmwareUpdateNoVersionAvailableFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, View cardBackground,
      TextView firmwareUpdateTitle, ImageView updateIcon, TextView updateStatusDescription,
      TextView updateStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cardBackground = cardBackground;
    this.firmwareUpdateTitle = firmwareUpdateTitle;
    this.updateIcon = updateIcon;
    this.updateStatusDescription = updateStatusDescription;
    this.updateStatusTitle = updateStatusTitle;
  }

  public abstract void setViewModel(@Nullable FirmwareUpdateViewModel viewModel);

  @Nullable
  public FirmwareUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FirmwareUpdateNoVersionAvailableFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; the other component-free overloads take the same
    // route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwareUpdateNoVersionAvailableFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates firmware_update_no_version_available_fragment under root. attachToRoot decides
    // whether the new views are added to root.
    return ViewDataBinding.<FirmwareUpdateNoVersionAvailableFragmentBinding>inflateInternal(inflater, R.layout.firmware_update_no_version_available_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FirmwareUpdateNoVersionAvailableFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwareUpdateNoVersionAvailableFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view of the returned binding is not
    // yet in any hierarchy.
    return ViewDataBinding.<FirmwareUpdateNoVersionAvailableFragmentBinding>inflateInternal(inflater, R.layout.firmware_update_no_version_available_fragment, null, false, component);
  }

  public static FirmwareUpdateNoVersionAvailableFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirmwareUpdateNoVersionAvailableFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout for the cast to this binding type to hold.
    return (FirmwareUpdateNoVersionAvailableFragmentBinding)bind(component, view, R.layout.firmware_update_no_version_available_fragment);
  }
}

/*
 * Declares the typed view holder for the profile data-collection layout. It exposes the back
 * button, the title and details texts, the opt-in switch and a spacer as final fields, plus a
 * bindable view model. The static inflate and bind helpers resolve
 * R.layout.profile_data_collection_fragment through inflateInternal or bind. The component-less
 * overloads pass DataBindingUtil.getDefaultComponent(). The subclass implements setViewModel and
 * drives the switch and back button from the view model.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.myaccount.licenses.ProfileDataCollectionViewModel;

public abstract class ProfileDataCollectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView dataCollectionDetails;

  @NonNull
  public final TextView licenseTitle;

  /**
   * Its checked state and check listener are set by the subclass from the view model.
   */
  @NonNull
  public final SwitchCompat optInSwitch;

  @NonNull
  public final Space spacer;

  /**
   * Holds whatever setViewModel last stored; null before that, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ProfileDataCollectionViewModel mViewModel;

  /**
   * Stores the views the subclass resolved. The base class receives the observable slot count.
   */
  protected ProfileDataCollectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, TextView dataCollectionDetails,
      TextView licenseTitle, SwitchCompat optInSwitch, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.dataCollectionDetails = dataCollectionDetails;
    this.licenseTitle = licenseTitle;
    this.optInSwitch = optInSwitch;
    this.spacer = spacer;
  }

  public abstract void setViewModel(@Nullable ProfileDataCollectionViewModel viewModel);

  @Nullable
  public ProfileDataCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileDataCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDataCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the parent only when attachToRoot is true or for layout parameters, following
    // LayoutInflater rules.
    return ViewDataBinding.<ProfileDataCollectionFragmentBinding>inflateInternal(inflater, R.layout.profile_data_collection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDataCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDataCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach.
    return ViewDataBinding.<ProfileDataCollectionFragmentBinding>inflateInternal(inflater, R.layout.profile_data_collection_fragment, null, false, component);
  }

  @NonNull
  public static ProfileDataCollectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDataCollectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating.
    return (ProfileDataCollectionFragmentBinding)bind(component, view, R.layout.profile_data_collection_fragment);
  }
}

/*
 * Base type for a binding over the location_fda_warning_fragment layout, exposing twelve views
 * from that layout as final fields. These are the title and description texts, an image, a dialog
 * card, and two parallel groups, live-US and not-live-US. Each group is made of a container, a
 * card, an icon button and a text. It also holds the view model that a concrete subclass binds
 * into those views. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.fda.LocationFdaWarningViewModel;

public abstract class LocationFdaWarningFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationFdaDescriptionTextview;

  @NonNull
  public final CardView locationFdaDialogCardView;

  @NonNull
  public final ImageView locationFdaImage;

  @NonNull
  public final ConstraintLayout locationFdaLiveUs;

  @NonNull
  public final CardView locationFdaLiveUsCardview;

  @NonNull
  public final ImageButton locationFdaLiveUsIcon;

  @NonNull
  public final TextView locationFdaLiveUsTextview;

  @NonNull
  public final ConstraintLayout locationFdaNotLiveUs;

  @NonNull
  public final CardView locationFdaNotLiveUsCardview;

  @NonNull
  public final ImageButton locationFdaNotLiveUsIcon;

  @NonNull
  public final TextView locationFdaNotLiveUsTextview;

  @NonNull
  public final TextView locationFdaTitleTextview;

  /**
   * Written through setViewModel and returned by getViewModel; it is null before the first set.
   */
  @Bindable
  protected LocationFdaWarningViewModel mViewModel;

  /**
   * Each view arrives already resolved from the inflated layout. The argument order must match the
   * field assignments below: several arguments share a type, so a swap would still compile but
   * bind the wrong view.
   */
  protected LocationFdaWarningFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView locationFdaDescriptionTextview,
      CardView locationFdaDialogCardView, ImageView locationFdaImage,
      ConstraintLayout locationFdaLiveUs, CardView locationFdaLiveUsCardview,
      ImageButton locationFdaLiveUsIcon, TextView locationFdaLiveUsTextview,
      ConstraintLayout locationFdaNotLiveUs, CardView locationFdaNotLiveUsCardview,
      ImageButton locationFdaNotLiveUsIcon, TextView locationFdaNotLiveUsTextview,
      TextView locationFdaTitleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationFdaDescriptionTextview = locationFdaDescriptionTextview;
    this.locationFdaDialogCardView = locationFdaDialogCardView;
    this.locationFdaImage = locationFdaImage;
    this.locationFdaLiveUs = locationFdaLiveUs;
    this.locationFdaLiveUsCardview = locationFdaLiveUsCardview;
    this.locationFdaLiveUsIcon = locationFdaLiveUsIcon;
    this.locationFdaLiveUsTextview = locationFdaLiveUsTextview;
    this.locationFdaNotLiveUs = locationFdaNotLiveUs;
    this.locationFdaNotLiveUsCardview = locationFdaNotLiveUsCardview;
    this.locationFdaNotLiveUsIcon = locationFdaNotLiveUsIcon;
    this.locationFdaNotLiveUsTextview = locationFdaNotLiveUsTextview;
    this.locationFdaTitleTextview = locationFdaTitleTextview;
  }

  /**
   * The only way to supply a view model; getViewModel returns whatever is held in mViewModel.
   */
  public abstract void setViewModel(@Nullable LocationFdaWarningViewModel viewModel);

  @Nullable
  public LocationFdaWarningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LocationFdaWarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the deprecated Object-typed overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LocationFdaWarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LocationFdaWarningFragmentBinding>inflateInternal(inflater, R.layout.location_fda_warning_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFdaWarningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LocationFdaWarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must place the returned root view in a
    // hierarchy itself.
    return ViewDataBinding.<LocationFdaWarningFragmentBinding>inflateInternal(inflater, R.layout.location_fda_warning_fragment, null, false, component);
  }

  public static LocationFdaWarningFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from location_fda_warning_fragment; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LocationFdaWarningFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view's layout is location_fda_warning_fragment.
    return (LocationFdaWarningFragmentBinding)bind(component, view, R.layout.location_fda_warning_fragment);
  }
}

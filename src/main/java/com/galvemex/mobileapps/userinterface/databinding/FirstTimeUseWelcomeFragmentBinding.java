/*
 * Declares the view fields and the view-model slot for the first-time-use welcome layout, plus
 * static inflate and bind entry points for R.layout.first_time_use_welcome_fragment. The
 * constructor receives each view once from a subclass, which also implements setViewModel to fill
 * mViewModel; getViewModel returns that field. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated siblings, which call into
 * ViewDataBinding.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.firsttimeuse.FirstTimeUseViewModel;

public abstract class FirstTimeUseWelcomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier deviceActionBarrier;

  @NonNull
  public final Button newDevicesButton;

  @NonNull
  public final TextView sonudControlDescription;

  @NonNull
  public final ImageView soundControlIntroductionImage;

  @NonNull
  public final TextView soundControlTitle;

  @Bindable
  protected FirstTimeUseViewModel mViewModel;

  /**
   * Views arrive by position; swapping two arguments of the same type, such as the two TextViews,
   * would still compile but bind the wrong views.
   */
  protected FirstTimeUseWelcomeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier deviceActionBarrier, Button newDevicesButton,
      TextView sonudControlDescription, ImageView soundControlIntroductionImage,
      TextView soundControlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceActionBarrier = deviceActionBarrier;
    this.newDevicesButton = newDevicesButton;
    this.sonudControlDescription = sonudControlDescription;
    this.soundControlIntroductionImage = soundControlIntroductionImage;
    this.soundControlTitle = soundControlTitle;
  }

  /**
   * Null is accepted and leaves getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable FirstTimeUseViewModel viewModel);

  @Nullable
  public FirstTimeUseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FirstTimeUseWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirstTimeUseWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent for layout parameters and attaches to it only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.first_time_use_welcome_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FirstTimeUseWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirstTimeUseWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.first_time_use_welcome_fragment, null, false, component);
  }

  public static FirstTimeUseWelcomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstTimeUseWelcomeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FirstTimeUseWelcomeFragmentBinding)bind(component, view, R.layout.first_time_use_welcome_fragment);
  }
}

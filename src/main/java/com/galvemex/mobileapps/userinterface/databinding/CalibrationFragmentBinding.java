/*
 * Declares the typed binding for the calibration_fragment layout, exposing its one id-bearing
 * FrameLayout and the bound CalibrationViewModel. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, which call
 * ViewDataBinding.inflateInternal with R.layout.calibration_fragment; bind goes the same way
 * through the base bind. A subclass supplies setViewModel, the only way shown here to change
 * mViewModel.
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
import com.galvemex.mobileapps.userinterface.onboardingworkflow.calibration.CalibrationViewModel;

/**
 * Views of calibration_fragment that have an id, and the variables the layout binds.
 */
public abstract class CalibrationFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the implementation passes the view it maps to
   * R.id.calibration_noconectionfragment.
   */
  @NonNull
  public final FrameLayout calibrationNoconectionfragment;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected CalibrationViewModel mViewModel;

  protected CalibrationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout calibrationNoconectionfragment) {
    // _localFieldCount is the number of observable slots the base class tracks; the implementation
    // passes 1, for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.calibrationNoconectionfragment = calibrationNoconectionfragment;
  }

  public abstract void setViewModel(@Nullable CalibrationViewModel viewModel);

  @Nullable
  public CalibrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CalibrationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalibrationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view comes back
    // unattached.
    return ViewDataBinding.<CalibrationFragmentBinding>inflateInternal(inflater, R.layout.calibration_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CalibrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalibrationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<CalibrationFragmentBinding>inflateInternal(inflater, R.layout.calibration_fragment, null, false, component);
  }

  @NonNull
  public static CalibrationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalibrationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalibrationFragmentBinding)bind(component, view, R.layout.calibration_fragment);
  }
}

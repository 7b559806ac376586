/*
 * Declares the view fields and static factories for the sound-control widget layout. The
 * constructor stores references to the buttons, the two guidelines, the circular slider and the
 * two text views. mViewModel holds the bound SoundControlWidgetViewModel. Every inflate and bind
 * overload ends at layout sound_control_widget_fragment through ViewDataBinding.inflateInternal or
 * bind. A subclass supplies setViewModel and the logic that copies model values into the views.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.slider.CircularSliderControl;
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlWidgetViewModel;

public abstract class SoundControlWidgetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button fineTuneButton;

  @NonNull
  public final Guideline soundActionButtonsHorizontalGuideline;

  @NonNull
  public final Guideline soundActionButtonsVerticalGuideline;

  @NonNull
  public final FloatingActionButton soundControlDecreaseValueButton;

  @NonNull
  public final TextView soundControlDescriptionTextView;

  @NonNull
  public final FloatingActionButton soundControlIncreaseValueButton;

  @NonNull
  public final CircularSliderControl soundControlSlider;

  @NonNull
  public final TextView soundControlValueTextView;

  /**
   * Written by the subclass's setViewModel. getViewModel returns null until one is set.
   */
  @Bindable
  protected SoundControlWidgetViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * stored unchanged, so callers must pass them in this order.
   */
  protected SoundControlWidgetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button fineTuneButton, Guideline soundActionButtonsHorizontalGuideline,
      Guideline soundActionButtonsVerticalGuideline,
      FloatingActionButton soundControlDecreaseValueButton,
      TextView soundControlDescriptionTextView,
      FloatingActionButton soundControlIncreaseValueButton, CircularSliderControl soundControlSlider,
      TextView soundControlValueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fineTuneButton = fineTuneButton;
    this.soundActionButtonsHorizontalGuideline = soundActionButtonsHorizontalGuideline;
    this.soundActionButtonsVerticalGuideline = soundActionButtonsVerticalGuideline;
    this.soundControlDecreaseValueButton = soundControlDecreaseValueButton;
    this.soundControlDescriptionTextView = soundControlDescriptionTextView;
    this.soundControlIncreaseValueButton = soundControlIncreaseValueButton;
    this.soundControlSlider = soundControlSlider;
    this.soundControlValueTextView = soundControlValueTextView;
  }

  public abstract void setViewModel(@Nullable SoundControlWidgetViewModel viewModel);

  @Nullable
  public SoundControlWidgetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component. The deprecated
   * overloads pass one explicitly.
   */
  @NonNull
  public static SoundControlWidgetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoundControlWidgetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SoundControlWidgetFragmentBinding>inflateInternal(inflater, R.layout.sound_control_widget_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SoundControlWidgetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoundControlWidgetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root is returned unattached.
    return ViewDataBinding.<SoundControlWidgetFragmentBinding>inflateInternal(inflater, R.layout.sound_control_widget_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static SoundControlWidgetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoundControlWidgetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SoundControlWidgetFragmentBinding)bind(component, view, R.layout.sound_control_widget_fragment);
  }
}

/*
 * Exposes typed references to the id-bearing views of sound_control_fragment, which pair a left
 * and a right set of battery views with a program pager, a tab strip and fragment containers. It
 * also holds the SoundControlViewModel that the layout binds. Static inflate and bind methods
 * route to the ViewDataBinding helpers with this layout id. A concrete subclass supplies the views
 * through the protected constructor and implements setViewModel, while getViewModel reads the
 * shared protected field.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.ProgramPickerTabLayout;
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlViewModel;

/**
 * Views of sound_control_fragment that have an id, and the variables the layout binds.
 */
public abstract class SoundControlFragmentBinding extends ViewDataBinding {
  /**
   * Left and right fields come in pairs of icon, loading animation and status text, one set per
   * side.
   */
  @NonNull
  public final ImageView batteryIconStatusLeft;

  @NonNull
  public final ImageView batteryIconStatusRight;

  @NonNull
  public final LottieAnimationView batteryLoadingLeft;

  @NonNull
  public final LottieAnimationView batteryLoadingRight;

  @NonNull
  public final TextView batteryStatusLeft;

  @NonNull
  public final TextView batteryStatusRight;

  /**
   * A FragmentContainerView hosts a fragment rather than bound content; this one and
   * statusMessageBoard are placeholders that fragments are placed into.
   */
  @NonNull
  public final FragmentContainerView finetuningSnackbarContainer;

  @NonNull
  public final View programSelectorUnderlining;

  @NonNull
  public final TextView soundControlName;

  @NonNull
  public final ViewPager2 soundControlPager;

  @NonNull
  public final ProgramPickerTabLayout soundControlTabs;

  /**
   * A Guideline only positions other views in the constraint layout and draws nothing itself.
   */
  @NonNull
  public final Guideline soundControlToolbarBatteryBarrier;

  @NonNull
  public final FragmentContainerView statusMessageBoard;

  @Bindable
  protected SoundControlViewModel mViewModel;

  /**
   * Several arguments share a type, including the two ImageView, two LottieAnimationView, two
   * FragmentContainerView and several TextView arguments. The order used by the subclass is
   * therefore the only thing that matches each view to its field.
   */
  protected SoundControlFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView batteryIconStatusLeft,
      ImageView batteryIconStatusRight,
      LottieAnimationView batteryLoadingLeft,
      LottieAnimationView batteryLoadingRight,
      TextView batteryStatusLeft,
      TextView batteryStatusRight,
      FragmentContainerView finetuningSnackbarContainer,
      View programSelectorUnderlining,
      TextView soundControlName,
      ViewPager2 soundControlPager,
      ProgramPickerTabLayout soundControlTabs,
      Guideline soundControlToolbarBatteryBarrier,
      FragmentContainerView statusMessageBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryIconStatusLeft = batteryIconStatusLeft;
    this.batteryIconStatusRight = batteryIconStatusRight;
    this.batteryLoadingLeft = batteryLoadingLeft;
    this.batteryLoadingRight = batteryLoadingRight;
    this.batteryStatusLeft = batteryStatusLeft;
    this.batteryStatusRight = batteryStatusRight;
    this.finetuningSnackbarContainer = finetuningSnackbarContainer;
    this.programSelectorUnderlining = programSelectorUnderlining;
    this.soundControlName = soundControlName;
    this.soundControlPager = soundControlPager;
    this.soundControlTabs = soundControlTabs;
    this.soundControlToolbarBatteryBarrier = soundControlToolbarBatteryBarrier;
    this.statusMessageBoard = statusMessageBoard;
  }

  /**
   * Declared abstract. getViewModel reads mViewModel, so an implementation has to assign that
   * field for the getter to see the new model.
   */
  public abstract void setViewModel(@Nullable SoundControlViewModel viewModel);

  @Nullable
  public SoundControlViewModel getViewModel() {
    // Returns null until a model has been stored in the field.
    return mViewModel;
  }

  @NonNull
  public static SoundControlFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoundControlFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.sound_control_fragment into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<SoundControlFragmentBinding>inflateInternal(inflater, R.layout.sound_control_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SoundControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoundControlFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the tree is inflated detached from any parent.
    return ViewDataBinding.<SoundControlFragmentBinding>inflateInternal(inflater, R.layout.sound_control_fragment, null, false, component);
  }

  @NonNull
  public static SoundControlFragmentBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoundControlFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of sound_control_fragment.
    return (SoundControlFragmentBinding)bind(component, view, R.layout.sound_control_fragment);
  }
}

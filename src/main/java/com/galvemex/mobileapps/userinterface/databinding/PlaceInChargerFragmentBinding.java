/*
 * Gives typed, non-null access to four views of the place_in_charger_fragment layout (two
 * LinearLayouts, a next button and a toolbar) and holds the PlaceInChargerViewModel for them.
 * Instances come from inflating that layout or from bind on a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on. setViewModel is
 * abstract, so a concrete subclass decides how a model reaches the views, and getViewModel returns
 * what that subclass stored.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.placeincharger.PlaceInChargerViewModel;

public abstract class PlaceInChargerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Toolbar onboardingToolbar;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Null until a subclass stores a model in setViewModel.
   */
  @Bindable
  protected PlaceInChargerViewModel mViewModel;

  /**
   * _localFieldCount is how many observable locals the subclass registers; each view argument is
   * stored once in a final field.
   */
  protected PlaceInChargerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, Button nextButton, Toolbar onboardingToolbar,
      LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.nextButton = nextButton;
    this.onboardingToolbar = onboardingToolbar;
    this.topContainer = topContainer;
  }

  public abstract void setViewModel(@Nullable PlaceInChargerViewModel viewModel);

  @Nullable
  public PlaceInChargerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlaceInChargerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. Unlike the overload above, it takes the binding component from the caller,
   * and that component may be null.
   */
  @NonNull
  @Deprecated
  public static PlaceInChargerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaceInChargerFragmentBinding>inflateInternal(inflater, R.layout.place_in_charger_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static PlaceInChargerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceInChargerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaceInChargerFragmentBinding>inflateInternal(inflater, R.layout.place_in_charger_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from place_in_charger_fragment instead of inflating a new one.
   */
  public static PlaceInChargerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceInChargerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PlaceInChargerFragmentBinding)bind(component, view, R.layout.place_in_charger_fragment);
  }
}

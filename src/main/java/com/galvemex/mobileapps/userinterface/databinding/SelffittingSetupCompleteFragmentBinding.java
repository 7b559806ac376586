/*
 * Declares typed view handles and a view-model slot for the setup-complete layout, plus static
 * factories that inflate or bind that layout through ViewDataBinding. A concrete subclass supplies
 * setViewModel and the binding logic, and getViewModel returns the protected mViewModel field as
 * subclasses leave it. Every factory uses R.layout.selffitting_setup_complete_fragment and, unless
 * a component is passed, the default binding component from DataBindingUtil.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel;

public abstract class SelffittingSetupCompleteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout selffittingSetupCompleteNoconectionfragment;

  @NonNull
  public final Toolbar selffittingToolbar;

  @NonNull
  public final Button soundProfileComplementedButton;

  @NonNull
  public final ImageView soundProfileCompletedImage;

  @NonNull
  public final TextView soundProfileCompletedMessage;

  @NonNull
  public final TextView soundProfileCompletedTitle;

  @NonNull
  public final View toolbarDivider;

  @Bindable
  protected SelfFittingViewModel mViewModel;

  /**
   * Stores the views a subclass extracted from the inflated layout; _localFieldCount tells the
   * base class how many observable fields that subclass tracks.
   */
  protected SelffittingSetupCompleteFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout selffittingSetupCompleteNoconectionfragment,
      Toolbar selffittingToolbar, Button soundProfileComplementedButton,
      ImageView soundProfileCompletedImage, TextView soundProfileCompletedMessage,
      TextView soundProfileCompletedTitle, View toolbarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selffittingSetupCompleteNoconectionfragment = selffittingSetupCompleteNoconectionfragment;
    this.selffittingToolbar = selffittingToolbar;
    this.soundProfileComplementedButton = soundProfileComplementedButton;
    this.soundProfileCompletedImage = soundProfileCompletedImage;
    this.soundProfileCompletedMessage = soundProfileCompletedMessage;
    this.soundProfileCompletedTitle = soundProfileCompletedTitle;
    this.toolbarDivider = toolbarDivider;
  }

  /**
   * The implementation is expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SelfFittingViewModel viewModel);

  @Nullable
  public SelfFittingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent(); root and attachToRoot
   * behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static SelffittingSetupCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelffittingSetupCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<SelffittingSetupCompleteFragmentBinding>inflateInternal(inflater, R.layout.selffitting_setup_complete_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelffittingSetupCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelffittingSetupCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<SelffittingSetupCompleteFragmentBinding>inflateInternal(inflater, R.layout.selffitting_setup_complete_fragment, null, false, component);
  }

  @NonNull
  public static SelffittingSetupCompleteFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelffittingSetupCompleteFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; a view from another layout fails here.
    return (SelffittingSetupCompleteFragmentBinding)bind(component, view, R.layout.selffitting_setup_complete_fragment);
  }
}

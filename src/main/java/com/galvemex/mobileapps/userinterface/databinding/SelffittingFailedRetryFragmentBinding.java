/*
 * Binds the selffitting_failed_retry_fragment layout to typed view references and to one
 * SelfFittingViewModel variable. Every static inflate and bind method passes that layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass instance that
 * comes back fills the final view fields through the protected constructor. Callers then pass a
 * model to setViewModel, which the subclass implements, and getViewModel reads back the mViewModel
 * field that setter stores.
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

/**
 * Abstract because setViewModel has no body here, so every instance is a subclass that also owns
 * the listener wiring and dirty-flag handling.
 */
public abstract class SelffittingFailedRetryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button retryButton;

  /**
   * Named exactly after the view id selffitting_failed_retru_noconectionfragment, which the
   * subclass maps to this field by id, so renaming one without the other breaks that lookup.
   */
  @NonNull
  public final FrameLayout selffittingFailedRetruNoconectionfragment;

  @NonNull
  public final Toolbar selffittingToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final View toolbarDivider;

  /**
   * Written only by the subclass setter and read through getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected SelfFittingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already cast from the mapped bindings array and are stored in argument order, so that order
   * must match the subclass call.
   */
  protected SelffittingFailedRetryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, TextView description1, TextView description2,
      ImageView icon, Button retryButton, FrameLayout selffittingFailedRetruNoconectionfragment,
      Toolbar selffittingToolbar, TextView title, View toolbarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.description1 = description1;
    this.description2 = description2;
    this.icon = icon;
    this.retryButton = retryButton;
    this.selffittingFailedRetruNoconectionfragment = selffittingFailedRetruNoconectionfragment;
    this.selffittingToolbar = selffittingToolbar;
    this.title = title;
    this.toolbarDivider = toolbarDivider;
  }

  /**
   * Implementations store the model, observe it for changes and schedule a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable SelfFittingViewModel viewModel);

  @Nullable
  public SelfFittingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static SelffittingFailedRetryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the other overloads with a parent end up here.
   */
  @NonNull
  @Deprecated
  public static SelffittingFailedRetryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelffittingFailedRetryFragmentBinding>inflateInternal(inflater, R.layout.selffitting_failed_retry_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static SelffittingFailedRetryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelffittingFailedRetryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelffittingFailedRetryFragmentBinding>inflateInternal(inflater, R.layout.selffitting_failed_retry_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static SelffittingFailedRetryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind is keyed by this layout id, and the result is narrowed to this type.
   */
  @Deprecated
  public static SelffittingFailedRetryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelffittingFailedRetryFragmentBinding)bind(component, view, R.layout.selffitting_failed_retry_fragment);
  }
}

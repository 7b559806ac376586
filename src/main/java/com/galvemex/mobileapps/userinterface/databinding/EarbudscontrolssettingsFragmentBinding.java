/*
 * Gives typed access to the views of the earbud-controls settings layout: twelve TextView fields
 * plus the view model the layout is bound to. Every static inflate and bind helper ends in
 * ViewDataBinding's inflateInternal or bind with the earbudscontrolssettings_fragment layout id.
 * The overloads that take no component pass DataBindingUtil's default component. A subclass
 * supplies setViewModel, and getViewModel returns the protected field that setter writes.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel;

public abstract class EarbudscontrolssettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView doubleTapLabel;

  @NonNull
  public final TextView doubleTapLeft;

  @NonNull
  public final TextView doubleTapRight;

  @NonNull
  public final TextView earbudControlsTv;

  @NonNull
  public final TextView pressHoldLabel;

  @NonNull
  public final TextView pressHoldLeft;

  @NonNull
  public final TextView pressHoldRight;

  @NonNull
  public final TextView shortPressLabel;

  @NonNull
  public final TextView shortPressLeft;

  @NonNull
  public final TextView shortPressRight;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected EarbudsControlsViewModel mViewModel;

  /**
   * The subclass looks up the views and passes them in. _localFieldCount goes to ViewDataBinding,
   * which uses it to size the slots that hold observed objects.
   */
  protected EarbudscontrolssettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTv, TextView doubleTapLabel,
      TextView doubleTapLeft, TextView doubleTapRight, TextView earbudControlsTv,
      TextView pressHoldLabel, TextView pressHoldLeft, TextView pressHoldRight,
      TextView shortPressLabel, TextView shortPressLeft, TextView shortPressRight,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTv = descriptionTv;
    this.doubleTapLabel = doubleTapLabel;
    this.doubleTapLeft = doubleTapLeft;
    this.doubleTapRight = doubleTapRight;
    this.earbudControlsTv = earbudControlsTv;
    this.pressHoldLabel = pressHoldLabel;
    this.pressHoldLeft = pressHoldLeft;
    this.pressHoldRight = pressHoldRight;
    this.shortPressLabel = shortPressLabel;
    this.shortPressLeft = shortPressLeft;
    this.shortPressRight = shortPressRight;
    this.titleTv = titleTv;
  }

  /**
   * Implementations store the model, register it for change callbacks and schedule a rebind, so
   * the views refresh after the next frame rather than at once.
   */
  public abstract void setViewModel(@Nullable EarbudsControlsViewModel viewModel);

  @Nullable
  public EarbudsControlsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot mean what they mean for LayoutInflater. Passing a root without attaching
   * still lets the layout parameters of the inflated root be resolved against that parent.
   */
  @NonNull
  public static EarbudscontrolssettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EarbudscontrolssettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EarbudscontrolssettingsFragmentBinding>inflateInternal(inflater, R.layout.earbudscontrolssettings_fragment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach. The caller must add the returned binding's root view to a
   * hierarchy itself.
   */
  @NonNull
  public static EarbudscontrolssettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EarbudscontrolssettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EarbudscontrolssettingsFragmentBinding>inflateInternal(inflater, R.layout.earbudscontrolssettings_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from earbudscontrolssettings_fragment rather than
   * inflating a new one.
   */
  @NonNull
  public static EarbudscontrolssettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EarbudscontrolssettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EarbudscontrolssettingsFragmentBinding)bind(component, view, R.layout.earbudscontrolssettings_fragment);
  }
}

/*
 * Gives typed access to the views of the earbud serial-numbers layout: an ImageView, two
 * LottieAnimationView progress spinners, five TextViews and the bound view model. The static
 * inflate and bind helpers all resolve against earbudsserialnumbers_fragment. The overloads
 * without a component fall back to DataBindingUtil's default. setViewModel is left to a subclass,
 * and getViewModel returns the protected field that setter assigns.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.serialnumber.EarbudsSerialNumbersViewModel;

public abstract class EarbudsserialnumbersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView earbudsIv;

  @NonNull
  public final LottieAnimationView leftProgressSpinner;

  @NonNull
  public final LottieAnimationView rightProgressSpinner;

  @NonNull
  public final TextView serialNumberLeft;

  @NonNull
  public final TextView serialNumberLeftLabel;

  @NonNull
  public final TextView serialNumberRight;

  @NonNull
  public final TextView serialNumberRightLabel;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected EarbudsSerialNumbersViewModel mViewModel;

  /**
   * The subclass resolves the views and passes them in. The local field count sizes the base
   * class's table of observed objects.
   */
  protected EarbudsserialnumbersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView earbudsIv, LottieAnimationView leftProgressSpinner,
      LottieAnimationView rightProgressSpinner, TextView serialNumberLeft,
      TextView serialNumberLeftLabel, TextView serialNumberRight, TextView serialNumberRightLabel,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earbudsIv = earbudsIv;
    this.leftProgressSpinner = leftProgressSpinner;
    this.rightProgressSpinner = rightProgressSpinner;
    this.serialNumberLeft = serialNumberLeft;
    this.serialNumberLeftLabel = serialNumberLeftLabel;
    this.serialNumberRight = serialNumberRight;
    this.serialNumberRightLabel = serialNumberRightLabel;
    this.titleTv = titleTv;
  }

  /**
   * Implementations register the model for property callbacks and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable EarbudsSerialNumbersViewModel viewModel);

  @Nullable
  public EarbudsSerialNumbersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot mean what they mean for LayoutInflater. The root also supplies layout
   * parameters when the view is not attached.
   */
  @NonNull
  public static EarbudsserialnumbersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EarbudsserialnumbersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EarbudsserialnumbersFragmentBinding>inflateInternal(inflater, R.layout.earbudsserialnumbers_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The caller must attach the root view to a hierarchy.
   */
  @NonNull
  public static EarbudsserialnumbersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EarbudsserialnumbersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EarbudsserialnumbersFragmentBinding>inflateInternal(inflater, R.layout.earbudsserialnumbers_fragment, null, false, component);
  }

  /**
   * Wraps an already-inflated earbudsserialnumbers_fragment view instead of creating one.
   */
  @NonNull
  public static EarbudsserialnumbersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EarbudsserialnumbersFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EarbudsserialnumbersFragmentBinding)bind(component, view, R.layout.earbudsserialnumbers_fragment);
  }
}

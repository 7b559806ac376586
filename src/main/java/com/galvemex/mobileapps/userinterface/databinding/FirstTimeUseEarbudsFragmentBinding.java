/*
 * Declares the view fields and the view-model slot for the first-time-use earbuds introduction
 * layout, plus static inflate and bind entry points for R.layout.first_time_use_earbuds_fragment.
 * A subclass supplies the views through the constructor and implements setViewModel, which fills
 * mViewModel; getViewModel returns that field. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated siblings.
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

public abstract class FirstTimeUseEarbudsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier deviceActionBarrier;

  /**
   * Description of the devices during the introduction.
   */
  @NonNull
  public final TextView earbudsIntroductionDescription;

  /**
   * Image of the devices during the introduction.
   */
  @NonNull
  public final ImageView earbudsIntroductionImage;

  /**
   * Title of the devices during the introduction.
   */
  @NonNull
  public final TextView earbudsIntroductionTitle;

  /**
   * The subclass sets this button's click listener from the view model.
   */
  @NonNull
  public final Button newDevicesButton;

  @Bindable
  protected FirstTimeUseViewModel mViewModel;

  protected FirstTimeUseEarbudsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier deviceActionBarrier, TextView earbudsIntroductionDescription,
      ImageView earbudsIntroductionImage, TextView earbudsIntroductionTitle,
      Button newDevicesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceActionBarrier = deviceActionBarrier;
    this.earbudsIntroductionDescription = earbudsIntroductionDescription;
    this.earbudsIntroductionImage = earbudsIntroductionImage;
    this.earbudsIntroductionTitle = earbudsIntroductionTitle;
    this.newDevicesButton = newDevicesButton;
  }

  /**
   * Implementations store the model in mViewModel, register it for change notifications and
   * schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable FirstTimeUseViewModel viewModel);

  @Nullable
  public FirstTimeUseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FirstTimeUseEarbudsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirstTimeUseEarbudsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.first_time_use_earbuds_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FirstTimeUseEarbudsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirstTimeUseEarbudsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.first_time_use_earbuds_fragment, null, false, component);
  }

  public static FirstTimeUseEarbudsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstTimeUseEarbudsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FirstTimeUseEarbudsFragmentBinding)bind(component, view, R.layout.first_time_use_earbuds_fragment);
  }
}

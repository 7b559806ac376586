/*
 * Declares the typed binding for classic_bluetooth_fragment: nine final fields hold the layout's
 * views that carry ids, including ConstraintLayout helpers and an AppCompat Toolbar, and a
 * protected field holds the bound ClassicBluetoothViewModel. All view fields are set once by the
 * constructor, whose parameters follow the field order. The inflate overloads without a component
 * pass DataBindingUtil's default component on to ViewDataBinding.inflateInternal with
 * R.layout.classic_bluetooth_fragment, and bind casts the base bind result for the same layout.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.ClassicBluetoothViewModel;

/**
 * Views of classic_bluetooth_fragment that have an id, and the variables the layout binds.
 */
public abstract class ClassicBluetoothFragmentBinding extends ViewDataBinding {
  /**
   * Final and non-null: pointing at a different view means creating a new binding, not assigning
   * this field.
   */
  @NonNull
  public final Button devicePairingConnectedButton;

  @NonNull
  public final ImageView devicePairingImage;

  @NonNull
  public final ScrollView devicePairingInfoBody;

  /**
   * A separate view from devicePairingSupportTextLink below; the two names differ only in word
   * order.
   */
  @NonNull
  public final TextView devicePairingSupportLinkText;

  @NonNull
  public final TextView devicePairingSupportTextLink;

  /**
   * Barrier and Guideline are ConstraintLayout positioning helpers, not drawn content.
   */
  @NonNull
  public final Barrier infoBarrier;

  @NonNull
  public final Guideline infoGuideline;

  /**
   * An androidx.appcompat Toolbar, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar onboardingToolbar;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Null until a subclass's setViewModel stores one; getViewModel returns it unchanged.
   */
  @Bindable
  protected ClassicBluetoothViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class as the number of observable slots to track.
   */
  protected ClassicBluetoothFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button devicePairingConnectedButton,
      ImageView devicePairingImage,
      ScrollView devicePairingInfoBody,
      TextView devicePairingSupportLinkText,
      TextView devicePairingSupportTextLink,
      Barrier infoBarrier,
      Guideline infoGuideline,
      Toolbar onboardingToolbar,
      LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devicePairingConnectedButton = devicePairingConnectedButton;
    this.devicePairingImage = devicePairingImage;
    this.devicePairingInfoBody = devicePairingInfoBody;
    this.devicePairingSupportLinkText = devicePairingSupportLinkText;
    this.devicePairingSupportTextLink = devicePairingSupportTextLink;
    this.infoBarrier = infoBarrier;
    this.infoGuideline = infoGuideline;
    this.onboardingToolbar = onboardingToolbar;
    this.topContainer = topContainer;
  }

  /**
   * Abstract, so a subclass decides how a new view model is observed and when views are refreshed.
   */
  public abstract void setViewModel(@Nullable ClassicBluetoothViewModel viewModel);

  @Nullable
  public ClassicBluetoothViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClassicBluetoothFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassicBluetoothFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassicBluetoothFragmentBinding>inflateInternal(inflater, R.layout.classic_bluetooth_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClassicBluetoothFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassicBluetoothFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned view is not attached anywhere.
    return ViewDataBinding.<ClassicBluetoothFragmentBinding>inflateInternal(inflater, R.layout.classic_bluetooth_fragment, null, false, component);
  }

  @NonNull
  public static ClassicBluetoothFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassicBluetoothFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClassicBluetoothFragmentBinding)bind(component, view, R.layout.classic_bluetooth_fragment);
  }
}

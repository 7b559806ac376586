/*
 * Declares typed handles for the views of the connection-lost layout, plus the bindable view-model
 * field. It also provides the static entry points that build a binding, either by inflating
 * R.layout.pairing_connection_lost_fragment or by attaching to a view that has already been
 * inflated. A subclass must supply setViewModel and find the views; this constructor only stores
 * the views it is given. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connectionlost.ConnectionLostViewModel;

public abstract class PairingConnectionLostFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkmark1;

  @NonNull
  public final ImageView checkmark2;

  @NonNull
  public final TextView connectionSupportHelpLink;

  @NonNull
  public final Space containerEndSpace;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final Barrier deviceActionBarrier;

  @NonNull
  public final ImageView disconnectionImage;

  @NonNull
  public final TextView disconnectionStep1;

  @NonNull
  public final TextView disconnectionStep2;

  @NonNull
  public final TextView disconnectionTitle;

  @NonNull
  public final Button newDevicesButton;

  @NonNull
  public final Toolbar onboardingToolbar;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Holds the current model; the subclass's setViewModel writes it and getViewModel returns it.
   */
  @Bindable
  protected ConnectionLostViewModel mViewModel;

  protected PairingConnectionLostFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkmark1, ImageView checkmark2,
      TextView connectionSupportHelpLink, Space containerEndSpace, ScrollView content,
      Barrier deviceActionBarrier, ImageView disconnectionImage, TextView disconnectionStep1,
      TextView disconnectionStep2, TextView disconnectionTitle, Button newDevicesButton,
      Toolbar onboardingToolbar, LinearLayout topContainer) {
    // _localFieldCount tells the base class how many observable objects the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkmark1 = checkmark1;
    this.checkmark2 = checkmark2;
    this.connectionSupportHelpLink = connectionSupportHelpLink;
    this.containerEndSpace = containerEndSpace;
    this.content = content;
    this.deviceActionBarrier = deviceActionBarrier;
    this.disconnectionImage = disconnectionImage;
    this.disconnectionStep1 = disconnectionStep1;
    this.disconnectionStep2 = disconnectionStep2;
    this.disconnectionTitle = disconnectionTitle;
    this.newDevicesButton = newDevicesButton;
    this.onboardingToolbar = onboardingToolbar;
    this.topContainer = topContainer;
  }

  /**
   * The subclass must store the model, watch it for changes and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ConnectionLostViewModel viewModel);

  @Nullable
  public ConnectionLostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PairingConnectionLostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PairingConnectionLostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as the parent; attachToRoot decides whether the new view is
    // added to root, and root may be null.
    return ViewDataBinding.<PairingConnectionLostFragmentBinding>inflateInternal(inflater, R.layout.pairing_connection_lost_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PairingConnectionLostFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PairingConnectionLostFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<PairingConnectionLostFragmentBinding>inflateInternal(inflater, R.layout.pairing_connection_lost_fragment, null, false, component);
  }

  public static PairingConnectionLostFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PairingConnectionLostFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind creates a binding for this layout id over the view; the cast requires view to
    // be the root of pairing_connection_lost_fragment.
    return (PairingConnectionLostFragmentBinding)bind(component, view, R.layout.pairing_connection_lost_fragment);
  }
}

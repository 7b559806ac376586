/*
 * Gives typed, non-null access to five views of the pairing_discovery_fragment layout and holds
 * the PairingDiscoveryViewModel that drives them. The static inflate methods create an instance by
 * inflating that layout, while bind wraps a view that is already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the ones that take one. setViewModel is
 * abstract, so a concrete subclass such as PairingDiscoveryFragmentBindingImpl stores a new model
 * and pushes it into the views, and getViewModel only reads back what that subclass stored.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery.PairingDiscoveryViewModel;

public abstract class PairingDiscoveryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout foundSomethingView;

  @NonNull
  public final Toolbar onboardingToolbar;

  @NonNull
  public final RecyclerView pairingdiscoveryDiscovereddevicesRecyclerview;

  @NonNull
  public final TextView pairingdiscoveryTitleTextview;

  /**
   * A plain View rather than a widget; the Impl switches it between GONE and VISIBLE from the
   * model's isRecyclerViewEmpty() result.
   */
  @NonNull
  public final View view;

  /**
   * Stays null until setViewModel in the Impl stores a model, and becomes null again if null is
   * passed there.
   */
  @Bindable
  protected PairingDiscoveryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable locals the subclass will register. Each view
   * argument must already be the located view of this layout, since it is kept in a final field
   * and never reassigned.
   */
  protected PairingDiscoveryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout foundSomethingView, Toolbar onboardingToolbar,
      RecyclerView pairingdiscoveryDiscovereddevicesRecyclerview,
      TextView pairingdiscoveryTitleTextview, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foundSomethingView = foundSomethingView;
    this.onboardingToolbar = onboardingToolbar;
    this.pairingdiscoveryDiscovereddevicesRecyclerview = pairingdiscoveryDiscovereddevicesRecyclerview;
    this.pairingdiscoveryTitleTextview = pairingdiscoveryTitleTextview;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable PairingDiscoveryViewModel viewModel);

  @Nullable
  public PairingDiscoveryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PairingDiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PairingDiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PairingDiscoveryFragmentBinding>inflateInternal(inflater, R.layout.pairing_discovery_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static PairingDiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PairingDiscoveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PairingDiscoveryFragmentBinding>inflateInternal(inflater, R.layout.pairing_discovery_fragment, null, false, component);
  }

  public static PairingDiscoveryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PairingDiscoveryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PairingDiscoveryFragmentBinding)bind(component, view, R.layout.pairing_discovery_fragment);
  }
}

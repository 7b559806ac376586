/*
 * Gives typed access to the selffitting_acoustic_switching_fragment layout: one id-bearing
 * FrameLayout, a bindable SelfFittingViewModel variable, and static factories that inflate the
 * layout or bind an existing view. setViewModel is abstract, so the concrete binding decides how a
 * new model is observed and rebound. getViewModel only returns whatever mViewModel holds. Every
 * factory passes R.layout.selffitting_acoustic_switching_fragment to ViewDataBinding, which picks
 * the concrete subclass.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel;

/**
 * Views of selffitting_acoustic_switching_fragment that have an id, and the variables the layout binds.
 */
public abstract class SelffittingAcousticSwitchingFragmentBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from the bindings array by id.
   */
  @NonNull
  public final FrameLayout selffittingAcousticSwitchingNoconectionfragment;

  @Bindable
  protected SelfFittingViewModel mViewModel;

  protected SelffittingAcousticSwitchingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout selffittingAcousticSwitchingNoconectionfragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selffittingAcousticSwitchingNoconectionfragment = selffittingAcousticSwitchingNoconectionfragment;
  }

  /**
   * An implementation must store the model in mViewModel, because getViewModel reads nothing else.
   */
  public abstract void setViewModel(@Nullable SelfFittingViewModel viewModel);

  @Nullable
  public SelfFittingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelffittingAcousticSwitchingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelffittingAcousticSwitchingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, as in LayoutInflater.inflate.
    return ViewDataBinding.<SelffittingAcousticSwitchingFragmentBinding>inflateInternal(inflater, R.layout.selffitting_acoustic_switching_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelffittingAcousticSwitchingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelffittingAcousticSwitchingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<SelffittingAcousticSwitchingFragmentBinding>inflateInternal(inflater, R.layout.selffitting_acoustic_switching_fragment, null, false, component);
  }

  @NonNull
  public static SelffittingAcousticSwitchingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelffittingAcousticSwitchingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding class registered for this layout id.
    return (SelffittingAcousticSwitchingFragmentBinding)bind(component, view, R.layout.selffitting_acoustic_switching_fragment);
  }
}

/*
 * Base type for the hearing-aids settings screen binding. It holds the HearingAidsViewModel the
 * layout reads and offers static factories that inflate R.layout.hearingaids_fragment or wrap a
 * view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. A subclass supplies setViewModel,
 * which must store into mViewModel for getViewModel to return it.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel;

/**
 * Views of hearingaids_fragment that have an id, and the variables the layout binds.
 */
public abstract class HearingaidsFragmentBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected HearingAidsViewModel mViewModel;

  protected HearingaidsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HearingAidsViewModel viewModel);

  @Nullable
  public HearingAidsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HearingaidsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HearingaidsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HearingaidsFragmentBinding>inflateInternal(inflater, R.layout.hearingaids_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HearingaidsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HearingaidsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<HearingaidsFragmentBinding>inflateInternal(inflater, R.layout.hearingaids_fragment, null, false, component);
  }

  @NonNull
  public static HearingaidsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HearingaidsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id. The view must be the root of a
    // hearingaids_fragment layout.
    return (HearingaidsFragmentBinding)bind(component, view, R.layout.hearingaids_fragment);
  }
}

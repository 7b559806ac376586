/*
 * Base type for the closed program-list screen. It has no public view fields, only the
 * ProgramListClosedViewModel slot, plus static factories that inflate
 * volumecontrol_programlistclosed_fragment or bind to a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default component, and subclasses implement
 * setViewModel.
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
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.closed.ProgramListClosedViewModel;

/**
 * Views of volumecontrol_programlistclosed_fragment that have an id, and the variables the layout binds.
 */
public abstract class VolumecontrolProgramlistclosedFragmentBinding extends ViewDataBinding {
  /**
   * Written only through a subclass's setViewModel; getViewModel returns it, and it is null until
   * a model is set.
   */
  @Bindable
  protected ProgramListClosedViewModel mViewModel;

  /**
   * Only the observed-slot count is passed on, because the layout gives no view an id that would
   * need a public field.
   */
  protected VolumecontrolProgramlistclosedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ProgramListClosedViewModel viewModel);

  @Nullable
  public ProgramListClosedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VolumecontrolProgramlistclosedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Per LayoutInflater, the inflated view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolumecontrolProgramlistclosedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VolumecontrolProgramlistclosedFragmentBinding>inflateInternal(inflater, R.layout.volumecontrol_programlistclosed_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VolumecontrolProgramlistclosedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolumecontrolProgramlistclosedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<VolumecontrolProgramlistclosedFragmentBinding>inflateInternal(inflater, R.layout.volumecontrol_programlistclosed_fragment, null, false, component);
  }

  @NonNull
  public static VolumecontrolProgramlistclosedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolumecontrolProgramlistclosedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // volumecontrol_programlistclosed_fragment.
    return (VolumecontrolProgramlistclosedFragmentBinding)bind(component, view, R.layout.volumecontrol_programlistclosed_fragment);
  }
}

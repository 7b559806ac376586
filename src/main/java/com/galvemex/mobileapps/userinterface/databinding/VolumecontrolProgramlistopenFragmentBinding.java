/*
 * Base type for the open program-list screen. It exposes the RelativeLayout container and the
 * RecyclerView of programs from volumecontrol_programlistopen_fragment, plus a
 * ProgramListOpenViewModel slot that subclasses fill through setViewModel. The static inflate
 * methods inflate that layout and return it typed, and bind wraps a view already inflated from it.
 * Overloads without a component delegate with DataBindingUtil's default component.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenViewModel;

/**
 * Views of volumecontrol_programlistopen_fragment that have an id, and the variables the layout binds.
 */
public abstract class VolumecontrolProgramlistopenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout volumecontrolContainer;

  @NonNull
  public final RecyclerView volumecontrolProgramlistPrograms;

  /**
   * Written only by a subclass's setViewModel and read back by getViewModel; it is null until a
   * model is set.
   */
  @Bindable
  protected ProgramListOpenViewModel mViewModel;

  /**
   * The two views are supplied by the subclass from its mapping of the inflated layout;
   * _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  protected VolumecontrolProgramlistopenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout volumecontrolContainer,
      RecyclerView volumecontrolProgramlistPrograms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.volumecontrolContainer = volumecontrolContainer;
    this.volumecontrolProgramlistPrograms = volumecontrolProgramlistPrograms;
  }

  public abstract void setViewModel(@Nullable ProgramListOpenViewModel viewModel);

  @Nullable
  public ProgramListOpenViewModel getViewModel() {
    // Returns whatever model was last stored, with no copy, or null if none was stored.
    return mViewModel;
  }

  @NonNull
  public static VolumecontrolProgramlistopenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Per LayoutInflater, the layout is added to root only when attachToRoot is true; with false,
    // root only shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolumecontrolProgramlistopenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates volumecontrol_programlistopen_fragment and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<VolumecontrolProgramlistopenFragmentBinding>inflateInternal(inflater, R.layout.volumecontrol_programlistopen_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VolumecontrolProgramlistopenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolumecontrolProgramlistopenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no parent-derived layout
    // params.
    return ViewDataBinding.<VolumecontrolProgramlistopenFragmentBinding>inflateInternal(inflater, R.layout.volumecontrol_programlistopen_fragment, null, false, component);
  }

  @NonNull
  public static VolumecontrolProgramlistopenFragmentBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads without a component pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolumecontrolProgramlistopenFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // volumecontrol_programlistopen_fragment.
    return (VolumecontrolProgramlistopenFragmentBinding)bind(component, view, R.layout.volumecontrol_programlistopen_fragment);
  }
}

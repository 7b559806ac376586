/*
 * Base for the programs_fragment layout binding: it exposes a FrameLayout and a RecyclerView as
 * final fields, holds the ProgramsViewModel, and offers static inflate and bind methods for that
 * layout. The subclass supplies the views through the constructor and implements setViewModel. The
 * shorter overloads forward with DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.programs.view.ProgramsViewModel;

/**
 * Views of programs_fragment that have an id, and the variables the layout binds.
 */
public abstract class ProgramsFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass finds by id.
   */
  @NonNull
  public final FrameLayout programsNoconnectionfragment;

  @NonNull
  public final RecyclerView volumecontrolProgrameditlistPrograms;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected ProgramsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses.
   */
  protected ProgramsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout programsNoconnectionfragment,
      RecyclerView volumecontrolProgrameditlistPrograms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programsNoconnectionfragment = programsNoconnectionfragment;
    this.volumecontrolProgrameditlistPrograms = volumecontrolProgrameditlistPrograms;
  }

  public abstract void setViewModel(@Nullable ProgramsViewModel viewModel);

  @Nullable
  public ProgramsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProgramsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ProgramsFragmentBinding>inflateInternal(inflater, R.layout.programs_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<ProgramsFragmentBinding>inflateInternal(inflater, R.layout.programs_fragment, null, false, component);
  }

  @NonNull
  public static ProgramsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from programs_fragment.
    return (ProgramsFragmentBinding)bind(component, view, R.layout.programs_fragment);
  }
}

/*
 * Base for the programs_programlist_listitem layout binding: it holds the ProgramsItemViewModel
 * and offers static inflate and bind methods for that layout, with no view exposed as a field. The
 * subclass implements setViewModel. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent().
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
import com.galvemex.mobileapps.userinterface.settings.programs.view.ProgramsItemViewModel;

/**
 * Views of programs_programlist_listitem that have an id, and the variables the layout binds.
 */
public abstract class ProgramsProgramlistListitemBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a model; read by getViewModel.
   */
  @Bindable
  protected ProgramsItemViewModel mViewModel;

  /**
   * The subclass chooses the number of observable slots.
   */
  protected ProgramsProgramlistListitemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ProgramsItemViewModel viewModel);

  @Nullable
  public ProgramsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProgramsProgramlistListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramsProgramlistListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgramsProgramlistListitemBinding>inflateInternal(inflater, R.layout.programs_programlist_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramsProgramlistListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramsProgramlistListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ProgramsProgramlistListitemBinding>inflateInternal(inflater, R.layout.programs_programlist_listitem, null, false, component);
  }

  @NonNull
  public static ProgramsProgramlistListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramsProgramlistListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from programs_programlist_listitem.
    return (ProgramsProgramlistListitemBinding)bind(component, view, R.layout.programs_programlist_listitem);
  }
}

/*
 * Gives typed access to the relax_program_fragment layout: its one id-bearing view,
 * relax_sound_control_fragment_container, and static factories that either inflate the layout or
 * bind a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.relax_program_fragment, so the data binding library picks the concrete
 * subclass from that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

/**
 * Views of relax_program_fragment that have an id, and the variables the layout binds.
 */
public abstract class RelaxProgramFragmentBinding extends ViewDataBinding {
  /**
   * The subclass constructor supplies this FrameLayout, found by its id in the inflated tree.
   */
  @NonNull
  public final FrameLayout relaxSoundControlFragmentContainer;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and it is
   * passed unchanged to ViewDataBinding.
   */
  protected RelaxProgramFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout relaxSoundControlFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relaxSoundControlFragmentContainer = relaxSoundControlFragmentContainer;
  }

  @NonNull
  public static RelaxProgramFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelaxProgramFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout params and the view is not added to it.
    return ViewDataBinding.<RelaxProgramFragmentBinding>inflateInternal(inflater, R.layout.relax_program_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RelaxProgramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelaxProgramFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied until the caller adds
    // the view to a parent.
    return ViewDataBinding.<RelaxProgramFragmentBinding>inflateInternal(inflater, R.layout.relax_program_fragment, null, false, component);
  }

  @NonNull
  public static RelaxProgramFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelaxProgramFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding class registered for this layout id.
    return (RelaxProgramFragmentBinding)bind(component, view, R.layout.relax_program_fragment);
  }
}

/*
 * Abstract binding for one row of the open program list, holding the row's
 * ProgramListOpenItemViewModel. Its static inflate and bind methods create the layout-specific
 * subclass through ViewDataBinding using the DataBindingUtil default component.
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
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenItemViewModel;

/**
 * Views of volumecontrol_programlistopen_listitem that have an id, and the variables the layout binds.
 */
public abstract class VolumecontrolProgramlistopenListitemBinding extends ViewDataBinding {
  /**
   * Marked bindable and set only through the subclass's setViewModel, which also marks the views
   * dirty.
   */
  @Bindable
  protected ProgramListOpenItemViewModel mViewModel;

  /**
   * The local field count tells the base class how many observables the subclass will register.
   */
  protected VolumecontrolProgramlistopenListitemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views at once.
   */
  public abstract void setViewModel(@Nullable ProgramListOpenItemViewModel viewModel);

  @Nullable
  public ProgramListOpenItemViewModel getViewModel() {
    // Returns whatever model was last set; null before the first setViewModel or after setting
    // null.
    return mViewModel;
  }

  @NonNull
  public static VolumecontrolProgramlistopenListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolumecontrolProgramlistopenListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class the base class builds for the inflated view tree.
    return ViewDataBinding.<VolumecontrolProgramlistopenListitemBinding>inflateInternal(inflater, R.layout.volumecontrol_programlistopen_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static VolumecontrolProgramlistopenListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolumecontrolProgramlistopenListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the row comes back detached and the caller,
    // such as a list adapter, attaches it.
    return ViewDataBinding.<VolumecontrolProgramlistopenListitemBinding>inflateInternal(inflater, R.layout.volumecontrol_programlistopen_listitem, null, false, component);
  }

  @NonNull
  public static VolumecontrolProgramlistopenListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolumecontrolProgramlistopenListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view, which must come from this layout, and casts the base
    // result to this type.
    return (VolumecontrolProgramlistopenListitemBinding)bind(component, view, R.layout.volumecontrol_programlistopen_listitem);
  }
}

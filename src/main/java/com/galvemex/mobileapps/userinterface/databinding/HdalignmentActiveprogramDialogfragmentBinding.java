/*
 * Binding type for hdalignment_activeprogram_dialogfragment, whose only bound state is an
 * HDAlignmentActiveProgramDialogViewModel. It exposes no view fields. Instances come from the
 * inflate overloads, which inflate the layout, or from bind, which attaches to a view already
 * inflated from it. The model is supplied through the abstract setViewModel and stored in
 * mViewModel, which getViewModel returns.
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
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.hdalignmentactiveprogramdialog.HDAlignmentActiveProgramDialogViewModel;

/**
 * Views of hdalignment_activeprogram_dialogfragment that have an id, and the variables the layout binds.
 */
public abstract class HdalignmentActiveprogramDialogfragmentBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can write it in setViewModel. It is null before that.
   */
  @Bindable
  protected HDAlignmentActiveProgramDialogViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sizes the subclass's observable slots.
   */
  protected HdalignmentActiveprogramDialogfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HDAlignmentActiveProgramDialogViewModel viewModel);

  @Nullable
  public HDAlignmentActiveProgramDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HdalignmentActiveprogramDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HdalignmentActiveprogramDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null component is handed to the binding for its adapters. The non-deprecated overloads
    // pass DataBindingUtil's default instead.
    return ViewDataBinding.<HdalignmentActiveprogramDialogfragmentBinding>inflateInternal(inflater, R.layout.hdalignment_activeprogram_dialogfragment, root, attachToRoot, component);
  }

  @NonNull
  public static HdalignmentActiveprogramDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HdalignmentActiveprogramDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<HdalignmentActiveprogramDialogfragmentBinding>inflateInternal(inflater, R.layout.hdalignment_activeprogram_dialogfragment, null, false, component);
  }

  @NonNull
  public static HdalignmentActiveprogramDialogfragmentBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating anything, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HdalignmentActiveprogramDialogfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from hdalignment_activeprogram_dialogfragment.
    return (HdalignmentActiveprogramDialogfragmentBinding)bind(component, view, R.layout.hdalignment_activeprogram_dialogfragment);
  }
}

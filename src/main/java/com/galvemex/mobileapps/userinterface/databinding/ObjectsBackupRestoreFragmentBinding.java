/*
 * Exposes the views of the objects_backup_restore_fragment layout as typed fields and holds the
 * ObjectsBackupRestoreViewModel they are bound to. Static factories either inflate that layout or
 * wrap a view already inflated from it. The inflate and bind overloads without a component
 * argument pass the library's default component to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.objects_backup_restore_fragment. setViewModel is abstract,
 * so a subclass decides how a new view model triggers a rebind, and getViewModel just returns the
 * stored field.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.objectsbackuprestore.ObjectsBackupRestoreViewModel;

public abstract class ObjectsBackupRestoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFittingParameterBackup;

  @NonNull
  public final Button buttonFittingParameterRestore;

  @NonNull
  public final View dividerFittingParameterBackup;

  @NonNull
  public final View dividerFittingParameterRestore;

  /**
   * Set by the subclass's setViewModel and null until then, so getViewModel can return null.
   */
  @Bindable
  protected ObjectsBackupRestoreViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up and only stores them; _localFieldCount tells
   * the base class how many observables the subclass will register.
   */
  protected ObjectsBackupRestoreFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonFittingParameterBackup, Button buttonFittingParameterRestore,
      View dividerFittingParameterBackup, View dividerFittingParameterRestore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFittingParameterBackup = buttonFittingParameterBackup;
    this.buttonFittingParameterRestore = buttonFittingParameterRestore;
    this.dividerFittingParameterBackup = dividerFittingParameterBackup;
    this.dividerFittingParameterRestore = dividerFittingParameterRestore;
  }

  public abstract void setViewModel(@Nullable ObjectsBackupRestoreViewModel viewModel);

  @Nullable
  public ObjectsBackupRestoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObjectsBackupRestoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObjectsBackupRestoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root there is nothing to attach to, so attachToRoot then has no effect on where
    // the view ends up.
    return ViewDataBinding.<ObjectsBackupRestoreFragmentBinding>inflateInternal(inflater, R.layout.objects_backup_restore_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ObjectsBackupRestoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObjectsBackupRestoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ObjectsBackupRestoreFragmentBinding>inflateInternal(inflater, R.layout.objects_backup_restore_fragment, null, false, component);
  }

  public static ObjectsBackupRestoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObjectsBackupRestoreFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic binding that the library returns for this layout id to this class; view is
    // expected to be the root of objects_backup_restore_fragment.
    return (ObjectsBackupRestoreFragmentBinding)bind(component, view, R.layout.objects_backup_restore_fragment);
  }
}

/*
 * Binding type for filesystem_fragment that exposes two text views, leftSharedClientData and
 * rightSharedClientData, plus a FileSystemViewModel slot. The subclass constructor receives both
 * views already looked up and stores them. After that they stay final for the binding's lifetime.
 * The inflate and bind overloads resolve to ViewDataBinding with the filesystem_fragment layout
 * id, and setViewModel is left to the subclass.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.filesystem.FileSystemViewModel;

/**
 * Views of filesystem_fragment that have an id, and the variables the layout binds.
 */
public abstract class FilesystemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftSharedClientData;

  @NonNull
  public final TextView rightSharedClientData;

  @Bindable
  protected FileSystemViewModel mViewModel;

  /**
   * The two TextView arguments must be views from the same inflated layout. _localFieldCount is
   * passed on to ViewDataBinding as the number of observable slots the subclass uses.
   */
  protected FilesystemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftSharedClientData,
      TextView rightSharedClientData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftSharedClientData = leftSharedClientData;
    this.rightSharedClientData = rightSharedClientData;
  }

  public abstract void setViewModel(@Nullable FileSystemViewModel viewModel);

  @Nullable
  public FileSystemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilesystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates filesystem_fragment and returns its binding typed as this class.
    return ViewDataBinding.<FilesystemFragmentBinding>inflateInternal(inflater, R.layout.filesystem_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FilesystemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FilesystemFragmentBinding>inflateInternal(inflater, R.layout.filesystem_fragment, null, false, component);
  }

  @NonNull
  public static FilesystemFragmentBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesystemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilesystemFragmentBinding)bind(component, view, R.layout.filesystem_fragment);
  }
}

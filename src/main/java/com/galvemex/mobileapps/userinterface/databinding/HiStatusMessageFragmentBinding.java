/*
 * Exposes the three id-bearing views of the hi_status_message_fragment layout as final fields: a
 * message text, an action text and the LinearLayout that holds them. Static factories either
 * inflate that layout or bind a view that is already inflated. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * R.layout.hi_status_message_fragment to ViewDataBinding. The layout declares no variables, so
 * this class carries views only.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

/**
 * Views of hi_status_message_fragment that have an id, and the variables the layout binds.
 */
public abstract class HiStatusMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView snackbarAction;

  @NonNull
  public final LinearLayout snackbarDialog;

  @NonNull
  public final TextView snackbarMessage;

  /**
   * Receives views the subclass has already looked up; _localFieldCount sets how many observable
   * slots the base class reserves, and the subclass shown passes 0.
   */
  protected HiStatusMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView snackbarAction,
      LinearLayout snackbarDialog,
      TextView snackbarMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snackbarAction = snackbarAction;
    this.snackbarDialog = snackbarDialog;
    this.snackbarMessage = snackbarMessage;
  }

  @NonNull
  public static HiStatusMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiStatusMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HiStatusMessageFragmentBinding>inflateInternal(inflater, R.layout.hi_status_message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HiStatusMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiStatusMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<HiStatusMessageFragmentBinding>inflateInternal(inflater, R.layout.hi_status_message_fragment, null, false, component);
  }

  @NonNull
  public static HiStatusMessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HiStatusMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from hi_status_message_fragment, since that layout id is
    // what bind resolves against.
    return (HiStatusMessageFragmentBinding)bind(component, view, R.layout.hi_status_message_fragment);
  }
}

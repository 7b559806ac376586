/*
 * Holds typed references to the id-bearing views of the snackbar_fragment layout and offers static
 * entry points that either inflate that layout or attach to a root that is already inflated. Every
 * entry point funnels into the ViewDataBinding helpers with R.layout.snackbar_fragment. The
 * concrete subclass fills the final view fields through the protected constructor.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

/**
 * Views of snackbar_fragment that have an id, and the variables the layout binds.
 */
public abstract class SnackbarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView snackbarAction;

  @NonNull
  public final ImageView snackbarAfterTextIcon;

  @NonNull
  public final LinearLayout snackbarDialog;

  @NonNull
  public final ImageView snackbarImageStart;

  @NonNull
  public final TextView snackbarMessage;

  /**
   * Only stores the views the subclass takes from its bindings array. Two arguments are TextViews
   * and two are ImageViews, so swapped arguments would still compile but leave fields pointing at
   * the wrong views.
   */
  protected SnackbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView snackbarAction,
      ImageView snackbarAfterTextIcon,
      LinearLayout snackbarDialog,
      ImageView snackbarImageStart,
      TextView snackbarMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snackbarAction = snackbarAction;
    this.snackbarAfterTextIcon = snackbarAfterTextIcon;
    this.snackbarDialog = snackbarDialog;
    this.snackbarImageStart = snackbarImageStart;
    this.snackbarMessage = snackbarMessage;
  }

  @NonNull
  public static SnackbarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.snackbar_fragment through the library helper, which returns this layout's
    // binding type; root and attachToRoot are passed on unchanged.
    return ViewDataBinding.<SnackbarFragmentBinding>inflateInternal(inflater, R.layout.snackbar_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SnackbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the views are inflated detached from any parent.
    return ViewDataBinding.<SnackbarFragmentBinding>inflateInternal(inflater, R.layout.snackbar_fragment, null, false, component);
  }

  @NonNull
  public static SnackbarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackbarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from snackbar_fragment; the cast relies on
    // the view being that layout's root.
    return (SnackbarFragmentBinding)bind(component, view, R.layout.snackbar_fragment);
  }
}

/*
 * Holds the six id-bearing views of the alert_fragment layout as final fields: two action buttons,
 * a close button, an icon, and title and message text views. Static factories either inflate that
 * layout or wrap an existing view of it. The non-deprecated factories supply DataBindingUtil's
 * default component and delegate to the deprecated ones, which pass R.layout.alert_fragment to
 * ViewDataBinding. The concrete subclass then fills the fields through the protected constructor,
 * and callers read them directly.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

/**
 * Views of alert_fragment that have an id, and the variables the layout binds.
 */
public abstract class AlertFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button alertButton1;

  @NonNull
  public final Button alertButton2;

  @NonNull
  public final ImageButton alertButtonCloseButton;

  @NonNull
  public final ImageView alertFragmentIcon;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  /**
   * Arguments come in field-name order, which differs from the slot order the subclass reads views
   * in. The fields are final, so each keeps the same view for the life of the binding.
   */
  protected AlertFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button alertButton1,
      Button alertButton2,
      ImageButton alertButtonCloseButton,
      ImageView alertFragmentIcon,
      TextView alertMessage,
      TextView alertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertButton1 = alertButton1;
    this.alertButton2 = alertButton2;
    this.alertButtonCloseButton = alertButtonCloseButton;
    this.alertFragmentIcon = alertFragmentIcon;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
  }

  @NonNull
  public static AlertFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields the alert_fragment tree.
    return ViewDataBinding.<AlertFragmentBinding>inflateInternal(inflater, R.layout.alert_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AlertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view with no parent-derived
    // layout parameters.
    return ViewDataBinding.<AlertFragmentBinding>inflateInternal(inflater, R.layout.alert_fragment, null, false, component);
  }

  @NonNull
  public static AlertFragmentBinding bind(@NonNull View view) {
    // Use this when the view was inflated elsewhere; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of alert_fragment; the library chooses the binding class
    // from the layout id.
    return (AlertFragmentBinding)bind(component, view, R.layout.alert_fragment);
  }
}

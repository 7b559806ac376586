/*
 * Declares the view fields for the first-time-use activity layout, a bottom navigation view and a
 * content container, and static inflate and bind entry points that all use
 * R.layout.first_time_use_activity. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated sibling, which calls into
 * ViewDataBinding.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galvemex.mobileapps.userinterface.R;

public abstract class FirstTimeUseActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout navigationContentContainer;

  /**
   * Bottom navigation for the Activities fragments
   */
  @NonNull
  public final BottomNavigationView firstTimeUseNavView;

  /**
   * Both view references are final and are handed over once by the subclass constructor from its
   * resolved bindings array.
   */
  protected FirstTimeUseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView firstTimeUseNavView, ConstraintLayout navigationContentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTimeUseNavView = firstTimeUseNavView;
    this.navigationContentContainer = navigationContentContainer;
  }

  @NonNull
  public static FirstTimeUseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirstTimeUseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.first_time_use_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FirstTimeUseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirstTimeUseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.first_time_use_activity, null, false, component);
  }

  public static FirstTimeUseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstTimeUseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated instead of inflating a new one.
    return (FirstTimeUseActivityBinding)bind(component, view, R.layout.first_time_use_activity);
  }
}

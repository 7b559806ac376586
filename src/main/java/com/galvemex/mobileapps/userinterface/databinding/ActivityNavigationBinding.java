/*
 * Exposes the id-bearing views of the activity_navigation layout as final fields, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * public factory fills in DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload calls into ViewDataBinding with R.layout.activity_navigation, which
 * builds the concrete subclass. The subclass then supplies the frame, the bottom navigation view
 * and the toolbar through the protected constructor.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of activity_navigation that have an id, and the variables the layout binds.
 */
public abstract class ActivityNavigationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout hostFragmentFrame;

  @NonNull
  public final BottomNavigationView navControllerView;

  @NonNull
  public final Toolbar navToolbar;

  /**
   * Subclasses pass in the views they located; _localFieldCount is the number of observable
   * objects the subclass will watch, and it goes straight to ViewDataBinding.
   */
  protected ActivityNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout hostFragmentFrame,
      BottomNavigationView navControllerView,
      Toolbar navToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostFragmentFrame = hostFragmentFrame;
    this.navControllerView = navControllerView;
    this.navToolbar = navToolbar;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view comes back detached and without layout parameters taken from
    // a parent.
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, null, false, component);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast holds only if view is the
    // root of activity_navigation.
    return (ActivityNavigationBinding)bind(component, view, R.layout.activity_navigation);
  }
}

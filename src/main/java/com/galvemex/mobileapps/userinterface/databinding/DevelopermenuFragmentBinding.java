/*
 * Abstract binding for the developermenu_fragment layout that holds the bound
 * DeveloperMenuViewModel and gives callers static ways to inflate the layout or to attach to an
 * already inflated view. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand
 * R.layout.developermenu_fragment to ViewDataBinding's shared inflate and bind helpers, which
 * return the concrete subclass. Callers then call setViewModel, which the subclass implements to
 * observe the model and schedule a rebind.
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
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel;

/**
 * Views of developermenu_fragment that have an id, and the variables the layout binds.
 */
public abstract class DevelopermenuFragmentBinding extends ViewDataBinding {
  /**
   * Null until a model is set; the subclass's setViewModel writes it and getViewModel returns it
   * as is.
   */
  @Bindable
  protected DeveloperMenuViewModel mViewModel;

  protected DevelopermenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DeveloperMenuViewModel viewModel);

  @Nullable
  public DeveloperMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DevelopermenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevelopermenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DevelopermenuFragmentBinding>inflateInternal(inflater, R.layout.developermenu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DevelopermenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevelopermenuFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // attached nowhere.
    return ViewDataBinding.<DevelopermenuFragmentBinding>inflateInternal(inflater, R.layout.developermenu_fragment, null, false, component);
  }

  @NonNull
  public static DevelopermenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevelopermenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a developermenu_fragment layout; the layout id
    // tells the helper which binding class to build.
    return (DevelopermenuFragmentBinding)bind(component, view, R.layout.developermenu_fragment);
  }
}

/*
 * Declares the typed binding for developer_analytics_fragment, which exposes no id-bearing views
 * and binds only a DeveloperAnalyticsViewModel. The overloads without a component pass
 * DataBindingUtil's default component along, and every path ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.developer_analytics_fragment,
 * cast to this type.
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
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.DeveloperAnalyticsViewModel;

/**
 * Views of developer_analytics_fragment that have an id, and the variables the layout binds.
 */
public abstract class DeveloperAnalyticsFragmentBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setViewModel stores one; getViewModel returns it unchanged.
   */
  @Bindable
  protected DeveloperAnalyticsViewModel mViewModel;

  /**
   * Only the base arguments, as the layout has no views with ids to expose.
   */
  protected DeveloperAnalyticsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementation also registers the view model for change notifications and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DeveloperAnalyticsViewModel viewModel);

  @Nullable
  public DeveloperAnalyticsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeveloperAnalyticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeveloperAnalyticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<DeveloperAnalyticsFragmentBinding>inflateInternal(inflater, R.layout.developer_analytics_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeveloperAnalyticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeveloperAnalyticsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached.
    return ViewDataBinding.<DeveloperAnalyticsFragmentBinding>inflateInternal(inflater, R.layout.developer_analytics_fragment, null, false, component);
  }

  @NonNull
  public static DeveloperAnalyticsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeveloperAnalyticsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind returns for this layout id.
    return (DeveloperAnalyticsFragmentBinding)bind(component, view, R.layout.developer_analytics_fragment);
  }
}

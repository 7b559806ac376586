/*
 * Binding base for the metrics_listitem layout, which exposes no views by id and holds only a
 * MetricItemViewModel for the layout to read. The inflate overloads create the layout via
 * ViewDataBinding.inflateInternal, and bind wraps an existing view of that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, and
 * setViewModel is supplied by a subclass.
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
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricItemViewModel;

/**
 * Views of metrics_listitem that have an id, and the variables the layout binds.
 */
public abstract class MetricsListitemBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel; null until then.
   */
  @Bindable
  protected MetricItemViewModel mViewModel;

  /**
   * No view arguments, since no child of this layout has an id.
   */
  protected MetricsListitemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MetricItemViewModel viewModel);

  @Nullable
  public MetricItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MetricsListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MetricsListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters; the row is not added to it
    // here.
    return ViewDataBinding.<MetricsListitemBinding>inflateInternal(inflater, R.layout.metrics_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static MetricsListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MetricsListitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MetricsListitemBinding>inflateInternal(inflater, R.layout.metrics_listitem, null, false, component);
  }

  @NonNull
  public static MetricsListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MetricsListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the metrics_listitem lookup returning this binding type.
    return (MetricsListitemBinding)bind(component, view, R.layout.metrics_listitem);
  }
}

/*
 * Binding base for metrics_fragment, exposing its eight views that have an id. These are a query
 * Spinner with its LinearLayout, plus a left group and a right group, each made of a
 * RelativeLayout, a header TextView and a RecyclerView. It also holds the MetricsViewModel the
 * layout reads. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and bind wraps a view already inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, and a concrete subclass supplies
 * setViewModel.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsViewModel;

/**
 * Views of metrics_fragment that have an id, and the variables the layout binds.
 */
public abstract class MetricsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView metricsLeftHeader;

  @NonNull
  public final RelativeLayout metricsLeftLayout;

  @NonNull
  public final RecyclerView metricsLeftRecyclerview;

  @NonNull
  public final LinearLayout metricsQueryLayout;

  @NonNull
  public final Spinner metricsQuerySpinner;

  @NonNull
  public final TextView metricsRightHeader;

  @NonNull
  public final RelativeLayout metricsRightLayout;

  @NonNull
  public final RecyclerView metricsRightRecyclerview;

  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel, so it is
   * null until set.
   */
  @Bindable
  protected MetricsViewModel mViewModel;

  /**
   * A subclass passes the views in this order. Four pairs share a type, so swapping two arguments
   * of the same type still compiles but binds the wrong view, for example the left and right
   * RecyclerViews.
   */
  protected MetricsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView metricsLeftHeader,
      RelativeLayout metricsLeftLayout,
      RecyclerView metricsLeftRecyclerview,
      LinearLayout metricsQueryLayout,
      Spinner metricsQuerySpinner,
      TextView metricsRightHeader,
      RelativeLayout metricsRightLayout,
      RecyclerView metricsRightRecyclerview) {
    // The local field count is passed straight to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.metricsLeftHeader = metricsLeftHeader;
    this.metricsLeftLayout = metricsLeftLayout;
    this.metricsLeftRecyclerview = metricsLeftRecyclerview;
    this.metricsQueryLayout = metricsQueryLayout;
    this.metricsQuerySpinner = metricsQuerySpinner;
    this.metricsRightHeader = metricsRightHeader;
    this.metricsRightLayout = metricsRightLayout;
    this.metricsRightRecyclerview = metricsRightRecyclerview;
  }

  public abstract void setViewModel(@Nullable MetricsViewModel viewModel);

  @Nullable
  public MetricsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MetricsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MetricsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The overload that takes a parent and attachToRoot, for callers that give the layout a
    // container.
    return ViewDataBinding.<MetricsFragmentBinding>inflateInternal(inflater, R.layout.metrics_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MetricsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MetricsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must place
    // it.
    return ViewDataBinding.<MetricsFragmentBinding>inflateInternal(inflater, R.layout.metrics_fragment, null, false, component);
  }

  @NonNull
  public static MetricsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MetricsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by metrics_fragment, whose binding is this type.
    return (MetricsFragmentBinding)bind(component, view, R.layout.metrics_fragment);
  }
}

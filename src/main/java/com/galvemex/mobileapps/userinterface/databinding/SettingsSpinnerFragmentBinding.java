/*
 * Declares the typed binding for the settings_spinner_fragment layout, whose only bound variable
 * is a SettingsSpinnerViewModel kept in mViewModel. Static factories either inflate that layout or
 * wrap a view already inflated from it, casting the result to this type. The overloads without a
 * component argument forward to their deprecated twins with DataBindingUtil's default component.
 * The concrete subclass implements setViewModel, and getViewModel reads back whatever it stored.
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
import com.galvemex.mobileapps.userinterface.settings.SettingsSpinnerViewModel;

/**
 * Views of settings_spinner_fragment that have an id, and the variables the layout binds.
 */
public abstract class SettingsSpinnerFragmentBinding extends ViewDataBinding {
  @Bindable
  protected SettingsSpinnerViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches; the concrete subclass
   * passes 1, for the view model.
   */
  protected SettingsSpinnerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, starts observing it and schedules a rebind, so callers should
   * set it through this method rather than the field.
   */
  public abstract void setViewModel(@Nullable SettingsSpinnerViewModel viewModel);

  @Nullable
  public SettingsSpinnerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsSpinnerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; a null root leaves it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsSpinnerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.settings_spinner_fragment and returns the binding built
    // for that layout.
    return ViewDataBinding.<SettingsSpinnerFragmentBinding>inflateInternal(inflater, R.layout.settings_spinner_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsSpinnerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsSpinnerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<SettingsSpinnerFragmentBinding>inflateInternal(inflater, R.layout.settings_spinner_fragment, null, false, component);
  }

  @NonNull
  public static SettingsSpinnerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsSpinnerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from this layout; the cast relies on that layout id
    // matching.
    return (SettingsSpinnerFragmentBinding)bind(component, view, R.layout.settings_spinner_fragment);
  }
}

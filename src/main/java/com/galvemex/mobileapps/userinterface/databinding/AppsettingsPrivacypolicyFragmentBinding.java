/*
 * Gives typed access to the appsettings_privacypolicy_fragment layout: a direct reference to its
 * WebView plus the PrivacyPolicyViewModel the layout binds. The static inflate and bind factories
 * all pass this layout's id to ViewDataBinding. When a caller supplies no binding component,
 * DataBindingUtil's default is used. setViewModel is left abstract.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.appsettings.PrivacyPolicyViewModel;

/**
 * Views of appsettings_privacypolicy_fragment that have an id, and the variables the layout binds.
 */
public abstract class AppsettingsPrivacypolicyFragmentBinding extends ViewDataBinding {
  /**
   * The page's WebView is assigned once in the constructor; this class loads no content into it.
   */
  @NonNull
  public final WebView privacyPolicyWebview;

  /**
   * Backs getViewModel. The Bindable annotation lets a change to this property be announced to
   * observers of the binding.
   */
  @Bindable
  protected PrivacyPolicyViewModel mViewModel;

  /**
   * The WebView is received from the caller that mapped the layout's views; _localFieldCount is
   * the number of tracked observable fields.
   */
  protected AppsettingsPrivacypolicyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView privacyPolicyWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyPolicyWebview = privacyPolicyWebview;
  }

  public abstract void setViewModel(@Nullable PrivacyPolicyViewModel viewModel);

  @Nullable
  public PrivacyPolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppsettingsPrivacypolicyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the explicit-component form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsettingsPrivacypolicyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppsettingsPrivacypolicyFragmentBinding>inflateInternal(inflater, R.layout.appsettings_privacypolicy_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AppsettingsPrivacypolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsettingsPrivacypolicyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent is given and nothing is attached, so the caller places the root
    // view.
    return ViewDataBinding.<AppsettingsPrivacypolicyFragmentBinding>inflateInternal(inflater, R.layout.appsettings_privacypolicy_fragment, null, false, component);
  }

  @NonNull
  public static AppsettingsPrivacypolicyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppsettingsPrivacypolicyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from appsettings_privacypolicy_fragment.
    return (AppsettingsPrivacypolicyFragmentBinding)bind(component, view, R.layout.appsettings_privacypolicy_fragment);
  }
}

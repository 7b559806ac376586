/*
 * Declares the typed view holder for the profile license layout: the back button, a web view for
 * the license content, the title text and a bindable view model. The inflate and bind helpers
 * resolve R.layout.profile_license_fragment through inflateInternal or bind, and the
 * component-less overloads pass DataBindingUtil.getDefaultComponent(). A subclass implements
 * setViewModel and any bindings.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.myaccount.licenses.ProfileLicenseViewModel;

public abstract class ProfileLicenseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  /**
   * This web view shows the license content; any loading into it is done outside this class.
   */
  @NonNull
  public final WebView licenseContentWebView;

  @NonNull
  public final TextView licenseTitle;

  /**
   * Set only through the subclass setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected ProfileLicenseViewModel mViewModel;

  /**
   * Keeps the already-resolved views and hands the observable slot count to the base class.
   */
  protected ProfileLicenseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, WebView licenseContentWebView,
      TextView licenseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.licenseContentWebView = licenseContentWebView;
    this.licenseTitle = licenseTitle;
  }

  public abstract void setViewModel(@Nullable ProfileLicenseViewModel viewModel);

  @Nullable
  public ProfileLicenseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves this layout through inflateInternal with the given parent and attach flag.
    return ViewDataBinding.<ProfileLicenseFragmentBinding>inflateInternal(inflater, R.layout.profile_license_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<ProfileLicenseFragmentBinding>inflateInternal(inflater, R.layout.profile_license_fragment, null, false, component);
  }

  @NonNull
  public static ProfileLicenseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileLicenseFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already-inflated view of this layout and casts the result to this type.
    return (ProfileLicenseFragmentBinding)bind(component, view, R.layout.profile_license_fragment);
  }
}

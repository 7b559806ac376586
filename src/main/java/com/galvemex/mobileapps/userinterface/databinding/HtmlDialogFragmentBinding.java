/*
 * Exposes the WebView with id html_webview from html_dialog_fragment and holds the
 * HtmlDialogViewModel that the layout binds. Static factories inflate the layout or bind an
 * existing view. Setting the view model is abstract, so the subclass can register the model for
 * change events and schedule a rebind. getViewModel simply returns the stored field.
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
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.html.HtmlDialogViewModel;

/**
 * Views of html_dialog_fragment that have an id, and the variables the layout binds.
 */
public abstract class HtmlDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView htmlWebview;

  /**
   * May be null; the next binding pass then sets the title to null and removes the close-button
   * listener.
   */
  @Bindable
  protected HtmlDialogViewModel mViewModel;

  /**
   * _localFieldCount reserves observable slots; the subclass passes 1, using slot 0 for the view
   * model.
   */
  protected HtmlDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView htmlWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlWebview = htmlWebview;
  }

  /**
   * Implementations store the model, watch it for changes and request a rebind, so views update on
   * the next pass rather than at once.
   */
  public abstract void setViewModel(@Nullable HtmlDialogViewModel viewModel);

  @Nullable
  public HtmlDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HtmlDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HtmlDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HtmlDialogFragmentBinding>inflateInternal(inflater, R.layout.html_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HtmlDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HtmlDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the caller adds the returned root to a container itself.
    return ViewDataBinding.<HtmlDialogFragmentBinding>inflateInternal(inflater, R.layout.html_dialog_fragment, null, false, component);
  }

  @NonNull
  public static HtmlDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HtmlDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from html_dialog_fragment.
    return (HtmlDialogFragmentBinding)bind(component, view, R.layout.html_dialog_fragment);
  }
}

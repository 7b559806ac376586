/*
 * Base for the not_signed_in_fragment layout binding: it holds the NotSignedInViewModel and offers
 * static inflate and bind methods that create a binding for that layout. The subclass implements
 * setViewModel, and the shorter overloads pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that take a component.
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
import com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication.NotSignedInViewModel;

/**
 * Views of not_signed_in_fragment that have an id, and the variables the layout binds.
 */
public abstract class NotSignedInFragmentBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected NotSignedInViewModel mViewModel;

  protected NotSignedInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NotSignedInViewModel viewModel);

  @Nullable
  public NotSignedInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotSignedInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotSignedInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotSignedInFragmentBinding>inflateInternal(inflater, R.layout.not_signed_in_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotSignedInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotSignedInFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<NotSignedInFragmentBinding>inflateInternal(inflater, R.layout.not_signed_in_fragment, null, false, component);
  }

  @NonNull
  public static NotSignedInFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotSignedInFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // not_signed_in_fragment.
    return (NotSignedInFragmentBinding)bind(component, view, R.layout.not_signed_in_fragment);
  }
}

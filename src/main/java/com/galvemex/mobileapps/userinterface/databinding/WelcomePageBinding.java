/*
 * Abstract binding for a single welcome page layout, holding the WelcomePage it shows. Static
 * inflate and bind methods create the concrete binding for this layout through ViewDataBinding,
 * using the default component unless one is given.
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
import com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.model.WelcomePage;

/**
 * Views of welcome_page that have an id, and the variables the layout binds.
 */
public abstract class WelcomePageBinding extends ViewDataBinding {
  @Bindable
  protected WelcomePage mPage;

  protected WelcomePageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is how many observables the concrete binding registers.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the page and schedule a rebind of the views that use it.
   */
  public abstract void setPage(@Nullable WelcomePage page);

  @Nullable
  public WelcomePage getPage() {
    return mPage;
  }

  @NonNull
  public static WelcomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The welcome page layout id decides which binding class the base creates.
    return ViewDataBinding.<WelcomePageBinding>inflateInternal(inflater, R.layout.welcome_page, root, attachToRoot, component);
  }

  @NonNull
  public static WelcomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree, since no parent is given and attachToRoot is false; a pager adapter
    // can attach it.
    return ViewDataBinding.<WelcomePageBinding>inflateInternal(inflater, R.layout.welcome_page, null, false, component);
  }

  @NonNull
  public static WelcomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelcomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a welcome page layout for the cast to this type to hold.
    return (WelcomePageBinding)bind(component, view, R.layout.welcome_page);
  }
}

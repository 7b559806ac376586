/*
 * Declares the view references and factory methods for the message box dialog layout, and leaves
 * setViewModel to a subclass that does the binding work. The inflate overloads build
 * R.layout.messagebox_dialogfragment through ViewDataBinding.inflateInternal, either against a
 * parent or with none. bind wraps a view that is already inflated. The shorter overloads only add
 * DataBindingUtil's default component.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxViewModel;

public abstract class MessageboxDialogfragmentBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogMessageTv;

  @NonNull
  public final TextView dialogTitleTv;

  @Bindable
  protected MessageBoxViewModel mViewModel;

  /**
   * The view arguments are the ones the subclass takes from its mapBindings array.
   * _localFieldCount sets how many observed objects the base class tracks.
   */
  protected MessageboxDialogfragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, Button buttonOne, Button buttonTwo,
      ImageView dialogImage, TextView dialogMessageTv, TextView dialogTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.dialogImage = dialogImage;
    this.dialogMessageTv = dialogMessageTv;
    this.dialogTitleTv = dialogTitleTv;
  }

  public abstract void setViewModel(@Nullable MessageBoxViewModel viewModel);

  @Nullable
  public MessageBoxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageboxDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent still supplies layout parameters but the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageboxDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageboxDialogfragmentBinding>inflateInternal(inflater, R.layout.messagebox_dialogfragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessageboxDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageboxDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MessageboxDialogfragmentBinding>inflateInternal(inflater, R.layout.messagebox_dialogfragment, null, false, component);
  }

  @NonNull
  public static MessageboxDialogfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageboxDialogfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a messagebox_dialogfragment layout. The base bind result is
    // cast to this type.
    return (MessageboxDialogfragmentBinding)bind(component, view, R.layout.messagebox_dialogfragment);
  }
}

/*
 * Declares the typed handle for the support settings layout. It exposes public final view
 * references set once in its constructor, a bindable SupportViewModel slot, and static factories.
 * The inflate overloads create the views from R.layout.settings_support_fragment through
 * ViewDataBinding.inflateInternal. bind wraps a hierarchy that is already inflated. Overloads
 * without a component argument use DataBindingUtil's default component. setViewModel is abstract,
 * so a subclass must store the model in mViewModel for getViewModel to return it.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel;

/**
 * Layout binding class.
 */
public abstract class SettingsSupportFragmentBinding extends ViewDataBinding {
    /**
     * These view references are assigned once in the constructor and never reassigned, so callers
     * can hold them for the binding's whole lifetime.
     */
    @NonNull
    public final Button aboutAppButton;
    @NonNull
    public final TextView cProductsupportTitle;
    @NonNull
    public final Button developerButton;
    @NonNull
    public final Barrier faqBarrier;
    @NonNull
    public final Barrier faqBottomBarrier;
    @NonNull
    public final Button faqButton;
    @NonNull
    public final TextView faqDescription;
    @NonNull
    public final ImageView faqIcon;
    @NonNull
    public final TextView faqTitle;
    @NonNull
    public final Barrier faqTitleBarrier;
    @NonNull
    public final View faqView;
    @NonNull
    public final Barrier manageTinnitusBottomBarrier;
    @NonNull
    public final Button manageTinnitusButton;
    @NonNull
    public final TextView manageTinnitusDesc;
    @NonNull
    public final TextView manageTinnitusTitle;
    @NonNull
    public final View manageTinnitusView;
    @NonNull
    public final Barrier supportTitleBarrier;
    @NonNull
    public final Barrier tinnitusBarrier;
    @NonNull
    public final Barrier tinnitusBottomBarrier;
    @NonNull
    public final Button tinnitusButton;
    @NonNull
    public final TextView tinnitusDescription;
    @NonNull
    public final View tinnitusIconPlaceholder;
    @NonNull
    public final TextView tinnitusTitle;
    @NonNull
    public final Barrier tinnitusTitleBarrier;
    @Bindable
    protected SupportViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * Each view argument is stored in the field of the same name.
     */
    protected SettingsSupportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button aboutAppButton
        , TextView cProductsupportTitle
        , Button developerButton
        , Barrier faqBarrier
        , Barrier faqBottomBarrier
        , Button faqButton
        , TextView faqDescription
        , ImageView faqIcon
        , TextView faqTitle
        , Barrier faqTitleBarrier
        , View faqView
        , Barrier manageTinnitusBottomBarrier
        , Button manageTinnitusButton
        , TextView manageTinnitusDesc
        , TextView manageTinnitusTitle
        , View manageTinnitusView
        , Barrier supportTitleBarrier
        , Barrier tinnitusBarrier
        , Barrier tinnitusBottomBarrier
        , Button tinnitusButton
        , TextView tinnitusDescription
        , View tinnitusIconPlaceholder
        , TextView tinnitusTitle
        , Barrier tinnitusTitleBarrier
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutAppButton = aboutAppButton;
        this.cProductsupportTitle = cProductsupportTitle;
        this.developerButton = developerButton;
        this.faqBarrier = faqBarrier;
        this.faqBottomBarrier = faqBottomBarrier;
        this.faqButton = faqButton;
        this.faqDescription = faqDescription;
        this.faqIcon = faqIcon;
        this.faqTitle = faqTitle;
        this.faqTitleBarrier = faqTitleBarrier;
        this.faqView = faqView;
        this.manageTinnitusBottomBarrier = manageTinnitusBottomBarrier;
        this.manageTinnitusButton = manageTinnitusButton;
        this.manageTinnitusDesc = manageTinnitusDesc;
        this.manageTinnitusTitle = manageTinnitusTitle;
        this.manageTinnitusView = manageTinnitusView;
        this.supportTitleBarrier = supportTitleBarrier;
        this.tinnitusBarrier = tinnitusBarrier;
        this.tinnitusBottomBarrier = tinnitusBottomBarrier;
        this.tinnitusButton = tinnitusButton;
        this.tinnitusDescription = tinnitusDescription;
        this.tinnitusIconPlaceholder = tinnitusIconPlaceholder;
        this.tinnitusTitle = tinnitusTitle;
        this.tinnitusTitleBarrier = tinnitusTitleBarrier;
    }

    /**
     * Implementations are expected to assign mViewModel and trigger a rebind. Passing null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel viewModel);

    /**
     * Returns null until setViewModel has stored a model.
     */
    @Nullable
    public com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the views are not added
     * to it.
     */
    @NonNull
    public static SettingsSupportFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that accepts an explicit binding component.
     */
    @NonNull
    @Deprecated
    public static SettingsSupportFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SettingsSupportFragmentBinding>inflateInternal(inflater, R.layout.settings_support_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the root view itself.
     */
    @NonNull
    public static SettingsSupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated counterpart of the overload above, with an explicit binding component.
     */
    @NonNull
    @Deprecated
    public static SettingsSupportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SettingsSupportFragmentBinding>inflateInternal(inflater, R.layout.settings_support_fragment, null, false, bindingComponent);
    }
    /**
     * Expects the root of a view already inflated from settings_support_fragment.
     */
    @NonNull
    public static SettingsSupportFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated; it casts the result of ViewDataBinding.bind for settings_support_fragment to
     * this type.
     */
    @NonNull
    @Deprecated
    public static SettingsSupportFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SettingsSupportFragmentBinding)bind(bindingComponent, view, R.layout.settings_support_fragment);
    }
}

/*
 * Connects account_information_fragment's ten bound views to AccountInformationViewModel. Seven
 * views get click listeners that call the model's handlers, two buttons show Spanned labels from
 * the model, and two text views show the account's display name and email. setViewModel and the
 * model's change notices set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose mask they hit.
 * Each listener object is made once and kept in a field; later rebinds only point it at the
 * current model.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AccountInformationFragmentBindingImpl extends AccountInformationFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor extra id-only views exist, so both tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The back button: its click calls navigateBack on the model.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * Shows manageAccountButtonText and calls onManageAccount when clicked.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Calls onDataCollectionTapped when clicked; its text is not bound.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Calls onPrivacyPolicyTapped when clicked.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Calls onLicensesTapped when clicked.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Calls onLogout when clicked.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    /**
     * Shows deleteAccountButtonText and calls onDeleteAccount when clicked.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Shows the account's display name.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows the account's email.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelNavigateBackAndroidViewViewOnClickListener;
    /**
     * This and the other listener fields stay null until the first rebind with a non-null model;
     * after that the same object is reused and only its target is replaced.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnManageAccountAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnDataCollectionTappedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelOnPrivacyPolicyTappedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewModelOnLicensesTappedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mViewModelOnLogoutAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mViewModelOnDeleteAccountAndroidViewViewOnClickListener;

    public AccountInformationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the ten bound views in index order 0 to 9, and the constructor below
        // casts each one to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccountInformationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is the view model, registered in setViewModel and reported
        // back in onFieldChange as case 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this one.
        setRootTag(root);
        // Forces a first full pass, so every view gets a value even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, and the masks 0x9, 0xb and 0xd all include it, so every view
                // is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 158 is the only variable id this binding accepts; it goes to setViewModel, and any other
        // id returns false, which tells the caller the variable does not belong to this layout.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel ViewModel) {
        // Moves the change observer from the previous model to this one, so the new model's
        // notices reach onFieldChange through slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel ViewModel, int fieldId) {
        // Only a change of all properties and the two button-text ids are handled. Any other field
        // id returns false and sets no flag, so the name and email refresh only through this
        // branch or a new model.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.manageAccountButtonText) {
            synchronized(this) {
                    // Flag 1 alone makes the next pass reread just the manage-account label.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.deleteAccountButtonText) {
            synchronized(this) {
                    // Flag 2 alone makes the next pass reread just the delete-account label.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a bit set while the views are updated
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel viewModel = mViewModel;
        android.text.Spanned viewModelManageAccountButtonText = null;
        android.text.Spanned viewModelDeleteAccountButtonText = null;
        OnClickListenerImpl viewModelNavigateBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnManageAccountAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnDataCollectionTappedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnPrivacyPolicyTappedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnLicensesTappedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelOnLogoutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelOnDeleteAccountAndroidViewViewOnClickListener = null;
        com.galvemex.mobileapps.userinterface.auth.SennheiserUser viewModelAccountInfo = null;
        java.lang.String viewModelAccountInfoDisplayName = null;
        java.lang.String viewModelAccountInfoEmail = null;

        // Mask 0x9 is flag 0 or flag 3: a new model, a change of all, or invalidateAll reloads
        // accountInfo and every listener, while a label notice alone does not.
        if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accountInfo
                    viewModelAccountInfo = viewModel.getAccountInfo();
                }
                // accountInfo may be null; then the name and email stay null and the text views
                // are given null.
                if (viewModelAccountInfo != null) {
                    // read viewModel.accountInfo.displayName, viewModel.accountInfo.email
                    viewModelAccountInfoDisplayName = viewModelAccountInfo.getDisplayName();
                    viewModelAccountInfoEmail = viewModelAccountInfo.getEmail();
                }
        }
        // Mask 0xb adds flag 1. With dirty bits 0x2, for example, 0x2 & 0xb = 0x2 rereads this
        // label, while 0x2 & 0x9 = 0 skips accountInfo and the listeners, and 0x2 & 0xd = 0 leaves
        // the delete label alone.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.manageAccountButtonText
                    viewModelManageAccountButtonText = viewModel.getManageAccountButtonText();
                }
        }
        // Mask 0xd adds flag 2, so the delete-account label is reread alone in the same way.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.deleteAccountButtonText
                    viewModelDeleteAccountButtonText = viewModel.getDeleteAccountButtonText();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // The listener object is made on first use and then kept; setValue points it at
                // the current model and returns it, so every rebind reuses one instance per
                // handler.
                if (viewModel != null) {
                    // read viewModel::navigateBack
                    viewModelNavigateBackAndroidViewViewOnClickListener = (((mViewModelNavigateBackAndroidViewViewOnClickListener == null) ? (mViewModelNavigateBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelNavigateBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onManageAccount
                    viewModelOnManageAccountAndroidViewViewOnClickListener = (((mViewModelOnManageAccountAndroidViewViewOnClickListener == null) ? (mViewModelOnManageAccountAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnManageAccountAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onDataCollectionTapped
                    viewModelOnDataCollectionTappedAndroidViewViewOnClickListener = (((mViewModelOnDataCollectionTappedAndroidViewViewOnClickListener == null) ? (mViewModelOnDataCollectionTappedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnDataCollectionTappedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onPrivacyPolicyTapped
                    viewModelOnPrivacyPolicyTappedAndroidViewViewOnClickListener = (((mViewModelOnPrivacyPolicyTappedAndroidViewViewOnClickListener == null) ? (mViewModelOnPrivacyPolicyTappedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnPrivacyPolicyTappedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onLicensesTapped
                    viewModelOnLicensesTappedAndroidViewViewOnClickListener = (((mViewModelOnLicensesTappedAndroidViewViewOnClickListener == null) ? (mViewModelOnLicensesTappedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnLicensesTappedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onLogout
                    viewModelOnLogoutAndroidViewViewOnClickListener = (((mViewModelOnLogoutAndroidViewViewOnClickListener == null) ? (mViewModelOnLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnLogoutAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onDeleteAccount
                    viewModelOnDeleteAccountAndroidViewViewOnClickListener = (((mViewModelOnDeleteAccountAndroidViewViewOnClickListener == null) ? (mViewModelOnDeleteAccountAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelOnDeleteAccountAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // When the model is null the local stays null, so the back button's click listener is
            // removed.
            this.mboundView1.setOnClickListener(viewModelNavigateBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setOnClickListener(viewModelOnManageAccountAndroidViewViewOnClickListener);
        }
        // The manage-account button's listener and label are set under separate masks, so a label
        // notice leaves its listener untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelManageAccountButtonText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setOnClickListener(viewModelOnDataCollectionTappedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView4.setOnClickListener(viewModelOnPrivacyPolicyTappedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView5.setOnClickListener(viewModelOnLicensesTappedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView6.setOnClickListener(viewModelOnLogoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView7.setOnClickListener(viewModelOnDeleteAccountAndroidViewViewOnClickListener);
        }
        // The label follows flag 2 while the listener above follows flags 0 and 3, as for the
        // manage-account button.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDeleteAccountButtonText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The name and email are updated together, only when flag 0 or flag 3 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAccountInfoDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAccountInfoEmail);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose handler onClick calls; each rebind with a non-null model replaces it.
         */
        private com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller set no listener at all, rather than
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's handler.
            this.value.navigateBack(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the click to onManageAccount.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onManageAccount(arg0);
        }
    }
    /**
     * Same pattern, forwarding the click to onDataCollectionTapped.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel value;
        public OnClickListenerImpl2 setValue(com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDataCollectionTapped(arg0);
        }
    }
    /**
     * Same pattern, forwarding the click to onPrivacyPolicyTapped.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel value;
        public OnClickListenerImpl3 setValue(com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrivacyPolicyTapped(arg0);
        }
    }
    /**
     * Same pattern, forwarding the click to onLicensesTapped.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel value;
        public OnClickListenerImpl4 setValue(com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLicensesTapped(arg0);
        }
    }
    /**
     * Same pattern, forwarding the click to onLogout.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel value;
        public OnClickListenerImpl5 setValue(com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogout(arg0);
        }
    }
    /**
     * Same pattern, forwarding the click to onDeleteAccount.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel value;
        public OnClickListenerImpl6 setValue(com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteAccount(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (and viewModel.accountInfo, announced as a change of all)
        flag 1 (0x2L): viewModel.manageAccountButtonText
        flag 2 (0x4L): viewModel.deleteAccountButtonText
        flag 3 (0x8L): null
    flag mapping end*/
}

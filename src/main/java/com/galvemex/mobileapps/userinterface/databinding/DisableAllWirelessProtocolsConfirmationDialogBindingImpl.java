/*
 * Connects a two-button confirmation dialog layout (a LinearLayout holding an OK button and a
 * Cancel button) to a DisableAllWirelessProtocolsConfirmationDialogViewModel. Setting the view
 * model, or a change notice from it, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the lock. It then attaches click
 * listeners that pass each button's click to the view model. Rebinding keeps the same listener
 * objects and only changes which view model they call, and a null view model leaves both buttons
 * without listeners.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DisableAllWirelessProtocolsConfirmationDialogBindingImpl extends DisableAllWirelessProtocolsConfirmationDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mViewModelOnCancelButtonClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnOkButtonClickedAndroidViewViewOnClickListener;

    public DisableAllWirelessProtocolsConfirmationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are looked up from root: index 0 is the root layout, and 1 and 2 are
        // the two buttons. No included layouts or id-only views exist, hence the two null statics.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DisableAllWirelessProtocolsConfirmationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed field slot, which setViewModel fills at
        // index 0.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set, and invalidateAll then replaces them with just 0x2
        // and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because executeBindings tests the combined mask
                // 0x3, so a pending 0x1 would add nothing to 0x2.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 158 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the variable was not used.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DisableAllWirelessProtocolsConfirmationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DisableAllWirelessProtocolsConfirmationDialogViewModel ViewModel) {
        // Moves observation at slot 0 to the new view model, so its change notices come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DisableAllWirelessProtocolsConfirmationDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DisableAllWirelessProtocolsConfirmationDialogViewModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; notices for any other field id are
        // ignored, since the listeners depend on the view model object alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change flagged while bindings are being
            // applied sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DisableAllWirelessProtocolsConfirmationDialogViewModel viewModel = mViewModel;
        OnClickListenerImpl1 viewModelOnOkButtonClickedListener = null;
        OnClickListenerImpl viewModelOnCancelButtonClickedListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // listeners are created once and reused on every rebind
                viewModelOnCancelButtonClickedListener = (mViewModelOnCancelButtonClickedAndroidViewViewOnClickListener == null ? (mViewModelOnCancelButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCancelButtonClickedAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelOnOkButtonClickedListener = (mViewModelOnOkButtonClickedAndroidViewViewOnClickListener == null ? (mViewModelOnOkButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnOkButtonClickedAndroidViewViewOnClickListener).setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // OK goes to the first button and Cancel to the second; when the view model is null
            // both locals are still null, so any existing listeners are removed.
            this.mboundView1.setOnClickListener(viewModelOnOkButtonClickedListener);
            this.mboundView2.setOnClickListener(viewModelOnCancelButtonClickedListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DisableAllWirelessProtocolsConfirmationDialogViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DisableAllWirelessProtocolsConfirmationDialogViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the result go straight to
            // setOnClickListener to clear the listener, and onClick can rely on a non-null value
            // because the listener is only attached after a non-null one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelButtonClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DisableAllWirelessProtocolsConfirmationDialogViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DisableAllWirelessProtocolsConfirmationDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOkButtonClicked(arg0); 
        }
    }
}

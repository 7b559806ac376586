/*
 * Binds the privacy-policy layout, a LinearLayout that holds a WebView located by id. It keeps the
 * same dirty-flag bookkeeping as the other bindings, but executeBindings only clears mDirtyFlags
 * and sets no view from the model, and setViewModel just stores the reference.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvemex.mobileapps.userinterface.R;

public class AppsettingsPrivacypolicyFragmentBindingImpl extends AppsettingsPrivacypolicyFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView takes slot 1 and the root slot 0, hence the size of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.privacy_policy_webview, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // region Constructors
    public AppsettingsPrivacypolicyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AppsettingsPrivacypolicyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One observable slot is reserved, slot 0, for the model.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for binding, now that mapping has found it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh; 0x1 is set by onChangeViewModel when all properties
            // change.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 158 is the id of the viewModel variable
        if (158 == variableId) {
            // A model of the wrong type fails this cast; ids other than 158 return false.
            setViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.PrivacyPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.appsettings.PrivacyPolicyViewModel ViewModel) {
        // Stores the model only; this method registers no observable slot, sets no dirty bit and
        // requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.PrivacyPolicyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.appsettings.PrivacyPolicyViewModel ViewModel, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Individual property ids return false and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads a model value, so the pass only consumes the pending bits, and
        // hasPendingBindings is false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL
    ;
}

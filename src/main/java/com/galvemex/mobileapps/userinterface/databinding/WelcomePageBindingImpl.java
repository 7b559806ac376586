package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WelcomePageBindingImpl extends WelcomePageBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public WelcomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WelcomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (104 == variableId) {
            setPage((com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.model.WelcomePage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.model.WelcomePage Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.model.WelcomePage page = mPage;
        int pageTitleResId = 0;
        int pageDescriptionResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (page != null) {
                    // read page.titleResId
                    pageTitleResId = page.getTitleResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (page != null) {
                    // read page.descriptionResId
                    pageDescriptionResId = page.getDescriptionResId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            if (pageTitleResId != 0) com.galvemex.mobileapps.userinterface.Application.setTextFromResId(this.mboundView1, pageTitleResId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (pageDescriptionResId != 0) com.galvemex.mobileapps.userinterface.Application.setTextFromResId(this.mboundView2, pageDescriptionResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}

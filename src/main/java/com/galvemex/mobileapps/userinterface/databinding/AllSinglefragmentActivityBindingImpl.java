/*
 * Concrete binding that watches one view model. setViewModel registers the model in observed slot
 * 0 and sets flag bit 0x1. When the model reports a change to all its properties, onFieldChange
 * routes to onChangeViewModel, which sets that same bit. invalidateAll uses bit 0x2 instead.
 * executeBindings takes and clears both bits and reads the current model, but writes no view.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class AllSinglefragmentActivityBindingImpl extends AllSinglefragmentActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // One id maps to slot 1, and slot 0 is the root, so mapBindings gets an array size of 2.
        sViewsWithIds.put(R.id.all_singlefragment_fragmentcontainer, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AllSinglefragmentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AllSinglefragmentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent to keep one observed-object slot, which setViewModel fills at
        // index 0.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, so a forced rebind stays apart from bit 0x1, which setViewModel
                // and model changes use.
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
        // 158 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, and an object of the wrong type fails the cast.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityViewModel ViewModel) {
        // Registers first: slot 0 drops its listener on the previous model and watches the new
        // one, so later changes reach onFieldChange with localFieldId 0. Passing null only
        // unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 158 changed, then schedules a rebind.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityViewModel ViewModel, int fieldId) {
        // Only the all-properties notification marks the binding dirty; a change to one named
        // property returns false and is ignored. When the flags are 0, they become 0x1, and
        // returning true makes the caller request a rebind.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // If setViewModel runs before the first pass, the flags are 0x2 | 0x1 = 0x3, and both
            // bits are taken and cleared together.
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityViewModel viewModel = mViewModel;

        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

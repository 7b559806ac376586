/*
 * Binds a ProgramsItemViewModel to a row of two TextViews and an ImageButton. The first text shows
 * customProgramName and the second originalProgramName; the second view is also passed with
 * programNameModified to Application.setGone, and the button forwards clicks to the model. Each
 * model property has its own bit in mDirtyFlags, so a notice for one property refreshes only the
 * views that read it. Bit 0x1 marks the whole model, 0x2 to 0x8 the three properties, and 0x10 a
 * full refresh; every mask in executeBindings includes 0x1 and 0x10.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgramsProgramlistListitemBindingImpl extends ProgramsProgramlistListitemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views carry binding tags, so none is found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnEditImageButtonClickedAndroidViewViewOnClickListener;

    public ProgramsProgramlistListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 holds the root at index 0, the two texts at 1 and 2, and the button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgramsProgramlistListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the highest bit and is part of all four masks used by executeBindings.
                mDirtyFlags = 0x10L;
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
        // 158 is the id mapped to the model; other ids return false.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.programs.view.ProgramsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.programs.view.ProgramsItemViewModel ViewModel) {
        // Registering in slot 0 routes the model's property notices to onFieldChange with
        // localFieldId 0.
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
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.programs.view.ProgramsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.programs.view.ProgramsItemViewModel ViewModel, int fieldId) {
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.customProgramName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.originalProgramName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.programNameModified) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Reading and clearing together under the lock means notices that arrive during the
            // update wait for the next pass.
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.settings.programs.view.ProgramsItemViewModel viewModel = mViewModel;
        java.lang.String viewModelCustomProgramName = null;
        java.lang.String viewModelOriginalProgramName = null;
        // Defaults to false when the model is null.
        boolean viewModelProgramNameModified = false;
        OnClickListenerImpl viewModelOnEditImageButtonClickedAndroidViewViewOnClickListener = null;

        // 0x13 combines the model, customProgramName and the full refresh. For example, a notice
        // for programNameModified leaves 0x8; only 0x19 & 0x8 is nonzero, so only the setGone call
        // runs, and both texts and the listener are left alone.
        if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.customProgramName
                    viewModelCustomProgramName = viewModel.getCustomProgramName();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.originalProgramName
                    viewModelOriginalProgramName = viewModel.getOriginalProgramName();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.programNameModified
                    viewModelProgramNameModified = viewModel.isProgramNameModified();
                }
        }
        // 0x11 ignores property notices, so the listener changes only with a new model or a full
        // refresh; a null model leaves it null, which clears the button's handler.
        if ((dirtyFlags & 0x11L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onEditImageButtonClicked
                    viewModelOnEditImageButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnEditImageButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnEditImageButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnEditImageButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCustomProgramName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOriginalProgramName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes the flag and the view for the original name to Application.setGone on each
            // pass where 0x19 matches.
            com.galvemex.mobileapps.userinterface.Application.setGone(this.mboundView2, viewModelProgramNameModified);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView3.setOnClickListener(viewModelOnEditImageButtonClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.programs.view.ProgramsItemViewModel value;
        /**
         * One listener is reused for each binding; setValue only swaps the model.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.programs.view.ProgramsItemViewModel value) {
            this.value = value;
            // Returns null for a null model, so setOnClickListener removes the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked button to the model's onEditImageButtonClicked.
            this.value.onEditImageButtonClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.customProgramName
        flag 2 (0x4L): viewModel.originalProgramName
        flag 3 (0x8L): viewModel.programNameModified
        flag 4 (0x10L): null
    flag mapping end*/
}

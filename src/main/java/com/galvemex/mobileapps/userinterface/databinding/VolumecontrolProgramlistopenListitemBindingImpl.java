/*
 * Binds one program-list row to a ProgramListOpenItemViewModel. It shows the custom and original
 * program names, toggles a selection image, hides the original name when the name was modified,
 * and routes clicks on the row's inner layout to the model. Each observed property has its own
 * dirty bit. Each view update checks a mask of that bit plus the new-model bit 0x1 and the
 * invalidate bit 0x20, so a single property change rewrites just one view.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VolumecontrolProgramlistopenListitemBindingImpl extends VolumecontrolProgramlistopenListitemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in the row carries a binding expression, so no id-only views need extra
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnProgramClickedAndroidViewViewOnClickListener;

    public VolumecontrolProgramlistopenListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per bound view, indexed 0 to 4 in the order the fields below are
        // assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VolumecontrolProgramlistopenListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the row model is observed, as local field 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, since the rebind it schedules reads these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask (0x21, 0x23, 0x25, 0x29, 0x31), so the next pass
                // redoes all five updates.
                mDirtyFlags = 0x20L;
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
        // Only this id is handled; any other variable is rejected with false.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenItemViewModel ViewModel) {
        // Moves the property observer to the new model so its notifications reach onFieldChange as
        // local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so changing the model rewrites every view and the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenItemViewModel ViewModel, int fieldId) {
        // A change to all properties counts as a new model.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.customProgramName) {
            synchronized(this) {
                    // Each named property sets only its own bit, so only the view that shows it is
                    // rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.selectedProgram) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.originalProgramName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.programNameModified) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // The snapshot-and-clear happens under the lock. Flags set while views are being
            // updated survive for the next pass.
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenItemViewModel viewModel = mViewModel;
        java.lang.String viewModelCustomProgramName = null;
        boolean viewModelSelectedProgram = false;
        java.lang.String viewModelOriginalProgramName = null;
        boolean viewModelProgramNameModified = false;
        OnClickListenerImpl viewModelOnProgramClickedAndroidViewViewOnClickListener = null;

        // Mask 0x23 is 0x20 | 0x2 | 0x1. A customProgramName change (0x2) passes this test but
        // fails 0x25, 0x29, 0x31 and 0x21, so only the first text view changes.
        if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.customProgramName
                    viewModelCustomProgramName = viewModel.getCustomProgramName();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {
                // With a null model the two booleans stay false and the two strings stay null, and
                // those defaults are what the views receive.
                if (viewModel != null) {
                    // read viewModel.selectedProgram
                    viewModelSelectedProgram = viewModel.isSelectedProgram();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.originalProgramName
                    viewModelOriginalProgramName = viewModel.getOriginalProgramName();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.programNameModified
                    viewModelProgramNameModified = viewModel.isProgramNameModified();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // The same listener object is kept between passes and re-pointed at the current
                // model; a null model yields a null listener.
                if (viewModel != null) {
                    // read viewModel::onProgramClicked
                    viewModelOnProgramClickedAndroidViewViewOnClickListener = (((mViewModelOnProgramClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnProgramClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnProgramClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // The click listener goes on the inner layout in slot 1, not on the root view.
            this.mboundView1.setOnClickListener(viewModelOnProgramClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCustomProgramName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The selection flag goes to Application.setVisibility for the image in slot 3.
            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.mboundView3, viewModelSelectedProgram);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The original name and its gone-state are driven by separate bits (0x8 and 0x10). A
            // name change alone does not re-apply setGone, and a modified-flag change alone does
            // not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOriginalProgramName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.galvemex.mobileapps.userinterface.Application.setGone(this.mboundView4, viewModelProgramNameModified);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenItemViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenItemViewModel value) {
            this.value = value;
            // A null result lets the caller clear the row's click listener when the model is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached while attached, and attachment happens only after a non-null setValue.
            this.value.onProgramClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.customProgramName
        flag 2 (0x4L): viewModel.selectedProgram
        flag 3 (0x8L): viewModel.originalProgramName
        flag 4 (0x10L): viewModel.programNameModified
        flag 5 (0x20L): null
    flag mapping end*/
}

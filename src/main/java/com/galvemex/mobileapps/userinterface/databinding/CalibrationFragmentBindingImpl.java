/*
 * Implements the calibration binding by collecting pending changes as bits in mDirtyFlags and
 * applying them in one pass to a TextView, a ProgressBar and a Button. setViewModel, invalidateAll
 * and notifications from the view model observed in local field slot 0 each OR in a bit under the
 * object lock and request a rebind. executeBindings then takes and clears the bits, rereads only
 * the view model values whose masks match, and writes the title, the progress bar visibility and
 * the click listener.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class CalibrationFragmentBindingImpl extends CalibrationFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings stores the view with this id at index 4, which the constructor passes to the
        // base class as the FrameLayout; indices 0 to 3 have no entry here.
        sViewsWithIds.put(R.id.calibration_noconectionfragment, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnContinueCalibrationAndroidViewViewOnClickListener;

    public CalibrationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the ConstraintLayout at 0, the TextView, ProgressBar and Button at 1 to 3,
        // and the FrameLayout at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CalibrationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the all-ones starting value with the single 0x8
                // bit, which the masks 0xb, 0xd and 0x9 in executeBindings all include, so one
                // pass refreshes title, progress bar and listener.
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
        // Only id 158 is accepted and routed to setViewModel; any other id leaves the binding
        // unchanged and returns false.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.calibration.CalibrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.calibration.CalibrationViewModel ViewModel) {
        // Moves the observer in slot 0 to the new view model so its property notifications reach
        // onFieldChange.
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
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.calibration.CalibrationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit: _all to 0x1, calibrationTitle to 0x2,
     * calibrationStarted to 0x4; returning false for any other id means no rebind is requested for
     * it.
     */
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.calibration.CalibrationViewModel ViewModel, int fieldId) {
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.calibrationTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.calibrationStarted) {
            synchronized(this) {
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
            // Takes and clears the bits under the lock, so a change that arrives during this pass
            // sets a fresh bit for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.onboardingworkflow.calibration.CalibrationViewModel viewModel = mViewModel;
        // With a null view model these defaults stay, so the title is set to null, false goes to
        // the visibility adapter and the button loses its listener.
        java.lang.String viewModelCalibrationTitle = null;
        boolean viewModelCalibrationStarted = false;
        OnClickListenerImpl viewModelOnContinueCalibrationAndroidViewViewOnClickListener = null;

        // 0xb is the view model, title and invalidate bits. Example: a calibrationStarted
        // notification leaves 0x4; 0x4 & 0xb is 0 so the title is not reread, 0x4 & 0xd is 4 so
        // the progress bar updates, and 0x4 & 0x9 is 0 so the listener stays.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.calibrationTitle
                    viewModelCalibrationTitle = viewModel.getCalibrationTitle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.calibrationStarted
                    viewModelCalibrationStarted = viewModel.getCalibrationStarted();
                }
        }
        // Reuses one lazily created OnClickListenerImpl across passes, pointing it at the current
        // view model instead of allocating a new one each time.
        if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onContinueCalibration
                    viewModelOnContinueCalibrationAndroidViewViewOnClickListener = (((mViewModelOnContinueCalibrationAndroidViewViewOnClickListener == null) ? (mViewModelOnContinueCalibrationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnContinueCalibrationAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCalibrationTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.mboundView2, viewModelCalibrationStarted);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setOnClickListener(viewModelOnContinueCalibrationAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.calibration.CalibrationViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.calibration.CalibrationViewModel value) {
            this.value = value;
            // Returns null for a null view model so the button's listener is removed rather than
            // left with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever view model setValue stored last.
            this.value.onContinueCalibration(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.calibrationTitle
        flag 2 (0x4L): viewModel.calibrationStarted
        flag 3 (0x8L): null
    flag mapping end*/
}

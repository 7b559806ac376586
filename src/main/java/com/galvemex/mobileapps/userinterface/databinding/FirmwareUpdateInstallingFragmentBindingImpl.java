/*
 * Connects the firmware installing screen to a FirmwareUpdateViewModel, filling a progress bar, a
 * percentage text with its visibility, and a title text. mDirtyFlags records what changed:
 * onChangeViewModel turns property ids into bits, and invalidateAll sets the full-refresh bit.
 * executeBindings reads and clears the flags, calls only the getters whose mask matches, and
 * pushes the results to the views. For example, a firmwareProgress change sets 0x2. That bit
 * passes the 0xb mask, so the progress bar updates, but it fails the 0x9 and 0xd masks, so neither
 * text is touched.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public class FirmwareUpdateInstallingFragmentBindingImpl extends FirmwareUpdateInstallingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 4 to 9. Slots 1 to 3 (progress bar, percentage and title) and slot 0
        // (the root) are not in this map; executeBindings writes to those three views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firmware_update_title, 4);
        sViewsWithIds.put(R.id.screen_container, 5);
        sViewsWithIds.put(R.id.progress_spinner, 6);
        sViewsWithIds.put(R.id.remaining_time, 7);
        sViewsWithIds.put(R.id.disclaimer, 8);
        sViewsWithIds.put(R.id.do_not_delete_app_disclaimer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public FirmwareUpdateInstallingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one more than the highest index (9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FirmwareUpdateInstallingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model. Array positions must follow the superclass parameter
        // order; for example bindings[1] is the progress bar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            );
        this.firmwareUpdateProgressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressPercentage.setTag(null);
        this.progressTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask that executeBindings tests, so a full invalidation
                // refreshes all three view groups.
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
        // Only the view-model variable id is accepted; any other id returns false.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel ViewModel) {
        // Registers the model as local field 0 so its property notifications reach
        // onChangeViewModel.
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
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model dirty. Ids 45 and 155 set 0x2 and 0x4, which refresh
        // only the progress bar or only the title. Any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 155) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means notifications that arrive during binding set fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentProgress = null;
        // These defaults are what the views receive when the view model is null: null texts,
        // progress 0 and a visibility flag of false.
        boolean viewModelInternalBuildConfig = false;
        java.lang.String viewModelUpdateText = null;
        com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel ViewModel = mViewModel;
        int viewModelFirmwareProgress = 0;

        // 0xf is the union of every bit, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // The percentage text and the internal-build flag share mask 0x9 (0x1 or 0x8). No
            // property id sets a bit of their own, so they refresh only when the model is
            // replaced, fully changed or invalidated.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.internalBuildConfig
                        viewModelInternalBuildConfig = ViewModel.isInternalBuildConfig();
                        // read ViewModel.currentProgress
                        viewModelCurrentProgress = ViewModel.getCurrentProgress();
                    }
            }
            // 0xd combines 0x1, 0x4 and 0x8, so an updateText notification rereads only the title
            // text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.updateText
                        viewModelUpdateText = ViewModel.getUpdateText();
                    }
            }
            // 0xb combines 0x1, 0x2 and 0x8, so a firmwareProgress notification rereads only the
            // progress value.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.firmwareProgress
                        viewModelFirmwareProgress = ViewModel.getFirmwareProgress();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives 0 when the view model is null.
            this.firmwareUpdateProgressBar.setProgress(viewModelFirmwareProgress);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressPercentage, viewModelCurrentProgress);
            // Visibility of the percentage follows the model's internal-build flag, which is false
            // when there is no model.
            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.progressPercentage, viewModelInternalBuildConfig);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title text is null when the view model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTitle, viewModelUpdateText);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): ViewModel.firmwareProgress
        flag 2 (0x4L): ViewModel.updateText
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the new-version-available firmware screen to a FirmwareUpdateViewModel. It wires the back
 * and update buttons to the view model's previous and next click handlers, shows a formatted
 * firmware-name line and the release notes, and sets the waiting spinner's visibility. Updates
 * take two steps. First, setViewModel, invalidateAll or a property change reported by the observed
 * view model sets bits in mDirtyFlags and requests a rebind. Later, executeBindings takes those
 * bits and updates only the views whose masks match. mDirtyFlags is the shared state, and every
 * access to it synchronizes on the binding.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvemex.mobileapps.userinterface.R;

public class FirmwareUpdateNewVersionAvailableFragmentBindingImpl extends FirmwareUpdateNewVersionAvailableFragmentBinding  {

    /**
     * This layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expressions are found by id and stored at fixed slots 6 to
        // 11 of the bindings array. These slots must match the indexes cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firmware_update_title, 6);
        sViewsWithIds.put(R.id.card_background, 7);
        sViewsWithIds.put(R.id.update_status_title, 8);
        sViewsWithIds.put(R.id.update_icon, 9);
        sViewsWithIds.put(R.id.update_new_update_description, 10);
        sViewsWithIds.put(R.id.button_barrier, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener;
    /**
     * Both listener holders are created on first use in executeBindings and reused on later
     * passes. Only their target view model changes.
     */
    private OnClickListenerImpl1 mViewModelOnNextButtonClickAndroidViewViewOnClickListener;
    // State fields.
    // Bits: 0x1 view model, 0x2 device name, 0x4 release notes, 0x8 spinner visibility, 0x10 invalidate all.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FirmwareUpdateNewVersionAvailableFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 12 slots: 0 to 5 hold the root and the tagged views, and 6 to 11
        // hold the id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FirmwareUpdateNewVersionAvailableFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0. setViewModel registers into it and
        // onFieldChange reads from it.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.view.View) bindings[7]
            , (com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // These tagged views were located through their layout tags during mapping, and those tags
        // are cleared here.
        this.backButton.setTag(null);
        this.firmwareUpdateNewVersionSpinner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateButton.setTag(null);
        this.updateNewUpdateFirmwareName.setTag(null);
        this.updateStatusDescription.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. 0x10 is part of every mask tested in
                // executeBindings, so this one bit forces all views to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 158 is the id of the view-model variable, and setViewModel notifies under the same id.
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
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
        // Moves observed slot 0 to the new view model so its property changes reach onFieldChange.
        // Null is accepted; executeBindings then leaves every view at its default value.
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
        // Only slot 0 exists. A change from any other slot returns false and sets no bits.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel ViewModel, int fieldId) {
        // Field id 0 sets the view-model bit, which is part of every executeBindings mask, so the
        // whole screen refreshes. The next three ids each set one narrower bit. Any unlisted field
        // id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 162) {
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
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReleaseNotes = null;
        java.lang.String viewModelDeviceName = null;
        com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel viewModel = mViewModel;
        java.lang.String updateNewUpdateFirmwareNameAndroidStringFirmwareNewUpdateNameViewModelDeviceName = null;
        int viewModelWaitingSpinnerVisible = 0;
        android.view.View.OnClickListener viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnNextButtonClickAndroidViewViewOnClickListener = null;

        // Each inner mask combines one specific bit with 0x1 (view model) and 0x10 (invalidate
        // all). Example: a device-name change leaves only 0x2. Then 0x2 & 0x13 is nonzero, while
        // 0x2 & 0x11, 0x15 and 0x19 are all zero. So only the firmware-name text is recomputed and
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // With a null view model both listener locals stay null, and the buttons end up with
            // no click listener.
            if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
                // read viewModel::onPreviousButtonClick
                if (mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::onNextButtonClick
                if (mViewModelOnNextButtonClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnNextButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnNextButtonClickAndroidViewViewOnClickListener = mViewModelOnNextButtonClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                // read updateNewUpdateFirmwareName.getResources().getString(R.string.firmware_new_update_name, viewModel.deviceName)
                updateNewUpdateFirmwareNameAndroidStringFirmwareNewUpdateNameViewModelDeviceName = updateNewUpdateFirmwareName.getResources().getString(R.string.firmware_new_update_name, viewModelDeviceName);
            }
            if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                // read viewModel.releaseNotes
                viewModelReleaseNotes = viewModel.getReleaseNotes();
            }
            if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                // read viewModel.waitingSpinnerVisible
                viewModelWaitingSpinnerVisible = viewModel.getWaitingSpinnerVisible();
            }
        }
        // Each view is written under the same mask that guarded its read above. A view is
        // therefore never set from a local that was skipped in this pass.
        if ((dirtyFlags & 0x11L) != 0) {
            this.backButton.setOnClickListener(viewModelOnPreviousButtonClickAndroidViewViewOnClickListener);
            this.updateButton.setOnClickListener(viewModelOnNextButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.firmwareUpdateNewVersionSpinner.setVisibility(viewModelWaitingSpinnerVisible);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.updateNewUpdateFirmwareName, updateNewUpdateFirmwareNameAndroidStringFirmwareNewUpdateNameViewModelDeviceName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.updateStatusDescription, viewModelReleaseNotes);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel value;
        /**
         * Returns null for a null view model, so the button gets no listener rather than one whose
         * click would call a method on null.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap and the clicked view to the view model held at the last rebind.
            this.value.onPreviousButtonClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to the view model's next-button handler, in the same way as the
            // back-button listener.
            this.value.onNextButtonClick(arg0);
        }
    }
}

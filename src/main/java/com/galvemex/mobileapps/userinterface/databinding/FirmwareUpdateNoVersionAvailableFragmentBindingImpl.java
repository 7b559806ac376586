/*
 * Binds the no-version-available firmware screen to a FirmwareUpdateViewModel. It wires the back
 * button to the view model's previous-button handler and shows the view model's current version.
 * setViewModel, invalidateAll and observed property changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and rewrites the matching
 * views. mDirtyFlags is guarded by synchronizing on the binding.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvemex.mobileapps.userinterface.R;

public class FirmwareUpdateNoVersionAvailableFragmentBindingImpl extends FirmwareUpdateNoVersionAvailableFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views are placed at slots 3 to 6 of the bindings array. These slots must
        // match the casts in the private constructor.
        sViewsWithIds.put(R.id.firmware_update_title, 3);
        sViewsWithIds.put(R.id.card_background, 4);
        sViewsWithIds.put(R.id.update_icon, 5);
        sViewsWithIds.put(R.id.update_status_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener;
    // State fields.
    // Bits: 0x1 view model, 0x2 current version, 0x4 invalidate all.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FirmwareUpdateNoVersionAvailableFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots: 0 to 2 hold the root and the tagged views, and 3 to 6
        // hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FirmwareUpdateNoVersionAvailableFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, index 0, is reserved for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // These views were located through their layout tags during mapping, and those tags are
        // cleared now.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateStatusDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both masks tested by executeBindings, so it refreshes the
                // listener and the text.
                mDirtyFlags = 0x4L;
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
        // 158 is the id of the view-model variable, matching the id that setViewModel notifies.
        // Any other id returns false.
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
        // Moves observed slot 0 to the new view model so its changes reach onFieldChange. A null
        // view model leaves the text null and the button without a listener.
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
        // Field id 0 sets the view-model bit and refreshes everything. Field id 31 sets only the
        // current-version bit. Any other id returns false and changes no flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelCurrentVersion = null;

        // Example: a current-version change leaves only 0x2. Then 0x2 & 0x5 is zero, so the
        // listener is left alone, while 0x2 & 0x7 is nonzero, so the text is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                // read viewModel::onPreviousButtonClick
                if (mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // This read has no narrower mask, so any set bit re-reads the version whenever a view
            // model is present.
            if (viewModel != null) {
                // read viewModel.currentVersion
                viewModelCurrentVersion = viewModel.getCurrentVersion();
            }
        }
        // Sets a null listener when there is no view model, which removes any earlier one.
        if ((dirtyFlags & 0x5L) != 0) {
            this.backButton.setOnClickListener(viewModelOnPreviousButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.updateStatusDescription, viewModelCurrentVersion);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no listener is installed that would call a
            // method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap and the clicked view to the view model held at the last rebind.
            this.value.onPreviousButtonClick(arg0);
        }
    }
}

/*
 * Binds the firmware-update success screen to a FirmwareUpdateViewModel. It shows the view model's
 * total update time in a text view, passes the view model's internal-build flag to
 * Application.setVisibility for that text view, and routes button clicks to the view model's
 * onNextButtonClick. setViewModel and observed changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and updates
 * only the views each bit affects, reusing one cached OnClickListenerImpl.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvemex.mobileapps.userinterface.Application;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel;

public class FirmwareUpdateSuccessFragmentBindingImpl extends FirmwareUpdateSuccessFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 1 and 2 are not listed here; the constructor reads them from the bindings array
        // and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firmware_update_title, 3);
        sViewsWithIds.put(R.id.firmware_update_completed_toolbar, 4);
        sViewsWithIds.put(R.id.sound_profile_completed_image, 5);
        sViewsWithIds.put(R.id.installed_title, 6);
        sViewsWithIds.put(R.id.installation_notice, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnNextButtonClickAndroidViewViewOnClickListener;

    public FirmwareUpdateSuccessFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array for slots 0 through 7, the highest index used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FirmwareUpdateSuccessFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed slot, index 0, which setViewModel fills.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (Button) bindings[2]
            , (ImageView) bindings[5]
            );
        this.firmwareTotalTime.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.soundProfileComplementedButton.setTag(null);
        setRootTag(root);
        // Sets only the 0x4 flag, which matches every mask in executeBindings, so the first pass
        // refreshes all bound views even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Any id other than 158 returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (158 == variableId) {
            setViewModel((FirmwareUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FirmwareUpdateViewModel ViewModel) {
        // Registering slot 0 makes later change notifications from this view model arrive in
        // onFieldChange with localFieldId 0.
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
                return onChangeViewModel((FirmwareUpdateViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets the same 0x1 flag as a new view model, refreshing text, visibility and
     * listener; property 47 sets only 0x2, which refreshes the text alone; other ids return false.
     */
    private boolean onChangeViewModel(FirmwareUpdateViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 47: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means changes arriving mid-pass set
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGetFirmwareUpdateTotalTime = null;
        OnClickListenerImpl viewModelOnNextButtonClickAndroidViewViewOnClickListener = null;
        boolean isInternalBuildConfig = false;
        FirmwareUpdateViewModel viewModel = mViewModel;

        // Example: after a property-47 change dirtyFlags is 0x2, so 0x7 matches and the time text
        // is set, but 0x5 does not, so visibility and listener keep their earlier values.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel.isInternalBuildConfig
                    isInternalBuildConfig = viewModel.isInternalBuildConfig();
                    // reuse the cached listener and point it at the current view model
                    viewModelOnNextButtonClickAndroidViewViewOnClickListener = (((mViewModelOnNextButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnNextButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                }

                // With a null view model the text and listener stay null, so the text is cleared
                // and the button's listener removed.
                if (viewModel != null) {
                    // read viewModel.firmwareUpdateTotalTime
                    viewModelGetFirmwareUpdateTotalTime = viewModel.getFirmwareUpdateTotalTime();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.firmwareTotalTime, viewModelGetFirmwareUpdateTotalTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            Application.setVisibility(this.firmwareTotalTime, isInternalBuildConfig);
            this.soundProfileComplementedButton.setOnClickListener(viewModelOnNextButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private FirmwareUpdateViewModel value;
        /**
         * Returns null for a null value, so setOnClickListener receives null and no listener
         * without a target is attached.
         */
        public OnClickListenerImpl setValue(FirmwareUpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onNextButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel property 47
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Connects the first-time-use welcome layout to a FirstTimeUseViewModel by wiring the
 * newDevicesButton click to the model's onSetupButtonClicked. The constructor maps the layout's
 * views into an array, hands them to the parent binding, then forces a full rebind. setViewModel,
 * or an observed change on the model, sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the object lock and installs or clears
 * the click listener. One listener object is cached and repointed at each new model.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class FirstTimeUseWelcomeFragmentBindingImpl extends FirstTimeUseWelcomeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id, each mapped to its slot in the bindings array. Slot 0 (the root)
        // and slot 1 (the button) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sound_control_introduction_image, 2);
        sViewsWithIds.put(R.id.sound_control_title, 3);
        sViewsWithIds.put(R.id.sonud_control_description, 4);
        sViewsWithIds.put(R.id.device_action_barrier, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnSetupButtonClickedAndroidViewViewOnClickListener;

    public FirstTimeUseWelcomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the button at 1, and the four id-mapped views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FirstTimeUseWelcomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives ViewDataBinding one observable slot, which updateRegistration(0, ...) uses
        // for the view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newDevicesButton.setTag(null);
        // Stores this binding on root so later lookups from the view return it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no property. It lies inside the 0x3 mask in executeBindings,
                // so a full invalidation always rewires the button.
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
        // Any other id is ignored, and false tells the caller the variable is not part of this
        // layout.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.firsttimeuse.FirstTimeUseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.firsttimeuse.FirstTimeUseViewModel ViewModel) {
        // Registers on slot 0 before storing, so the new model's changes reach onFieldChange in
        // place of the old model's.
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
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.firsttimeuse.FirstTimeUseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.firsttimeuse.FirstTimeUseViewModel ViewModel, int fieldId) {
        // Only a change of all properties marks the model dirty. A single-property change returns
        // false and causes no rebind, since no single property is bound here.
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
        // Reading and clearing the flags together under the lock keeps bits set during the bind
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.onboardingworkflow.firsttimeuse.FirstTimeUseViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnSetupButtonClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the listener stays null, and setOnClickListener(null) below
                // removes the click handler.
                if (viewModel != null) {
                    // read viewModel::onSetupButtonClicked
                    viewModelOnSetupButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnSetupButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSetupButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSetupButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.newDevicesButton.setOnClickListener(viewModelOnSetupButtonClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.firsttimeuse.FirstTimeUseViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.firsttimeuse.FirstTimeUseViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener rather than one
            // that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the model from the latest setValue, because the cached instance is reused
            // across rebinds.
            this.value.onSetupButtonClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the connection-lost screen to a ConnectionLostViewModel, and the only thing it wires is
 * the new-devices button, whose clicks go to the model's onNextButtonClicked. setViewModel
 * observes the model in slot 0 and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the mask under the lock. When either bit is set, it attaches a
 * listener for the current model, or removes the listener when the model is null. The other views
 * are only held as fields.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public class PairingConnectionLostFragmentBindingImpl extends PairingConnectionLostFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2–13 hold views without binding expressions, found by id; slot 0 (the root) and
        // slot 1 (newDevicesButton) are found through their binding tags.
        sViewsWithIds.put(R.id.top_container, 2);
        sViewsWithIds.put(R.id.onboarding_toolbar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.disconnection_image, 5);
        sViewsWithIds.put(R.id.disconnection_title, 6);
        sViewsWithIds.put(R.id.checkmark_1, 7);
        sViewsWithIds.put(R.id.disconnection_step_1, 8);
        sViewsWithIds.put(R.id.checkmark_2, 9);
        sViewsWithIds.put(R.id.disconnection_step_2, 10);
        sViewsWithIds.put(R.id.container_end_space, 11);
        sViewsWithIds.put(R.id.device_action_barrier, 12);
        sViewsWithIds.put(R.id.connection_support_help_link, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnNextButtonClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PairingConnectionLostFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PairingConnectionLostFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the view model uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Space) bindings[11]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the button carried binding tags, so only their tags are cleared.
        this.newDevicesButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the model bit 0x1 it makes up 0x3,
                // the only mask executeBindings tests.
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
        // viewModel
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connectionlost.ConnectionLostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connectionlost.ConnectionLostViewModel ViewModel) {
        // Moves the observer in slot 0 onto the new model, so its property changes reach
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
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connectionlost.ConnectionLostViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-properties id 0 causes a rebind; any single-property change returns false and
     * leaves the views alone, because the button depends only on which model is set.
     */
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connectionlost.ConnectionLostViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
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
        // Takes and clears the mask in one locked step, so changes made during the pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connectionlost.ConnectionLostViewModel viewModel = mViewModel;
        OnClickListenerImpl mViewModelOnNextButtonClickedAndroidViewViewOnClickListenerValue = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {

                    // The listener object is created on first need and then reused, with setValue
                    // pointing it at the current model.
                    if (mViewModelOnNextButtonClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnNextButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mViewModelOnNextButtonClickedAndroidViewViewOnClickListenerValue = mViewModelOnNextButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the value is null, which removes any click listener attached
            // earlier.
            this.newDevicesButton.setOnClickListener(mViewModelOnNextButtonClickedAndroidViewViewOnClickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connectionlost.ConnectionLostViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connectionlost.ConnectionLostViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller clear the button's listener rather
            // than attach one that has no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model; setValue is only called with a non-null
            // model, so value is set whenever this listener is attached.
            this.value.onNextButtonClicked(arg0);
        }
    }
}

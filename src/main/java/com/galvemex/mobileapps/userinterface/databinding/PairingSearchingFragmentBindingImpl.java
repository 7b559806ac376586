/*
 * Keeps the searching screen's views in step with a SearchingViewModel using a bit set of pending
 * changes. setViewModel and the model's change callbacks, which arrive through onFieldChange, only
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits and
 * updates what they call for. It drives the deviceName text and one click listener shared by the
 * image button and the retry button. Every access to mDirtyFlags is inside synchronized(this).
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.searching.SearchingViewModel;

public class PairingSearchingFragmentBindingImpl extends PairingSearchingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id and their slots 4 to 6 in the bindings array; slots 0 to 3 are the
        // views untagged in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_toolbar, 4);
        sViewsWithIds.put(R.id.searching, 5);
        sViewsWithIds.put(R.id.searching_description, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // variables
    private OnClickListenerImpl mViewModelOnRetryButtonClickedAndroidViewViewOnClickListener;

    public PairingSearchingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PairingSearchingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 1 an ImageButton, both kept in private
        // fields. The other slots go to the base class, along with 1 observed local for the model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.deviceName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is contained in both masks of executeBindings
                // (0x7 and 0x5), so the first pass sets the text and the listeners even with no
                // model.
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
        // Id 158 is the only variable accepted and is also the id setViewModel reports; any other
        // id returns false.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.searching.SearchingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.searching.SearchingViewModel ViewModel) {
        // Observes the model as local 0, so its change notifications arrive in onFieldChange. Bit
        // 0x1 then makes the next pass redo both the text and the listeners.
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
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.searching.SearchingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SearchingViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model (0x1). Id 92 sets 0x2, which only the 0x7 block reads,
        // so just the text is refreshed. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 92) {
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
        // Bits are copied and cleared under the lock before the model is read, so changes that
        // arrive during the pass set new bits for a later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLocatingDeviceText = null;
        com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.searching.SearchingViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnRetryButtonClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {

                        // read viewModel::onRetryButtonClicked
                        viewModelOnRetryButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnRetryButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnRetryButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnRetryButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
                // The text is read on any pending bit, since 0x7 covers all three; a null model
                // leaves it null.
                if (viewModel != null) {
                    // read viewModel.locatingDeviceText
                    viewModelLocatingDeviceText = viewModel.getLocatingDeviceText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a lone field 92 change leaves bit 0x2, so this runs and the 0x5 block is
            // skipped, leaving both listeners as they were.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, viewModelLocatingDeviceText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // One listener serves both buttons, so each calls onRetryButtonClicked. With a null
            // model both get null and lose their listener.
            this.mboundView1.setOnClickListener(viewModelOnRetryButtonClickedAndroidViewViewOnClickListener);
            this.retryButton.setOnClickListener(viewModelOnRetryButtonClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks go to. onClick uses it unchecked, and the binding attaches this
         * object only after setValue returned it for a non-null model.
         */
        private SearchingViewModel value;
        public OnClickListenerImpl setValue(SearchingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryButtonClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.locatingDeviceText
        flag 2 (0x4L): null
    flag mapping end*/
}

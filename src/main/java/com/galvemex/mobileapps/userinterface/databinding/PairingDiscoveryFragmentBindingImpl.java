/*
 * Keeps the pairing discovery views in step with a PairingDiscoveryViewModel through a bit set of
 * pending changes. setViewModel and the model's change callbacks, which arrive through
 * onFieldChange, only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits and rewrites only the targets whose mask matches. Those targets are the
 * close button's click listener, the flag handed to Application.setVisibility with mboundView3,
 * and the visibility of the plain view. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery.PairingDiscoveryViewModel;

public class PairingDiscoveryFragmentBindingImpl extends PairingDiscoveryFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that are looked up by id to slots 4 to 6 of the bindings array; slots 0 to 3
        // hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_toolbar, 4);
        sViewsWithIds.put(R.id.pairingdiscovery_title_textview, 5);
        sViewsWithIds.put(R.id.pairingdiscovery_discovereddevices_recyclerview, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mViewModelOnCloseButtonClickedAndroidViewViewOnClickListener;

    public PairingDiscoveryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PairingDiscoveryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed locals: only the view model, registered as local 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.foundSomethingView.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh, and it replaces the all-ones value mDirtyFlags starts
                // with. Each mask in executeBindings (0xd, 0x9, 0xb) contains this bit, so one
                // pass sets the listener and both visibilities even with no model.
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
        // Only id 158 is accepted, the same id setViewModel reports. A value of another type fails
        // with ClassCastException, and any other id returns false without changes.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery.PairingDiscoveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery.PairingDiscoveryViewModel ViewModel) {
        // Observes the new model as local 0, so its later change notifications come back through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is contained in every mask of executeBindings, so the next pass rewrites all
            // three targets.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery.PairingDiscoveryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PairingDiscoveryViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model (bit 0x1). Id 111 sets 0x2, which only the 0xb block
        // reads, and id 139 sets 0x4, which only the 0xd block reads. Any other id returns false
        // and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 139) {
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
        // Bits are taken and cleared before the model is read, so a change that arrives during
        // this pass sets new bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults stand: no listener, instruction flag false, and
        // recyclerViewEmpty false, which leaves the view VISIBLE.
        int viewModelRecyclerViewEmptyViewGone = 0;
        boolean viewModelShowFindYourPairInstructions = false;
        com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery.PairingDiscoveryViewModel viewModel = mViewModel;
        boolean viewModelRecyclerViewEmpty = false;
        OnClickListenerImpl viewModelOnCloseButtonClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showFindYourPairInstructions
                        viewModelShowFindYourPairInstructions = viewModel.getShowFindYourPairInstructions();
                    }
                }
                // One listener object is created on first use and reused afterwards, with only its
                // target model swapped. With a null model this is skipped, the local stays null,
                // and the button's listener is removed below.
                if((dirtyFlags & 0x9L) != 0 && viewModel != null) {

                        // read viewModel::onCloseButtonClicked
                        viewModelOnCloseButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnCloseButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCloseButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.recyclerViewEmpty
                        viewModelRecyclerViewEmpty = viewModel.isRecyclerViewEmpty();
                    }
                    if(viewModelRecyclerViewEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }

                    // read viewModel.recyclerViewEmpty ? View.GONE : View.VISIBLE
                    viewModelRecyclerViewEmptyViewGone = ((viewModelRecyclerViewEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Example: a lone field 139 change (bit 0x4) skips this block and the 0xb block, so only
        // mboundView3 is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnCloseButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.mboundView3, viewModelShowFindYourPairInstructions);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.view.setVisibility(viewModelRecyclerViewEmptyViewGone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks go to. onClick uses it unchecked, and the binding attaches this
         * object only when setValue returned it for a non-null model.
         */
        private PairingDiscoveryViewModel value;
        public OnClickListenerImpl setValue(PairingDiscoveryViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight into setOnClickListener
            // to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseButtonClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.recyclerViewEmpty
        flag 2 (0x4L): viewModel.showFindYourPairInstructions
        flag 3 (0x8L): null
    flag mapping end*/
}

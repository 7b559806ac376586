/*
 * Binds the profile data-collection layout to its view model. The back button calls goBack, the
 * opt-in switch reports changes to onOptInChanged, and the switch's checked state mirrors
 * userConsent.isOptOutEnabled. Three dirty bits drive executeBindings: 0x1 when the view model is
 * replaced or reports a whole-object change, 0x2 when it reports field id 156, and 0x4 for
 * invalidate-all. Listeners are rebuilt only on 0x1 or 0x4, while the checked state is recomputed
 * on any bit. The two listener objects are cached in fields and retargeted rather than
 * reallocated.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public class ProfileDataCollectionFragmentBindingImpl extends ProfileDataCollectionFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title, details and spacer take slots 3 to 5; the root, back button and switch take
        // slots 0 to 2, giving 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.license_title, 3);
        sViewsWithIds.put(R.id.data_collection_details, 4);
        sViewsWithIds.put(R.id.spacer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    @Nullable
    private com.galvemex.mobileapps.userinterface.databinding.ProfileDataCollectionFragmentBindingImpl.OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;
    // OnCheckedChangeListener
    @Nullable
    private com.galvemex.mobileapps.userinterface.databinding.ProfileDataCollectionFragmentBindingImpl.OnCheckedChangeListenerImpl mViewModelOnOptInChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;

    public ProfileDataCollectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileDataCollectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so details comes from slot 4 before the
        // title from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.Space) bindings[5]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the three tagged views once they are captured.
        this.optInSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above 0x1 (view model) and 0x2 (field 156), so
                // the masks 0x5 and 0x7 both include it.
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
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.myaccount.licenses.ProfileDataCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.myaccount.licenses.ProfileDataCollectionViewModel ViewModel) {
        // Moves observation slot 0 to the new view model so that its change callbacks reach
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
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.myaccount.licenses.ProfileDataCollectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.myaccount.licenses.ProfileDataCollectionViewModel ViewModel, int fieldId) {
        // A whole-object change marks bit 0x1, which rebinds both the listeners and the checked
        // state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 156) {
            // Field id 156 marks only 0x2, which refreshes the switch's checked state and leaves
            // the listeners alone.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps any bit raised mid-pass for the
            // next executeBindings.
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.settings.myaccount.licenses.ProfileDataCollectionViewModel viewModel = mViewModel;
        boolean viewModelUserConsentIsOptOutEnabled = false;
        com.galvemex.mobileapps.userinterface.databinding.ProfileDataCollectionFragmentBindingImpl.OnCheckedChangeListenerImpl viewModelOnOptInChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        com.galvemex.mobileapps.applicationstaterepository.UserConsent viewModelUserConsent = null;
        com.galvemex.mobileapps.userinterface.databinding.ProfileDataCollectionFragmentBindingImpl.OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The listeners are rebuilt only when 0x1 or 0x4 is set and a view model exists. A
                // field-156 change alone leaves both locals null, but they are not applied in that
                // case.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel::onOptInChanged
                    viewModelOnOptInChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnOptInChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnOptInChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new com.galvemex.mobileapps.userinterface.databinding.ProfileDataCollectionFragmentBindingImpl.OnCheckedChangeListenerImpl()) : mViewModelOnOptInChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new com.galvemex.mobileapps.userinterface.databinding.ProfileDataCollectionFragmentBindingImpl.OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }


                // The consent is read on any dirty bit. A null view model or a null consent leaves
                // the switch state false.
                if (viewModel != null) {
                    // read viewModel.userConsent
                    viewModelUserConsent = viewModel.getUserConsent();
                }


                if (viewModelUserConsent != null) {
                    // read viewModel.userConsent.isOptOutEnabled
                    viewModelUserConsentIsOptOutEnabled = viewModelUserConsent.isOptOutEnabled();
                }
        }
        // For example, if only field 156 changed, dirty is 0x2, and 0x2 & 0x5 = 0, so the current
        // listeners stay in place; 0x2 & 0x7 = 2, so setChecked still runs.
        if ((dirtyFlags & 0x5L) != 0) {

            this.backButton.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
            // The null third argument means no inverse listener for two-way checked binding; only
            // onOptInChanged is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.optInSwitch, viewModelOnOptInChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs after the listener is attached in the same pass, so a state change made
            // here reaches onOptInChanged through onCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optInSwitch, viewModelUserConsentIsOptOutEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.myaccount.licenses.ProfileDataCollectionViewModel value;
        /**
         * Returns null for a null view model, so the back button gets no listener rather than one
         * that dereferences null.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.myaccount.licenses.ProfileDataCollectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goBack(arg0); 
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.galvemex.mobileapps.userinterface.settings.myaccount.licenses.ProfileDataCollectionViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.myaccount.licenses.ProfileDataCollectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0,boolean arg1) {
            // Forwards both the switch and its new checked value.
            this.value.onOptInChanged(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

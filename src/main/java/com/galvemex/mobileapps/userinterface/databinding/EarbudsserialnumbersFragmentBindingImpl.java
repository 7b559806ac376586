/*
 * Fills the serial-numbers screen from an EarbudsSerialNumbersViewModel, using one dirty bit per
 * observed property. setViewModel sets bit 0x1, and invalidateAll sets bit 0x20, which is in every
 * mask, so a new model or an invalidation refreshes all views. Property notifications 88, 89, 128
 * and 129 each set their own bit. executeBindings then reads and writes only the values whose
 * masks match. For example, a leftSerialNumber change sets 0x2, which matches only mask 0x23, so
 * just serialNumberLeft is reread and rewritten while the spinners, the right serial number and
 * the back listener stay untouched.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public class EarbudsserialnumbersFragmentBindingImpl extends EarbudsserialnumbersFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Title, image and the two label views have no expressions. They are found by id into
        // slots 6 to 9, while slots 0 to 5 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.earbuds_iv, 7);
        sViewsWithIds.put(R.id.serial_number_left_label, 8);
        sViewsWithIds.put(R.id.serial_number_right_label, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // variables
    private OnClickListenerImpl mViewModelNavigateBackAndroidViewViewOnClickListener;

    public EarbudsserialnumbersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the highest index used is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EarbudsserialnumbersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order. Slot 7 is the image, slots 3 and 5 are the left
        // and right spinners, slots 2 and 4 the serial texts, and slot 6 the title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on the views that carry binding expressions.
        this.leftProgressSpinner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.rightProgressSpinner.setTag(null);
        this.serialNumberLeft.setTag(null);
        this.serialNumberRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask used in executeBindings, so this rewrites all bound
                // views.
                mDirtyFlags = 0x20L;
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
        // 158: viewModel
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.serialnumber.EarbudsSerialNumbersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is part of every mask as well, so swapping models refreshes the whole screen. A null
     * model leaves every value at its default.
     */
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.hearingaids.serialnumber.EarbudsSerialNumbersViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding that its viewModel property changed.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.serialnumber.EarbudsSerialNumbersViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 means any property changed and triggers a full refresh through 0x1. Each named property
     * maps to one bit: 88 to 0x2, 89 to 0x4, 128 to 0x8, 129 to 0x10. Any other id returns false
     * and causes no rebind.
     */
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.hearingaids.serialnumber.EarbudsSerialNumbersViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 88: leftSerialNumber
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 89: leftSerialNumberProgressVisibility
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 128: rightSerialNumber
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 129: rightSerialNumberProgressVisibility
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags together under the lock keeps any bit set during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLeftSerialNumber = null;
        int viewModelLeftSerialNumberProgressVisibility = 0;
        com.galvemex.mobileapps.userinterface.settings.hearingaids.serialnumber.EarbudsSerialNumbersViewModel viewModel = mViewModel;
        java.lang.String viewModelRightSerialNumber = null;
        int viewModelRightSerialNumberProgressVisibility = 0;
        OnClickListenerImpl viewModelNavigateBackAndroidViewViewOnClickListener = null;

        // 0x3f is the union of all six flag bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 combines the leftSerialNumber bit with the model and invalidate bits. The other
            // blocks pair their own bit with the same two bits in the same way.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftSerialNumber
                        viewModelLeftSerialNumber = viewModel.getLeftSerialNumber();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightSerialNumberProgressVisibility
                        viewModelRightSerialNumberProgressVisibility = viewModel.getRightSerialNumberProgressVisibility();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightSerialNumber
                        viewModelRightSerialNumber = viewModel.getRightSerialNumber();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftSerialNumberProgressVisibility
                        viewModelLeftSerialNumberProgressVisibility = viewModel.getLeftSerialNumberProgressVisibility();
                    }
            }
            // The listener depends only on the model itself, so property-specific bits never
            // rebuild it.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.navigateBack(android.view.View)
                        viewModelNavigateBackAndroidViewViewOnClickListener = (((mViewModelNavigateBackAndroidViewViewOnClickListener == null) ? (mViewModelNavigateBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelNavigateBackAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // Each write uses the same mask as its read. A view is therefore never overwritten with
        // the default of a variable that was skipped on this pass.
        if ((dirtyFlags & 0x25L) != 0) {

            this.leftProgressSpinner.setVisibility(viewModelLeftSerialNumberProgressVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Receives null when there is no model, which clears the back button's click handler.
            this.mboundView1.setOnClickListener(viewModelNavigateBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.rightProgressSpinner.setVisibility(viewModelRightSerialNumberProgressVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberLeft, viewModelLeftSerialNumber);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberRight, viewModelRightSerialNumber);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced whenever the listener block
         * reruns.
         */
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.serialnumber.EarbudsSerialNumbersViewModel value;
        /**
         * Returns null for a null model, so no listener is installed that would call navigateBack
         * on null.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.serialnumber.EarbudsSerialNumbersViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Hands the clicked view to the model's navigateBack.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.leftSerialNumber
        flag 2 (0x4L): viewModel.leftSerialNumberProgressVisibility
        flag 3 (0x8L): viewModel.rightSerialNumber
        flag 4 (0x10L): viewModel.rightSerialNumberProgressVisibility
        flag 5 (0x20L): null
    flag mapping end*/
}

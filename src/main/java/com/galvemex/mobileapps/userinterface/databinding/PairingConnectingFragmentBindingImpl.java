/*
 * Binds the pairing-progress screen to a PairingConnectingViewModel. For each of the two devices
 * it shows either a spinner or a checkmark, a filled or transparent device image, and a status
 * text; allHisConnected switches the title, description, help message and completion button.
 * setViewModel observes the model in slot 0 and marks bit 0x1 dirty, and onFieldChange turns each
 * property change into its own dirty bit. executeBindings later reads only the properties whose
 * bits are set, or 0x1, or the invalidate-all bit 0x80, and writes them into the views. The mask
 * in mDirtyFlags is the shared state, and it is read and written under the object's lock.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public class PairingConnectingFragmentBindingImpl extends PairingConnectingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 13–22 of the bindings array; these views carry no binding
        // expressions and are found by id, while slots 0–12 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 13);
        sViewsWithIds.put(R.id.onboarding_toolbar, 14);
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.connecting_center_guideline, 16);
        sViewsWithIds.put(R.id.connecting_center_separating_view, 17);
        sViewsWithIds.put(R.id.left_side_device_text, 18);
        sViewsWithIds.put(R.id.right_side_device_text, 19);
        sViewsWithIds.put(R.id.device_action_barrier, 20);
        sViewsWithIds.put(R.id.connected_button_layout, 21);
        sViewsWithIds.put(R.id.pairing_connecting_spinner, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnConnectedButtonClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PairingConnectingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one more than the highest slot, 22, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PairingConnectingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding can watch, and only the view
        // model uses it, in slot 0. Each cast follows the slot numbering from sViewsWithIds; for
        // example, slot 21 is the connected-button RelativeLayout and slot 22 is the
        // SpinnerControl.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ScrollView) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.Button) bindings[12]
            , (com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the binding tags that mapBindings used to locate these bound views, so the views
        // no longer hold that marker.
        this.connectingDescription.setTag(null);
        this.connectingHelpMessage.setTag(null);
        this.connectingTitle.setTag(null);
        this.leftDeviceConnectedCheckmark.setTag(null);
        this.leftDeviceConnectingImage.setTag(null);
        this.leftDeviceConnectingSpinner.setTag(null);
        this.leftDeviceConnectingStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pairingCompletedButton.setTag(null);
        this.rightDeviceConnectedCheckmark.setTag(null);
        this.rightDeviceConnectingImage.setTag(null);
        this.rightDeviceConnectingSpinner.setTag(null);
        this.rightDeviceConnectingStatus.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show the values from the layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit. Every mask tested in executeBindings (0x85,
                // 0x89, 0x91, 0xa1, 0xc1, 0x81) contains it, so the next pass refreshes every
                // bound view, even with a null model.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value of -1, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by id; only ids 24 and 158 are handled, and any other
        // id returns false so the caller can tell that the variable is not part of this layout.
        boolean variableSet = true;
        // connectionState
        if (24 == variableId) {
            setConnectionState((com.galvemex.mobileapps.userinterface.onboardingworkflow.controls.ConnectionState) variable);
        }
        // viewModel
        else if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connecting.PairingConnectingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConnectionState(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.controls.ConnectionState ConnectionState) {
        // Only stores the value: it sets no dirty bit and requests no rebind.
        this.mConnectionState = ConnectionState;
    }
    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connecting.PairingConnectingViewModel ViewModel) {
        // Moves the property-change listener in slot 0 onto the new model, so its changes come
        // back through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 stands for the whole model and is in every mask in executeBindings, so
            // replacing the model refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        // 158 is the same id setVariable uses for viewModel, so listeners on this binding see the
        // variable change.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connecting.PairingConnectingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one property id from the model into one dirty bit, so that the next pass updates only
     * the views that depend on it. Returning true asks the base class for a rebind; an unknown id
     * returns false and the change is ignored. For example, id 83 sets 0x4, and only the blocks
     * whose mask contains 0x4 (0x85) run.
     */
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connecting.PairingConnectingViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Id 0 means any property may have changed, so it reuses the whole-model bit
                    // 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // leftHiConnected
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // leftHiConnectionString
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // rightHiConnected
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // rightHiConnectionString
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // allHisConnected
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step; a change that arrives while the views are
        // being written sets new bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean java_lang_booleanViewModelLeftHiConnected = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelLeftHiConnectedAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelLeftHiConnectedAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResResAppCompatResourcesLeftDeviceConnectingImageGetContextViewModelLeftHiConnectedLeftDeviceImageTransparentInvalidAndroidR_drawableLeft_device_ic = null;
        java.lang.String viewModelLeftHiConnectionString = null;
        boolean java_lang_booleanViewModelRightHiConnected = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelRightHiConnectedAndroidViewViewVISIBLEAndroidViewViewGONE1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelRightHiConnectedAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResResAppCompatResourcesRightDeviceConnectingImageGetContextViewModelRightHiConnectedRightDeviceImageTransparentInvalidAndroidR_drawableRight_device_ic = null;
        java.lang.String viewModelRightHiConnectionString = null;
        // The model is read once, so the whole pass works on a single model even if setViewModel
        // runs during it.
        com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connecting.PairingConnectingViewModel viewModel = mViewModel;
        boolean viewModelAllHisConnected = false;
        OnClickListenerImpl mViewModelOnConnectedButtonClickedAndroidViewViewOnClickListenerValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelAllHisConnectedStringConnectingTitleAndroidResourcesGetStringR_stringPairing_status_connectedPairingStatusConnecting = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelAllHisConnectedBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelAllHisConnected = false;

        // 0xfd covers bit 0x1 and bits 0x4 through 0x80; when none of them is set, nothing is
        // computed and the view updates below are skipped.
        if ((dirtyFlags & 0xfdL) != 0) {


            if ((dirtyFlags & 0x85L) != 0) {

                    // With a null model the flag stays false, so the left side shows its
                    // not-connected state: spinner visible, checkmark gone, transparent image.
                    if (viewModel != null) {
                        // read viewModel.leftHiConnected
                        java_lang_booleanViewModelLeftHiConnected = viewModel.getLeftHiConnected();
                    }
                if((dirtyFlags & 0x85L) != 0) {
                    if(java_lang_booleanViewModelLeftHiConnected) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // once connected the checkmark replaces the spinner
                androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelLeftHiConnectedAndroidViewViewVISIBLEAndroidViewViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(java_lang_booleanViewModelLeftHiConnected)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelLeftHiConnectedAndroidViewViewGONEAndroidViewViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(java_lang_booleanViewModelLeftHiConnected)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: true loads R.drawable.left_device_ic through the image view's own
                // context, and false loads left_device_transparent_ic.
                androidxAppcompatContentResResAppCompatResourcesLeftDeviceConnectingImageGetContextViewModelLeftHiConnectedLeftDeviceImageTransparentInvalidAndroidR_drawableLeft_device_ic = androidx.appcompat.content.res.AppCompatResources.getDrawable(leftDeviceConnectingImage.getContext(), java_lang_booleanViewModelLeftHiConnected ? R.drawable.left_device_ic : R.drawable.left_device_transparent_ic);
            }
            if ((dirtyFlags & 0x89L) != 0) {


                    // With a null model the left status text stays null.
                    if (viewModel != null) {
                        // read viewModel.leftHiConnectionString
                        viewModelLeftHiConnectionString = viewModel.getLeftHiConnectionString();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    // Mirrors the left-side logic for the right device, driven by bit 0x10.
                    if (viewModel != null) {
                        // read viewModel.rightHiConnected
                        java_lang_booleanViewModelRightHiConnected = viewModel.getRightHiConnected();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(java_lang_booleanViewModelRightHiConnected) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // once connected the checkmark replaces the spinner
                androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelRightHiConnectedAndroidViewViewVISIBLEAndroidViewViewGONE1 = ((androidx.databinding.ViewDataBinding.safeUnbox(java_lang_booleanViewModelRightHiConnected)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelRightHiConnectedAndroidViewViewGONEAndroidViewViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(java_lang_booleanViewModelRightHiConnected)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: true loads R.drawable.right_device_ic, and false loads
                // right_device_transparent_ic.
                androidxAppcompatContentResResAppCompatResourcesRightDeviceConnectingImageGetContextViewModelRightHiConnectedRightDeviceImageTransparentInvalidAndroidR_drawableRight_device_ic = androidx.appcompat.content.res.AppCompatResources.getDrawable(rightDeviceConnectingImage.getContext(), java_lang_booleanViewModelRightHiConnected ? R.drawable.right_device_ic : R.drawable.right_device_transparent_ic);
            }
            if ((dirtyFlags & 0xa1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.rightHiConnectionString
                        viewModelRightHiConnectionString = viewModel.getRightHiConnectionString();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                    // A null model leaves this flag false, which gives the connecting title and
                    // the not-all-connected state for the views below.
                    if (viewModel != null) {
                        // read viewModel.allHisConnected
                        viewModelAllHisConnected = viewModel.getAllHisConnected();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelAllHisConnected) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelAllHisConnected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllHisConnected);
                // The negated value goes to the help message, while the plain value goes to the
                // description and the completion button.
                androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelAllHisConnectedBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelAllHisConnected;
                // Example: true picks R.string.pairing_status_connected; false, which also covers
                // a null model, picks pairing_status_connecting.
                androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelAllHisConnectedStringConnectingTitleAndroidResourcesGetStringR_stringPairing_status_connectedPairingStatusConnecting = connectingTitle.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelAllHisConnected ? R.string.pairing_status_connected : R.string.pairing_status_connecting);
            }
            if ((dirtyFlags & 0x81L) != 0) {


                    // With a null model the listener value stays null, and the button is given no
                    // click listener below.
                    if (viewModel != null) {

                        // A single listener object is created on first need and reused on every
                        // later pass; setValue replaces the model it points to.
                        if (mViewModelOnConnectedButtonClickedAndroidViewViewOnClickListener == null) {
                            mViewModelOnConnectedButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        mViewModelOnConnectedButtonClickedAndroidViewViewOnClickListenerValue = mViewModelOnConnectedButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
        }
        // Views are written only for the bits set in this pass; for example, a
        // leftHiConnectionString change (0x8) reaches only the 0x89 block.
        if ((dirtyFlags & 0xc1L) != 0) {

            // All four calls follow allHisConnected and differ only in whether they get the plain
            // or the negated value.
            com.galvemex.mobileapps.userinterface.Application.setGone(this.connectingDescription, androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelAllHisConnected);
            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.connectingHelpMessage, androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelAllHisConnectedBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectingTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelAllHisConnectedStringConnectingTitleAndroidResourcesGetStringR_stringPairing_status_connectedPairingStatusConnecting);
            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.pairingCompletedButton, androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelAllHisConnected);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // A null value removes any click listener that an earlier pass attached.
            this.pairingCompletedButton.setOnClickListener(mViewModelOnConnectedButtonClickedAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.leftDeviceConnectedCheckmark.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelLeftHiConnectedAndroidViewViewVISIBLEAndroidViewViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftDeviceConnectingImage, androidxAppcompatContentResResAppCompatResourcesLeftDeviceConnectingImageGetContextViewModelLeftHiConnectedLeftDeviceImageTransparentInvalidAndroidR_drawableLeft_device_ic);
            this.leftDeviceConnectingSpinner.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelLeftHiConnectedAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftDeviceConnectingStatus, viewModelLeftHiConnectionString);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.rightDeviceConnectedCheckmark.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelRightHiConnectedAndroidViewViewVISIBLEAndroidViewViewGONE1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightDeviceConnectingImage, androidxAppcompatContentResResAppCompatResourcesRightDeviceConnectingImageGetContextViewModelRightHiConnectedRightDeviceImageTransparentInvalidAndroidR_drawableRight_device_ic);
            this.rightDeviceConnectingSpinner.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanViewModelRightHiConnectedAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightDeviceConnectingStatus, viewModelRightHiConnectionString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each pass through setValue.
         */
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connecting.PairingConnectingViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connecting.PairingConnectingViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the listener instead of
            // attaching one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called from executeBindings with a non-null model, so value is set
            // whenever this listener is attached.
            this.value.onConnectedButtonClicked(arg0);
        }
    }
}

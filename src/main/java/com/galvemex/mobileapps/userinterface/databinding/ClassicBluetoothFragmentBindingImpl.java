/*
 * Binds the classic Bluetooth pairing screen's views to a ClassicBluetoothViewModel. The connected
 * button is enabled only while the view model's isConnected ObservableBoolean is true, and clicks
 * on the previous and connected buttons go to the view model. setViewModel and onFieldChange only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock and touches only the views whose bits were set. Bit 0x1 follows isConnected,
 * 0x2 the view model itself and 0x4 a full invalidation, so a connection change re-runs setEnabled
 * without replacing either click listener.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public class ClassicBluetoothFragmentBindingImpl extends ClassicBluetoothFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight views listed here are located by id and stored at slots 3 to 10 of the
        // bindings array. Slots 0 to 2 are not in this map and are filled from the layout's tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 3);
        sViewsWithIds.put(R.id.onboarding_toolbar, 4);
        sViewsWithIds.put(R.id.device_pairing_support_link_text, 5);
        sViewsWithIds.put(R.id.device_pairing_image, 6);
        sViewsWithIds.put(R.id.info_guideline, 7);
        sViewsWithIds.put(R.id.info_barrier, 8);
        sViewsWithIds.put(R.id.device_pairing_info_body, 9);
        sViewsWithIds.put(R.id.device_pairing_support_text_link, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageButton previousButton;
    // variables
    private com.galvemex.mobileapps.userinterface.databinding.ClassicBluetoothFragmentBindingImpl.OnClickListenerImpl previousClickListener;
    private com.galvemex.mobileapps.userinterface.databinding.ClassicBluetoothFragmentBindingImpl.OnClickListenerImpl1 nextClickListener;

    public ClassicBluetoothFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed: indices 0 to 10 cover the three tagged views plus the eight
        // id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ClassicBluetoothFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 watches isConnected and slot 1
        // watches the view model, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The three views found by tag have their tags cleared once their references are held. The
        // root then receives the binding's own tag through setRootTag.
        this.devicePairingConnectedButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.previousButton = (android.widget.ImageButton) bindings[1];
        this.previousButton.setTag(null);
        setRootTag(root);
        // Schedules the first bind, replacing the all-ones field initializer with the single
        // full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks tested in executeBindings, 0x7 and 0x6, so a full
                // invalidation refreshes the enabled state and both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from the moment a change is recorded until executeBindings takes and zeroes
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 158 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable was not set.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.ClassicBluetoothViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.ClassicBluetoothViewModel ViewModel) {
        // Puts the new view model in observed slot 1, replacing what was registered there, so its
        // own notifications come back through onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rebuild both listeners and re-read
            // isConnected.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot passed to updateRegistration: 0 for the isConnected
                // boolean, 1 for the view model.
                return onChangeViewModelIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.ClassicBluetoothViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsConnected(androidx.databinding.ObservableBoolean ViewModelIsConnected, int fieldId) {
        // Only fieldId 0 is handled; any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.ClassicBluetoothViewModel ViewModel, int fieldId) {
        // A fieldId of 0 from the view model marks the whole view model dirty, which forces the
        // listeners and isConnected to be re-read.
        if (fieldId == 0) {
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
            // Copying and zeroing under the lock means a change recorded while this method runs
            // sets fresh bits and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsConnectedGet = false;
        com.galvemex.mobileapps.userinterface.databinding.ClassicBluetoothFragmentBindingImpl.OnClickListenerImpl viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsConnected = null;
        com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.ClassicBluetoothViewModel viewModel = mViewModel;
        com.galvemex.mobileapps.userinterface.databinding.ClassicBluetoothFragmentBindingImpl.OnClickListenerImpl1 viewModelOnNextButtonClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners are rebuilt only when the view model bit or the full bit is set. An
            // isConnected-only change (0x1 & 0x6 is 0) skips this and leaves the installed
            // listeners as they are. With a null view model both locals stay null, which clears
            // the click listeners further down.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                // read viewModel::onPreviousButtonClick
                viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = ((previousClickListener == null) ? (previousClickListener = new com.galvemex.mobileapps.userinterface.databinding.ClassicBluetoothFragmentBindingImpl.OnClickListenerImpl()) : previousClickListener).setValue(viewModel);
                // read viewModel::onNextButtonClick
                viewModelOnNextButtonClickAndroidViewViewOnClickListener = ((nextClickListener == null) ? (nextClickListener = new com.galvemex.mobileapps.userinterface.databinding.ClassicBluetoothFragmentBindingImpl.OnClickListenerImpl1()) : nextClickListener).setValue(viewModel);
            }
                if (viewModel != null) {
                    // read viewModel.isConnected
                    viewModelIsConnected = viewModel.isConnected();
                }
                // Re-points observed slot 0 at the current isConnected object on every pass, so
                // replacing the view model moves the observation to the new boolean. With a null
                // view model, null is registered.
                updateRegistration(0, viewModelIsConnected);


                // With no view model or a null isConnected the value stays false, so the connected
                // button ends up disabled.
                if (viewModelIsConnected != null) {
                    // read viewModel.isConnected.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsConnectedGet = viewModelIsConnected.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel, dirtyFlags is 0x2 and 0x2 & 0x7 is non-zero, so the
            // button's enabled state is set to whatever isConnected.get() returned.
            this.devicePairingConnectedButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsConnectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The connected button's clicks go to the view model's onNextButtonClick, and the
            // previous button's clicks go to onPreviousButtonClick.
            this.devicePairingConnectedButton.setOnClickListener(viewModelOnNextButtonClickAndroidViewViewOnClickListener);
            this.previousButton.setOnClickListener(viewModelOnPreviousButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.ClassicBluetoothViewModel value;
        /**
         * One listener instance is reused per binding and only its target changes. Returning null
         * for a null view model lets the caller clear the view's listener instead of installing
         * one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.ClassicBluetoothViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPreviousButtonClick(arg0);
        }
    }
    /**
     * Same reuse and null rule as OnClickListenerImpl, but clicks are forwarded to
     * onNextButtonClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.ClassicBluetoothViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.ClassicBluetoothViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextButtonClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isConnected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

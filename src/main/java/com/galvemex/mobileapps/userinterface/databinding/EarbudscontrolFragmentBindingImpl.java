/*
 * Concrete binding for the earbuds controls layout: it locates all eleven views from the root,
 * hands nine of them to EarbudscontrolFragmentBinding, and keeps the root ConstraintLayout and an
 * ImageButton for itself. Setting an EarbudsControlsViewModel, or a change notice from it, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then attaches six click listeners, one
 * for each of the five buttons and one for the image button, and each calls a different view model
 * method. The listener objects persist across rebinds and are only repointed at the current view
 * model, and a null view model leaves all six views without listeners.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class EarbudscontrolFragmentBindingImpl extends EarbudscontrolFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions that still need to be found are listed by resource id
        // with their slot. The four text views take slots 7 to 10, after the root (0), the image
        // button (1) and the five buttons (2 to 6).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.sound_modes_tv, 8);
        sViewsWithIds.put(R.id.description_tv, 9);
        sViewsWithIds.put(R.id.phone_calls_tv, 10);
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mViewModelOnCommunicationSettingsClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnIncomingCallsSettingsClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnRelaxSettingsClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelOnStreamSettingsClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewModelOnOngoingCallsSettingsClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mViewModelNavigateBackAndroidViewViewOnClickListener;

    public EarbudscontrolFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is the slot count, covering indices 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EarbudscontrolFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the order of the superclass parameters, not by index:
        // communicationBt 2, descriptionTv 9, incomingBt 5, outgoingBt 6, phoneCallsTv 10, relaxBt
        // 3, soundModesTv 8, streamBt 4, titleTv 7. A wrong index here would fail the cast or wire
        // the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Only views that take a listener have their tag cleared after being picked out of
        // bindings; the four text views found through sViewsWithIds are left as they are.
        this.communicationBt.setTag(null);
        this.incomingBt.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.outgoingBt.setTag(null);
        this.relaxBt.setTag(null);
        this.streamBt.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set, then invalidateAll narrows them to 0x2 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests both bits together with
                // 0x3, so either one reapplies every listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 158 is accepted and routed to setViewModel; other ids return false.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel ViewModel) {
        // Moves observation at slot 0 to the new view model so its notices arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that the viewModel property, id 158, changed.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel ViewModel, int fieldId) {
        // Only field id 0 sets the view model bit and returns true; any other field id changes
        // nothing, because the listeners depend on the view model object alone.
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
        synchronized(this) {
            // Reading and clearing under the lock means a flag set while listeners are being
            // attached starts another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnCommunicationSettingsClickedListener = null;
        OnClickListenerImpl1 viewModelOnIncomingCallsSettingsClickedListener = null;
        OnClickListenerImpl2 viewModelOnRelaxSettingsClickedListener = null;
        OnClickListenerImpl3 viewModelOnStreamSettingsClickedListener = null;
        OnClickListenerImpl4 viewModelOnOngoingCallsSettingsClickedListener = null;
        OnClickListenerImpl5 viewModelNavigateBackListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model every local stays null, so the block below removes all six
            // listeners.
            if (viewModel != null) {
                // listeners are created once and reused on every rebind
                viewModelOnCommunicationSettingsClickedListener = (mViewModelOnCommunicationSettingsClickedAndroidViewViewOnClickListener == null ? (mViewModelOnCommunicationSettingsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCommunicationSettingsClickedAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelOnIncomingCallsSettingsClickedListener = (mViewModelOnIncomingCallsSettingsClickedAndroidViewViewOnClickListener == null ? (mViewModelOnIncomingCallsSettingsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnIncomingCallsSettingsClickedAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelOnRelaxSettingsClickedListener = (mViewModelOnRelaxSettingsClickedAndroidViewViewOnClickListener == null ? (mViewModelOnRelaxSettingsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnRelaxSettingsClickedAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelOnStreamSettingsClickedListener = (mViewModelOnStreamSettingsClickedAndroidViewViewOnClickListener == null ? (mViewModelOnStreamSettingsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnStreamSettingsClickedAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelOnOngoingCallsSettingsClickedListener = (mViewModelOnOngoingCallsSettingsClickedAndroidViewViewOnClickListener == null ? (mViewModelOnOngoingCallsSettingsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnOngoingCallsSettingsClickedAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelNavigateBackListener = (mViewModelNavigateBackAndroidViewViewOnClickListener == null ? (mViewModelNavigateBackAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelNavigateBackAndroidViewViewOnClickListener).setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Wiring: communicationBt to onCommunicationSettingsClicked, incomingBt to
            // onIncomingCallsSettingsClicked, the image button to navigateBack, outgoingBt to
            // onOngoingCallsSettingsClicked, relaxBt to onRelaxSettingsClicked, and streamBt to
            // onStreamSettingsClicked.
            this.communicationBt.setOnClickListener(viewModelOnCommunicationSettingsClickedListener);
            this.incomingBt.setOnClickListener(viewModelOnIncomingCallsSettingsClickedListener);
            this.mboundView1.setOnClickListener(viewModelNavigateBackListener);
            this.outgoingBt.setOnClickListener(viewModelOnOngoingCallsSettingsClickedListener);
            this.relaxBt.setOnClickListener(viewModelOnRelaxSettingsClickedListener);
            this.streamBt.setOnClickListener(viewModelOnStreamSettingsClickedListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel value;
        /**
         * Returns itself only for a non-null view model, so onClick never runs with a null value;
         * a null argument yields null, which removes the listener.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on unchanged, as in every listener below.
            this.value.onCommunicationSettingsClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIncomingCallsSettingsClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel value;
        public OnClickListenerImpl2 setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRelaxSettingsClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel value;
        public OnClickListenerImpl3 setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStreamSettingsClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel value;
        public OnClickListenerImpl4 setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOngoingCallsSettingsClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel value;
        public OnClickListenerImpl5 setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Unlike the other five, this listener calls navigateBack; it is attached to the
            // ImageButton in slot 1.
            this.value.navigateBack(arg0); 
        }
    }
}

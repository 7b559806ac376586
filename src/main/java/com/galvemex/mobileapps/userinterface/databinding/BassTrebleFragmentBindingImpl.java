/*
 * Drives the bass/treble panel from a BassTrebleViewModel: the slider's range and enabled state, a
 * description text, two fixed labels, and a close action on both the close button and the
 * background layout. Each reported property change sets its own bit in mDirtyFlags.
 * executeBindings then calls only the model getters whose own bit, or the new-model or
 * full-refresh bit, is set, and applies the results to the views. One OnClickListenerImpl instance
 * is reused across model changes and repointed with setValue.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvemex.mobileapps.userinterface.R;

public class BassTrebleFragmentBindingImpl extends BassTrebleFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the advancedcontrol_close layout is found by id, in slot 6; slots 0 to 5 are tagged
        // views, so mapBindings gets 7 entries.
        sViewsWithIds.put(R.id.advancedcontrol_close, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.Button closeButton;
    @NonNull
    private final android.widget.TextView descriptionView;
    @NonNull
    private final android.widget.TextView leftLabel;
    @NonNull
    private final android.widget.TextView rightLabel;
    // listeners
    private OnClickListenerImpl closeClickListener;

    // region Constructors
    public BassTrebleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BassTrebleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 6 fills advancedcontrolClose and slot 3 the slider; one observable slot is reserved
        // for the model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.galvemex.mobileapps.userinterface.common.controls.slider.HorizontalSliderControl) bindings[3]
            );
        // Clears the binding tag from each tagged view once it has been mapped.
        this.bassTrebleSlider.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (android.widget.Button) bindings[1];
        this.closeButton.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.leftLabel = (android.widget.TextView) bindings[4];
        this.leftLabel.setTag(null);
        this.rightLabel = (android.widget.TextView) bindings[5];
        this.rightLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 means full refresh, and it is the only bit that sets the two label texts.
            mDirtyFlags = 0x10L;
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
        // 158 is the id of the viewModel variable
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.finetuning.BassTrebleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.remotecontrol.finetuning.BassTrebleViewModel ViewModel) {
        // Moves observable slot 0 onto the new model so its property changes reach onFieldChange.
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
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.finetuning.BassTrebleViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bits: 0x1 is a new model or all properties, 0x2 description, 0x4 continuous range, 0x8
     * availability; 0x10 comes only from invalidateAll.
     */
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.remotecontrol.finetuning.BassTrebleViewModel ViewModel, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 35: description changed
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 13: continuous range changed
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 138: availability changed
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so changes marked during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSetBassTrebleIsAvailable = false;
        com.galvemex.mobileapps.application.ContinuousRange viewModelBassTrebleContinuousRange = null;
        java.lang.String viewModelDescription = null;
        OnClickListenerImpl viewModelOnCloseButtonClickedAndroidViewViewOnClickListener = null;
        com.galvemex.mobileapps.userinterface.remotecontrol.finetuning.BassTrebleViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Each getter runs only if its own bit, 0x1 or 0x10 is set: 0x19 for availability,
                // 0x15 for range and 0x13 for description. For example, a description change alone
                // leaves flags at 0x2. 0x2 & 0x13 reads the text, while 0x2 & 0x19 and 0x2 & 0x15
                // are 0, so the slider is left untouched.
                if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                    // read viewModel.setBassTrebleIsAvailable
                    viewModelSetBassTrebleIsAvailable = viewModel.getSetBassTrebleIsAvailable();
                }
                if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                    // read viewModel.bassTrebleContinuousRange
                    viewModelBassTrebleContinuousRange = viewModel.getBassTrebleContinuousRange();
                }
                if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }


                // read com.galvemex.mobileapps.userinterface.remotecontrol.finetuning.BassTrebleViewModel.onCloseButtonClicked(android.view.View)
                if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
                    // Created once and reused; setValue repoints it at the current model.
                    if (this.closeClickListener == null) {
                        this.closeClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnCloseButtonClickedAndroidViewViewOnClickListener = this.closeClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Without a model, the range passed here is null.
            this.bassTrebleSlider.setContinuousRange(viewModelBassTrebleContinuousRange);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Without a model the slider is disabled, since the default is false.
            this.bassTrebleSlider.setEnabled(viewModelSetBassTrebleIsAvailable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The same listener on the root layout makes a tap on the background call
            // onCloseButtonClicked too; a null listener removes it from both views.
            this.closeButton.setOnClickListener(viewModelOnCloseButtonClickedAndroidViewViewOnClickListener);
            this.rootLayout.setOnClickListener(viewModelOnCloseButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelDescription);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The labels come from string resources, not the model, so they are set only on a full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftLabel, this.leftLabel.getResources().getString(R.string.bass_treble_left));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightLabel, this.rightLabel.getResources().getString(R.string.bass_treble_right));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.remotecontrol.finetuning.BassTrebleViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.remotecontrol.finetuning.BassTrebleViewModel value) {
            this.value = value;
            // Returns null for a null model, so the views get no listener whose value is null.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Only installed after setValue received a non-null model, so value is set here.
            this.value.onCloseButtonClicked(view)
            ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL
    ;
}

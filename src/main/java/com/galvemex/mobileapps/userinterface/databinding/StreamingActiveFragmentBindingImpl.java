/*
 * Binds the streaming-active layout to a StreamingActiveViewModel. Three model properties decide
 * what Application.setGone gets for the balance text layout, whether the balance slider is enabled
 * and which discrete range the slider uses. setViewModel registers the model as observed field 0,
 * and property changes arrive in onFieldChange, which sets one dirty bit per property.
 * requestRebind leads to executeBindings, which reads only the properties whose bits are set and
 * writes them to the views. One further bit marks a full refresh and is set by invalidateAll
 * during construction.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class StreamingActiveFragmentBindingImpl extends StreamingActiveFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are absent from this map; they hold the balance text layout and the
        // slider, the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_container, 3);
        sViewsWithIds.put(R.id.programs_list_header_fragment, 4);
        sViewsWithIds.put(R.id.streaming_audio_icon, 5);
        sViewsWithIds.put(R.id.streaming_audio_title, 6);
        sViewsWithIds.put(R.id.streaming_audio_description, 7);
        sViewsWithIds.put(R.id.streaming_balance_image, 8);
        sViewsWithIds.put(R.id.fine_tune_button, 9);
        sViewsWithIds.put(R.id.volumecontrol_viewprograms_fragmentcontainer, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public StreamingActiveFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the two bound views at 1 and 2, and the eight ids mapped
        // above at 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StreamingActiveFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which setViewModel fills through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.galvemex.mobileapps.userinterface.common.controls.slider.HorizontalSliderControl) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find each of the two views that executeBindings
        // writes.
        this.streamingBalanceBarTextLayout.setTag(null);
        this.streamingSeekbarBalanceBar.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass can reach all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is the full-refresh bit and is part of all three masks in
                // executeBindings, so a full refresh re-reads and reapplies every property.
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
        // Only the id that setViewModel also notifies is accepted, and any other id is reported as
        // not set. A value that is not a StreamingActiveViewModel makes the cast throw.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.StreamingActiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.StreamingActiveViewModel ViewModel) {
        // Moves the observer from any previous model to this one at slot 0, so later property
        // changes of the new model come back through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in all three masks, so a new model has every property re-read.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its view model property changed.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. A false return for any other slot means no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.StreamingActiveViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.StreamingActiveViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it sets the same bit as a new model and
        // all three values are re-read.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.setAmbientBalanceIsSupported) {
            synchronized(this) {
                    // Each named property sets its own bit, so only the view that depends on it is
                    // rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.setAmbientBalanceIsAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.ambientBalanceDiscreteRange) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // A change to a property this layout does not read returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives while the views are
            // being written sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every property in this pass comes from the same model.
        com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.StreamingActiveViewModel viewModel = mViewModel;
        boolean viewModelSetAmbientBalanceIsSupported = false;
        boolean viewModelSetAmbientBalanceIsAvailable = false;
        com.galvemex.mobileapps.application.DiscreteRange viewModelAmbientBalanceDiscreteRange = null;

        // Mask 0x13 is bits 0, 1 and 4: a new model, the supported property or a full refresh. If
        // only the available property changed, the flags are 0x4, and 0x4 & 0x13 is 0, so this
        // block is skipped. Meanwhile 0x4 & 0x15 is 0x4, so only the slider's enabled state is
        // updated.
        if ((dirtyFlags & 0x13L) != 0) {
                // With a null model the defaults above stay in force: false, false and a null
                // range. safeUnbox turns a null Boolean into false.
                if (viewModel != null) {
                    // read viewModel.setAmbientBalanceIsSupported
                    viewModelSetAmbientBalanceIsSupported = androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSetAmbientBalanceIsSupported());
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.setAmbientBalanceIsAvailable
                    viewModelSetAmbientBalanceIsAvailable = androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSetAmbientBalanceIsAvailable());
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ambientBalanceDiscreteRange
                    viewModelAmbientBalanceDiscreteRange = viewModel.getAmbientBalanceDiscreteRange();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // Passes the supported flag, or false when there is no model, to Application.setGone
            // together with the balance text layout.
            com.galvemex.mobileapps.userinterface.Application.setGone(this.streamingBalanceBarTextLayout, viewModelSetAmbientBalanceIsSupported);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Mask 0x15 is bits 0, 2 and 4, so only a new model, a change in the available
            // property or a full refresh touches the enabled state.
            this.streamingSeekbarBalanceBar.setEnabled(viewModelSetAmbientBalanceIsAvailable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The slider receives the range exactly as read, which is null when there is no model.
            this.streamingSeekbarBalanceBar.setDiscreteRange(viewModelAmbientBalanceDiscreteRange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.setAmbientBalanceIsSupported
        flag 2 (0x4L): viewModel.setAmbientBalanceIsAvailable
        flag 3 (0x8L): viewModel.ambientBalanceDiscreteRange
        flag 4 (0x10L): null
    flag mapping end*/
}

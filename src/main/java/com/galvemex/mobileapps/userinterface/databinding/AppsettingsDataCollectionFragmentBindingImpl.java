/*
 * Keeps the data-collection settings layout in step with a DataCollectionViewModel. setViewModel
 * registers the model as observable slot 0. The model's property changes come back through
 * onFieldChange and onChangeViewModel as bits in mDirtyFlags, and executeBindings later updates
 * only the views those bits affect. The switch's checked state is read from isOptOutDisabled, and
 * toggling the switch reaches onOptOutEnabledCheckedChanged through one reused listener object.
 * mDirtyFlags is shared between the callers that mark changes and the binding pass that consumes
 * them, so each access is made under the object's lock.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galvemex.mobileapps.userinterface.R;

public class AppsettingsDataCollectionFragmentBindingImpl extends AppsettingsDataCollectionFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id get fixed slots 2 to 5 in the bindings array; slot 0 is the root and
        // slot 1 is the switch, which is why mapBindings is asked for 6 entries.
        sViewsWithIds.put(R.id.data_collection_message_1, 2);
        sViewsWithIds.put(R.id.data_collection_message_2, 3);
        sViewsWithIds.put(R.id.privacy_policy_switch_barrier, 4);
        sViewsWithIds.put(R.id.privacy_policy_switch_background, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnCheckedChangeListenerImpl optOutListener;

    // region Constructors
    public AppsettingsDataCollectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AppsettingsDataCollectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the number of observable slots; only the view model uses one, slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            );
        // Clears the tag that marked this view for binding, now that mapping has found it.
        this.dataCollectionOptInSwitch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and requests the first binding pass, so the views show model
        // values before any change is reported.
        invalidateAll();
    }
    // endregion

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means full refresh; assigning rather than OR-ing also replaces the all-ones
            // starting value.
            mDirtyFlags = 4L;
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
        // Returns false for any id other than 158, telling the caller this layout has no such
        // variable; a model of the wrong type fails the cast.
        boolean variableSet = true;
        // 158 is the id of the viewModel variable
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.DataCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.appsettings.DataCollectionViewModel ViewModel) {
        // Moves observable slot 0 onto the new model, or clears it for null, so later property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        // Schedules executeBindings, which applies the 0x1 bit set above.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.DataCollectionViewModel) object, fieldId);
        }
        // Slots this binding does not own return false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.appsettings.DataCollectionViewModel ViewModel, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 102: opt-out state changed
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change marked while the views are being
        // updated stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelOptOutDisabled = false;
        OnCheckedChangeListenerImpl viewModelOnOptOutEnabledCheckedChangedListener = null;
        com.galvemex.mobileapps.userinterface.settings.appsettings.DataCollectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.optOutDisabled
                    viewModelOptOutDisabled = viewModel.isOptOutDisabled();
                }

                // Mask 0x5 covers a new model or a full refresh; an opt-out change alone keeps the
                // installed listener. For example, fieldId 102 leaves flags at 0x2: 0x2 & 0x7 is
                // nonzero, so the switch is updated, while 0x2 & 0x5 is 0, so setListeners is
                // skipped.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    if (this.optOutListener == null) {
                        this.optOutListener = new OnCheckedChangeListenerImpl();
                    }
                    viewModelOnOptOutEnabledCheckedChangedListener = this.optOutListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model, viewModelOptOutDisabled stays false and the switch is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dataCollectionOptInSwitch, viewModelOptOutDisabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The listener is null when there is no model, which removes any earlier listener from
            // the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dataCollectionOptInSwitch, viewModelOnOptOutEnabledCheckedChangedListener, null);
        }
    }
    // Listener Stub Implementations

    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener {
        private com.galvemex.mobileapps.userinterface.settings.appsettings.DataCollectionViewModel value;
        /**
         * Returns null for a null model, so the switch gets no listener rather than one whose
         * value is null.
         */
        public OnCheckedChangeListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.DataCollectionViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
            // Only reached after setValue received a non-null model, since a null model is never
            // installed as the listener.
            this.value.onOptOutEnabledCheckedChanged(buttonView, isChecked)
            ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL
    ;
}

/*
 * Binds the volume-control program list screen to a ProgramListOpenViewModel: the title text shows
 * the selected program name, and the image button forwards clicks to the model's close handler.
 * setViewModel and property-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock and touches only the views whose masks
 * match. The container and the recycler view are found by id and handed to the base binding, but
 * nothing here writes to them.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class VolumecontrolProgramlistopenFragmentBindingImpl extends VolumecontrolProgramlistopenFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots after the bound ones: the container
        // goes in slot 3 and the program recycler in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.volumecontrol_container, 3);
        sViewsWithIds.put(R.id.volumecontrol_programlist_programs, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnCloseProgramListClickedAndroidViewViewOnClickListener;

    public VolumecontrolProgramlistopenFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the three bound views (0 to 2) and the two id-only views (3 and 4);
        // mapBindings fills the array by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VolumecontrolProgramlistopenFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, slot 0, which setViewModel registers and onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared so the tag used to find it while mapping is not left on
        // the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, once all view fields are assigned, because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits from earlier changes are replaced. Bit 0x4 is
                // in both masks in executeBindings (0x7 and 0x5), so the next pass redoes the text
                // and the listener.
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
        // Only this variable id is accepted. Any other id leaves the binding unchanged and reports
        // false.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenViewModel ViewModel) {
        // Swaps the property observer on local field 0 from the old model to the new one, so later
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in both masks, so a new model, or null, rebinds the text and the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id that setVariable matches, so observers of this binding see the
        // model change.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenViewModel ViewModel, int fieldId) {
        // A change to all properties is treated like a new model, setting bit 0x1.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.selectedProgramName) {
            synchronized(this) {
                    // Only the name changed, so only the text is redone. For example, dirty 0x2
                    // gives 0x2 & 0x7 = 2 (text set) and 0x2 & 0x5 = 0 (listener left alone).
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
            // Flags are copied and cleared under the lock. A change that arrives during the pass
            // sets new bits, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedProgramName = null;
        OnClickListenerImpl viewModelOnCloseProgramListClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null model the name stays null and the listener stays null, so the text
                // is cleared and the button's click listener is removed.
                if (viewModel != null) {
                    // read viewModel.selectedProgramName
                    viewModelSelectedProgramName = viewModel.getSelectedProgramName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onCloseProgramListClicked
                    viewModelOnCloseProgramListClickedAndroidViewViewOnClickListener = (((mViewModelOnCloseProgramListClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseProgramListClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCloseProgramListClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectedProgramName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The listener is replaced whenever the model changes.
            this.mboundView2.setOnClickListener(viewModelOnCloseProgramListClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here: a listener is only attached after setValue got a non-null
            // model.
            this.value.onCloseProgramListClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selectedProgramName
        flag 2 (0x4L): null
    flag mapping end*/
}

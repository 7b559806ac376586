/*
 * Binds the closed program-list layout to a ProgramListClosedViewModel. The button shows the
 * selected program name, is enabled from the connection state and opens the program list through
 * the model, and a divider view takes the model's visibility value. setViewModel registers the
 * model in observed slot 0 and sets bit 0x1; property notices set one bit each (0x2 name, 0x4
 * connected, 0x8 divider), and invalidateAll sets 0x10. executeBindings reads the bits once under
 * the lock and runs only the view updates whose mask matches, so a single property notice leads to
 * a single view setter.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VolumecontrolProgramlistclosedFragmentBindingImpl extends VolumecontrolProgramlistclosedFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the three views are found only through their binding tags: slot 0 is
        // the root, slot 1 the button and slot 2 the divider.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnShowProgramListButtonClickedAndroidViewViewOnClickListener;

    public VolumecontrolProgramlistclosedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills those 3 slots, and the private constructor casts each one to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VolumecontrolProgramlistclosedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so after invalidateAll all four
                // updates run, including the first pass started by the constructor.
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
        // Only id 158 is accepted and goes to setViewModel; any other id returns false.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.closed.ProgramListClosedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.closed.ProgramListClosedViewModel ViewModel) {
        // Registering in slot 0 replaces any earlier model, so property notices from the new model
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear that variable 158 changed before the rebind is requested.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.closed.ProgramListClosedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.closed.ProgramListClosedViewModel ViewModel, int fieldId) {
        // A whole-model notice sets 0x1, which is in every mask, so every value is read again.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.selectedProgramName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.isConnected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.dividerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Notices about any other property return false and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep their defaults when the model is null: the button gets null text and is
        // disabled, and the divider gets visibility 0, which is View.VISIBLE.
        com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.closed.ProgramListClosedViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedProgramName = null;
        boolean viewModelIsConnected = false;
        int viewModelDividerVisibility = 0;
        OnClickListenerImpl viewModelOnShowProgramListButtonClickedAndroidViewViewOnClickListener = null;

        // 0x13 is 0x10 | 0x2 | 0x1. For example, a selectedProgramName notice alone sets 0x2: 0x2
        // & 0x13 = 0x2, so the name is read, while 0x2 & 0x15 and 0x2 & 0x19 are 0, so connection
        // and divider are not read again.
        if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedProgramName
                    viewModelSelectedProgramName = viewModel.getSelectedProgramName();
                }
        }
        // 0x15 is full refresh, the connected bit 0x4 and the model bit.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isConnected
                    viewModelIsConnected = viewModel.getIsConnected();
                }
        }
        // 0x19 is full refresh, the divider bit 0x8 and the model bit.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dividerVisibility
                    viewModelDividerVisibility = viewModel.getDividerVisibility();
                }
        }
        // 0x11 leaves out all property bits: the listener depends only on which model is set, not
        // on its values.
        if ((dirtyFlags & 0x11L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onShowProgramListButtonClicked
                    viewModelOnShowProgramListButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnShowProgramListButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnShowProgramListButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnShowProgramListButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // A null local here removes the button's click handler, which is what happens after
            // setViewModel(null).
            this.mboundView1.setOnClickListener(viewModelOnShowProgramListButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so an unchanged name does not reset the button's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectedProgramName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The button is enabled exactly when the model reports it is connected; with no model
            // it is disabled.
            this.mboundView1.setEnabled(viewModelIsConnected);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The value goes straight to setVisibility, so the model must supply View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView2.setVisibility(viewModelDividerVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.closed.ProgramListClosedViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.closed.ProgramListClosedViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed; otherwise it returns
            // this reused instance pointing at the new model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings installed this listener, because setValue
            // returns null for a null model.
            this.value.onShowProgramListButtonClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selectedProgramName
        flag 2 (0x4L): viewModel.isConnected
        flag 3 (0x8L): viewModel.dividerVisibility
        flag 4 (0x10L): null
    flag mapping end*/
}

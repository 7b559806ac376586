/*
 * Shows the error message of an ErrorDialogViewModel in a TextView and sends clicks on a Button to
 * its onOKButtonClicked. Three dirty bits drive executeBindings: 0x1 when the view model is
 * replaced or notifies with field id 0, 0x2 when it notifies with field id 44, and 0x4 from
 * invalidateAll. The text is refreshed when any of the three is set (mask 0x7), but the listener
 * only for 0x1 or 0x4 (mask 0x5), so a message-only change leaves the button alone. All bits live
 * in mDirtyFlags and are read and cleared under synchronized(this).
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ErrorDialogfragmentBindingImpl extends ErrorDialogfragmentBinding {

    /**
     * Both tables are null, so mapBindings finds the three views from the layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 of the bindings array; it displays the view model's error message.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    private com.galvemex.mobileapps.userinterface.databinding.ErrorDialogfragmentBindingImpl.OnClickListenerImpl mViewModelOnOKButtonClickedAndroidViewViewOnClickListener;

    public ErrorDialogfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ErrorDialogfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model in slot 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass sets the text and listener even before a view model
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and 0x5 tests, so a full pass rereads the text and
                // reattaches the listener.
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
        // Only id 158 is accepted; other ids return false, and a value of another type makes the
        // cast throw ClassCastException.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogViewModel ViewModel) {
        // Observing the view model in slot 0 is what makes errorMessage changes arrive in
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
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1, which redoes the text and listener; field id 44 sets 0x2, which the
        // flag mapping ties to viewModel.errorMessage, so only the text is refreshed; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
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
            // Copying and clearing in one locked step keeps a change flagged during the update
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogViewModel viewModel = mViewModel;
        com.galvemex.mobileapps.userinterface.databinding.ErrorDialogfragmentBindingImpl.OnClickListenerImpl viewModelOnOKButtonClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelErrorMessage = null;

        // e.g. a message-only change leaves dirtyFlags 0x2: 0x2 & 0x7 = 0x2, so the text is read,
        // but 0x2 & 0x5 = 0, so the listener block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the message null, and setText below receives null.
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
            // Only the view model bit or the invalidateAll bit retargets the listener, since
            // errorMessage changes do not affect it.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onOKButtonClicked
                        viewModelOnOKButtonClickedAndroidViewViewOnClickListener = mViewModelOnOKButtonClickedAndroidViewViewOnClickListener;
                        if ((viewModelOnOKButtonClickedAndroidViewViewOnClickListener == null)) {
                            viewModelOnOKButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mViewModelOnOKButtonClickedAndroidViewViewOnClickListener = viewModelOnOKButtonClickedAndroidViewViewOnClickListener;
                        }
                        // Returns the cached listener, now pointing at this view model.
                        viewModelOnOKButtonClickedAndroidViewViewOnClickListener = viewModelOnOKButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, so text follows both a new view model and a new message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Skipped on message-only changes because the local is still null there and would
            // otherwise remove the listener.
            this.mboundView2.setOnClickListener(viewModelOnOKButtonClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogViewModel value) {
            this.value = value;
            // Returns null for a null target so the button is left without a listener whose
            // onClick would dereference null.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model unchanged.
            this.value.onOKButtonClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): null
    flag mapping end*/
}

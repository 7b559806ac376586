/*
 * Fills the battery-state dialog from a BatteryStateViewModel: title, message, a warning icon that
 * is shown or hidden, and an OK button wired to onOKButtonClicked. It tracks no per-property bits.
 * A new model or an all-properties change sets 0x1, and invalidateAll sets 0x2. Either bit makes
 * executeBindings reread every getter and set all four views together.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BatterystateDialogfragmentBindingImpl extends BatterystateDialogfragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id; all five, root included, are located through their binding
        // tags in slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView messageView;
    @NonNull
    private final android.widget.Button okButton;
    // listeners
    private OnClickListenerImpl okClickListener;

    // region Constructors
    public BatterystateDialogfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BatterystateDialogfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // No view fields are handed to the base constructor; this class keeps the views as private
        // fields, and one observable slot is reserved for the model.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.messageView = (android.widget.TextView) bindings[3];
        this.messageView.setTag(null);
        this.okButton = (android.widget.Button) bindings[4];
        this.okButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh; 0x1 comes from setViewModel or an all-properties change.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 158 is the id of the viewModel variable
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog.BatteryStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog.BatteryStateViewModel ViewModel) {
        // Moves observable slot 0 onto the new model so its change notifications reach
        // onFieldChange.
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
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog.BatteryStateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog.BatteryStateViewModel ViewModel, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property id is not tracked and requests no rebind; only fieldId 0
        // does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change marked during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowWarning = null;
        int tempViewModelShowWarningViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelTitle = null;
        OnClickListenerImpl viewModelOnOKButtonClickedAndroidViewViewOnClickListener = null;
        com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog.BatteryStateViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits, so any pending bit rebinds every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, title, message, showWarning and the listener all stay null.
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.showWarning
                    viewModelShowWarning = viewModel.getShowWarning();
                    // read com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog.BatteryStateViewModel.onOKButtonClicked(android.view.View)
                    if (this.okClickListener == null) {
                        // Created once and reused; setValue repoints it at the current model.
                        this.okClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnOKButtonClickedAndroidViewViewOnClickListener = this.okClickListener.setValue(viewModel);
                }


                // read com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog.BatteryStateViewModel.showWarning
                tempViewModelShowWarningViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowWarning))?(android.view.View.VISIBLE):(android.view.View.GONE));
        }
        // safeUnbox turns a null showWarning into false, so the icon is GONE unless the model
        // returns true. For example, with no model the icon is GONE, the title and message are
        // cleared, and the OK listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(tempViewModelShowWarningViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelMessage);
            // A null listener removes any earlier click handler from the OK button.
            this.okButton.setOnClickListener(viewModelOnOKButtonClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog.BatteryStateViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog.BatteryStateViewModel value) {
            this.value = value;
            // Returns null for a null model, so the button gets no listener whose value is null.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Only installed after a non-null model was set, so value is present here.
            this.value.onOKButtonClicked(view)
            ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL
    ;
}

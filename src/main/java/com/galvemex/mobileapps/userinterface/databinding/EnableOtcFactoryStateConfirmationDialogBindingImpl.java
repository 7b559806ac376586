/*
 * Connects a layout of a LinearLayout and two Buttons to an
 * EnableOtcFactoryStateConfirmationDialogViewModel: the first button's clicks go to
 * onOkButtonClicked and the second's to onCancelButtonClicked. setViewModel (or setVariable with
 * id 158) stores the view model, observes it in slot 0 and sets dirty bit 0x1, and a change
 * notification with field id 0 sets the same bit. executeBindings later takes and clears the dirty
 * bits under the object's lock and, when any bit is set, points two cached listener objects at the
 * current view model and attaches them to the buttons. mDirtyFlags, guarded by synchronized(this),
 * is the state shared between the setters and that rebind pass.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EnableOtcFactoryStateConfirmationDialogBindingImpl extends EnableOtcFactoryStateConfirmationDialogBinding {

    /**
     * Both tables are null because no included layouts or id-only views exist here, so mapBindings
     * locates the three views from the layout alone.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 of the bindings array; it receives the listener that calls onOkButtonClicked.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Slot 2 of the bindings array; it receives the listener that calls onCancelButtonClicked.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    private com.galvemex.mobileapps.userinterface.databinding.EnableOtcFactoryStateConfirmationDialogBindingImpl.OnClickListenerImpl1 mViewModelOnOkButtonClickedAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first rebind with a non-null view model and kept in
     * its field, so later rebinds only retarget it with setValue instead of allocating a new one.
     */
    private com.galvemex.mobileapps.userinterface.databinding.EnableOtcFactoryStateConfirmationDialogBindingImpl.OnClickListenerImpl mViewModelOnCancelButtonClickedAndroidViewViewOnClickListener;

    public EnableOtcFactoryStateConfirmationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 3 views, which the private constructor
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EnableOtcFactoryStateConfirmationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots the base class reserves; slot 0 holds the view
        // model registered in setViewModel.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass runs even with no view model; both
        // buttons then get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x2, which still passes the 0x3 test
                // in executeBindings, so a full rebind follows.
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
        // Only id 158 is accepted; any other id returns false so the caller knows nothing was set,
        // and a value of another type for 158 makes the cast throw ClassCastException.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.EnableOtcFactoryStateConfirmationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.EnableOtcFactoryStateConfirmationDialogViewModel ViewModel) {
        // updateRegistration stops observing the previous view model in slot 0 and observes the
        // new one, so its notifications reach onFieldChange with localFieldId 0.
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
        // Only slot 0 is registered; any other slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.EnableOtcFactoryStateConfirmationDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.EnableOtcFactoryStateConfirmationDialogViewModel ViewModel, int fieldId) {
        // Only field id 0 triggers a rebind, by setting the same 0x1 bit as setViewModel; other
        // ids return false because executeBindings reads no single property of the view model.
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
            // Copying and clearing the bits in one locked step means a change flagged while the
            // views are being updated sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.EnableOtcFactoryStateConfirmationDialogViewModel viewModel = mViewModel;
        com.galvemex.mobileapps.userinterface.databinding.EnableOtcFactoryStateConfirmationDialogBindingImpl.OnClickListenerImpl1 viewModelOnOkButtonClickedAndroidViewViewOnClickListener = null;
        com.galvemex.mobileapps.userinterface.databinding.EnableOtcFactoryStateConfirmationDialogBindingImpl.OnClickListenerImpl viewModelOnCancelButtonClickedAndroidViewViewOnClickListener = null;

        // 0x3 covers the view model bit and the invalidateAll bit; after construction dirtyFlags
        // is 0x2, and 0x2 & 0x3 = 0x2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both locals stay null, so the block below sets null
                // listeners and clears click handling left from an earlier view model.
                if (viewModel != null) {
                    // read viewModel::onOkButtonClicked
                    viewModelOnOkButtonClickedAndroidViewViewOnClickListener = mViewModelOnOkButtonClickedAndroidViewViewOnClickListener;
                    if ((viewModelOnOkButtonClickedAndroidViewViewOnClickListener == null)) {
                        viewModelOnOkButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mViewModelOnOkButtonClickedAndroidViewViewOnClickListener = viewModelOnOkButtonClickedAndroidViewViewOnClickListener;
                    }
                    // setValue returns the listener itself here, since it returns null only for a
                    // null view model, which the check above excludes.
                    viewModelOnOkButtonClickedAndroidViewViewOnClickListener = viewModelOnOkButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::onCancelButtonClicked
                    viewModelOnCancelButtonClickedAndroidViewViewOnClickListener = mViewModelOnCancelButtonClickedAndroidViewViewOnClickListener;
                    if ((viewModelOnCancelButtonClickedAndroidViewViewOnClickListener == null)) {
                        viewModelOnCancelButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mViewModelOnCancelButtonClickedAndroidViewViewOnClickListener = viewModelOnCancelButtonClickedAndroidViewViewOnClickListener;
                    }
                    viewModelOnCancelButtonClickedAndroidViewViewOnClickListener = viewModelOnCancelButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // These calls use the same condition as the lookup above, so each button only receives
            // a listener retargeted in this pass.
            this.mboundView1.setOnClickListener(viewModelOnOkButtonClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnCancelButtonClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.EnableOtcFactoryStateConfirmationDialogViewModel value;
        /**
         * Stores the target and returns this, or null for a null target so the button is left
         * without a listener whose onClick would dereference null.
         */
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.EnableOtcFactoryStateConfirmationDialogViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOkButtonClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, but clicks go to onCancelButtonClicked; the second
     * button uses it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.EnableOtcFactoryStateConfirmationDialogViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.EnableOtcFactoryStateConfirmationDialogViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelButtonClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

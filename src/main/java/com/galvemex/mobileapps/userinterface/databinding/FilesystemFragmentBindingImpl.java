/*
 * Keeps two read-only text views, two edit texts and two buttons in step with a
 * FileSystemViewModel. Setting the view model, or a change notification from it, ORs bits into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose mask overlaps them. Typing in an edit text flows back through an
 * inverse listener into the matching view model setter. Each button click goes through a reused
 * listener object that holds the current view model. Bit 0x20 marks a full rebind and is the only
 * bit that attaches the text watchers.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a FileSystemViewModel to a layout of seven indexed views. Edits in both text fields are
 * written back to the view model.
 */
public class FilesystemFragmentBindingImpl extends FilesystemFragmentBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings fills the bindings array only from tagged views and looks none up by id
     * alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Left edit text at index 2; its text is read from and written back to
     * leftSharedClientDataText.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Right edit text at index 4, paired the same way with rightSharedClientDataText.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Button at index 5; executeBindings gives it a listener that calls
     * onReadSharedClientDataClicked.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Button at index 6; its listener calls onWriteSharedClientDataClicked.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnReadSharedClientDataClickedAndroidViewViewOnClickListener;
    /**
     * Kept between passes so a rebind reuses one listener object and only changes the view model
     * inside it.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnWriteSharedClientDataClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.leftSharedClientDataText
            java.lang.String viewModelLeftSharedClientDataText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // Copied to a local so the null check and the setter call see the same view model even
            // if setViewModel runs in between.
            com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.filesystem.FileSystemViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // With no view model bound, the typed text is not stored anywhere.
                viewModel.setLeftSharedClientDataText(((java.lang.String) (viewModelLeftSharedClientDataText)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rightSharedClientDataText
            //         is viewModel.setRightSharedClientDataText(((java.lang.String) callbackArg_0))
            java.lang.String viewModelRightSharedClientDataText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.setRightSharedClientDataText(viewModelRightSharedClientDataText)
            com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.filesystem.FileSystemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Same write-back as the left field, for the right edit text and its setter.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setRightSharedClientDataText(((java.lang.String) (viewModelRightSharedClientDataText)));
            }
        }
    };
    // Structure for mutable data
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.leftSharedClientData
        flag 2 (0x4L): viewModel.leftSharedClientDataText
        flag 3 (0x8L): viewModel.rightSharedClientData
        flag 4 (0x10L): viewModel.rightSharedClientDataText
        flag 5 (0x20L): null
    flag mapping end*/

    public FilesystemFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 7 slots, one per indexed view; the
        // private constructor casts each slot, so a layout with other view types at these indexes
        // throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilesystemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, which setViewModel uses for the view
        // model; bindings[1] and bindings[3] become the base class's two read-only text views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.leftSharedClientData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.rightSharedClientData.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view and attaches both text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of ORing it, which also replaces the -1 start value; 0x20
                // is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the -1 start value before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 158 is accepted; any other id leaves the binding unchanged.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.filesystem.FileSystemViewModel) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.filesystem.FileSystemViewModel ViewModel) {
        // Moves observation in slot 0 from the old view model to the new one, or drops it for
        // null, so later notifications arrive at onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every refresh mask (0x21, 0x23, 0x25, 0x29, 0x31), so a new view model
            // refreshes all four texts and both click listeners but leaves the text watchers
            // alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view model property changed.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.filesystem.FileSystemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.filesystem.FileSystemViewModel ViewModel, int fieldId) {
        // Field id 0 is a change to the whole object and reuses the view model bit 0x1; each of
        // the other four ids maps to its own bit, as the flag mapping lists.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the caller that a rebind is needed.
            return true;
        }
        else if (fieldId == 90) {
            // leftSharedClientData
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 91) {
            // leftSharedClientDataText
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 130) {
            // rightSharedClientData
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 131) {
            // rightSharedClientDataText
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids set no bit and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, so a change that arrives while views are
            // updated sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLeftSharedClientData = null;
        java.lang.String viewModelRightSharedClientDataText = null;
        java.lang.String viewModelLeftSharedClientDataText = null;
        com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.filesystem.FileSystemViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnReadSharedClientDataClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnWriteSharedClientDataClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelRightSharedClientData = null;

        // 0x3f covers all six bits; with none set, no view model getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a change to leftSharedClientDataText alone sets 0x4; 0x4 & 0x21 and 0x4 &
            // 0x23 are 0, but 0x4 & 0x25 is 0x4, so only the left edit text is refreshed.
            if (((dirtyFlags & 0x21L) != 0)) {
                // With a null view model both listener locals stay null, which removes the
                // buttons' click handlers further down.
                if (viewModel != null) {
                    // read viewModel::onReadSharedClientDataClicked
                    viewModelOnReadSharedClientDataClickedAndroidViewViewOnClickListener = mViewModelOnReadSharedClientDataClickedAndroidViewViewOnClickListener;

                    if (viewModelOnReadSharedClientDataClickedAndroidViewViewOnClickListener == null) {
                        // Created the first time only, then stored in the field for later passes.
                        viewModelOnReadSharedClientDataClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mViewModelOnReadSharedClientDataClickedAndroidViewViewOnClickListener = viewModelOnReadSharedClientDataClickedAndroidViewViewOnClickListener;
                    }
                    // setValue returns the same listener, now pointing at viewModel.
                    viewModelOnReadSharedClientDataClickedAndroidViewViewOnClickListener = viewModelOnReadSharedClientDataClickedAndroidViewViewOnClickListener.setValue(viewModel);
                }
                    if (viewModel != null) {
                        // read viewModel::onWriteSharedClientDataClicked
                    viewModelOnWriteSharedClientDataClickedAndroidViewViewOnClickListener = mViewModelOnWriteSharedClientDataClickedAndroidViewViewOnClickListener;

                    if (viewModelOnWriteSharedClientDataClickedAndroidViewViewOnClickListener == null) {
                        viewModelOnWriteSharedClientDataClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mViewModelOnWriteSharedClientDataClickedAndroidViewViewOnClickListener = viewModelOnWriteSharedClientDataClickedAndroidViewViewOnClickListener;
                    }
                    viewModelOnWriteSharedClientDataClickedAndroidViewViewOnClickListener = viewModelOnWriteSharedClientDataClickedAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // Each read pairs one property bit with 0x1 and 0x20; a null view model leaves the
            // local null, and the view is then given null text.
            if (((dirtyFlags & 0x23L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.leftSharedClientData
                        viewModelLeftSharedClientData = viewModel.getLeftSharedClientData();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.leftSharedClientDataText
                        viewModelLeftSharedClientDataText = viewModel.getLeftSharedClientDataText();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.rightSharedClientDataText
                        viewModelRightSharedClientDataText = viewModel.getRightSharedClientDataText();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.rightSharedClientData
                        viewModelRightSharedClientData = viewModel.getRightSharedClientData();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // The base class's first text view, at index 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftSharedClientData, viewModelLeftSharedClientData);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Pushes the model text into the left edit text; edits made there come back through
            // the left inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLeftSharedClientDataText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Pushes the model text into the right edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRightSharedClientDataText);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full rebind (0x20), so the watchers are attached once and stay
            // through view model swaps; on each text change they run the inverse listeners above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // May be null, which clears any earlier handler on the button.
            this.mboundView5.setOnClickListener(viewModelOnReadSharedClientDataClickedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnWriteSharedClientDataClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The base class's second text view, at index 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightSharedClientData, viewModelRightSharedClientData);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to; set on every pass whose flags overlap 0x21.
         */
        private com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.filesystem.FileSystemViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.filesystem.FileSystemViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller passes null to setOnClickListener
            // rather than a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged.
            this.value.onReadSharedClientDataClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.filesystem.FileSystemViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.filesystem.FileSystemViewModel value) {
            this.value = value;
            // Same null-for-null return as the read listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onWriteSharedClientDataClicked with the clicked view.
            this.value.onWriteSharedClientDataClicked(arg0); 
        }
    }
}

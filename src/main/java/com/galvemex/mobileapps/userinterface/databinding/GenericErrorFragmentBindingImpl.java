/*
 * Fills the generic error screen from a GenericErrorViewModel: an icon, a title, a description,
 * the retry spinner's visibility, the action button's text, and click handlers for the back and
 * action buttons. Observed model changes become bits in mDirtyFlags, one per source.
 * executeBindings then updates only the views whose mask meets the pending bits. The constructor
 * takes seven mapped views, clears their tags and forces a full pass. Two cached listener objects
 * forward clicks to onBackPressed and onActionClicked on whichever model was bound last.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GenericErrorFragmentBindingImpl extends GenericErrorFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id, so every slot comes from the layout's
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnBackPressedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnActionClickedAndroidViewViewOnClickListener;

    public GenericErrorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, backButton at 1, and the image, two texts, spinner and
        // action button at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GenericErrorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // backButton is the parent's field, so its tag is cleared only after super has stored it.
        this.backButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to no property. Every mask in executeBindings includes it, so a
                // full invalidation refreshes each view.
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
        // Any other variable id is rejected with false.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorViewModel ViewModel) {
        // Registering slot 0 first means later property notifications from this model arrive in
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
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorViewModel ViewModel, int fieldId) {
        // Returning true for recognised ids lets the base class schedule a rebind. Any other
        // property returns false and leaves the views as they are.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.errorData) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.formattedErrorDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.retrySpinnerVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorViewModel viewModel = mViewModel;
        int viewModelErrorData_icon = 0;
        int viewModelErrorData_title = 0;
        java.lang.String viewModelFormattedErrorDescription = null;
        int viewModelRetrySpinnerVisible = 0;
        int viewModelErrorData_button = 0;
        OnClickListenerImpl viewModelOnBackPressedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnActionClickedAndroidViewViewOnClickListener = null;

        // Mask 0x13 covers the model, errorData and full-invalidation bits. For example, a change
        // to errorData alone sets 0x2. Since 0x2 & 0x13 is non-zero, the icon, title and button
        // text are re-read. Since 0x2 & 0x15, 0x2 & 0x19 and 0x2 & 0x11 are all zero, the
        // description, spinner and listeners are left alone.
        if ((dirtyFlags & 0x13L) != 0) {
                // With no model, or a model whose errorData is null, the icon id stays 0.
                if (viewModel != null) {
                    // read viewModel.errorData
                    viewModelErrorData_icon = viewModel.getErrorData() == null ? 0 : viewModel.getErrorData().getIconResId();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorData
                    viewModelErrorData_title = viewModel.getErrorData() == null ? 0 : viewModel.getErrorData().getTitleResId();
                }
        }
        // Mask 0x15 reacts to the model, the description and full invalidation. A null model
        // leaves the description null.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.formattedErrorDescription
                    viewModelFormattedErrorDescription = viewModel.getFormattedErrorDescription();
                }
        }
        // Mask 0x19 covers the spinner bit. The value is passed straight to setVisibility, so with
        // no model it keeps 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.retrySpinnerVisible
                    viewModelRetrySpinnerVisible = viewModel.getRetrySpinnerVisible();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorData
                    viewModelErrorData_button = viewModel.getErrorData() == null ? 0 : viewModel.getErrorData().getButtonTextResId();
                }
        }
        // Listeners depend only on the model itself (mask 0x11), so errorData or other property
        // changes never replace them.
        if ((dirtyFlags & 0x11L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onBackPressed
                    viewModelOnBackPressedAndroidViewViewOnClickListener = (((mViewModelOnBackPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackPressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackPressedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onActionClicked
                    viewModelOnActionClickedAndroidViewViewOnClickListener = (((mViewModelOnActionClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnActionClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnActionClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            this.backButton.setOnClickListener(viewModelOnBackPressedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A zero icon id skips the call, so with no model or no errorData the image keeps what
            // it showed before.
            if (viewModelErrorData_icon != 0) com.galvemex.mobileapps.userinterface.Application.setImageSrc(this.mboundView2, viewModelErrorData_icon);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The title follows the same rule: a zero id leaves the current text untouched.
            if (viewModelErrorData_title != 0) com.galvemex.mobileapps.userinterface.Application.setTextFromResId(this.mboundView3, viewModelErrorData_title);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Unlike the resource-id bindings, the description is applied even when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFormattedErrorDescription);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView5.setVisibility(viewModelRetrySpinnerVisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The action button gets its click handler here and its text from errorData below. The
            // text is set only for a non-zero id.
            this.mboundView6.setOnClickListener(viewModelOnActionClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModelErrorData_button != 0) com.galvemex.mobileapps.userinterface.Application.setTextFromResId(this.mboundView6, viewModelErrorData_button);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorViewModel value) {
            this.value = value;
            // A null model yields a null listener, so setOnClickListener removes the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackPressed(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model stored by the most recent setValue, which may differ from the one
            // bound when the listener was created.
            this.value.onActionClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.errorData
        flag 2 (0x4L): viewModel.formattedErrorDescription
        flag 3 (0x8L): viewModel.retrySpinnerVisible
        flag 4 (0x10L): null
    flag mapping end*/
}

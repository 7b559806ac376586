/*
 * Binds the coach notification dialog's title, description and button text to a
 * CoachNotificationViewModel and routes the cancel and main button clicks to it. setViewModel and
 * onFieldChange record changes as bits in mDirtyFlags: 0x1 for the whole view model, 0x2, 0x4 and
 * 0x8 for title, description and button text, and 0x10 for a full invalidation. executeBindings
 * takes and clears those bits under lock and refreshes only the views whose masks match, so one
 * text property changing rewrites one TextView.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class CoachNotificationDialogFragmentBindingImpl extends CoachNotificationDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all five views are found through their layout tags and land in slots 0
        // to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageButton cancelButton;
    // variables
    private com.galvemex.mobileapps.userinterface.databinding.CoachNotificationDialogFragmentBindingImpl.OnClickListenerImpl cancelClickListener;
    private com.galvemex.mobileapps.userinterface.databinding.CoachNotificationDialogFragmentBindingImpl.OnClickListenerImpl1 buttonClickListener;

    public CoachNotificationDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: root, cancel button, title, description and dialog button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoachNotificationDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, holds the view model.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.coachNotificationDialogButton.setTag(null);
        this.coachNotificationDialogDescription.setTag(null);
        this.coachNotificationDialogTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton = (android.widget.ImageButton) bindings[1];
        this.cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask tested in executeBindings (0x1f, 0x11, 0x13, 0x15,
                // 0x19), so the first pass sets all three texts and both listeners.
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
        // Only variable id 158 is accepted; any other id returns false and changes nothing.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.coach.dialog.CoachNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.coach.dialog.CoachNotificationViewModel ViewModel) {
        // Observes the new view model in slot 0, so its property notifications reach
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
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.coach.dialog.CoachNotificationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.coach.dialog.CoachNotificationViewModel ViewModel, int fieldId) {
        // fieldId 0 sets 0x1, which every mask includes, so everything is re-read. Field ids 152,
        // 36 and 16 set only the title, description or button text bit, and any other id is
        // ignored. Example: fieldId 36 sets 0x4. In executeBindings 0x4 & 0x15 is non-zero while
        // 0x4 & 0x13, 0x4 & 0x19 and 0x4 & 0x11 are all zero, so only the description is read and
        // set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionText = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelButtonText = null;
        com.galvemex.mobileapps.userinterface.databinding.CoachNotificationDialogFragmentBindingImpl.OnClickListenerImpl viewModelOnCancelButtonClickedAndroidViewViewOnClickListener = null;
        com.galvemex.mobileapps.userinterface.coach.dialog.CoachNotificationViewModel viewModel = mViewModel;
        com.galvemex.mobileapps.userinterface.databinding.CoachNotificationDialogFragmentBindingImpl.OnClickListenerImpl1 viewModelOnButtonClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners change only with the view model bit (0x1) or the full bit (0x10).
            // Text-only bits leave them alone, and a null view model leaves both locals null so
            // the clicks are cleared.
            if (((dirtyFlags & 0x11L) != 0) && (viewModel != null)) {
                // read viewModel::onCancelButtonClicked
                viewModelOnCancelButtonClickedAndroidViewViewOnClickListener = ((cancelClickListener == null) ? (cancelClickListener = new com.galvemex.mobileapps.userinterface.databinding.CoachNotificationDialogFragmentBindingImpl.OnClickListenerImpl()) : cancelClickListener).setValue(viewModel);
                // read viewModel::onButtonClicked
                viewModelOnButtonClickedAndroidViewViewOnClickListener = ((buttonClickListener == null) ? (buttonClickListener = new com.galvemex.mobileapps.userinterface.databinding.CoachNotificationDialogFragmentBindingImpl.OnClickListenerImpl1()) : buttonClickListener).setValue(viewModel);
            }


                // Each text is read only when its own bit, the view model bit or the full bit is
                // set. With a null view model the text stays null and the view is given null.
                if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescriptionText();
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.coachNotificationDialogButton.setOnClickListener(viewModelOnButtonClickedAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(viewModelOnCancelButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // the update when they match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachNotificationDialogButton, viewModelButtonText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachNotificationDialogDescription, viewModelDescriptionText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachNotificationDialogTitle, viewModelTitleText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.coach.dialog.CoachNotificationViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.coach.dialog.CoachNotificationViewModel value) {
            this.value = value;
            // Returning null for a null view model clears the button's listener instead of leaving
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the cancel button's click to the view model.
            this.value.onCancelButtonClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.coach.dialog.CoachNotificationViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.coach.dialog.CoachNotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the dialog button's click to the view model.
            this.value.onButtonClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.descriptionText
        flag 3 (0x8L): viewModel.buttonText
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds a MessageBoxViewModel to the message box dialog: title, message, image, the labels of both
 * buttons and the visibility of the second button. Each observed property has its own dirty bit,
 * which onChangeViewModel sets when the view model reports that property. setViewModel sets 0x1
 * and invalidateAll sets 0x80, and these two bits reach every view. executeBindings copies and
 * clears the bits under the lock, reads only the properties whose masks match, and then writes
 * only the matching views, so one property change touches one view.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public class MessageboxDialogfragmentBindingImpl extends MessageboxDialogfragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // background is found by its id and stored in slot 6 of the seven-slot array.
        // executeBindings never writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MessageboxDialogfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageboxDialogfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots line up with the base constructor parameters: 6 background, 5 buttonOne,
        // 4 buttonTwo, 1 image, 3 message, 2 title. Slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.dialogImage.setTag(null);
        this.dialogMessageTv.setTag(null);
        this.dialogTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is outside every per-property bit but inside each mask (0x89, 0xa1, 0x85,
                // 0x83, 0xc1, 0x91), so a full invalidate refreshes all six views.
                mDirtyFlags = 0x80L;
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
        // 158: viewModel
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxViewModel ViewModel) {
        // Moves the slot-0 listener from the old view model to the new one, so only the current
        // view model's property events mark this binding dirty.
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
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each reported property id to one dirty bit and returns true so a rebind is requested.
     * Id 0 means every property changed and is treated like a new view model (0x1). Any id not
     * listed returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxViewModel ViewModel, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 58: imageDrawableResId
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 151: title
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 96: message
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 17: buttonTwoText
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 18: buttonTwoVisibility
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 15: buttonOneText
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // The flags are copied and zeroed together under the lock, so a change made during
            // this pass sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelImageDrawableResId = 0;
        java.lang.String viewModelButtonOneText = null;
        boolean viewModelTitleNotEmpty = false;
        java.lang.Integer viewModelImageDrawableResId = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelButtonTwoText = null;
        com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxViewModel viewModel = mViewModel;
        int viewModelTitleVisibility = 0;
        int viewModelButtonTwoVisibility = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x80. For message, 0x89 = 0x80 |
            // 0x8 | 0x1, so a new view model, a full invalidate or a message change re-reads it.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
            }
            // Mask 0xa1 pairs the buttonTwoVisibility bit 0x20 with 0x1 and 0x80.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonTwoVisibility
                        viewModelButtonTwoVisibility = viewModel.getButtonTwoVisibility();
                    }
            }
            // Example: a title change alone sets 0x4. It passes 0x85 but none of the other masks,
            // so only the title text and title visibility are rebuilt.
            if ((dirtyFlags & 0x85L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                    // read viewModel.title != ""
                    viewModelTitleNotEmpty = !"".equals(viewModelTitle);
                // A null title counts as not empty, because "".equals(null) is false. A missing
                // view model or title therefore leaves the title visible with no text, and only an
                // exact empty string gives 8 (View.GONE).
                if((dirtyFlags & 0x85L) != 0) {
                    if(viewModelTitleNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (viewModel.title != "") ? View.VISIBLE : View.GONE
                    viewModelTitleVisibility = ((viewModelTitleNotEmpty) ? (0) : (8));
            }
            // safeUnbox turns a null Integer into 0. That covers both a missing view model and a
            // null id, so a plain int always reaches setImageViewResource.
            if ((dirtyFlags & 0x83L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.imageDrawableResId
                        viewModelImageDrawableResId = viewModel.getImageDrawableResId();
                    }


                    // read safeUnbox(viewModel.imageDrawableResId)
                    androidXDatabindingViewDataBindingSafeUnboxViewModelImageDrawableResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageDrawableResId);
            }
            // buttonOneText uses 0x40 in mask 0xc1 and buttonTwoText uses 0x10 in mask 0x91, so
            // each label refreshes on its own.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonOneText
                        viewModelButtonOneText = viewModel.getButtonOneText();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonTwoText
                        viewModelButtonTwoText = viewModel.getButtonTwoText();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonOne, viewModelButtonOneText);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTwo, viewModelButtonTwoText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The visibility int is passed straight from the view model. With no view model it
            // stays 0, which Android reads as View.VISIBLE.
            this.buttonTwo.setVisibility(viewModelButtonTwoVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The image goes through the static PageViewModel.setImageViewResource with the
            // unboxed id rather than through a library adapter.
            com.galvemex.mobileapps.userinterface.common.controls.pageview.PageViewModel.setImageViewResource(this.dialogImage, androidXDatabindingViewDataBindingSafeUnboxViewModelImageDrawableResId);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogMessageTv, viewModelMessage);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitleTv, viewModelTitle);
            // Text and visibility are written together because both depend on the same 0x85 mask.
            this.dialogTitleTv.setVisibility(viewModelTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.imageDrawableResId
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.message
        flag 4 (0x10L): viewModel.buttonTwoText
        flag 5 (0x20L): viewModel.buttonTwoVisibility
        flag 6 (0x40L): viewModel.buttonOneText
        flag 7 (0x80L): null
        flag 8 (0x100L): (viewModel.title != "") ? View.VISIBLE : View.GONE, false branch
        flag 9 (0x200L): (viewModel.title != "") ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}

/*
 * Keeps html_dialog_fragment in step with an HtmlDialogViewModel. setViewModel and the model's
 * change events set bits in mDirtyFlags and request a rebind. executeBindings later reads those
 * bits, pulls the title and a close-click listener from the model, and pushes them into the
 * TextView and the ImageButton. Bit 0x1 means the model itself changed, 0x2 its title, and 0x4 a
 * full invalidate. The flags are taken and cleared under the object lock, so changes that arrive
 * during a pass are kept for the next one. A single listener object is reused across model changes
 * by swapping its target.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class HtmlDialogFragmentBindingImpl extends HtmlDialogFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the WebView has an id, so it takes slot 3; the root, close button and title have
        // none and are placed in slots 0, 1 and 2.
        sViewsWithIds.put(R.id.html_webview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnCloseButtonClickedAndroidViewViewOnClickListener;

    public HtmlDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HtmlDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered: slot 0 is the view model, matching updateRegistration(0,
        // ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that were used to find these views in the tree.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the invalidate bit; masks 0x5 and 0x7 both include it, so both the close
                // listener and the title are rebound.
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
        // Only variable id 158 is accepted, and it routes to setViewModel; any other id returns
        // false so the caller knows nothing was set. A value of the wrong type for 158 throws
        // ClassCastException at the cast.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.common.controls.dialogs.html.HtmlDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.common.controls.dialogs.html.HtmlDialogViewModel ViewModel) {
        // Moves change tracking to the new model in slot 0, so that its later property changes
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 158 changed, then schedules a pass
        // instead of binding immediately.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.common.controls.dialogs.html.HtmlDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.common.controls.dialogs.html.HtmlDialogViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so the whole-model bit 0x1 is set. A title
        // change sets 0x2, which only the 0x7 mask includes. Any other field id returns false and
        // schedules nothing.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.title) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.common.controls.dialogs.html.HtmlDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        OnClickListenerImpl viewModelOnCloseButtonClickedAndroidViewViewOnClickListener = null;

        // Mask 0x7 covers the model, title and invalidate bits. For a title-only change, 0x2 & 0x7
        // is nonzero, so the title is read again, while 0x2 & 0x5 is 0, so the listener is left
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The cached OnClickListenerImpl is created once and then retargeted. With a null
                // model both locals stay null, so the button loses its listener and the title is
                // set to null.
                if (viewModel != null) {
                    // read viewModel::onCloseButtonClicked
                    viewModelOnCloseButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnCloseButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCloseButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnCloseButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.common.controls.dialogs.html.HtmlDialogViewModel value;
        /**
         * Returns null for a null model so that no listener is attached; otherwise it returns this
         * same object.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.common.controls.dialogs.html.HtmlDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings calls
            // setValue only with a non-null model.
            this.value.onCloseButtonClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): null
    flag mapping end*/
}

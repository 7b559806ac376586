/*
 * Concrete binding for singlefragment_toolbar_activity, driving a toolbar row of back button,
 * title and close button from SingleFragmentToolbarActivityViewModel. setViewModel registers the
 * model in observable slot 0 and sets the model bit; later property notifications arrive through
 * onFieldChange and onChangeViewModel, which set one bit per property. All bits live in
 * mDirtyFlags, guarded by synchronized(this). executeBindings takes and clears the bits, reads
 * only the getters whose mask matches, then pushes the values into the views and reuses two
 * listener objects that forward clicks to the model.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class SinglefragmentToolbarActivityBindingImpl extends SinglefragmentToolbarActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the fragment container has an id and is mapped explicitly, to slot 5; mapBindings
        // fills slots 0 to 4 from views tagged in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.all_singlefragment_fragmentcontainer, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnBackButtonClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnCloseButtonClickedAndroidViewViewOnClickListener;

    public SinglefragmentToolbarActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five tagged views plus the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SinglefragmentToolbarActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; bindings[5] becomes the public container field in the parent.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used, so the view is not picked up
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a full first pass, which sets every view from the model, or from the defaults
        // when none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit, and it is part of every mask used in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Id 158 is the one setViewModel announces through notifyPropertyChanged; other ids return
        // false and change nothing.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel ViewModel) {
        // Replaces any previous registration in slot 0, so notifications come from the new model
        // only.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        // Schedules executeBindings instead of updating views at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel ViewModel, int fieldId) {
        // Each property notification sets its own bit; ids not listed return false, so the change
        // is ignored.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.toolbarColorResourceId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.isBackActionMenuVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.nameResourceID) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.isCloseActionMenuVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change raised during this pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel viewModel = mViewModel;
        // These defaults are what a null view model produces: resource id 0, flags false and no
        // click listeners.
        int viewModelToolbarColorResourceId = 0;
        boolean viewModelIsBackActionMenuVisible = false;
        int viewModelNameResourceID = 0;
        boolean viewModelIsCloseActionMenuVisible = false;
        OnClickListenerImpl viewModelOnBackButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnCloseButtonClickedAndroidViewViewOnClickListener = null;

        // 0x23 is the full-invalidate bit, the toolbarColorResourceId bit and the model bit. If
        // only toolbarColorResourceId is notified, the flags hold 0x2: 0x2 & 0x23 is nonzero, so
        // the colour is read again, while 0x2 & 0x25 is zero, so the back-button visibility is
        // left alone.
        if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarColorResourceId
                    viewModelToolbarColorResourceId = viewModel.getToolbarColorResourceId();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBackActionMenuVisible
                    viewModelIsBackActionMenuVisible = viewModel.getIsBackActionMenuVisible();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameResourceID
                    viewModelNameResourceID = viewModel.getNameResourceID();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCloseActionMenuVisible
                    viewModelIsCloseActionMenuVisible = viewModel.getIsCloseActionMenuVisible();
                }
        }
        // Listeners depend only on the model itself (0x21), so property changes never rebuild
        // them; the stored object is created once and retargeted with setValue.
        if ((dirtyFlags & 0x21L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onBackButtonClicked
                    viewModelOnBackButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnBackButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onCloseButtonClicked
                    viewModelOnCloseButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnCloseButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCloseButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // Adapters are applied in view order once all values are read; with no model the
            // background is passed resource id 0.
            com.galvemex.mobileapps.userinterface.Application.setBackground(this.mboundView1, viewModelToolbarColorResourceId);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // When no model is set the local listener is still null, which removes any earlier
            // click listener.
            this.mboundView2.setOnClickListener(viewModelOnBackButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            com.galvemex.mobileapps.userinterface.Application.setGone(this.mboundView2, viewModelIsBackActionMenuVisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The title is set through a static adapter on the view model class, given the
            // resource id read above.
            com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel.setTextViewResource(this.mboundView3, viewModelNameResourceID);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView4.setOnClickListener(viewModelOnCloseButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The close button gets its flag from the model, with false when none is set, through
            // the same setGone adapter as the back button.
            com.galvemex.mobileapps.userinterface.Application.setGone(this.mboundView4, viewModelIsCloseActionMenuVisible);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller would set no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's back handler; value is set before this
            // listener is installed.
            this.value.onBackButtonClicked(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onCloseButtonClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseButtonClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.toolbarColorResourceId
        flag 2 (0x4L): viewModel.isBackActionMenuVisible
        flag 3 (0x8L): viewModel.nameResourceID
        flag 4 (0x10L): viewModel.isCloseActionMenuVisible
        flag 5 (0x20L): null
    flag mapping end*/
}

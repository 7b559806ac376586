/*
 * Concrete binding for the earbuds introduction layout; it wires the new-devices button to the
 * FirstTimeUseViewModel's onSetupButtonClicked. setViewModel and whole-object change notifications
 * set flag 0x1, invalidateAll sets 0x2, and executeBindings consumes both under the object's lock
 * before reattaching the click listener. One OnClickListenerImpl is cached and pointed at the
 * current view model on each pass.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.firsttimeuse.FirstTimeUseViewModel;

public class FirstTimeUseEarbudsFragmentBindingImpl extends FirstTimeUseEarbudsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the image, title, description and barrier are listed; slot 0, the root container,
        // and slot 1, the button, are read by the constructor, which clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.earbuds_introduction_image, 2);
        sViewsWithIds.put(R.id.earbuds_introduction_title, 3);
        sViewsWithIds.put(R.id.earbuds_introduction_description, 4);
        sViewsWithIds.put(R.id.device_action_barrier, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnSetupButtonClickedAndroidViewViewOnClickListener;

    public FirstTimeUseEarbudsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array for slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FirstTimeUseEarbudsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Barrier) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newDevicesButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask, so the first pass attaches a listener if a view
                // model is present, or clears it otherwise.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 158 returns false and leaves the binding unchanged.
        if (158 == variableId) {
            setViewModel((FirstTimeUseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FirstTimeUseViewModel ViewModel) {
        // Fills the single observed slot 0, so later notifications from this view model reach
        // onFieldChange with localFieldId 0.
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
                return onChangeViewModel((FirstTimeUseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FirstTimeUseViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; any other property change returns false because
        // no view here depends on it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock lets changes that arrive mid-pass start
            // another pass rather than be dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnSetupButtonClickedAndroidViewViewOnClickListener = null;
        FirstTimeUseViewModel viewModel = mViewModel;

        // Example: with a null view model the local listener stays null, so
        // setOnClickListener(null) removes any earlier listener from the button.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // reuse the cached listener and point it at the current view model
                    viewModelOnSetupButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnSetupButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSetupButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSetupButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.newDevicesButton.setOnClickListener(viewModelOnSetupButtonClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private FirstTimeUseViewModel value;
        /**
         * Returning null for a null value keeps a listener with no target from being attached.
         */
        public OnClickListenerImpl setValue(FirstTimeUseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSetupButtonClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

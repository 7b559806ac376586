/*
 * Implements the developer analytics binding: three text views show the view model's projectId,
 * sessionUuid and trackingId, and a button calls onResetButtonClicked. Each source of change sets
 * its own bit in mDirtyFlags under the object lock, with 0x1 for a new view model or an
 * all-properties change, 0x2 to 0x8 for the three properties and 0x10 for invalidateAll, and then
 * a rebind is requested. executeBindings takes and clears the bits, rereads only the values whose
 * masks match, and writes them to the views in one pass.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeveloperAnalyticsFragmentBindingImpl extends DeveloperAnalyticsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnResetButtonClickedAndroidViewViewOnClickListener;

    public DeveloperAnalyticsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the LinearLayout at 0, the three TextViews at 1 to 3 and the Button at 4; no
        // id map is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeveloperAnalyticsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value with 0x10; since 0x13, 0x15,
                // 0x19 and 0x11 all contain 0x10, the next pass refreshes every view.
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
        // Only id 158 maps to setViewModel; any other id returns false and changes nothing.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.DeveloperAnalyticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.DeveloperAnalyticsViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model so its notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x1 bit matches every mask, so a new view model rereads all three strings and
            // the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.DeveloperAnalyticsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a notification into one bit; an unmapped property id returns false, so no rebind is
     * requested for it.
     */
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.DeveloperAnalyticsViewModel ViewModel, int fieldId) {
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.projectId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.sessionUuid) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.trackingId) {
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
            // Copy and clear happen under the lock, so a notification during the pass sets a bit
            // for the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.DeveloperAnalyticsViewModel viewModel = mViewModel;
        // With a null view model these stay null, so all three texts are set to null and the
        // button loses its listener.
        java.lang.String viewModelProjectId = null;
        java.lang.String viewModelSessionUuid = null;
        java.lang.String viewModelTrackingId = null;
        OnClickListenerImpl viewModelOnResetButtonClickedAndroidViewViewOnClickListener = null;

        // Worked example: a sessionUuid notification leaves dirtyFlags at 0x4; 0x4 & 0x13 is 0,
        // 0x4 & 0x15 is 4, 0x4 & 0x19 is 0 and 0x4 & 0x11 is 0, so only the second TextView is
        // updated.
        if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.projectId
                    viewModelProjectId = viewModel.getProjectId();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sessionUuid
                    viewModelSessionUuid = viewModel.getSessionUuid();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.trackingId
                    viewModelTrackingId = viewModel.getTrackingId();
                }
        }
        // 0x11 lacks the property bits, so a property change never touches the listener; only a
        // new view model or invalidateAll does, and then one lazily created OnClickListenerImpl is
        // repointed at the current view model.
        if ((dirtyFlags & 0x11L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onResetButtonClicked
                    viewModelOnResetButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnResetButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnResetButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnResetButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // Views are written only after all reads, each guarded by the same mask as its read
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProjectId);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSessionUuid);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTrackingId);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView4.setOnClickListener(viewModelOnResetButtonClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model from the most recent setValue; onClick forwards the clicked view to
         * it.
         */
        private com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.DeveloperAnalyticsViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.DeveloperAnalyticsViewModel value) {
            this.value = value;
            // A null view model returns null, which removes the button's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetButtonClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.projectId
        flag 2 (0x4L): viewModel.sessionUuid
        flag 3 (0x8L): viewModel.trackingId
        flag 4 (0x10L): null
    flag mapping end*/
}

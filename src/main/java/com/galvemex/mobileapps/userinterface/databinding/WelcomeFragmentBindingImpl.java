/*
 * Binds the welcome screen to a WelcomeViewModel. It sets the pager page from the model, sets the
 * next button's label from a resource id, hides or shows the skip button, and wires both buttons
 * to model methods through reusable click listeners. Changes set dirty bits, and executeBindings
 * applies only the updates whose masks match.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class WelcomeFragmentBindingImpl extends WelcomeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager and tab layout have ids but no binding expressions, so they take slots 3 and 4
        // after the three bound views.
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelNextPageAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelSkipLoginAndroidViewViewOnClickListener;

    public WelcomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WelcomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor order differs from slot order: slot 4 is the tab layout and slot 3 the
        // pager.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Comes after the views are assigned because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in masks 0xb, 0xd and 0x9 but not in the pager check, which tests 0x1
                // alone. A pass started only by this call updates the buttons without moving the
                // pager.
                mDirtyFlags = 0x8L;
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
        // Any other variable id is refused with false.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.WelcomeViewModel ViewModel) {
        // Moves the observer to the new model under local field 0 so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also triggers the pager update, which the next pass does only if the model
            // is non-null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.WelcomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.WelcomeViewModel ViewModel, int fieldId) {
        // A change to all properties sets 0x1, so the pager is also moved to the model's current
        // page.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.nextPageActionLabel) {
            synchronized(this) {
                    // A label change (0x2) matches only 0xb, so just the next button's text is
                    // updated; the pager and the listeners stay as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.canSkipAuth) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copy and clear happen together under the lock, so changes arriving mid-pass set bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.WelcomeViewModel viewModel = mViewModel;
        int viewModelNextPageActionLabel = 0;
        boolean viewModelCanSkipAuth = false;
        OnClickListenerImpl viewModelNextPageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSkipLoginAndroidViewViewOnClickListener = null;

        // Mask 0xb is 0x8 | 0x2 | 0x1. With a null model the label stays 0, canSkipAuth stays
        // false and both listeners stay null.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nextPageActionLabel
                    viewModelNextPageActionLabel = viewModel.getNextPageActionLabel();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.canSkipAuth
                    viewModelCanSkipAuth = viewModel.getCanSkipAuth();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel::nextPage
                    viewModelNextPageAndroidViewViewOnClickListener = (((mViewModelNextPageAndroidViewViewOnClickListener == null) ? (mViewModelNextPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelNextPageAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel::skipLogin
                    viewModelSkipLoginAndroidViewViewOnClickListener = (((mViewModelSkipLoginAndroidViewViewOnClickListener == null) ? (mViewModelSkipLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSkipLoginAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
            // the pager shows the page the model is on
            this.viewPager.setCurrentItem(viewModel.getCurrentPageIndex());
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Clicks on the first button call nextPage on the model.
            this.mboundView1.setOnClickListener(viewModelNextPageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A label of 0 is skipped, so a null model or a zero id leaves the button's earlier
            // text in place.
            if (viewModelNextPageActionLabel != 0) com.galvemex.mobileapps.userinterface.Application.setTextFromResId(this.mboundView1, viewModelNextPageActionLabel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Clicks on the second button call skipLogin on the model.
            this.mboundView2.setOnClickListener(viewModelSkipLoginAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The canSkipAuth flag is passed to Application.setGone for the skip button, updated
            // on bit 0x4, 0x1 or 0x8.
            com.galvemex.mobileapps.userinterface.Application.setGone(this.mboundView2, viewModelCanSkipAuth);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.WelcomeViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.WelcomeViewModel value) {
            this.value = value;
            // Null for a null model, so the button's listener is cleared rather than left pointing
            // at an old model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.nextPage(arg0);
        }
    }
    /**
     * A second class is needed because each listener class calls one fixed model method; this one
     * calls skipLogin.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.WelcomeViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.WelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.skipLogin(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.nextPageActionLabel
        flag 2 (0x4L): viewModel.canSkipAuth
        flag 3 (0x8L): null
    flag mapping end*/
}

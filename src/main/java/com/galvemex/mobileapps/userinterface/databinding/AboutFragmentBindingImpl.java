/*
 * Keeps about_fragment's scroll view and text view in step with AboutViewModel's aboutText.
 * setViewModel, or a change notice from the model, sets bits in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings later takes and clears those bits and writes the
 * text. With no view model, null is passed to the text view.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AboutFragmentBindingImpl extends AboutFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor views beyond the two numbered bindings exist here, so both
        // tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AboutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's two bound views, at indexes 0 and 1, which the
        // constructor below casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AboutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is the view model, registered in setViewModel and reported
        // back in onFieldChange as case 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes the text even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is set; the single mask in executeBindings includes it, so the whole
                // layout rebinds.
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
        // 158 is the only variable id this binding accepts; it goes to setViewModel, and any other
        // id returns false.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.appsettings.about.AboutViewModel ViewModel) {
        // Moves the change observer from the previous model to this one, so its notices arrive in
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
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.about.AboutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.appsettings.about.AboutViewModel ViewModel, int fieldId) {
        // A change of all properties is handled like a new view model.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.aboutText) {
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
            // Bits are taken and cleared under the lock, so a bit set while the views are updated
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.settings.appsettings.about.AboutViewModel viewModel = mViewModel;
        java.lang.String viewModelAboutText = null;

        // Mask 0x7 covers all three flags, so any of them rereads the text; for example, a notice
        // for aboutText alone gives 0x2 & 0x7 = 0x2, and the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.aboutText
                    viewModelAboutText = viewModel.getAboutText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAboutText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.aboutText
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a support-settings screen, a scroll view holding five buttons, to a SupportViewModel. Each
 * button's click is wired to a view model method, and the developer button's visibility is driven
 * by the view model's flag. Callers hand over the view model through setViewModel or setVariable,
 * which record a dirty bit and request a rebind; executeBindings later consumes those bits and
 * pushes values to the views. The bits in mDirtyFlags are the state these paths share, and they
 * are read and written under the object's lock. Five nested listener classes each hold a view
 * model and forward clicks to one of its methods.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.Application;
import com.galvemex.mobileapps.userinterface.R;

/**
 * Views with no binding expressions are reached only through the superclass fields; this class
 * adds the root scroll view and the click and visibility wiring.
 */
public class SettingsSupportFragmentBindingImpl extends SettingsSupportFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps layout ids of views without expressions to fixed slots 6 to 24 of the bindings
        // array. Slots 0 to 5 hold the root and the five buttons, which are found by tag instead.
        // A new view must take an unused slot, and the 25 passed to mapBindings must grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.c_productsupport_title, 6);
        sViewsWithIds.put(R.id.support_title_barrier, 7);
        sViewsWithIds.put(R.id.faq_view, 8);
        sViewsWithIds.put(R.id.faq_icon, 9);
        sViewsWithIds.put(R.id.faq_barrier, 10);
        sViewsWithIds.put(R.id.faq_title, 11);
        sViewsWithIds.put(R.id.faq_title_barrier, 12);
        sViewsWithIds.put(R.id.faq_description, 13);
        sViewsWithIds.put(R.id.faq_bottom_barrier, 14);
        sViewsWithIds.put(R.id.manage_tinnitus_view, 15);
        sViewsWithIds.put(R.id.manage_tinnitus_title, 16);
        sViewsWithIds.put(R.id.manage_tinnitus_desc, 17);
        sViewsWithIds.put(R.id.manage_tinnitus_bottom_barrier, 18);
        sViewsWithIds.put(R.id.tinnitus_icon_placeholder, 19);
        sViewsWithIds.put(R.id.tinnitus_barrier, 20);
        sViewsWithIds.put(R.id.tinnitus_title, 21);
        sViewsWithIds.put(R.id.tinnitus_title_barrier, 22);
        sViewsWithIds.put(R.id.tinnitus_description, 23);
        sViewsWithIds.put(R.id.tinnitus_bottom_barrier, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    // listeners
    @Nullable
    private com.galvemex.mobileapps.userinterface.databinding.SettingsSupportFragmentBindingImpl.OnClickListenerImpl2 mViewModelOnFAQButtonClickedAndroidViewViewOnClickListener;
    /**
     * Like the FAQ listener above, each listener field stays null until the first bind with a
     * non-null view model. After that it is reused on every later bind and repointed rather than
     * replaced.
     */
    @Nullable
    private com.galvemex.mobileapps.userinterface.databinding.SettingsSupportFragmentBindingImpl.OnClickListenerImpl mViewModelOnTinnitusButtonClickedAndroidViewViewOnClickListener;
    @Nullable
    private com.galvemex.mobileapps.userinterface.databinding.SettingsSupportFragmentBindingImpl.OnClickListenerImpl4 mViewModelOnManageTinnitusButtonClickedAndroidViewViewOnClickListener;
    @Nullable
    private com.galvemex.mobileapps.userinterface.databinding.SettingsSupportFragmentBindingImpl.OnClickListenerImpl1 mViewModelOnDeveloperMenuButtonClickedAndroidViewViewOnClickListener;
    @Nullable
    private com.galvemex.mobileapps.userinterface.databinding.SettingsSupportFragmentBindingImpl.OnClickListenerImpl3 mViewModelOnAboutButtonClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once and fills a 25-slot array: slots 0 to 5 by tag and
     * the rest by id through sViewsWithIds. The private constructor then unpacks that array.
     */
    public SettingsSupportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SettingsSupportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here only the view model at slot 0. The
        // casts must match the slot order the superclass constructor expects, so swapping slots
        // binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            );
        // Clears the lookup tags on the tagged views once they have been mapped; the root is
        // tagged afresh by setRootTag below.
        this.aboutAppButton.setTag(null);
        this.developerButton.setTag(null);
        this.faqButton.setTag(null);
        this.manageTinnitusButton.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tinnitusButton.setTag(null);
        // Tags the root with this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the initial all-ones value and any pending
                // bits with 0x2, the full-refresh bit. Because executeBindings tests 0x3, this bit
                // alone rebinds everything as if the view model had changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set. executeBindings zeroes the flags, so after a bind this
        // stays false until the next change or invalidation.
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
        // 158 is the only variable id this layout accepts, and it is the same id that setViewModel
        // announces. Any other id returns false so the caller knows nothing was applied. A value
        // of the wrong type for 158 throws ClassCastException.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel ViewModel) {
        // Registers the new view model as observable local field 0, so its change notifications
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any other pending bit; bit 0x1 means the view model reference was replaced.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of binding
        // immediately.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel ViewModel, int fieldId) {
        // Only field id 0, a change reported for the whole object, sets the dirty bit.
        // Notifications for single properties return false and leave the views alone. The
        // developer button's visibility therefore changes only on a whole-object notification, on
        // invalidation, or when the view model is replaced.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits set by changes arriving mid-bind
        // are kept for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a single pass works against a single view model even if
        // setViewModel runs meanwhile.
        com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel viewModel = mViewModel;
        boolean viewModelIsDeveloperMenuButtonAvailable = false;
        com.galvemex.mobileapps.userinterface.databinding.SettingsSupportFragmentBindingImpl.OnClickListenerImpl2 viewModelOnFAQButtonClickedAndroidViewViewOnClickListener = null;
        com.galvemex.mobileapps.userinterface.databinding.SettingsSupportFragmentBindingImpl.OnClickListenerImpl viewModelOnTinnitusButtonClickedAndroidViewViewOnClickListener = null;
        com.galvemex.mobileapps.userinterface.databinding.SettingsSupportFragmentBindingImpl.OnClickListenerImpl4 viewModelOnManageTinnitusButtonClickedAndroidViewViewOnClickListener = null;
        com.galvemex.mobileapps.userinterface.databinding.SettingsSupportFragmentBindingImpl.OnClickListenerImpl1 viewModelOnDeveloperMenuButtonClickedAndroidViewViewOnClickListener = null;
        com.galvemex.mobileapps.userinterface.databinding.SettingsSupportFragmentBindingImpl.OnClickListenerImpl3 viewModelOnAboutButtonClickedAndroidViewViewOnClickListener = null;

        // 0x3 covers the view model bit 0x1 and the full-refresh bit 0x2. For example,
        // invalidateAll leaves 0x2, and 0x2 & 0x3 is non-zero, so every value is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, every listener stays null and the developer flag stays
                // false, so the next block removes all click listeners. Otherwise each listener is
                // created on first use and repointed through setValue, which returns the listener
                // itself for a non-null view model.
                if (viewModel != null) {
                    // read viewModel.isDeveloperMenuButtonAvailable
                    viewModelIsDeveloperMenuButtonAvailable = viewModel.isDeveloperMenuButtonAvailable();


                    // read (viewModel::onFAQButtonClicked)
                    viewModelOnFAQButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnFAQButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnFAQButtonClickedAndroidViewViewOnClickListener = new com.galvemex.mobileapps.userinterface.databinding.SettingsSupportFragmentBindingImpl.OnClickListenerImpl2()) : mViewModelOnFAQButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (viewModel::onTinnitusButtonClicked)
                    viewModelOnTinnitusButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnTinnitusButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnTinnitusButtonClickedAndroidViewViewOnClickListener = new com.galvemex.mobileapps.userinterface.databinding.SettingsSupportFragmentBindingImpl.OnClickListenerImpl()) : mViewModelOnTinnitusButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (viewModel::onManageTinnitusButtonClicked)
                    viewModelOnManageTinnitusButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnManageTinnitusButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnManageTinnitusButtonClickedAndroidViewViewOnClickListener = new com.galvemex.mobileapps.userinterface.databinding.SettingsSupportFragmentBindingImpl.OnClickListenerImpl4()) : mViewModelOnManageTinnitusButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (viewModel::onDeveloperMenuButtonClicked)
                    viewModelOnDeveloperMenuButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnDeveloperMenuButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnDeveloperMenuButtonClickedAndroidViewViewOnClickListener = new com.galvemex.mobileapps.userinterface.databinding.SettingsSupportFragmentBindingImpl.OnClickListenerImpl1()) : mViewModelOnDeveloperMenuButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (viewModel::onAboutButtonClicked)
                    viewModelOnAboutButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnAboutButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnAboutButtonClickedAndroidViewViewOnClickListener = new com.galvemex.mobileapps.userinterface.databinding.SettingsSupportFragmentBindingImpl.OnClickListenerImpl3()) : mViewModelOnAboutButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Same mask as above: the values read there are written to the views only when a bit in
        // 0x3 was set, so a pass with no matching bits leaves listeners and visibility untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.aboutAppButton.setOnClickListener(viewModelOnAboutButtonClickedAndroidViewViewOnClickListener);
            this.developerButton.setOnClickListener(viewModelOnDeveloperMenuButtonClickedAndroidViewViewOnClickListener);
            // Passes the developer button and the view model flag to Application.setGone; the flag
            // is false whenever the view model is null.
            Application.setGone(this.developerButton, viewModelIsDeveloperMenuButtonAvailable);
            this.faqButton.setOnClickListener(viewModelOnFAQButtonClickedAndroidViewViewOnClickListener);
            this.manageTinnitusButton.setOnClickListener(viewModelOnManageTinnitusButtonClickedAndroidViewViewOnClickListener);
            this.tinnitusButton.setOnClickListener(viewModelOnTinnitusButtonClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to; it is set only through setValue.
         */
        private com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel value;
        /**
         * Returns null for a null view model, so the caller attaches no listener; the field is
         * still overwritten with null.
         */
        public OnClickListenerImpl2 setValue(com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on setValue having stored a non-null view model, which holds whenever this
            // listener is attached; the clicked view is passed through unchanged.
            this.value.onFAQButtonClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl2, forwarding clicks to onTinnitusButtonClicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTinnitusButtonClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onManageTinnitusButtonClicked.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel value;
        public OnClickListenerImpl4 setValue(com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onManageTinnitusButtonClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onDeveloperMenuButtonClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeveloperMenuButtonClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onAboutButtonClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel value;
        public OnClickListenerImpl3 setValue(com.galvemex.mobileapps.userinterface.settings.support.SupportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAboutButtonClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}

/*
 * Binds the my-account settings screen to a MyAccountViewModel, pushing its values into the
 * screen's views. The constructor collects the layout's views into a 21-slot array, passes them to
 * the superclass, and marks everything dirty. Replacing the view model, or a change to one of its
 * observed properties, sets a bit in the shared mDirtyFlags word. executeBindings then takes a
 * snapshot of that word under the object lock and clears it. It reads only the view-model values
 * whose bits are set and writes them into visibilities, texts and click listeners. Each click
 * listener is a small holder, reused across binds, that forwards the click to whichever view model
 * it was last given.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvemex.mobileapps.userinterface.R;

public class SettingsMyAccountFragmentBindingImpl extends SettingsMyAccountFragmentBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 13 to 20 of the bindings array to views found by id. Slots 0 to 12 cover the
     * remaining views, for 21 slots in total as requested in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profile_fragment_title, 13);
        sViewsWithIds.put(R.id.profile_title_barrier, 14);
        sViewsWithIds.put(R.id.support_barrier, 15);
        sViewsWithIds.put(R.id.sound_profile_bottom_barrier, 16);
        sViewsWithIds.put(R.id.manage_account_title, 17);
        sViewsWithIds.put(R.id.manage_account_title_barrier, 18);
        sViewsWithIds.put(R.id.about_title, 19);
        sViewsWithIds.put(R.id.about_title_barrier, 20);
    }
    // views
    @NonNull
    private final android.view.View mboundView2;
    /**
     * The Group in slot 8 shares loggedInFieldsVisibility with userName. The View in slot 2,
     * above, takes the primary area's backgroundVisibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;
    // variables
    private OnClickListenerImpl mViewModelOnPrivacyPolicyButtonClickedAndroidViewViewOnClickListener;
    /**
     * Like the privacy listener above, these holders stay null until the first bind that has a
     * non-null view model. After that they are reused, and each rebind only swaps the view model
     * they forward to.
     */
    private OnClickListenerImpl1 mViewModelOnDataCollectionButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnMyAccountClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnMainActionButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnTermsOfUseButtonClickedAndroidViewViewOnClickListener;
    // dirty flags: 0x1 viewModel, 0x2 userFirstName, 0x4 loggedInFieldsVisibility,
    // 0x8 primaryButtonAreaState, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated hierarchy and returns one entry per slot, 21 in all, using
     * sViewsWithIds for the id-mapped views.
     */
    public SettingsMyAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor, which unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The value 1 is the number of observable slots; only slot 0, the view model, is ever
     * registered. The casts below follow the parameter order of the superclass constructor, not
     * slot order: slot 19 comes first, slot 1 comes last.
     */
    private SettingsMyAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on each view this class writes to once it has been mapped. Only the
        // root keeps a tag, which setRootTag sets below.
        this.accountInformationButton.setTag(null);
        this.dataCollectionButton.setTag(null);
        this.licensesButton.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.primaryActionButton.setTag(null);
        this.privacyButton.setTag(null);
        this.settingsMyAccountFragmentContainer.setTag(null);
        this.soundProfileDescription.setTag(null);
        this.soundProfileIcon.setTag(null);
        this.soundProfileProgressSpinner.setTag(null);
        this.soundProfileTitle.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Without this the first executeBindings would find no dirty bits and leave every view in
        // its layout default state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask tested in executeBindings (0x1f,
                // 0x19, 0x11, 0x15, 0x13) contains it, so each block runs. For example, 0x10 &
                // 0x19 = 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is still set. The binding has no child bindings
        // whose state also needs checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 158, the viewModel variable. Any other id returns false, telling
     * the caller that this binding does not hold that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-registers observable slot 0 on the new model before storing it, so property changes from
     * the old model stop marking this binding dirty. Bit 0x1 then forces every
     * view-model-dependent block to run, because each mask includes 0x1.
     */
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding that its viewModel variable, id 158, changed.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    /**
     * Routes change callbacks by observable slot. Only slot 0 is registered, so any other slot
     * returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the view model's property id to its dirty bit and returns true so a rebind is
     * requested. Field id 0 means every property changed, so it sets 0x1, as a new view model
     * would. Ids other than 0, 157, 93 and 105 return false and are ignored.
     */
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // userFirstName
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // loggedInFieldsVisibility
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // primaryButtonAreaState
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }



    /**
     * Takes a copy of the flags and clears them under the lock. A change that arrives while views
     * are being written therefore sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoggedInFieldsVisibility = 0;
        com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelUserFirstName = null;
        android.view.View.OnClickListener viewModelOnPrivacyPolicyButtonClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnDataCollectionButtonClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnMyAccountClickedAndroidViewViewOnClickListener = null;
        com.galvemex.mobileapps.userinterface.settings.myaccount.PrimaryButtonAreaState viewModelPrimaryButtonAreaState = null;
        android.view.View.OnClickListener viewModelOnMainActionButtonClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnTermsOfUseButtonClickedAndroidViewViewOnClickListener = null;
        int viewModelPrimaryButtonAreaStateDescriptionVisibility = 0;
        int viewModelPrimaryButtonAreaStateLoadingVisibility = 0;
        int viewModelPrimaryButtonAreaStateTitleVisibility = 0;
        int viewModelPrimaryButtonAreaStateButtonText = 0;
        int viewModelPrimaryButtonAreaStateButtonVisibility = 0;
        int viewModelPrimaryButtonAreaStateBackgroundVisibility = 0;
        int viewModelPrimaryButtonAreaStateIconVisibility = 0;
        int viewModelPrimaryButtonAreaStateDescriptionText = 0;

        // 0x1f is the union of all five dirty bits, so the view model is read only when at least
        // one of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


                // read viewModel.primaryButtonAreaState != null
                boolean viewModelPrimaryButtonAreaStateJavaLangObjectNull = false;
                // read viewModel.primaryButtonAreaState.descriptionVisibility
                int viewModelPrimaryButtonAreaStateDescriptionVisibility1 = 0;
                // read viewModel.primaryButtonAreaState.loadingVisibility
                int viewModelPrimaryButtonAreaStateLoadingVisibility1 = 0;
                // read viewModel.primaryButtonAreaState.titleVisibility
                int viewModelPrimaryButtonAreaStateTitleVisibility1 = 0;
                // read viewModel.primaryButtonAreaState.buttonText
                int viewModelPrimaryButtonAreaStateButtonText1 = 0;
                // read viewModel.primaryButtonAreaState.buttonVisibility
                int viewModelPrimaryButtonAreaStateButtonVisibility1 = 0;
                // read viewModel.primaryButtonAreaState.backgroundVisibility
                int viewModelPrimaryButtonAreaStateBackgroundVisibility1 = 0;
                // read viewModel.primaryButtonAreaState.iconVisibility
                int viewModelPrimaryButtonAreaStateIconVisibility1 = 0;
                // read viewModel.primaryButtonAreaState.descriptionText
                int viewModelPrimaryButtonAreaStateDescriptionText1 = 0;

                // 0x19 combines viewModel, primaryButtonAreaState and invalidate-all. A null view
                // model or a null state leaves all eight values at 0. For the visibility fields, 0
                // is View.VISIBLE.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryButtonAreaState
                        viewModelPrimaryButtonAreaState = viewModel.getPrimaryButtonAreaState();
                    }

                    viewModelPrimaryButtonAreaStateJavaLangObjectNull = (viewModelPrimaryButtonAreaState) != (null);
                    if (viewModelPrimaryButtonAreaStateJavaLangObjectNull) {
                        // read viewModel.primaryButtonAreaState.descriptionVisibility
                        viewModelPrimaryButtonAreaStateDescriptionVisibility1 = viewModelPrimaryButtonAreaState.getDescriptionVisibility();
                        // read viewModel.primaryButtonAreaState.loadingVisibility
                        viewModelPrimaryButtonAreaStateLoadingVisibility1 = viewModelPrimaryButtonAreaState.getLoadingVisibility();
                        // read viewModel.primaryButtonAreaState.titleVisibility
                        viewModelPrimaryButtonAreaStateTitleVisibility1 = viewModelPrimaryButtonAreaState.getTitleVisibility();
                        // read viewModel.primaryButtonAreaState.buttonText
                        viewModelPrimaryButtonAreaStateButtonText1 = viewModelPrimaryButtonAreaState.getButtonText();
                        // read viewModel.primaryButtonAreaState.buttonVisibility
                        viewModelPrimaryButtonAreaStateButtonVisibility1 = viewModelPrimaryButtonAreaState.getButtonVisibility();
                        // read viewModel.primaryButtonAreaState.backgroundVisibility
                        viewModelPrimaryButtonAreaStateBackgroundVisibility1 = viewModelPrimaryButtonAreaState.getBackgroundVisibility();
                        // read viewModel.primaryButtonAreaState.iconVisibility
                        viewModelPrimaryButtonAreaStateIconVisibility1 = viewModelPrimaryButtonAreaState.getIconVisibility();
                        // read viewModel.primaryButtonAreaState.descriptionText
                        viewModelPrimaryButtonAreaStateDescriptionText1 = viewModelPrimaryButtonAreaState.getDescriptionText();
                    }
                }


                // read viewModel.primaryButtonAreaState.descriptionVisibility
                viewModelPrimaryButtonAreaStateDescriptionVisibility = viewModelPrimaryButtonAreaStateDescriptionVisibility1;
                // read viewModel.primaryButtonAreaState.loadingVisibility
                viewModelPrimaryButtonAreaStateLoadingVisibility = viewModelPrimaryButtonAreaStateLoadingVisibility1;
                // read viewModel.primaryButtonAreaState.titleVisibility
                viewModelPrimaryButtonAreaStateTitleVisibility = viewModelPrimaryButtonAreaStateTitleVisibility1;
                // read viewModel.primaryButtonAreaState.buttonText
                viewModelPrimaryButtonAreaStateButtonText = viewModelPrimaryButtonAreaStateButtonText1;
                // read viewModel.primaryButtonAreaState.buttonVisibility
                viewModelPrimaryButtonAreaStateButtonVisibility = viewModelPrimaryButtonAreaStateButtonVisibility1;
                // read viewModel.primaryButtonAreaState.backgroundVisibility
                viewModelPrimaryButtonAreaStateBackgroundVisibility = viewModelPrimaryButtonAreaStateBackgroundVisibility1;
                // read viewModel.primaryButtonAreaState.iconVisibility
                viewModelPrimaryButtonAreaStateIconVisibility = viewModelPrimaryButtonAreaStateIconVisibility1;
                // read viewModel.primaryButtonAreaState.descriptionText
                viewModelPrimaryButtonAreaStateDescriptionText = viewModelPrimaryButtonAreaStateDescriptionText1;

            // Listeners depend only on which view model is set (0x1 or 0x10), not on its
            // properties. With a null view model they stay null, and block 290 then removes the
            // click handlers.
            if ((dirtyFlags & 0x11L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onPrivacyPolicyButtonClicked
                    viewModelOnPrivacyPolicyButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnPrivacyPolicyButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnPrivacyPolicyButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPrivacyPolicyButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onDataCollectionButtonClicked
                    viewModelOnDataCollectionButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnDataCollectionButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnDataCollectionButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnDataCollectionButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onMyAccountClicked
                    viewModelOnMyAccountClickedAndroidViewViewOnClickListener = (((mViewModelOnMyAccountClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnMyAccountClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnMyAccountClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onMainActionButtonClicked
                    viewModelOnMainActionButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnMainActionButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnMainActionButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnMainActionButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onTermsOfUseButtonClicked
                    viewModelOnTermsOfUseButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnTermsOfUseButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnTermsOfUseButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnTermsOfUseButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // 0x15 means viewModel, loggedInFieldsVisibility or invalidate-all. A null view model
            // leaves 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loggedInFieldsVisibility
                    viewModelLoggedInFieldsVisibility = viewModel.getLoggedInFieldsVisibility();
                }
            }
            // 0x13 means viewModel, userFirstName or invalidate-all. A null view model leaves the
            // name null.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userFirstName
                    viewModelUserFirstName = viewModel.getUserFirstName();
                }
            }
        }
        // Writes all five click listeners together, because they are all resolved under the same
        // 0x11 condition.
        if ((dirtyFlags & 0x11L) != 0) {

            this.accountInformationButton.setOnClickListener(viewModelOnMyAccountClickedAndroidViewViewOnClickListener);
            this.dataCollectionButton.setOnClickListener(viewModelOnDataCollectionButtonClickedAndroidViewViewOnClickListener);
            this.licensesButton.setOnClickListener(viewModelOnTermsOfUseButtonClickedAndroidViewViewOnClickListener);
            this.primaryActionButton.setOnClickListener(viewModelOnMainActionButtonClickedAndroidViewViewOnClickListener);
            this.privacyButton.setOnClickListener(viewModelOnPrivacyPolicyButtonClickedAndroidViewViewOnClickListener);
        }
        // Every view in the primary button area is updated in one pass, so its eight values always
        // come from a single snapshot of the state. Text resource ids go through a static helper
        // on SingleFragmentToolbarActivityViewModel.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(viewModelPrimaryButtonAreaStateBackgroundVisibility);
            this.primaryActionButton.setVisibility(viewModelPrimaryButtonAreaStateButtonVisibility);
            com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel.setTextViewResource(this.primaryActionButton, viewModelPrimaryButtonAreaStateButtonText);
            this.soundProfileDescription.setVisibility(viewModelPrimaryButtonAreaStateDescriptionVisibility);
            com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel.setTextViewResource(this.soundProfileDescription, viewModelPrimaryButtonAreaStateDescriptionText);
            this.soundProfileIcon.setVisibility(viewModelPrimaryButtonAreaStateIconVisibility);
            this.soundProfileProgressSpinner.setVisibility(viewModelPrimaryButtonAreaStateLoadingVisibility);
            this.soundProfileTitle.setVisibility(viewModelPrimaryButtonAreaStateTitleVisibility);
        }
        // The same value drives the slot-8 group and userName, so the two are always shown or
        // hidden together.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView8.setVisibility(viewModelLoggedInFieldsVisibility);
            this.userName.setVisibility(viewModelLoggedInFieldsVisibility);
        }
        // Runs under the same mask as the read at 283, so the name is never written without being
        // re-read first.
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.userName, viewModelUserFirstName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on each bind that has a
         * non-null view model.
         */
        private com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountViewModel value;
        /**
         * Returns null for a null model, so a view would get no listener instead of one that fails
         * on click. executeBindings only calls this with a non-null model.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * value is always non-null here, because a holder is attached to a view only after
         * setValue received a non-null model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrivacyPolicyButtonClicked(arg0); 
        }
    }
    /**
     * Forwards dataCollectionButton clicks to onDataCollectionButtonClicked. Its setValue has the
     * same null rule as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDataCollectionButtonClicked(arg0); 
        }
    }
    /**
     * Forwards accountInformationButton clicks to onMyAccountClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountViewModel value;
        public OnClickListenerImpl2 setValue(com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMyAccountClicked(arg0); 
        }
    }
    /**
     * Forwards primaryActionButton clicks to onMainActionButtonClicked. Whether the button can be
     * seen is controlled separately, by the state's buttonVisibility.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountViewModel value;
        public OnClickListenerImpl3 setValue(com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMainActionButtonClicked(arg0); 
        }
    }
    /**
     * Forwards licensesButton clicks to onTermsOfUseButtonClicked, as wired at 294.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountViewModel value;
        public OnClickListenerImpl4 setValue(com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTermsOfUseButtonClicked(arg0); 
        }
    }
}

/*
 * Finds the views of the FDA warning layout, watches a FdaWarningViewModel for property changes,
 * and copies the changed values into the views. mapBindings fills a bindings array with one slot
 * per view. Views listed in sViewsWithIds are placed by id, and the views that take model values
 * sit in slots 0 to 8, located through their layout tags. Changes arrive through setViewModel or
 * onFieldChange, which set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under a lock, calls only the getters whose bits are set, and writes only
 * the affected views. Three small listener classes forward clicks and check changes to the current
 * model.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.fda.FdaWarningViewModel;

public class FdaWarningFragmentBindingImpl extends FdaWarningFragmentBinding  {

    /**
     * Null because this layout contains no included layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 9 to 49 hold views used only by
     * reference, and slots 0 to 8 are absent because those views are found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.toolbar maps to slot 9, so bindings[9] becomes the MaterialToolbar
        // passed as the toolbar field.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.scrollbar, 11);
        sViewsWithIds.put(R.id.last_updated, 12);
        sViewsWithIds.put(R.id.review, 13);
        sViewsWithIds.put(R.id.review_bottom_barrier, 14);
        sViewsWithIds.put(R.id.warning_young_bottom_barrier, 15);
        sViewsWithIds.put(R.id.warning_young_title, 16);
        sViewsWithIds.put(R.id.warning_young_description, 17);
        sViewsWithIds.put(R.id.mild_loss_title, 18);
        sViewsWithIds.put(R.id.professional_help_title, 19);
        sViewsWithIds.put(R.id.professional_help_best_choice, 20);
        sViewsWithIds.put(R.id.see_doctor_title, 21);
        sViewsWithIds.put(R.id.info_title, 22);
        sViewsWithIds.put(R.id.info_description, 23);
        sViewsWithIds.put(R.id.returns_title, 24);
        sViewsWithIds.put(R.id.returns_description, 25);
        sViewsWithIds.put(R.id.returns_bottom_barrier, 26);
        sViewsWithIds.put(R.id.warning_age_bottom_barrier, 27);
        sViewsWithIds.put(R.id.age_title, 28);
        sViewsWithIds.put(R.id.age_description, 29);
        sViewsWithIds.put(R.id.no_pain_title, 30);
        sViewsWithIds.put(R.id.no_pain_description, 31);
        sViewsWithIds.put(R.id.no_protection_title, 32);
        sViewsWithIds.put(R.id.no_protection_description, 33);
        sViewsWithIds.put(R.id.output_title, 34);
        sViewsWithIds.put(R.id.output_description, 35);
        sViewsWithIds.put(R.id.medical_help_title, 36);
        sViewsWithIds.put(R.id.medical_help_description, 37);
        sViewsWithIds.put(R.id.concerned_title, 38);
        sViewsWithIds.put(R.id.concerned_description, 39);
        sViewsWithIds.put(R.id.expectations_title, 40);
        sViewsWithIds.put(R.id.expectations_description, 41);
        sViewsWithIds.put(R.id.tell_fda_title, 42);
        sViewsWithIds.put(R.id.tell_fda_description, 43);
        sViewsWithIds.put(R.id.sound_control_title, 44);
        sViewsWithIds.put(R.id.fda_warning_image, 45);
        sViewsWithIds.put(R.id.sound_control_description, 46);
        sViewsWithIds.put(R.id.side_effects_title, 47);
        sViewsWithIds.put(R.id.side_effects_description, 48);
        sViewsWithIds.put(R.id.technical_specs_title, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Reached only through slot 1 of the bindings array, with no id entry, and exposed by no
     * public field. The model supplies its visibility and its click listener.
     */
    @NonNull
    private final android.widget.ImageButton backButton;
    // listeners
    private OnClickListenerImpl1 mViewModelContinueAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl mViewModelAcknowledgementOnCheckChangeAndroidWidgetCompoundButtonBooleanVoid;

    /**
     * mapBindings walks the view tree under root and fills an array of 50 slots, matching indices
     * 0 to 49 used below.
     */
    public FdaWarningFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot for one base-class constructor parameter, so the order here must
     * match that parameter list exactly. The 1 reserves local field id 0 for the view model.
     */
    private FdaWarningFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that were used to locate the bound views, now that the views are held in
        // fields.
        this.acknowledgement.setTag(null);
        this.continueButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.mildLossDescription.setTag(null);
        this.professionalHelpDescription.setTag(null);
        this.reviewList.setTag(null);
        this.seeDoctorDescription.setTag(null);
        this.technicalSpecsDescription.setTag(null);
        // Stores this binding on the root view, so a later bind call on that root can return it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every bound view even before
        // a model is set.
        invalidateAll();
    }

    /**
     * Sets only bit 9 (0x200), which every mask in executeBindings includes, so every read and
     * write runs. For example, 0x200 & 0x281 is nonzero. Assigning instead of OR-ing drops pending
     * bits, because the full pass covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true from any change until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 158 is the viewModel variable, the same id that setViewModel passes to
     * notifyPropertyChanged. Any other id returns false, meaning this binding has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (158 == variableId) {
            setViewModel((FdaWarningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the property-change listener from the old model to the new
     * one under local field id 0, which is the id onFieldChange switches on. Bit 0x1 is part of
     * every mask in executeBindings, so a new model refreshes every bound view.
     */
    public void setViewModel(@Nullable FdaWarningViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(158);
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // are written in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FdaWarningViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the model's property id to one dirty bit. For example, a change to backButtonVisibility
     * (id 10) sets 0x2, so only the 0x203 branches run and only the back button's visibility is
     * rewritten. Id 0 means all properties changed and sets 0x1. Unlisted ids return false.
     */
    private boolean onChangeViewModel(FdaWarningViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // backButtonVisibility
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // reviewListText
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // mildLossDescriptionText
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // professionalHelpListText
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // seeDoctorListText
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // technicalSpecsLinkText
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // acknowledgementButtonsVisibility
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // state
        else if (fieldId == 143) {
            // Bit 0x100 is matched only by mask 0x301, which rereads state and continueEnabled and
            // resets the continue button's enabled flag.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a change arriving during this pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so every getter in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.galvemex.mobileapps.userinterface.onboardingworkflow.fda.FdaWarningViewModel viewModel = mViewModel;
        // These defaults are written when the model is null: null text, null listeners, visibility
        // 0 (View.VISIBLE) and a disabled continue button.
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;
        java.lang.CharSequence viewModelProfessionalHelpListText = null;
        java.lang.CharSequence viewModelTechnicalSpecsLinkText = null;
        java.lang.CharSequence viewModelSeeDoctorListText = null;
        android.view.View.OnClickListener viewModelContinueAndroidViewViewOnClickListener = null;
        java.lang.CharSequence viewModelMildLossDescriptionText = null;
        com.galvemex.mobileapps.userinterface.onboardingworkflow.fda.FdaWarningViewModel.State viewModelState = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelAcknowledgementOnCheckChangeAndroidWidgetCompoundButtonBooleanVoid = null;
        int viewModelBackButtonVisibility = 0;
        boolean viewModelStateContinueEnabled = false;
        int viewModelAcknowledgementButtonsVisibility1 = 0;
        java.lang.CharSequence viewModelReviewListText = null;

        // 0x3ff covers all ten flag bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x203L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backButtonVisibility
                        viewModelBackButtonVisibility = viewModel.getBackButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x201L) != 0) {

                    // setValue returns the listener itself here, because the model is non-null
                    // inside this check. Reusing the cached instance avoids a new object on each
                    // pass.
                    if (viewModel != null) {
                        // read viewModel::goBack
                        viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onContinueClicked
                        viewModelContinueAndroidViewViewOnClickListener = (((mViewModelContinueAndroidViewViewOnClickListener == null) ? (mViewModelContinueAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelContinueAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onAcknowledgementCheckChange
                        viewModelAcknowledgementOnCheckChangeAndroidWidgetCompoundButtonBooleanVoid = (((mViewModelAcknowledgementOnCheckChangeAndroidWidgetCompoundButtonBooleanVoid == null) ? (mViewModelAcknowledgementOnCheckChangeAndroidWidgetCompoundButtonBooleanVoid = new OnCheckedChangeListenerImpl()) : mViewModelAcknowledgementOnCheckChangeAndroidWidgetCompoundButtonBooleanVoid).setValue(viewModel));
                    }
            }
            // continueEnabled comes from the state object, so a null state leaves it false and
            // disables the button.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }


                    if (viewModelState != null) {
                        // read viewModel.state.continueEnabled
                        viewModelStateContinueEnabled = viewModelState.getContinueEnabled();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.professionalHelpListText
                        viewModelProfessionalHelpListText = viewModel.getProfessionalHelpListText();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.technicalSpecsLinkText
                        viewModelTechnicalSpecsLinkText = viewModel.getTechnicalSpecsLinkText();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seeDoctorListText
                        viewModelSeeDoctorListText = viewModel.getSeeDoctorListText();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mildLossDescriptionText
                        viewModelMildLossDescriptionText = viewModel.getMildLossDescriptionText();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewListText
                        viewModelReviewListText = viewModel.getReviewListText();
                    }
            }

            // A single visibility value is read here and applied to both the checkbox and the
            // continue button below.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acknowledgementButtonsVisibility
                        viewModelAcknowledgementButtonsVisibility1 = viewModel.getAcknowledgementButtonsVisibility();
                    }
            }
        }
        // All reads are done before any view is touched, and each write is guarded by the same
        // mask as its read.
        if ((dirtyFlags & 0x281L) != 0) {

            this.acknowledgement.setVisibility(viewModelAcknowledgementButtonsVisibility1);
            this.continueButton.setVisibility(viewModelAcknowledgementButtonsVisibility1);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // The inverse listener is null, so the checkbox's checked value is not written back
            // into the model. Only the model's callback hears the change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acknowledgement, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelAcknowledgementOnCheckChangeAndroidWidgetCompoundButtonBooleanVoid, (androidx.databinding.InverseBindingListener)null);
            this.continueButton.setOnClickListener(viewModelContinueAndroidViewViewOnClickListener);
            this.backButton.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.continueButton.setEnabled(viewModelStateContinueEnabled);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.backButton.setVisibility(viewModelBackButtonVisibility);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mildLossDescription, viewModelMildLossDescriptionText);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.professionalHelpDescription, viewModelProfessionalHelpListText);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewList, viewModelReviewListText);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeDoctorDescription, viewModelSeeDoctorListText);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.technicalSpecsDescription, viewModelTechnicalSpecsLinkText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, replaced on every bind.
         */
        private FdaWarningViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener instead of one that would
         * call through a null reference.
         */
        public OnClickListenerImpl1 setValue(FdaWarningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Runs only while attached, and it is attached only when setValue received a non-null
            // model.
            this.value.onContinueClicked(view); 
        }
    }
    /**
     * Same scheme as OnClickListenerImpl1, but it forwards to goBack and is attached to
     * backButton.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FdaWarningViewModel value;
        public OnClickListenerImpl setValue(FdaWarningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.goBack(view); 
        }
    }
    /**
     * Forwards the checkbox's new checked value, together with the checkbox itself, to the model.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private FdaWarningViewModel value;
        public OnCheckedChangeListenerImpl setValue(FdaWarningViewModel value) {
            // A null model yields a null listener, which leaves the checkbox with no callback.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
            this.value.onAcknowledgementCheckChange(buttonView, isChecked); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.backButtonVisibility
        flag 2 (0x4L): viewModel.reviewListText
        flag 3 (0x8L): viewModel.mildLossDescriptionText
        flag 4 (0x10L): viewModel.professionalHelpListText
        flag 5 (0x20L): viewModel.seeDoctorListText
        flag 6 (0x40L): viewModel.technicalSpecsLinkText
        flag 7 (0x80L): viewModel.acknowledgementButtonsVisibility
        flag 8 (0x100L): viewModel.state
        flag 9 (0x200L): null
    flag mapping end*/
}

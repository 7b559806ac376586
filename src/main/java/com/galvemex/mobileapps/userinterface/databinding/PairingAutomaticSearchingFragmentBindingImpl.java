/*
 * Concrete generated binding for the automatic-search layout. It maps the inflated view tree into
 * its parent's fields, records which inputs changed as bits in mDirtyFlags, and in executeBindings
 * recomputes titles and visibility from the view model's displayTakingTooLong observable. Setting
 * a view model registers it in observable slot 1, and each rebind registers its
 * displayTakingTooLong in slot 0. A change to either slot marks flags through onFieldChange and
 * schedules another pass. Flag reads and writes go through synchronized(this) because setters and
 * change callbacks write the flags while executeBindings reads and clears them.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public class PairingAutomaticSearchingFragmentBindingImpl extends PairingAutomaticSearchingFragmentBinding {

    /**
     * The layout has no included sub-layouts, so the include table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array passed to the constructor. Slots 0 to
        // 5 are not listed here; they are the views carrying binding tags, which the constructor
        // later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 6);
        sViewsWithIds.put(R.id.onboarding_toolbar, 7);
        sViewsWithIds.put(R.id.loading_image_animation, 8);
        sViewsWithIds.put(R.id.connecting_center_guideline, 9);
        sViewsWithIds.put(R.id.connecting_center_separating_view, 10);
        sViewsWithIds.put(R.id.left_device_connecting_image, 11);
        sViewsWithIds.put(R.id.left_device_connecting_spinner, 12);
        sViewsWithIds.put(R.id.left_side_device_text, 13);
        sViewsWithIds.put(R.id.left_device_connecting_status, 14);
        sViewsWithIds.put(R.id.right_device_connecting_image, 15);
        sViewsWithIds.put(R.id.right_device_connecting_spinner, 16);
        sViewsWithIds.put(R.id.right_side_device_text, 17);
        sViewsWithIds.put(R.id.right_device_connecting_status, 18);
        sViewsWithIds.put(R.id.connecting_title, 19);
        sViewsWithIds.put(R.id.connecting_description, 20);
        sViewsWithIds.put(R.id.connecting_help_message, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 and mboundView5 are unnamed containers whose visibility is driven by
     * displayTakingTooLong; the parent has no public field for either.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public PairingAutomaticSearchingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total number of binding slots, indices 0 through 21, which covers the highest
        // slot, 21, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PairingAutomaticSearchingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observable slot count: slot 0 for displayTakingTooLong and slot 1 for the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 5.
        this.content.setTag(null);
        this.deviceDescriptionTitle.setTag(null);
        this.devicePairingTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding, so a later lookup of a binding for the same view finds
        // this instance.
        setRootTag(root);
        // Field initializers have already run when this body executes, so the 0x8 set by
        // invalidateAll replaces the all-ones initial value and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the invalidate-all bit; because 0x8 lies inside
                // the 0xb mask, executeBindings recomputes every expression.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is pending, for example after setViewModel sets 0x2 and
            // before executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false instead of throwing, so a caller can tell the layout lacks
        // that variable. A value of the wrong type for a known id fails at the cast.
        if (24 == variableId) {
            setConnectionState((com.galvemex.mobileapps.userinterface.onboardingworkflow.controls.ConnectionState) variable);
        }
        else if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.automaticsearching.AutomaticSearchingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConnectionState(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.controls.ConnectionState ConnectionState) {
        // Only stores the value: no dirty bit or rebind follows, and executeBindings never reads
        // connectionState.
        this.mConnectionState = ConnectionState;
    }

    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.automaticsearching.AutomaticSearchingViewModel ViewModel) {
        // Moves the slot 1 listener from the old view model to the new one, so the old model's
        // changes no longer reach onFieldChange; with null the listener is simply removed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 158: binding id of the viewModel variable
        notifyPropertyChanged(158);
        // Posts the rebind instead of running it inline; executeBindings reads mViewModel again
        // when it runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayTakingTooLong((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.automaticsearching.AutomaticSearchingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the observable boolean arrives as fieldId 0 and sets 0x1, which lies inside
     * the 0xb mask, so the value is read again on the next pass.
     */
    private boolean onChangeViewModelDisplayTakingTooLong(androidx.databinding.ObservableBoolean ViewModelDisplayTakingTooLong, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.automaticsearching.AutomaticSearchingViewModel ViewModel, int fieldId) {
        // A whole-object notification is treated like a new view model (0x2). A notification for
        // displayTakingTooLong alone sets only 0x1, and both lead to the same recomputation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 40: binding id of the displayTakingTooLong property
        else if (fieldId == 40) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change reported during the rest of
            // this method sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDisplayTakingTooLongTooLongText = null;
        com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.automaticsearching.AutomaticSearchingViewModel viewModel = mViewModel;
        java.lang.String viewModelDisplayTakingTooLongDescriptionText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayTakingTooLong = false;
        androidx.databinding.ObservableBoolean viewModelDisplayTakingTooLong = null;

        // 0xb combines 0x1, 0x2 and 0x8, so a change to any of the three inputs recomputes all
        // derived values.
        if ((dirtyFlags & 0xbL) != 0) {



                    // read viewModel.displayTakingTooLong
                    viewModelDisplayTakingTooLong = viewModel != null ? viewModel.getDisplayTakingTooLong() : null;
                    // Re-registers slot 0 on every pass, so after a view model swap the listener
                    // follows the new observable; a null observable detaches it.
                    updateRegistration(0, viewModelDisplayTakingTooLong);


                    // read viewModel.displayTakingTooLong.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayTakingTooLong = viewModelDisplayTakingTooLong != null ? viewModelDisplayTakingTooLong.get() : false;
            // A null view model or a null observable counts as false, which selects the normal
            // autosearch title and subtitle.
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayTakingTooLong) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if((dirtyFlags & 0xbL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayTakingTooLong) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // displayTakingTooLong ? @string/pairing_taking_too_long_subtitle : @string/pairing_subtitle
                    viewModelDisplayTakingTooLongDescriptionText = androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayTakingTooLong ? deviceDescriptionTitle.getResources().getString(R.string.pairing_taking_too_long_subtitle) : deviceDescriptionTitle.getResources().getString(R.string.pairing_subtitle);


                    // displayTakingTooLong ? @string/pairing_taking_too_long_title : @string/pairing_autosearch_title
                    viewModelDisplayTakingTooLongTooLongText = androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayTakingTooLong ? devicePairingTitle.getResources().getString(R.string.pairing_taking_too_long_title) : devicePairingTitle.getResources().getString(R.string.pairing_autosearch_title);
        }
        // Worked case: with displayTakingTooLong true, content and mboundView5 receive true from
        // setGone, mboundView1 receives false, and both titles use the taking-too-long strings.
        // With false, each of these flips.
        if ((dirtyFlags & 0xbL) != 0) {

            com.galvemex.mobileapps.userinterface.Application.setGone(this.content, androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayTakingTooLong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceDescriptionTitle, viewModelDisplayTakingTooLongDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devicePairingTitle, viewModelDisplayTakingTooLongTooLongText);
            com.galvemex.mobileapps.userinterface.Application.setGone(this.mboundView1, !androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayTakingTooLong);
            com.galvemex.mobileapps.userinterface.Application.setGone(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayTakingTooLong);
        }
    }
    // dirty flags: 0x1L viewModel.displayTakingTooLong, 0x2L viewModel, 0x8L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

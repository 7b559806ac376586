/*
 * Connects the two location choice views of the FDA warning layout to a
 * LocationFdaWarningViewModel through click listeners. The constructor maps the inflated tree into
 * a 13-slot array, passes the slots to the base class, and then marks the binding dirty.
 * setViewModel and whole-object change notifications from the view model set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock. When bit 0 or
 * 1 is set, it points two cached listener objects at the current view model and installs them;
 * with no view model it installs null. The view model is the only observed object, at local field
 * id 0.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class LocationFdaWarningFragmentBindingImpl extends LocationFdaWarningFragmentBinding {

    /**
     * Null because the layout has no included layouts for this binding to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed: they hold the
        // root and the two ConstraintLayouts the constructor untags, and these are found by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_fda_dialog_card_view, 3);
        sViewsWithIds.put(R.id.location_fda_image, 4);
        sViewsWithIds.put(R.id.location_fda_title_textview, 5);
        sViewsWithIds.put(R.id.location_fda_description_textview, 6);
        sViewsWithIds.put(R.id.location_fda_live_us_cardview, 7);
        sViewsWithIds.put(R.id.location_fda_live_us_icon, 8);
        sViewsWithIds.put(R.id.location_fda_live_us_textview, 9);
        sViewsWithIds.put(R.id.location_fda_not_live_us_cardview, 10);
        sViewsWithIds.put(R.id.location_fda_not_live_us_icon, 11);
        sViewsWithIds.put(R.id.location_fda_not_live_us_textview, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnILiveInUsClickedAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null and are created in executeBindings the first time a non-null
     * view model is bound. They are then reused, and only their target changes.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnIDoNotLiveInUsClickedAndroidViewViewOnClickListener;

    /**
     * 13 is the slot count, that is, the highest slot in sViewsWithIds, 12, plus one.
     */
    public LocationFdaWarningFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LocationFdaWarningFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single id 0 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags left on these views once mapping has located them.
        this.mboundView0.setTag(null);
        this.locationFdaLiveUs.setTag(null);
        this.locationFdaNotLiveUs.setTag(null);
        setRootTag(root);
        // Sets the pending bit, so the first executeBindings runs its listener code even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value. Bit 1 alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any
        // setViewModel, invalidateAll or whole-object change.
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
        // 158 is the same id this class reports through notifyPropertyChanged for the view model.
        // Any other id returns false and changes nothing.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.fda.LocationFdaWarningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.fda.LocationFdaWarningViewModel ViewModel) {
        // Moves observation from the previous view model to the new one, so its notifications
        // reach onFieldChange with local id 0. Passing null just stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Worked example: after construction the flags are 0x2. The OR above makes them 0x3, so
        // the next executeBindings sees 0x3 & 0x3 != 0 and rebinds both listeners.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered, so any other id falls through and returns
                // false.
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.fda.LocationFdaWarningViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.fda.LocationFdaWarningViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the binding dirty. A notification for a single property
        // returns false, and no expression here reads one.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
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
        // The flags are copied and zeroed under the lock, so a bit set by another thread during
        // binding is kept for the next pass and not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.onboardingworkflow.fda.LocationFdaWarningViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnILiveInUsClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnIDoNotLiveInUsClickedAndroidViewViewOnClickListener = null;

        // Both listener blocks share the 0x3 test, so any pending change rebinds the two listeners
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the listener locals stay null, so the setOnClickListener
                // calls below remove any listener installed earlier.
                if (viewModel != null) {
                    // read viewModel::onILiveInUsClicked
                    viewModelOnILiveInUsClickedAndroidViewViewOnClickListener = (((mViewModelOnILiveInUsClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnILiveInUsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnILiveInUsClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onIDoNotLiveInUsClicked
                    viewModelOnIDoNotLiveInUsClickedAndroidViewViewOnClickListener = (((mViewModelOnIDoNotLiveInUsClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnIDoNotLiveInUsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnIDoNotLiveInUsClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.locationFdaLiveUs.setOnClickListener(viewModelOnILiveInUsClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.locationFdaNotLiveUs.setOnClickListener(viewModelOnIDoNotLiveInUsClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the click; setValue replaces it on each rebinding.
         */
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.fda.LocationFdaWarningViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.fda.LocationFdaWarningViewModel value) {
            this.value = value;
            // Returning null for a null target hands back no listener instead of one with nothing
            // to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onILiveInUsClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.fda.LocationFdaWarningViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.fda.LocationFdaWarningViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIDoNotLiveInUsClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

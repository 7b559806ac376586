/*
 * Keeps the sound profile introduction screen in step with its view model. It records what changed
 * as bits in mDirtyFlags and applies only the affected updates on the next rebind. setViewModel
 * and the view model's change callbacks set bits and request a rebind. executeBindings then
 * snapshots and clears the mask under the lock, wires the back and adjust buttons to the view
 * model, and switches the description text and the adjust button's visibility on getIsEnabled. Bit
 * 0x1 marks a new view model or a field id 0 change, 0x2 a field id 63 change, and 0x4 a full
 * refresh.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public class SoundProfileIntroductionFragmentBindingImpl extends SoundProfileIntroductionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views that have ids but no expressions go to slots 4 to 7
        // of the bindings array, while slots 0 to 3 hold the root and the tagged views that carry
        // expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 4);
        sViewsWithIds.put(R.id.onboarding_toolbar, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.what_is_sound_profile_link, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    private OnClickListenerImpl mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener;
    /**
     * Listener objects are cached here so each rebind re-targets the same instance instead of
     * allocating a new one.
     */
    private OnClickListenerImpl1 mViewModelOnAdjustButtonClickedAndroidViewViewOnClickListener;

    public SoundProfileIntroductionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-slot array, placing tagged views by
        // their tag index and id-only views by the indices in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SoundProfileIntroductionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the view model is the only observed object, registered in
        // slot 0 by setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags served only to locate these views, so they are cleared. setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full refresh pending, so the first executeBindings fills every view even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than OR-ing into it. 0x4 falls inside both the 0x5
                // and 0x7 masks, so listeners, text and visibility are all recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the executeBindings that consumes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 158 is handled here. Any other id returns false, so the caller can tell
        // that this binding did not take the variable.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.soundprofile.SoundProfileIntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.hearingaids.soundprofile.SoundProfileIntroductionViewModel ViewModel) {
        // Moves the observer in slot 0 from the previous view model to this one, so its change
        // notifications come back through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 alone is enough, since both masks tested in executeBindings, 0x5 and 0x7,
            // include it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the viewModel property changed, and requestRebind
        // then asks for executeBindings to run.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other localFieldId returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.soundprofile.SoundProfileIntroductionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.hearingaids.soundprofile.SoundProfileIntroductionViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as a new view model, so every dependent update reruns.
        // Field id 63 sets 0x2, which only the 0x7 mask covers, so it refreshes the text and
        // visibility but leaves the click listeners alone. Other ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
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
            // Copying and clearing under the lock means a change that arrives while this method
            // runs sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.settings.hearingaids.soundprofile.SoundProfileIntroductionViewModel viewModel = mViewModel;
        // These defaults apply when the view model is null: disabled state, null listeners, the
        // disabled description, and GONE.
        boolean viewModelIsEnabled = false;
        android.view.View.OnClickListener viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelIsEnabledBooleanViewMboundView2AndroidStringSoundProfileIntroductionDescriptionViewMboundView2AndroidStringSoundProfileIntroductionDisabledDescription1 = null;
        int viewModelIsEnabledViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnAdjustButtonClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The listeners depend only on which view model is set (0x1) or a full refresh (0x4),
            // not on property changes (0x2).
            if ((dirtyFlags & 0x5L) != 0) {
                    // The cached listener is created on first use. setValue points it at the
                    // current view model and returns it.
                    if (viewModel != null) {
                        // read viewModel::onPreviousButtonClick
                        viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = (((mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }


                    if (viewModel != null) {
                        // read viewModel::onAdjustButtonClicked
                        viewModelOnAdjustButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnAdjustButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnAdjustButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnAdjustButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Example: a change to field 63 leaves mDirtyFlags at 0x2. 0x2 & 0x5 is 0, so the
            // listeners are skipped, but 0x2 & 0x7 is nonzero, so isEnabled is read again here.
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.getIsEnabled();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    // True selects sound_profile_introduction_description for mboundView2 and
                    // VISIBLE for mboundView3. False, or a null view model, selects the disabled
                    // description and GONE.
                    if(viewModelIsEnabled) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.isEnabled ? @string/sound_profile_introduction_description : @string/sound_profile_introduction_disabled_description
                viewModelIsEnabledBooleanViewMboundView2AndroidStringSoundProfileIntroductionDescriptionViewMboundView2AndroidStringSoundProfileIntroductionDisabledDescription1 = ((viewModelIsEnabled) ? ((mboundView2.getResources().getString(R.string.sound_profile_introduction_description))) : ((mboundView2.getResources().getString(R.string.sound_profile_introduction_disabled_description))));
                // read viewModel.isEnabled ? View.VISIBLE : View.GONE
                viewModelIsEnabledViewVISIBLEViewGONE = ((viewModelIsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null view model both listeners are null, which removes any handler set by an
            // earlier view model.
            this.mboundView1.setOnClickListener(viewModelOnPreviousButtonClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnAdjustButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text content has not
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIsEnabledBooleanViewMboundView2AndroidStringSoundProfileIntroductionDescriptionViewMboundView2AndroidStringSoundProfileIntroductionDisabledDescription1);
            // Hides the adjust button entirely when the view model is disabled or absent. GONE
            // also frees its layout space.
            this.mboundView3.setVisibility(viewModelIsEnabledViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.soundprofile.SoundProfileIntroductionViewModel value;
        /**
         * Returning null for a null view model lets the caller clear the button's listener instead
         * of installing one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.soundprofile.SoundProfileIntroductionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to whichever view model the last setValue stored. setValue runs again on
            // each rebind that carries bit 0x1 or 0x4.
            this.value.onPreviousButtonClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.soundprofile.SoundProfileIntroductionViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.soundprofile.SoundProfileIntroductionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Same pattern as OnClickListenerImpl, forwarding taps on mboundView3 to
            // onAdjustButtonClicked.
            this.value.onAdjustButtonClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

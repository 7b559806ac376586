/*
 * Binds a PlacementCheckMusicSideViewModel to the sound-test screen, which has a back button, like
 * and dislike buttons and a title text. The constructor resolves eleven view slots through
 * mapBindings, hands the id-mapped ones to the superclass, clears the tags on the views it binds
 * and calls invalidateAll. setViewModel and view-model notifications set bits in mDirtyFlags (0x1
 * view model, 0x2 soundPlayTitle, 0x4 invalidate) and request a rebind. executeBindings takes and
 * clears the bits. It then reapplies the three click listeners when the view model or everything
 * changed, and the title text when any bit is set.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class PlacementCheckMusicSideFragmentBindingImpl extends PlacementCheckMusicSideFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are absent from this map; the constructor reads them by index as the back
        // button, the title, the dislike button and the like button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_divider, 6);
        sViewsWithIds.put(R.id.sound_text_loading_animation, 7);
        sViewsWithIds.put(R.id.sound_test_play_image, 8);
        sViewsWithIds.put(R.id.vertical_center_guideline, 9);
        sViewsWithIds.put(R.id.placement_check_music_noconectionfragment, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnDislikeButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnLikeButtonClickAndroidViewViewOnClickListener;

    public PlacementCheckMusicSideFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, covering slots 0 to 10, since the highest slot in
        // sViewsWithIds is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PlacementCheckMusicSideFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; index 0 holds the view model, and
        // soundPlayTitle changes arrive through that same slot with their own field id.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        // The title and the two rating buttons are bound views too, so their tags are cleared like
        // those of the root and the back button.
        this.soundTestDislikeBtn.setTag(null);
        this.soundTestLikeBtn.setTag(null);
        this.soundTestPlayTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only flag 2 (0x4L). Both masks in executeBindings include it, so the
                // first pass sets all listeners and the title, which are null if there is no view
                // model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any variable id other than 158 returns false, so callers can tell the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 158: the viewModel binding variable
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicSideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicSideViewModel ViewModel) {
        // Moves observation slot 0 to the new view model, whose notifications then reach
        // onFieldChange with localFieldId 0; null stops observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 0, which both masks in executeBindings include, so a new view model
            // refreshes the listeners and the title together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicSideViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicSideViewModel ViewModel, int fieldId) {
        // fieldId 0 is the id sent when all properties change, and it marks the whole view model
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 141: the soundPlayTitle property
        if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids return false and schedule nothing, since the layout reads no other
        // view-model property.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets changes that arrive during the pass
        // set new bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicSideViewModel viewModel = mViewModel;
        java.lang.String viewModelSoundPlayTitle = null;
        android.view.View.OnClickListener viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnDislikeButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnLikeButtonClickAndroidViewViewOnClickListener = null;

        // 0x5L is the view-model flag plus the invalidate flag, so title-only changes skip the
        // listener work.
        if ((dirtyFlags & 0x5L) != 0) {
            // Each listener object is created once and reused. A null view model leaves all three
            // locals null, which clears the click handlers below.
            if (viewModel != null) {
                // read viewModel.onPreviousButtonClick
                viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = (((mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.onDislikeButtonClick
                viewModelOnDislikeButtonClickAndroidViewViewOnClickListener = (((mViewModelOnDislikeButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDislikeButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnDislikeButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.onLikeButtonClick
                viewModelOnLikeButtonClickAndroidViewViewOnClickListener = (((mViewModelOnLikeButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLikeButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnLikeButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // 0x7L also includes the title flag, so the title is read whenever any bit is set; with no
        // view model it stays null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.soundPlayTitle
                viewModelSoundPlayTitle = viewModel.getSoundPlayTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Listeners are set only under the same 0x5L condition under which they were computed,
            // so a title-only pass leaves the existing listeners in place.
            this.mboundView1.setOnClickListener(viewModelOnPreviousButtonClickAndroidViewViewOnClickListener);
            this.soundTestDislikeBtn.setOnClickListener(viewModelOnDislikeButtonClickAndroidViewViewOnClickListener);
            this.soundTestLikeBtn.setOnClickListener(viewModelOnLikeButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current text and skips
            // the update when the contents are unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soundTestPlayTitle, viewModelSoundPlayTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicSideViewModel value;
        /**
         * One instance per button is kept across passes. setValue stores the view model and
         * returns null for null, so no listener is then installed.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicSideViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through an instance returned by setValue, which returns this only for a
            // non-null value.
            this.value.onPreviousButtonClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it calls onDislikeButtonClick; its cached instance
     * lives in a separate field from the other buttons' listeners.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicSideViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicSideViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDislikeButtonClick(arg0); 
        }
    }
    /**
     * Same pattern again for the like button, calling onLikeButtonClick, with its own cached
     * instance.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicSideViewModel value;
        public OnClickListenerImpl2 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicSideViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLikeButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.soundPlayTitle
        flag 2 (0x4L): null
    flag mapping end*/
}

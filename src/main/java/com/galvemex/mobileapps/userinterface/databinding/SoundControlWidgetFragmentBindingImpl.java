/*
 * Keeps the sound-control widget views in step with a SoundControlWidgetViewModel. The public
 * constructor maps nine views and passes them to SoundControlWidgetFragmentBinding. setViewModel
 * registers the model in observable slot 0. onChangeViewModel maps each property-change id to a
 * bit of mDirtyFlags. executeBindings clears those bits under the lock and updates only the
 * affected views: the background, the slider range and enabled state, the text and its color, and
 * the increase and decrease button listeners. The two listener classes are cached across passes
 * and only repointed at the current model.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlWidgetViewModel;

public class SoundControlWidgetFragmentBindingImpl extends SoundControlWidgetFragmentBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The guidelines and the fine-tune button have ids but no bound values, so they take slots 6
     * to 8. The bound views occupy slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sound_action_buttons_horizontal_guideline, 6);
        sViewsWithIds.put(R.id.sound_action_buttons_vertical_guideline, 7);
        sViewsWithIds.put(R.id.fine_tune_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private com.galvemex.mobileapps.userinterface.databinding.SoundControlWidgetFragmentBindingImpl.OnClickListenerImpl mViewModelOnIncreaseValueClickedAndroidViewViewOnClickListener;
    /**
     * The listener fields are created once and reused; each pass only swaps the model they forward
     * to.
     */
    @Nullable
    private com.galvemex.mobileapps.userinterface.databinding.SoundControlWidgetFragmentBindingImpl.OnClickListenerImpl1 mViewModelOnDecreaseValueClickedAndroidViewViewOnClickListener;

    /**
     * Nine slots: six bound views, found by tag, and three views found by id.
     */
    public SoundControlWidgetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the single observable slot, used by the view model. The casts follow the superclass
     * parameter order.
     */
    private SoundControlWidgetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.galvemex.mobileapps.userinterface.common.controls.slider.CircularSliderControl) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout is where the model's background drawable is applied.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.soundControlDecreaseValueButton.setTag(null);
        this.soundControlDescriptionTextView.setTag(null);
        this.soundControlIncreaseValueButton.setTag(null);
        this.soundControlSlider.setTag(null);
        this.soundControlValueTextView.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first pass sets every view.
        invalidateAll();
    }

    /**
     * 0x80 is flag 7, and every mask in executeBindings includes it, so all reads and setters run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * Accepts only variable id 158, which is routed to setViewModel. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the change listener in slot 0 to the new model and sets bit 0, which every mask
     * contains. Notifying 158 lets enclosing bindings observe the change.
     */
    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlWidgetViewModel ViewModel) {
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
            return onChangeViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlWidgetViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * For example, id 159 sets 0x8; mask 0x89 then rereads volumeCanExecute and updates both
     * buttons' visibility and the slider's enabled state. Id 0 sets bit 0 and rereads everything.
     * Unknown ids return false.
     */
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlWidgetViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags atomically so a change raised during the pass is kept for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null. The listeners stay null, so both buttons have
        // their click listeners cleared.
        android.graphics.drawable.Drawable viewModelBackground = null;
        com.galvemex.mobileapps.userinterface.databinding.SoundControlWidgetFragmentBindingImpl.OnClickListenerImpl1 androidViewViewOnClickListenerViewModelOnDecreaseValueClickedAndroidViewView = null;
        int viewModelVolumeTextColorResId = 0;
        java.lang.String viewModelCurrentDisplayValue = null;
        java.lang.String viewModelDescription = null;
        com.galvemex.mobileapps.application.DiscreteRange viewModelVolumeDiscreteRange = null;
        com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlWidgetViewModel viewModel = mViewModel;
        boolean viewModelVolumeCanExecute = false;
        com.galvemex.mobileapps.userinterface.databinding.SoundControlWidgetFragmentBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerViewModelOnIncreaseValueClickedAndroidViewView = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // The listeners depend only on which model is bound, so only bit 0 or bit 7 rebuilds
            // them; no property change does.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onIncreaseValueClicked
                        androidViewViewOnClickListenerViewModelOnIncreaseValueClickedAndroidViewView = (((mViewModelOnIncreaseValueClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnIncreaseValueClickedAndroidViewViewOnClickListener = new com.galvemex.mobileapps.userinterface.databinding.SoundControlWidgetFragmentBindingImpl.OnClickListenerImpl()) : mViewModelOnIncreaseValueClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onDecreaseValueClicked
                        androidViewViewOnClickListenerViewModelOnDecreaseValueClickedAndroidViewView = (((mViewModelOnDecreaseValueClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnDecreaseValueClickedAndroidViewViewOnClickListener = new com.galvemex.mobileapps.userinterface.databinding.SoundControlWidgetFragmentBindingImpl.OnClickListenerImpl1()) : mViewModelOnDecreaseValueClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.volumeDiscreteRange
                        viewModelVolumeDiscreteRange = viewModel.getVolumeDiscreteRange();
                    }
            }
            // Without a model this stays false, so the buttons follow Application.setVisibility
            // with false and the slider is disabled.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.volumeCanExecute
                        viewModelVolumeCanExecute = viewModel.getVolumeCanExecute();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.volumeTextColorResId
                        viewModelVolumeTextColorResId = viewModel.getVolumeTextColorResId();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentDisplayValue
                        viewModelCurrentDisplayValue = viewModel.getCurrentDisplayValue();
                    }
            }
        }
        // The apply masks repeat the read masks, so each setter runs only with a freshly read
        // value.
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackground);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.soundControlDecreaseValueButton.setOnClickListener(androidViewViewOnClickListenerViewModelOnDecreaseValueClickedAndroidViewView);
            this.soundControlIncreaseValueButton.setOnClickListener(androidViewViewOnClickListenerViewModelOnIncreaseValueClickedAndroidViewView);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.soundControlDecreaseValueButton, viewModelVolumeCanExecute);
            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.soundControlIncreaseValueButton, viewModelVolumeCanExecute);
            this.soundControlSlider.setEnabled(viewModelVolumeCanExecute);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soundControlDescriptionTextView, viewModelDescription);
        }
        // One color value serves both the description and the numeric value text.
        if ((dirtyFlags & 0xa1L) != 0) {

            com.galvemex.mobileapps.userinterface.Application.setTextColor(this.soundControlDescriptionTextView, viewModelVolumeTextColorResId);
            com.galvemex.mobileapps.userinterface.Application.setTextColor(this.soundControlValueTextView, viewModelVolumeTextColorResId);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.soundControlSlider.setDiscreteRange(viewModelVolumeDiscreteRange);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soundControlValueTextView, viewModelCurrentDisplayValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to. It is replaced on each pass that reads the model.
         */
        private SoundControlWidgetViewModel value;
        /**
         * Returns null for a null model so setOnClickListener receives no listener. In
         * executeBindings it is only called with a non-null model.
         */
        public OnClickListenerImpl1 setValue(SoundControlWidgetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * This instance is only installed on a button after setValue stored a non-null model, so
         * the call has a target.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.onDecreaseValueClicked(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, but forwards clicks to onIncreaseValueClicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SoundControlWidgetViewModel value;
        public OnClickListenerImpl setValue(SoundControlWidgetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onIncreaseValueClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.background
        flag 2 (0x4L): viewModel.volumeDiscreteRange
        flag 3 (0x8L): viewModel.volumeCanExecute
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.volumeTextColorResId
        flag 6 (0x40L): viewModel.currentDisplayValue
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}

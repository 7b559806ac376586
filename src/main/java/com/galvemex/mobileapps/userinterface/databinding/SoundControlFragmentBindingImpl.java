/*
 * Keeps the battery indicators of a sound-control screen in step with a SoundControlViewModel. The
 * public constructor maps the layout into a 16-slot array, and the private one hands those views
 * to the superclass. setViewModel registers the model as the observable in local slot 0 and marks
 * it dirty. onChangeViewModel turns each property-change id into one bit of mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, then rereads only the properties
 * whose bits are set and pushes them into the left and right battery views. mDirtyFlags is state
 * shared across threads and is always touched inside synchronized(this).
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public class SoundControlFragmentBindingImpl extends SoundControlFragmentBinding  {

    /**
     * No included layouts, so null is passed through to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound value;
     * the bound views fill slots 0 to 8 and are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, sound_control_name lands in bindings[9], which the private constructor
        // casts to a TextView for the superclass.
        sViewsWithIds.put(R.id.sound_control_name, 9);
        sViewsWithIds.put(R.id.sound_control_toolbar_battery_barrier, 10);
        sViewsWithIds.put(R.id.program_selector_underlining, 11);
        sViewsWithIds.put(R.id.sound_control_tabs, 12);
        sViewsWithIds.put(R.id.sound_control_pager, 13);
        sViewsWithIds.put(R.id.finetuning_snackbar_container, 14);
        sViewsWithIds.put(R.id.status_message_board, 15);
        }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView5 and mboundView6 are the unnamed left and right labels; they share the
     * not-loading visibility of their side and take that side's icon text color.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Root of the layout, slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the root's view tree once, filling 16 slots (ids 9 to 15 via sViewsWithIds, the rest
     * via their binding tags), then hands the array to the private constructor.
     */
    public SoundControlFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observable slots, which is only the view model. The casts must stay
     * in the order of the superclass constructor's parameters or views land in the wrong fields.
     */
    private SoundControlFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.ProgramPickerTabLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[15]
            );
        // Resets the tags that marked these views for mapping, now that they are held as fields.
        this.batteryIconStatusLeft.setTag(null);
        this.batteryIconStatusRight.setTag(null);
        this.batteryLoadingLeft.setTag(null);
        this.batteryLoadingRight.setTag(null);
        this.batteryStatusLeft.setTag(null);
        this.batteryStatusRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Starts with every view pending, so the first pass fills the whole screen.
        invalidateAll();
    }

    /**
     * 0x800 is flag 11, and every mask in executeBindings includes 0x800, so this one bit forces
     * every read and every setter. It overwrites rather than ORs the flags, which loses nothing
     * because bit 11 already covers all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is still set. No child bindings exist, so nothing else needs checking.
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
     * Only variable id 158 belongs to this layout and is routed to setViewModel. Any other id
     * returns false so the caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the change listener in slot 0 from the old model to the new one.
     * Bit 0 sits in every mask, so all properties are reread. With a null model every local keeps
     * its default: colors 0, texts null and loading false. Both sides then show the icon and
     * status views and hide the loading animations.
     */
    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered; any other slot reports that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property-change id into one dirty bit. Id 0 sets bit 0 like a new model, which
     * rereads everything. For example, id 75 sets 0x2, and executeBindings tests that bit only
     * with mask 0x803, so only the left icon is retinted. Unknown ids return false and trigger no
     * rebind.
     */
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the flags and zeroes them in one locked step. Changes that arrive during the pass set
     * fresh bits for the next pass instead of being wiped at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when no view model is set or a property's bit is clear; their values are
        // never applied because the matching setter is skipped too.
        int viewModelRightBatteryIconColor = 0;
        int viewModelRightBatteryIconTextColor = 0;
        java.lang.String viewModelLeftBatteryStatus = null;
        int viewModelLeftBatteryIconColor = 0;
        int viewModelRightBatteryTextColor = 0;
        java.lang.String viewModelRightBatteryStatus = null;
        boolean viewModelLeftBatteryLoading = false;
        boolean viewModelLeftBatteryNotLoading = false;
        int viewModelLeftBatteryTextColor = 0;
        int viewModelLeftBatteryIconTextColor = 0;
        boolean viewModelRightBatteryLoading = false;
        boolean viewModelRightBatteryNotLoading = false;
        com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlViewModel viewModel = mViewModel;

        // 0xfff covers all twelve flags, so a pass with nothing dirty reads no properties.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the property's own bit plus bit 0 (new model) plus bit 11 (invalidate
            // all). For example, 0x821 is 0x800 + 0x20 + 0x1 for the right icon color.
            if ((dirtyFlags & 0x821L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rightBatteryIconColor
                        viewModelRightBatteryIconColor = viewModel.getRightBatteryIconColor();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rightBatteryIconTextColor
                        viewModelRightBatteryIconTextColor = viewModel.getRightBatteryIconTextColor();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.leftBatteryStatus
                        viewModelLeftBatteryStatus = viewModel.getLeftBatteryStatus();
                    }
            }
            if ((dirtyFlags & 0x803L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.leftBatteryIconColor
                        viewModelLeftBatteryIconColor = viewModel.getLeftBatteryIconColor();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rightBatteryTextColor
                        viewModelRightBatteryTextColor = viewModel.getRightBatteryTextColor();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rightBatteryStatus
                        viewModelRightBatteryStatus = viewModel.getRightBatteryStatus();
                    }
            }
            // The negation runs even without a model, so a null model yields not-loading true and
            // the left status views stay visible.
            if ((dirtyFlags & 0x805L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.leftBatteryLoading
                        viewModelLeftBatteryLoading = viewModel.getLeftBatteryLoading();
                    }
                    // read !viewModel.leftBatteryLoading
                    viewModelLeftBatteryNotLoading = !viewModelLeftBatteryLoading;
            }
            if ((dirtyFlags & 0x811L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.leftBatteryTextColor
                        viewModelLeftBatteryTextColor = viewModel.getLeftBatteryTextColor();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.leftBatteryIconTextColor
                        viewModelLeftBatteryIconTextColor = viewModel.getLeftBatteryIconTextColor();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rightBatteryLoading
                        viewModelRightBatteryLoading = viewModel.getRightBatteryLoading();
                    }
                    // read !viewModel.rightBatteryLoading
                    viewModelRightBatteryNotLoading = !viewModelRightBatteryLoading;
            }
        }
        // The apply phase reuses the read-phase masks, so a view is only touched when its value
        // was just read.
        if ((dirtyFlags & 0x803L) != 0) {

            com.galvemex.mobileapps.userinterface.Application.setImageColorTint(this.batteryIconStatusLeft, viewModelLeftBatteryIconColor);
        }
        // The loading animation gets the flag and the icon, status text and label get its
        // negation, so one side shows either the animation or the status views.
        if ((dirtyFlags & 0x805L) != 0) {

            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.batteryIconStatusLeft, viewModelLeftBatteryNotLoading);
            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.batteryLoadingLeft, viewModelLeftBatteryLoading);
            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.batteryStatusLeft, viewModelLeftBatteryNotLoading);
            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.mboundView5, viewModelLeftBatteryNotLoading);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            com.galvemex.mobileapps.userinterface.Application.setImageColorTint(this.batteryIconStatusRight, viewModelRightBatteryIconColor);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.batteryIconStatusRight, viewModelRightBatteryNotLoading);
            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.batteryLoadingRight, viewModelRightBatteryLoading);
            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.batteryStatusRight, viewModelRightBatteryNotLoading);
            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.mboundView6, viewModelRightBatteryNotLoading);
        }
        // The status string goes through the stock TextView adapter, while its color goes through
        // Application.setTextColor under its own bit.
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryStatusLeft, viewModelLeftBatteryStatus);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            com.galvemex.mobileapps.userinterface.Application.setTextColor(this.batteryStatusLeft, viewModelLeftBatteryTextColor);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryStatusRight, viewModelRightBatteryStatus);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            com.galvemex.mobileapps.userinterface.Application.setTextColor(this.batteryStatusRight, viewModelRightBatteryTextColor);
        }
        // The labels take the icon text color, not the status text color, so the two change under
        // different bits.
        if ((dirtyFlags & 0xa01L) != 0) {

            com.galvemex.mobileapps.userinterface.Application.setTextColor(this.mboundView5, viewModelLeftBatteryIconTextColor);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.galvemex.mobileapps.userinterface.Application.setTextColor(this.mboundView6, viewModelRightBatteryIconTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.leftBatteryIconColor
        flag 2 (0x4L): viewModel.leftBatteryLoading
        flag 3 (0x8L): viewModel.leftBatteryStatus
        flag 4 (0x10L): viewModel.leftBatteryTextColor
        flag 5 (0x20L): viewModel.rightBatteryIconColor
        flag 6 (0x40L): viewModel.rightBatteryLoading
        flag 7 (0x80L): viewModel.rightBatteryStatus
        flag 8 (0x100L): viewModel.rightBatteryTextColor
        flag 9 (0x200L): viewModel.leftBatteryIconTextColor
        flag 10 (0x400L): viewModel.rightBatteryIconTextColor
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}

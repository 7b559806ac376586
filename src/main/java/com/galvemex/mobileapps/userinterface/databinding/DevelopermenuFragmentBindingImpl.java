/*
 * Keeps the nine views of developermenu_fragment in step with a DeveloperMenuViewModel: a TextView
 * shows the model's build number text and seven buttons pass clicks to the model's handler
 * methods. setViewModel and property-change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views they
 * cover. Bit 0x1 means the model object changed, 0x2 means only buildNumberText changed, and 0x4,
 * set by invalidateAll, forces everything.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DevelopermenuFragmentBindingImpl extends DevelopermenuFragmentBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views kept only for their
     * id, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView1 to mboundView8 are the TextView and the seven buttons at binding indexes 1 to 8;
     * index 0 is the ScrollView root.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnFirmwareUpdateButtonClickedAndroidViewViewOnClickListener;
    /**
     * There is one cached listener per button. Each is created on the first rebind with a non-null
     * model and afterwards only repointed through setValue, so a button keeps the same listener
     * object across model changes.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnFileSystemButtonClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnCommunicationStatisticsButtonClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelOnAnalyticsButtonClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewModelOnDisableAllWirelessProtocolsButtonClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mViewModelOnEnableOtcFactoryStateAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mViewModelOnCrashButtonClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree and returns an array with 9 slots, indexes 0 to 8,
     * one per bound view, which the private constructor unpacks.
     */
    public DevelopermenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DevelopermenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, number 0, is reserved for the view model;
        // updateRegistration(0, ...) and case 0 of onFieldChange both use it.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tag that mapBindings read, since the view is now held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root so it can be found again from the view, for example by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // This runs after the all-ones initializer of mDirtyFlags and replaces it with 0x4. The
        // first executeBindings then sets the text and every listener, using null values while no
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone refreshes every view, because it passes both the 0x7 text test and the
                // 0x5 listener test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 158 is the variable id this layout uses for viewModel, and setViewModel notifies with
        // the same id. Any other id returns false so the caller can tell the variable is not bound
        // here. A value of the wrong type throws ClassCastException at the cast.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel ViewModel) {
        // Moves observation slot 0 to the new model. Property changes from the old model no longer
        // mark this binding dirty, and changes from the new model reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the whole model as changed, so executeBindings re-reads the text and
            // rebuilds all seven listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // before the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel ViewModel, int fieldId) {
        // BR._all means every property may have changed. It is treated like a new model (0x1), so
        // all views refresh.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.buildNumberText) {
            synchronized(this) {
                    // Only the build number text changed. 0x2 passes the 0x7 text test but fails
                    // the 0x5 listener test, so the listeners are left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to any other property return false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel viewModel = mViewModel;
        // These locals start as null, so with no model the text is cleared and every button's
        // listener is removed.
        java.lang.String viewModelBuildNumberText = null;
        OnClickListenerImpl viewModelOnFirmwareUpdateButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnFileSystemButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnCommunicationStatisticsButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnAnalyticsButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnDisableAllWirelessProtocolsButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelOnEnableOtcFactoryStateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelOnCrashButtonClickedAndroidViewViewOnClickListener = null;

        // 0x7 covers a new model, a buildNumberText change and a full invalidation. For example,
        // flags 0x2 after a text change give 0x2 & 0x7 = 0x2, so the text is re-read.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buildNumberText
                    viewModelBuildNumberText = viewModel.getBuildNumberText();
                }
        }
        // 0x5 leaves out 0x2, so the listeners are rebuilt only for a new model or an
        // invalidation; flags 0x2 give 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {
                // Reuses the cached listener or creates it once. setValue then points it at the
                // current model and returns it; it would return null for a null model, but this
                // branch runs only with a non-null one.
                if (viewModel != null) {
                    // read viewModel::onFirmwareUpdateButtonClicked
                    viewModelOnFirmwareUpdateButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnFirmwareUpdateButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnFirmwareUpdateButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFirmwareUpdateButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // The remaining blocks repeat the same create-once-and-repoint step for the other buttons.
        // Each uses its own listener class, so each button calls a different model method.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onFileSystemButtonClicked
                    viewModelOnFileSystemButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnFileSystemButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnFileSystemButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnFileSystemButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onCommunicationStatisticsButtonClicked
                    viewModelOnCommunicationStatisticsButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnCommunicationStatisticsButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCommunicationStatisticsButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnCommunicationStatisticsButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onAnalyticsButtonClicked
                    viewModelOnAnalyticsButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnAnalyticsButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnAnalyticsButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnAnalyticsButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onDisableAllWirelessProtocolsButtonClicked
                    viewModelOnDisableAllWirelessProtocolsButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnDisableAllWirelessProtocolsButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnDisableAllWirelessProtocolsButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnDisableAllWirelessProtocolsButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onEnableOtcFactoryState
                    viewModelOnEnableOtcFactoryStateAndroidViewViewOnClickListener = (((mViewModelOnEnableOtcFactoryStateAndroidViewViewOnClickListener == null) ? (mViewModelOnEnableOtcFactoryStateAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnEnableOtcFactoryStateAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onCrashButtonClicked
                    viewModelOnCrashButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnCrashButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCrashButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelOnCrashButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged; a null
            // value leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBuildNumberText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When there is no model, the listener here is null, which removes the button's click
            // listener.
            this.mboundView2.setOnClickListener(viewModelOnFirmwareUpdateButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setOnClickListener(viewModelOnFileSystemButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView4.setOnClickListener(viewModelOnCommunicationStatisticsButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView5.setOnClickListener(viewModelOnAnalyticsButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView6.setOnClickListener(viewModelOnDisableAllWirelessProtocolsButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView7.setOnClickListener(viewModelOnEnableOtcFactoryStateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView8.setOnClickListener(viewModelOnCrashButtonClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks go to; setValue replaces it on each rebind that has a model.
         */
        private com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings install no listener at all,
            // rather than one with no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's handler. value is set before the listener is
            // ever installed, because executeBindings calls setValue first.
            this.value.onFirmwareUpdateButtonClicked(arg0);
        }
    }
    /**
     * OnClickListenerImpl1 to OnClickListenerImpl6 repeat OnClickListenerImpl's setValue and
     * onClick, each calling a different model handler, so every button has its own target method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFileSystemButtonClicked(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel value;
        public OnClickListenerImpl2 setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCommunicationStatisticsButtonClicked(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel value;
        public OnClickListenerImpl3 setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAnalyticsButtonClicked(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel value;
        public OnClickListenerImpl4 setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDisableAllWirelessProtocolsButtonClicked(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel value;
        public OnClickListenerImpl5 setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEnableOtcFactoryState(arg0);
        }
    }
    /**
     * Calls onCrashButtonClicked and is installed on mboundView8.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel value;
        public OnClickListenerImpl6 setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.DeveloperMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCrashButtonClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.buildNumberText
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a MetricItemViewModel into the metrics_listitem row. It shows the metric type and data in
 * two TextViews, toggles an ImageView by hasDetailedInfo and the data view by isExpanded, and
 * routes clicks on the row's LinearLayout to onLayoutClicked. mDirtyFlags holds one bit per input:
 * 0x1 for the view model object, 0x2 through 0x10 for its four properties, and 0x20 for a full
 * invalidation. executeBindings tests each input's bit together with 0x21, so a new view model or
 * a full refresh updates every view, while a single property change updates only its own view.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MetricsListitemBindingImpl extends MetricsListitemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so the constructor takes all four views from the bindings array by
        // position alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnLayoutClickedAndroidViewViewOnClickListener;

    public MetricsListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views into the array read below by index: 0 is the row layout, 1 the type
        // text, 2 the image and 3 the data text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MetricsListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask in executeBindings includes it, so the
                // next pass refreshes all views and the listener.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 158 is accepted, the same id setViewModel notifies; any other id returns false.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricItemViewModel ViewModel) {
        // Moves the slot 0 observation to the new view model, so its property changes reach
        // onFieldChange.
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
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricItemViewModel ViewModel, int fieldId) {
        // Each recognised property sets only its own bit, and an unknown property returns false.
        // For example, an isExpanded change sets 0x10, and in executeBindings only the 0x31 mask
        // matches, so only setGone on the data view runs.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.metricType) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.hasDetailedInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.metricData) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.isExpanded) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared in one locked step, so bits set by a change during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricItemViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model is null: no text, the
        // image flag false, expanded false and no listener.
        java.lang.String viewModelMetricType = null;
        boolean viewModelHasDetailedInfo = false;
        android.text.Spanned viewModelMetricData = null;
        boolean viewModelIsExpanded = false;
        OnClickListenerImpl viewModelOnLayoutClickedAndroidViewViewOnClickListener = null;

        // 0x23 is metricType's bit 0x2 plus the view-model bit 0x1 and the invalidation bit 0x20.
        // The three masks below follow the same pattern with 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.metricType
                    viewModelMetricType = viewModel.getMetricType();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasDetailedInfo
                    viewModelHasDetailedInfo = viewModel.getHasDetailedInfo();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.metricData
                    viewModelMetricData = viewModel.getMetricData();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isExpanded
                    viewModelIsExpanded = viewModel.getIsExpanded();
                }
        }
        // The listener depends only on the view model object, so it is rebuilt only when 0x1 or
        // 0x20 is set.
        if ((dirtyFlags & 0x21L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onLayoutClicked
                    viewModelOnLayoutClickedAndroidViewViewOnClickListener = (((mViewModelOnLayoutClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnLayoutClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLayoutClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // A null listener here, from a null view model, removes any earlier click handler from
            // the row.
            this.mboundView0.setOnClickListener(viewModelOnLayoutClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMetricType);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.mboundView2, viewModelHasDetailedInfo);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The data view is written by two bindings, its text here and its shown state below. A
            // change to one property leaves the other binding untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMetricData);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Application.setGone receives the boolean as read, or false when the view model is
            // null.
            com.galvemex.mobileapps.userinterface.Application.setGone(this.mboundView3, viewModelIsExpanded);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricItemViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricItemViewModel value) {
            this.value = value;
            // Returns null for a null value, so a null view model yields no listener rather than
            // one that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model captured by the last setValue.
            this.value.onLayoutClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.metricType
        flag 2 (0x4L): viewModel.hasDetailedInfo
        flag 3 (0x8L): viewModel.metricData
        flag 4 (0x10L): viewModel.isExpanded
        flag 5 (0x20L): null
    flag mapping end*/
}

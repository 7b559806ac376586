/*
 * Binds a MetricsViewModel to a screen with a query button and two collapsible sections. Each
 * section has a clickable header layout, a header text, an arrow image and a RecyclerView. Click
 * listeners are small static holder classes that forward to the view model's onQueryButtonClicked,
 * onLeftHeaderClicked and onRightHeaderClicked. They are created once, cached in fields and
 * pointed at each new view model. isLeftVisible and isRightVisible each drive three outputs in
 * their own section: the header string, the arrow drawable and the list visibility.
 * onChangeViewModel sets dirty bits, and executeBindings takes them under the lock and rebuilds
 * only the matching parts.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class MetricsFragmentBindingImpl extends MetricsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 and 11 hold the query layout and spinner, found by id and passed to the base
        // class. executeBindings never writes to them.
        sViewsWithIds.put(R.id.metrics_query_layout, 10);
        sViewsWithIds.put(R.id.metrics_query_spinner, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnLeftHeaderClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnRightHeaderClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnQueryButtonClickedAndroidViewViewOnClickListener;

    public MetricsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills twelve slots: ten views found by binding tags and two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MetricsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the base class: 3 left header text, 2 left layout, 5 left list, 10 query
        // layout, 11 spinner, 7 right header text, 6 right layout, 9 right list. Slots 0, 1, 4 and
        // 8 (root, query button and the two arrow images) are kept only in this class.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.metricsLeftHeader.setTag(null);
        this.metricsLeftLayout.setTag(null);
        this.metricsLeftRecyclerview.setTag(null);
        this.metricsRightHeader.setTag(null);
        this.metricsRightLayout.setTag(null);
        this.metricsRightRecyclerview.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with 0x8, so the first pass sets the listeners
        // and both sections.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks 0x9, 0xb and 0xd, so a full invalidate reaches
                // every view.
                mDirtyFlags = 0x8L;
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
        // 158: viewModel
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsViewModel ViewModel) {
        // Moves the slot-0 listener to the new view model, so its isLeftVisible and isRightVisible
        // events reach onFieldChange. A null argument stops observing.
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
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 sets 0x1, which re-runs the listeners and both sections. Id 69 (isLeftVisible) sets 0x2
     * and id 74 (isRightVisible) sets 0x4, and each reaches only its own section. Other ids return
     * false. No property bit feeds the listeners, so they change only when the view model is
     * replaced or everything is invalidated.
     */
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsViewModel ViewModel, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 69: isLeftVisible
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 74: isRightVisible
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The flags are copied and cleared under the lock, so a property event during this
            // pass sets new bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String metricsRightHeaderSwitchViewModelIsRightVisibleMetricsRightVisibleMetricsRightHiddenAndroidVi = null;
        android.graphics.drawable.Drawable androidXAppcompatContentResResourcesGetDrawableMboundView8ContextViewModelIsRightVisibleAllExpandLessR20AllExpandMore = null;
        int viewModelIsRightVisibleViewVISIBLEViewGONE1 = 0;
        OnClickListenerImpl viewModelOnLeftHeaderClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnRightHeaderClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnQueryButtonClickedAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable androidXAppcompatContentResResourcesGetDrawableMboundView4ContextViewModelIsLeftVisibleAllExpandLessR7AllExpandMore = null;
        java.lang.String metricsLeftHeaderSwitchViewModelIsLeftVisibleMetricsLeftVisibleMetricsLeftHiddenAndroidViewV = null;
        boolean viewModelIsRightVisible = false;
        int viewModelIsLeftVisibleViewVISIBLEViewGONE1 = 0;
        boolean viewModelIsLeftVisible = false;
        com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // The listeners need only 0x1 or 0x8. With a null view model all three stay null, and
            // the setOnClickListener calls below remove the click handlers.
            if ((dirtyFlags & 0x9L) != 0) {

                // Each holder is created on first use. setValue returns it only for a non-null
                // view model, so one object per clickable view serves every view model this
                // binding is given.
                if (viewModel != null) {
                    // read viewModel::onLeftHeaderClicked
                    viewModelOnLeftHeaderClickedAndroidViewViewOnClickListener = (((mViewModelOnLeftHeaderClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnLeftHeaderClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLeftHeaderClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onRightHeaderClicked
                    viewModelOnRightHeaderClickedAndroidViewViewOnClickListener = (((mViewModelOnRightHeaderClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnRightHeaderClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnRightHeaderClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onQueryButtonClicked
                    viewModelOnQueryButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnQueryButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnQueryButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnQueryButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // Example: isLeftVisible true gives the metrics_left_visible string, 0 (View.VISIBLE)
            // for the left list and the all_expand_less arrow. False gives metrics_left_hidden, 8
            // (View.GONE) and all_expand_more. A null view model reads as false, so the left
            // section appears collapsed.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLeftVisible
                        viewModelIsLeftVisible = viewModel.getIsLeftVisible();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelIsLeftVisible) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read (viewModel.isLeftVisible) ? (@string/metrics_left_visible) : (@string/metrics_left_hidden)
                    metricsLeftHeaderSwitchViewModelIsLeftVisibleMetricsLeftVisibleMetricsLeftHiddenAndroidViewV = ((viewModelIsLeftVisible) ? (metricsLeftHeader.getResources().getString(R.string.metrics_left_visible)) : (metricsLeftHeader.getResources().getString(R.string.metrics_left_hidden)));
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelIsLeftVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (viewModel.isLeftVisible) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsLeftVisibleViewVISIBLEViewGONE1 = ((viewModelIsLeftVisible) ? (0) : (8));


                    // read (viewModel.isLeftVisible) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.all_expand_less)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.all_expand_more))
                    androidXAppcompatContentResResourcesGetDrawableMboundView4ContextViewModelIsLeftVisibleAllExpandLessR7AllExpandMore = ((viewModelIsLeftVisible) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.all_expand_less)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.all_expand_more)));
            }
            // The right section mirrors the left, with its own bit 0x4 inside mask 0xd. A change
            // of isRightVisible rebuilds only the right header text, arrow and list, using the
            // right header's resources and the slot-8 image's context.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isRightVisible
                    viewModelIsRightVisible = viewModel.getIsRightVisible();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsRightVisible) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (viewModel.isRightVisible) ? (@string/metrics_right_visible) : (@string/metrics_right_hidden)
                    metricsRightHeaderSwitchViewModelIsRightVisibleMetricsRightVisibleMetricsRightHiddenAndroidVi = ((viewModelIsRightVisible) ? (metricsRightHeader.getResources().getString(R.string.metrics_right_visible)) : (metricsRightHeader.getResources().getString(R.string.metrics_right_hidden)));


                    // read (viewModel.isRightVisible) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsRightVisibleViewVISIBLEViewGONE1 = ((viewModelIsRightVisible) ? (0) : (8));


                    // read (viewModel.isRightVisible) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.all_expand_less)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.all_expand_more))
                    androidXAppcompatContentResResourcesGetDrawableMboundView8ContextViewModelIsRightVisibleAllExpandLessR20AllExpandMore = ((viewModelIsRightVisible) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.all_expand_less)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.all_expand_more)));
            }
        }
        // Listeners go on the query button in slot 1 and on the two header layouts, so a tap
        // anywhere on a header layout reaches the view model.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnQueryButtonClickedAndroidViewViewOnClickListener);
            this.metricsLeftLayout.setOnClickListener(viewModelOnLeftHeaderClickedAndroidViewViewOnClickListener);
            this.metricsRightLayout.setOnClickListener(viewModelOnRightHeaderClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The left arrow is the image in slot 4. Its drawables come from AppCompatResources
            // using that view's own context, and the header string comes from the header view's
            // resources.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, androidXAppcompatContentResResourcesGetDrawableMboundView4ContextViewModelIsLeftVisibleAllExpandLessR7AllExpandMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metricsLeftHeader, metricsLeftHeaderSwitchViewModelIsLeftVisibleMetricsLeftVisibleMetricsLeftHiddenAndroidViewV);
            this.metricsLeftRecyclerview.setVisibility(viewModelIsLeftVisibleViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, androidXAppcompatContentResResourcesGetDrawableMboundView8ContextViewModelIsRightVisibleAllExpandLessR20AllExpandMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metricsRightHeader, metricsRightHeaderSwitchViewModelIsRightVisibleMetricsRightVisibleMetricsRightHiddenAndroidVi);
            // The right list is shown or hidden with the same 0 or 8 rule as the left list.
            this.metricsRightRecyclerview.setVisibility(viewModelIsRightVisibleViewVISIBLEViewGONE1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks. It stays null until setValue is called.
         */
        private com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsViewModel value;
        /**
         * Returns this only when value is non-null, so the binding passes null to
         * setOnClickListener instead of a listener with no target.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsViewModel value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onLeftHeaderClicked on the current view model.
            this.value.onLeftHeaderClicked(arg0); 
        }
    }
    /**
     * Uses the same holder pattern as OnClickListenerImpl, wired to the right header layout and
     * forwarding to onRightHeaderClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsViewModel value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRightHeaderClicked(arg0); 
        }
    }
    /**
     * Uses the same holder pattern again for the query button in slot 1, forwarding to
     * onQueryButtonClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsViewModel value;
        public OnClickListenerImpl2 setValue(com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics.MetricsViewModel value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQueryButtonClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLeftVisible
        flag 2 (0x4L): viewModel.isRightVisible
        flag 3 (0x8L): null
    flag mapping end*/
}

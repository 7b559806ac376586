/*
 * Puts the single fragment under a data-bound toolbar whose title, button visibility and colour
 * come from overridable getters. initializeUserInterface creates the binding and the view model,
 * and onResume pushes title and colour again so getters whose values change between visits are
 * reflected.
 */
package com.galvemex.mobileapps.userinterface.common.framework;

import androidx.databinding.DataBindingUtil;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver;
import com.galvemex.mobileapps.userinterface.databinding.SinglefragmentToolbarActivityBinding;

/**
 * Activity whose content is a single Fragment.
 * <p>
 * Use this activity instead of the SingleFragmentActivityBase when you need to provide
 * activity name, back and close action buttons for the fragment.
 */
public abstract class SingleFragmentToolbarActivityBase extends SingleFragmentActivityBase {

    /**
     * Null until initializeUserInterface runs; onResume relies on it having been set.
     */
    public SingleFragmentToolbarActivityViewModel viewModel;

    public SingleFragmentToolbarActivityBase(FragmentBase fragmentBase, ManualScreenName manualScreenName) {
        super(fragmentBase, manualScreenName);
    }

    @Override
    protected void initializeUserInterface() {
        SinglefragmentToolbarActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.singlefragment_toolbar_activity);
        viewModel = ViewModelResolver.resolve(SingleFragmentToolbarActivityViewModel.class);
        // Values are set before binding, so the first layout reads them from the getters.
        viewModel.setNameResourceID(getActivityTitleResourceId());
        viewModel.setIsCloseActionMenuVisible(getIsCloseActionMenuVisible());
        viewModel.setIsBackActionMenuVisible(getIsBackActionMenuVisible());
        viewModel.setToolbarColorResourceId(getToolbarColorResourceId());
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.setNameResourceID(getActivityTitleResourceId());
        viewModel.setToolbarColorResourceId(getToolbarColorResourceId());
    }

    public abstract int getActivityTitleResourceId();

    /**
     * By default both buttons show and the standard toolbar colour is used; subclasses override
     * these to change them.
     */
    public boolean getIsCloseActionMenuVisible() { return true; }

    public boolean getIsBackActionMenuVisible() { return true; }

    public int getToolbarColorResourceId() { return R.color.toolBarBackground; }
}

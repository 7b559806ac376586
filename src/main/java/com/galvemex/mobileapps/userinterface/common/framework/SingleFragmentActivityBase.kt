package com.galvemex.mobileapps.userinterface.common.framework

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.AllSinglefragmentActivityBinding

/**
 * Base class for an activity containing a single fragment for the MobileApps app.
 */
abstract class SingleFragmentActivityBase(
        private val contentFragment: FragmentBase<*>,
        manualScreenName: ManualScreenName
) : ActivityBase(manualScreenName) {

    companion object {
        /**
         * Id of the FragmentContainer in which the Fragment is placed.
         */
        protected fun getFragmentContainerId() = R.id.all_singlefragment_fragmentcontainer
    }

    /**
     * Resolved at construction time, before onCreate runs.
     */
    private var viewModel = ViewModelResolver.resolve(SingleFragmentActivityViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set first so the fragment container exists when the fragment is
        // added.
        initializeUserInterface()
        loadContentFragment()
    }

    override fun onBackPressed() {
        // The activity's default handling runs first, and only then is the fragment told. The call
        // goes to the fragment currently shown in the container.
        val currentFragment = supportFragmentManager.findFragmentById(getFragmentContainerId()) as? FragmentBase<*>
        super.onBackPressed()
        currentFragment?.onBackPressed()
    }

    protected open fun initializeUserInterface() {
        val binding = DataBindingUtil.setContentView<AllSinglefragmentActivityBinding>(this, R.layout.all_singlefragment_activity)
        binding.viewModel = viewModel
    }

    private fun loadContentFragment() {

        // After recreation the fragment manager has already restored a fragment here. Adding again
        // would stack a second copy.
        if (supportFragmentManager.findFragmentById(getFragmentContainerId()) != null) {
            return
        }

        supportFragmentManager.beginTransaction()
                .add(getFragmentContainerId(), contentFragment)
                .commit()
    }

    /**
     * Replaces the current content fragment with a different one
     *
     * @param fragment The new content fragment, replacing the current one
     */
    protected fun replaceContentFragment(fragment: Fragment) {
        // This is not added to the back stack, so back does not restore the previous fragment.
        supportFragmentManager.beginTransaction()
                .replace(getFragmentContainerId(), fragment)
                .commit()
    }

}

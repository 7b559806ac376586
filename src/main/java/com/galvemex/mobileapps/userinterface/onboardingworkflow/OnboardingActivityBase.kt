package com.galvemex.mobileapps.userinterface.onboardingworkflow

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityBase

open class OnboardingActivityBase(
    fragment: FragmentBase<*>,
    screenName: ManualScreenName
) : SingleFragmentActivityBase(fragment, screenName) {
    /**
     * Back presses go to the fragment currently shown in the container instead of the default
     * activity handling.
     */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(R.id.all_singlefragment_fragmentcontainer) as? FragmentBase<*>)?.onBackPressed()
    }
}

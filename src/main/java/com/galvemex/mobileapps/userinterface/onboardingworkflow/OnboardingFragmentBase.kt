/*
 * Once resumed, onboarding fragments send a hardware back key release to the base fragment's back
 * handling. Only the release is consumed; the key press returns false and passes on.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow

import android.view.KeyEvent
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModel

open class OnboardingFragmentBase<T : ViewModel> : FragmentBase<T>() {

    override fun onResume() {
        super.onResume()
        // A view's key listener gets events only while the view holds focus, so the view is made
        // focusable and focused on every resume.
        view?.isFocusable = true
        view?.requestFocus()
        view?.setOnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                // Releasing the hardware back key goes to the base back handling
                super.onBackPressed()
                true
            } else false
        }
    }
}

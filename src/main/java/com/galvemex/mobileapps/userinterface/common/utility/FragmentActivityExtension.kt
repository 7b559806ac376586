package com.galvemex.mobileapps.userinterface.common.utility

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

/**
 * True while the activity can still host a dialog: it is neither finishing nor destroyed.
 */
fun FragmentActivity.isValid(): Boolean = !isFinishing && !isDestroyed

/**
 * True between onStart and onStop, the window in which a fragment transaction can be committed.
 */
fun FragmentActivity.isStarted(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

/**
 * The first fragment of the given class among the activity's fragments and, depth first, their
 * child fragments; null if there is none.
 */
fun FragmentActivity.findChildFragment(fragmentClass: Class<out Fragment>): Fragment? =
    findFragment(supportFragmentManager.fragments, fragmentClass)

private fun findFragment(fragments: List<Fragment>, fragmentClass: Class<out Fragment>): Fragment? {
    for (fragment in fragments) {
        if (fragmentClass.isInstance(fragment)) {
            return fragment
        }
        if (fragment.isAdded) {
            findFragment(fragment.childFragmentManager.fragments, fragmentClass)?.let { return it }
        }
    }
    return null
}

/*
 * Turns navigation events from the fragment's view model into NavController calls. The view model
 * emits events into a shared flow. startCollectingEvents subscribes to that flow while the view is
 * resumed, popping the back stack on GoBack and navigating to the action id on Navigate. Nothing
 * here calls it, so subclasses have to.
 */
package com.galvemex.mobileapps.userinterface.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.navigation.events.NavigationEvent

/**
 * Base class for fragments that require navigation.
 *
 * Performs the navigation events emitted by its [NavigationViewModelBase].
 */
abstract class NavigationFragmentBase<TViewModel : NavigationViewModelBase> : FragmentBase<TViewModel>() {

    /**
     * Each call starts another collector, so calling it twice performs every event twice.
     */
    fun startCollectingEvents() {
        lifecycleScope.launchWhenResumed {
            // Collection stops when the view leaves RESUMED and restarts on return; the flow keeps
            // no replay, so events emitted meanwhile are lost.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.navigationEvents.collect { action ->
                    val navController: NavController? =
                        try {
                            // Throws IllegalStateException when no NavController is reachable; the
                            // event is then dropped instead of crashing.
                            findNavController()
                        } catch (e: IllegalStateException) {
                            null
                        }
                    if (navController != null) {
                        when (action) {
                            is NavigationEvent.GoBack -> navController.popBackStack()
                            is NavigationEvent.Navigate -> navController.navigate(action.actionId)
                        }
                    }
                }
            }
        }
    }

}

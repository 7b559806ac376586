package com.galvemex.mobileapps.userinterface.workflowengine.screencontrol

import com.galvemex.mobileapps.userinterface.R

/**
 * Interface for controlling the screen in a workflow that uses it.
 */
interface WorkflowScreenControllable {
    /**
     * Shows a specific screen
     *
     * @param screen screen to be shown next
     * @param delay delay before the screen is shown
     * @param navigationDirection In which direction the next onboarding screens are going to continue navigating, either forward or
     * backwards
     * @param isStandalone if we show the screen in a standalone mode, that is, without the onboarding flow
     */
    fun showScreen(screen: WorkflowScreen, delay: Int, navigationDirection: NavigationDirection,
                   isStandalone: Boolean = false)

    /**
     * Show a message box dialog
     *
     * @param positiveButtonCallback Callback for the positive button event
     */
    fun showMessageBoxDialog(titleResId: Int = R.string.all_empty, messageResId: Int = R.string.all_empty,
                   positiveButtonRes: Int = R.string.all_empty,
                   negativeButtonRes: Int = R.string.all_empty,
                   positiveButtonCallback: (() -> Unit)? = null, negativeButtonCallback: (() -> Unit)? = null)

    /**
     * Show a warning dialog
     * @param customButton1ResId could be null, if so the default button will be shown
     */
    fun showWarningDialog(titleResId: Int, messageResId: Int, customButton1ResId: Int?)
}

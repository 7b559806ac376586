/*
 * Runs the splash step: start spawns a thread that waits, then begins onboarding and finishes the
 * activity that was current when start ran.
 */
package com.galvemex.mobileapps.userinterface.startup

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingWorkflowManagerBase

class SplashScreenViewModel(
    private val activityManager: ActivityManager,
    private val onboardingWorkflowManager: OnboardingWorkflowManagerBase
) : ViewModelBase() {

    override fun start() {
        super.start()

        // Captured before the thread starts, so finish targets this activity even if another one
        // becomes current during the wait.
        val currentActivity = activityManager.currentActivity

        val timer = object : Thread() {
            override fun run() {
                try {
                    sleep(1500)

                } catch (e: InterruptedException) {
                    e.printStackTrace()

                } finally {
                    onboardingWorkflowManager.startOnboarding()
                    currentActivity.finish();
                }
            }
        }

        timer.start()
    }
}

/*
 * Forwards the not-signed-in screen's proceed action to the shared authentication workflow
 * manager.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication

import android.view.View
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.authentication.SennheiserAuthenticationWorkflowManager

class NotSignedInViewModel(private val sennheiserAuthenticationWorkflowManager: SennheiserAuthenticationWorkflowManager) :
    ViewModelBase() {

    /**
     * The View parameter gives this a click-handler shape; the only thing it does is ask the
     * workflow to proceed.
     */
    fun onProceedRequested(view: View) {
        sennheiserAuthenticationWorkflowManager.onProceedRequested()
    }
}

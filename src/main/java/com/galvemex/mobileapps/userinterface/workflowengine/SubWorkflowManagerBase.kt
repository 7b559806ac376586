/*
 * Holds the three callbacks a sub-workflow uses to report back to its owner: finishing, asking for
 * another sub-workflow, or going back to the previous one. Each trigger method fires its callback
 * at most once, because it clears every callback before invoking it. The owner must set the
 * callbacks again before the next trigger has any effect.
 */
package com.galvemex.mobileapps.userinterface.workflowengine

import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection

abstract class SubWorkflowManagerBase : SubWorkflowManager {

    @JvmField protected var onFinish: (() -> Unit)? = null
    @JvmField protected var onSubWorkflowRequested: ((subWorkflowType: SubWorkflowType, resetWorkflow: Boolean, navigationDirection: NavigationDirection) -> Unit)? = null
    @JvmField protected var onPreviousWorkflowRequested: (() -> Unit)? = null

    fun setOnFinish(onFinish: () -> Unit) { this.onFinish = onFinish }
    fun setOnSubWorkflowRequested(onSubWorkflowRequested: (SubWorkflowType, Boolean, NavigationDirection) -> Unit) { this.onSubWorkflowRequested = onSubWorkflowRequested }
    fun setOnPreviousWorkflowRequested(onPreviousWorkflowRequested: () -> Unit) { this.onPreviousWorkflowRequested = onPreviousWorkflowRequested }

    fun resetCallbacks() {
        onFinish = null
        onSubWorkflowRequested = null
        onPreviousWorkflowRequested = null
    }

    fun finish() {
        // The callback is copied to a local first because resetCallbacks clears the field;
        // invoking it after the reset lets the callback register new callbacks without them being
        // wiped.
        val onFinish = onFinish
        resetCallbacks()
        onFinish?.invoke()
    }

    fun requestSubWorkflow(subWorkflowType: SubWorkflowType, resetWorkflow: Boolean, navigationDirection: NavigationDirection) {
        val onSubWorkflowRequested = onSubWorkflowRequested
        resetCallbacks()
        onSubWorkflowRequested?.invoke(subWorkflowType, resetWorkflow, navigationDirection)
    }

    fun showPreviousWorkflow() {
        val onPreviousWorkflowRequested = onPreviousWorkflowRequested
        resetCallbacks()
        onPreviousWorkflowRequested?.invoke()
    }
}

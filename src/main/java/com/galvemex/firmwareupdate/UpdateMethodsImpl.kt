package com.galvemex.firmwareupdate

import com.galvemex.firmwareupdate.helpers.Promise

/**
 * One run of an update: the sub-jobs to cancel when it reports, and the callback it reports to.
 */
internal data class UpdateContext(val subJobs: MutableList<Pair<Long, Promise<*>>>, val callback: (Error?) -> Unit)

/**
 * Runs the update sequence of an Update in its context. Messages without a step are reported as
 * Step.Info.
 */
internal class UpdateMethodsImpl(private val update: Update, private val context: UpdateContext) {
    suspend fun runSequence(device: UpdateDataDevice, connectWithConnectionObjectOnly: Boolean, progress: (Step) -> Unit) {
        update.runUpdateSequence({ step, message -> progress(step ?: Step.Info(message ?: "")) }, connectWithConnectionObjectOnly, device, context.callback)
    }
}

/** Every step, over a connection secured with the connection object and then without it. */
internal suspend fun updateTrySecuredConnectionOnly(device: UpdateDataDevice, methods: UpdateMethodsImpl, progress: (Step) -> Unit) =
    methods.runSequence(device, false, progress)

/**
 * The retry after a boot selection failed in Cleanup: it connects with the connection object only
 * and skips the steps that need the other connection.
 */
internal suspend fun updateIgnoreConnectionObjectAndClosedNotificationServices(device: UpdateDataDevice, methods: UpdateMethodsImpl, progress: (Step) -> Unit) =
    methods.runSequence(device, true, progress)

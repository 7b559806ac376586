/*
 * Caches fitting metadata from a shared client data service and writes local edits back.
 * Registering an observer queues a one-shot callback and subscribes to the service. Each state
 * change is applied on the main thread, replacing the cached fields unless local edits are
 * pending, and then runs and drops the queued callbacks. The setters mark the cache dirty, and
 * flush writes the fitting type and both dates through the service, clearing the dirty flag only
 * when the write reports success.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.filesystem.fittingstate.metadata

import com.galvemex.mobileapps.application.OtcFittingType
import com.galvemex.mobileapps.application.OtcSelfFitting
import com.galvemex.mobileapps.application.SharedClientDataErrorCode
import com.galvemex.mobileapps.application.SharedClientDataResult
import com.galvemex.mobileapps.application.SharedClientDataService
import com.galvemex.mobileapps.application.SharedClientDataServiceObserver
import com.galvemex.mobileapps.application.WriteSharedClientDataCallback
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.workflowengine.filesystem.sharedclientdata.isEqual

class FittingStateMetaDataRepository (
    private val sharedClientDataService: SharedClientDataService) {
    var initialFittingDate: Long? = null
        private set(value) {
            // A date of -1 is stored as null, so a value of -1 coming from the service reads as no
            // date.
            field = if ((value != null) && (value == -1L)) null else value
        }

    var lastFittingDate: Long? = null
        private set(value) {
            field = if ((value != null) && (value == -1L)) null else value
        }

    var fittingType: OtcFittingType? = null
        private set

    var selfFittingState: OtcSelfFitting? = null
        private set

    private var isDirty = false
    private var sharedClientDataResult: SharedClientDataResult? = null
    private val dataReceivedCallbacks = mutableListOf<(() -> Unit)>()

    var isInitialized: Boolean = false
        get() = sharedClientDataResult?.errorCode == SharedClientDataErrorCode.NONE
        private set

    private val sharedClientDataServiceObserver = object : SharedClientDataServiceObserver {
        override fun onStateChanged(result: SharedClientDataResult?) {
            ThreadHelper.postOnMainThread {
                val previousData = sharedClientDataResult?.data
                val newData = result?.data
                if (previousData != null && newData != null) {
                    previousData.isEqual(newData)
                }
                // Local changes that have not been flushed yet are not overwritten
                val updateInternalSource = !isDirty
                // The raw result is kept even when the fields are not updated, so isInitialized
                // follows the latest result.
                sharedClientDataResult = result
                if (updateInternalSource) {
                    initialFittingDate = result?.data?.otcInitialFittingDate
                    lastFittingDate = result?.data?.otcLastFittingDate
                    fittingType = result?.data?.otcFittingType
                    selfFittingState = result?.data?.otcSelfFitting
                }

                // Queued callbacks run once on the first change after registering and are then
                // cleared; later changes only refresh the cache.
                dataReceivedCallbacks.forEach { it.invoke() }
                dataReceivedCallbacks.clear()
            }
        }
    }

    fun registerObserver(onDataReceivedCallback: (() -> Unit)) {
        dataReceivedCallbacks.add(onDataReceivedCallback)
        // Every call registers the same observer object with the service again and adds one more
        // queued callback.
        sharedClientDataService.registerObserverAsync(sharedClientDataServiceObserver)
    }

    fun unregisterObserver() {
        sharedClientDataService.unregisterObserverAsync(sharedClientDataServiceObserver)
    }

    fun setInitialFittingDate(initialFittingDate: Long) {
        this.initialFittingDate = initialFittingDate
        isDirty = true
    }

    fun setLastFittingDate(lastFittingDate: Long) {
        this.lastFittingDate = lastFittingDate
        isDirty = true
    }

    fun setFittingType(fittingType: OtcFittingType) {
        this.fittingType = fittingType
        isDirty = true
    }

    fun flush(callback: (SetFittingStateMetaDataErrorCode) -> Unit) {
        if (!isDirty) {
            callback(SetFittingStateMetaDataErrorCode.NO_CHANGES_DETECTED)
            return
        }

        val writeCallback = object : WriteSharedClientDataCallback {
            override fun onWriteFinished(errorCode: SharedClientDataErrorCode?) {
                if (errorCode == SharedClientDataErrorCode.NONE) {
                    // On a failed write the edits stay dirty, so incoming data still does not
                    // overwrite them and a later flush retries the write.
                    isDirty = false
                }
                callback.invoke(SetFittingStateMetaDataErrorCode.from(errorCode ?: SharedClientDataErrorCode.UNKNOWN))
            }
        }

        // Copied to locals so the null checks below can smart-cast; the mutable properties
        // themselves cannot be smart-cast.
        val fittingType = fittingType
        val initialFittingDate = initialFittingDate
        val lastFittingDate = lastFittingDate
        // MISSING_DATA is reported without touching the dirty flag, so the edits remain pending;
        // selfFittingState is never part of the write.
        if (fittingType == null || initialFittingDate == null || lastFittingDate == null)
            callback(SetFittingStateMetaDataErrorCode.MISSING_DATA)
        else {
            sharedClientDataService.setOtcFittingDataAsync(fittingType, initialFittingDate, lastFittingDate, writeCallback)
        }
    }
}

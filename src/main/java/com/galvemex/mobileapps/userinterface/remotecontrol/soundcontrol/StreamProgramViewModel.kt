/*
 * Reports to a single observer whether any dynamic program from ProgramManager is active. Each
 * list received while registered is scanned for an active program, and a null list, an empty list
 * or a list with no active program counts as not streaming. Assigning the observer reports false
 * at once, because the status is rebuilt from a null list rather than from the last list received.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import com.galvemex.mobileapps.application.DynamicProgram
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager

class StreamProgramViewModel(private val programManager: ProgramManager) : BluetoothPermissionViewModelBase()
{
    var streamingStateObserver: StreamingStateObserver? = null
    set(value)
    {
        field = value
        updateStreamingActiveStatus(null)
    }

    private val programServiceObserver = object : ProgramManager.DynamicProgramsChangedObserver
    {
        override fun onDynamicProgramsChanged(dynamicPrograms: List<DynamicProgram>?)
        {
            updateStreamingActiveStatus(dynamicPrograms)
        }
    }

    override fun registerObservers()
    {
        programManager.registerDynamicProgramsChangedObserver(programServiceObserver)
    }

    override fun unregisterObservers()
    {
        programManager.unregisterDynamicProgramsChangedObserver(programServiceObserver)
    }

    private fun updateStreamingActiveStatus(dynamicPrograms: List<DynamicProgram>?)
    {
        // find stops at the first active program, so three programs with only the second one
        // active give true.
        val activeDynamicProgram = dynamicPrograms?.find { it.program.isActive }
        val isStreamingActive = activeDynamicProgram != null
        streamingStateObserver?.onStreamingStateChanged(isStreamingActive)
    }
}

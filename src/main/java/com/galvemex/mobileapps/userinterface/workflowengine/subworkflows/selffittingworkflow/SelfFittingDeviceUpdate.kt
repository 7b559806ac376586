/*
 * Names the two self fitting device update values: ready and adjusting.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow

enum class SelfFittingDeviceUpdate {
    READY, ADJUSTING
}

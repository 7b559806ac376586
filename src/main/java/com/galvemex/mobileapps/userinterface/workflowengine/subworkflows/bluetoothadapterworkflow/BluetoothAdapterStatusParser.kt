/*
 * Maps the workflow state and the adapter's reported enabled flag to the single status that
 * observers receive.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.bluetoothadapterworkflow

class BluetoothAdapterStatusParser {

    companion object {

        fun toBluetoothAdapterStatus(enabledState: Boolean?,
                                     state: BluetoothAdapterWorkflowState.State): BluetoothAdapterStatus {
            // The workflow state wins over the flag, so ACTIVATING stays ACTIVATING even if the
            // adapter reports disabled.
            return when (state) {
                BluetoothAdapterWorkflowState.State.ACTIVATING ->
                    BluetoothAdapterStatus.ACTIVATING

                BluetoothAdapterWorkflowState.State.ACTIVATED ->
                    BluetoothAdapterStatus.ACTIVATED
                else ->
                    if (enabledState != null) {
                        if (enabledState) BluetoothAdapterStatus.ACTIVATED
                        else BluetoothAdapterStatus.INACTIVE
                    } else {
                        BluetoothAdapterStatus.UNKNOWN
                    }
            }
        }
    }
}

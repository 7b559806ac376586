/*
 * Backs the classic Bluetooth screen, exposing isConnected for data binding and passing navigation
 * on to ClassicBluetoothWorkflowManager. isConnected is true only when the connection reported by
 * the workflow manager and the permissions reported by the fragment are both ready. Each input
 * keeps its own flag, and either setter recomputes the AND. Connection state arrives through the
 * status listener, registered between start() and stop(), and through a query on resume().
 * initializeViews must be called before start().
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.LinkedTextBuilder
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.classicbluetoothworkflow.ClassicBluetoothWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.classicbluetoothworkflow.HIBluetoothStatusListener

class ClassicBluetoothViewModel(
  private val classicBluetoothWorkflowManager: ClassicBluetoothWorkflowManager,
  private val activityManager: ActivityManager
): ViewModelBase(), HIBluetoothStatusListener {

  private var areViewsInitialized: Boolean = false
  /**
   * These hold the last value from each source, so a change in one can be combined with the other.
   */
  private var connectionReady = false
  private var permissionsReady = false

  /**
   * Example: with permissionsReady true, onStatusChange(false) sets isConnected false and a later
   * onStatusChange(true) sets it true. With permissionsReady false, it stays false either way.
   */
  private fun setConnectionReady(isConnected: Boolean) {
    connectionReady = isConnected
    this@ClassicBluetoothViewModel.isConnected.set(isConnected && permissionsReady)
  }

  private fun setPermissionsReady(isReady: Boolean) {
    permissionsReady = isReady
    this@ClassicBluetoothViewModel.isConnected.set(connectionReady && isReady)
  }

  fun initializeViews(devicePairingSupportView: TextView?) {
    // A null view leaves areViewsInitialized false, so the later start() throws.
    devicePairingSupportView?.let {
      setupDevicePairingSupportLink(it)
      areViewsInitialized = true
    }
  }

  override fun start() {
    super.start()
    // Registering this object routes onStatusChange calls here until stop() sets the listener back
    // to null.
    classicBluetoothWorkflowManager.hiBluetoothStatusListener = this
    ensureViewsAreInitialized()
  }

  override fun stop() {
    super.stop()
    classicBluetoothWorkflowManager.hiBluetoothStatusListener = null
  }

  override fun onStatusChange(isConnected: Boolean) {
    setConnectionReady(isConnected)
  }

  private fun ensureViewsAreInitialized() {
    if (!areViewsInitialized) throw(RuntimeException("initializeViews must be called before the viewModel is started"))
  }

  private fun setupDevicePairingSupportLink(supportTextView: TextView) {
    // Strings are resolved through the current activity and passed as a single-entry map to
    // LinkedTextBuilder. LinkMovementMethod lets the resulting link respond to taps.
    with(activityManager.currentActivity) {
      val supportLinkMap = mapOf(
        Pair(
          getString(R.string.bluetooth_connect_support_link),
          getString(R.string.device_pairing_go_to_support)
        )
      )
      val supportMessage = getString(R.string.device_pairing_support_link_text)
      supportTextView.text = LinkedTextBuilder.textToLinkedText(supportLinkMap, supportMessage)
      supportTextView.movementMethod = LinkMovementMethod.getInstance()
    }
  }

  override fun resume() {
    super.resume()
    // The state is queried again on each resume, because changes made while stopped were not
    // delivered to this object.
    classicBluetoothWorkflowManager.isConnected { connected ->
      setConnectionReady(connected)
    }
  }

  fun onPreviousButtonClick(view: View) {
    classicBluetoothWorkflowManager.onPreviousButtonClick()
  }

  /**
   * A back press behaves the same as the Previous button.
   */
  override fun backPressed() {
    classicBluetoothWorkflowManager.onPreviousButtonClick()
  }

  /**
   * If not yet connected, queries the connection state again before continuing.
   */
  fun onNextButtonClick(view: View) {
    if (!this.isConnected.get()) {
      classicBluetoothWorkflowManager.isConnected { connected ->
        setConnectionReady(connected)
      }
    }

    // This is called whether or not the flag was false above.
    classicBluetoothWorkflowManager.onNextButtonClick()
  }

  fun bluetoothPermissionsGranted(granted: Boolean) {
    setPermissionsReady(granted)
  }

  /**
   * The layout binds to this flag. In this class it is written only through the two setters above.
   */
  var isConnected = ObservableBoolean(false)
}

/*
 * Holds the state behind the collapsed program list: the currently selected program and which
 * sides are connected. Program manager callbacks and connection callbacks write private fields,
 * then raise data-binding notifications so bound views re-read selectedProgramName or isConnected.
 * start seeds the selection from the manager, and registerObservers and unregisterObservers attach
 * and detach both observers as a pair. A click on the show button while connected swaps in the
 * open list fragment.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.closed

import android.view.View

import androidx.databinding.Bindable
import androidx.fragment.app.FragmentTransaction

import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.application.HiConnectionObserver
import com.galvemex.mobileapps.application.ProgramLegacy
import com.galvemex.mobileapps.application.ProgramType
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.ActivityBase
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager
import com.galvemex.mobileapps.userinterface.common.programhelpers.ProgramNameTranslationManager
import com.galvemex.mobileapps.userinterface.common.programhelpers.getProgramNameWithInstanceNumber
import com.galvemex.mobileapps.userinterface.common.serviceobservers.toConnectedSides
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenFragment

/**
 * View model base class for the closed program list.
 */
abstract class ProgramListClosedViewModelBase(
    private val activityManager: ActivityManager,
    private val programManager: ProgramManager,
    private val connectionService: ConnectionService,
    private val programNameTranslationManager: ProgramNameTranslationManager
) : BluetoothPermissionViewModelBase() {
    /**
     * Null until start or a change callback supplies a program. While it is null, the displayed
     * name falls back to the AUTO program name.
     */
    private var selectedProgram: ProgramLegacy? = null
    /**
     * NOT_SET means no side is connected, and any other value makes isConnected true. It starts at
     * NOT_SET, so the list cannot be opened until the first connection callback reports a
     * connected side.
     */
    private var availableSides = Sides.NOT_SET
    private val selectedProgramChangedObserver = SelectedProgramChangedObserver()
    private val hiConnectionObserver = object: HiConnectionObserver() {
        override fun onConnectionStateChanged(
            leftConnectionState: ConnectionState,
            rightConnectionState: ConnectionState,
            connectCanExecute: Boolean
        ) {
            // The update is posted to the main thread, so the field write and the binding
            // notification happen there whatever thread delivers the callback.
            ThreadHelper.postOnMainThread {
                // The left and right connection states are folded into one Sides value.
                updateIsConnected(
                    toConnectedSides(SideCollection(leftConnectionState, rightConnectionState))
                )
            }
        }
    }

    override fun start() {
        super.start()
        // Reads the current selection once, so the name is correct before any change callback
        // fires.
        updateSelectedProgram(programManager.selectedProgram)
    }

    @get:Bindable
    val selectedProgramName: String
        get() {
            val program = this.selectedProgram

            return if (program != null) {
                // If the program yields no name, the AUTO program name is shown, the same as when
                // nothing is selected.
                program.getProgramNameWithInstanceNumber(programNameTranslationManager) ?: programNameTranslationManager.getProgramName(ProgramType.AUTO)
            } else {
                programNameTranslationManager.getProgramName(ProgramType.AUTO)
            }
        }

    /**
     * JvmName makes the JVM getter getIsConnected instead of Kotlin's default isConnected.
     */
    @get:Bindable
    @get:JvmName("getIsConnected")
    val isConnected: Boolean
        get() = availableSides != Sides.NOT_SET

    /**
     * Occurs when the "ShowProgramListButton" is clicked.
     *
     * @param view The view element.
     */
    fun onShowProgramListButtonClicked(view: View?) {
        // Clicks are ignored while no side is connected.
        if (!this.isConnected) {
            return
        }

        // The cast requires the current activity to be an ActivityBase; any other activity throws
        // ClassCastException.
        val activity = activityManager.currentActivity as ActivityBase
        val fragment = ProgramListOpenFragment()
        // The open list replaces whatever sits in the program fragment container, with no
        // transition animation. The back-stack entry lets Back restore the previous fragment.
        activity.supportFragmentManager
            .beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_NONE)
            .replace(
                R.id.volumecontrol_viewprograms_fragmentcontainer,
                fragment
            )
            .addToBackStack("ProgramListOpenFragment")
            .commit()
    }

    /**
     * Must stay paired with unregisterObservers, which removes these same instances.
     */
    override fun registerObservers() {
        programManager.registerSelectedProgramChangedObserver(selectedProgramChangedObserver)
        connectionService.registerHiConnectionObserverAsync(hiConnectionObserver)
    }

    override fun unregisterObservers() {
        programManager.unregisterSelectedProgramChangedObserver(selectedProgramChangedObserver)
        connectionService.unregisterHiConnectionObserverAsync(hiConnectionObserver)
    }

    /**
     * The field is set before the notification, so bound views that re-read the name getter see
     * the new program.
     */
    private fun updateSelectedProgram(newSelectedProgram: ProgramLegacy?) {
        this.selectedProgram = newSelectedProgram
        notifyPropertyChanged(BR.selectedProgramName)
    }

    /**
     * The field is set first, so a bound view that re-reads isConnected after the notification
     * gets the new value.
     */
    private fun updateIsConnected(availableSides: Sides) {
        this.availableSides = availableSides
        notifyPropertyChanged(BR.isConnected)
    }

    /**
     * Declared inner so the callback can reach the outer updateSelectedProgram.
     */
    inner class SelectedProgramChangedObserver : ProgramManager.SelectedProgramChangedObserver {
        override fun onSelectedProgramChanged(selectedProgram: ProgramLegacy?) {
            updateSelectedProgram(selectedProgram)
        }
    }

    /**
     * Visible by default; subclasses override this property to hide the divider.
     */
    @get:Bindable
    open val dividerVisibility: Int
        get() = View.VISIBLE
}

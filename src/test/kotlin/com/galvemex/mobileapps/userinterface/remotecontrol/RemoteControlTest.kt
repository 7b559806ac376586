package com.galvemex.mobileapps.userinterface.remotecontrol

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvemex.mobileapps.userinterface.common.utility.findChildFragment
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.closed.ProgramListClosedFragment
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat
import com.galvemex.mobileapps.application.SteeringOverride
import com.galvemex.mobileapps.application.impl.encodePrograms
import com.galvemex.mobileapps.userinterface.common.controls.slider.HorizontalSliderControl
import com.galvemex.mobileapps.userinterface.common.controls.slider.SliderControlBase
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenFragment
import com.galvemex.mobileapps.application.ProgramType
import com.galvemex.mobileapps.application.impl.DeviceObjects
import com.galvemex.mobileapps.application.impl.StepRange
import com.galvemex.mobileapps.application.impl.decodePrograms
import com.galvemex.mobileapps.userinterface.AppHost
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementintroduction.PlacementIntroductionActivity
import com.galvemex.mobileapps.userinterface.releaseEarbuds
import com.galvemex.mobileapps.userinterface.appService
import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firmwareupdate.FirmwareUpdateWorkflowState
import com.galvemex.mobileapps.userinterface.remotecontrol.navigation.NavigationActivity
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.ProgramPickerTabLayout
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlFragment
import com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsFragment
import com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountFragment
import com.galvemex.mobileapps.userinterface.settings.support.SupportFragment
import com.galvemex.mobileapps.userinterface.startWithPairedEarbuds
import com.galvemex.mobileapps.userinterface.whileEarbudsHoldTheirAnswers
import com.galvemex.mobilecore.EarbudsStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen with its Sound, Earbuds, Support and Profile tabs, on the paired stand-in earbuds. */
@RunWith(RobolectricTestRunner::class)
class RemoteControlTest {
    /**
     * JUnit makes a new instance for every test, so each test gets its own host and app.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.releaseEarbuds()

    /**
     * Waits past the navigation screen until every sound tab is clickable, so a test's first tap
     * lands on tabs that are no longer locked.
     */
    private fun startAtTheSoundTab() {
        host.startWithPairedEarbuds()
        host.waitFor(NavigationActivity::class.java)
        host.waitUntil { tabsUnlocked() }
    }

    /**
     * Looks only at the first line of the host's description, so it reports the page in front and
     * ignores fragments named further down.
     */
    private fun shows(fragment: Class<*>) = host.describe().lineSequence().first().contains(fragment.simpleName)

    /**
     * Any exception from looking the view up counts as not shown.
     */
    private fun showsView(id: Int) = runCatching { host.view<View>(id) }.isSuccess

    private fun tabs() = host.view<ProgramPickerTabLayout>(R.id.sound_control_tabs)

    /**
     * Rereads the tab layout for every tab and needs all of them clickable. A layout with zero
     * tabs passes, because all over an empty range is true.
     */
    private fun tabsUnlocked() = (0 until tabs().tabCount).all { tabs().getTabAt(it)!!.view.isClickable }

    private fun activeProgram(side: Int = 0) =
        decodePrograms(EarbudsStandIn.earbuds[side].objects.getValue(DeviceObjects.PROGRAMS)).single { it.isActive && !it.isEnvironment && !it.isDynamic }.type

    /** Sets a device object of both earbuds as they change it themselves. */
    private fun onBothEarbuds(id: Int, change: (ByteArray) -> ByteArray) = EarbudsStandIn.earbuds.forEach { it.setObject(id, change(it.objects.getValue(id))) }

    /** The earbuds' automatic program detects [type] around the user. */
    private fun detectEnvironment(type: ProgramType) = onBothEarbuds(DeviceObjects.PROGRAMS) { content ->
        encodePrograms(decodePrograms(content).map { if (it.isEnvironment) it.withActive(it.type == type) else it })
    }

    /** The phone starts streaming: the earbuds in Stream mode take up their speech streaming program. */
    private fun startStreaming() = onBothEarbuds(DeviceObjects.PROGRAMS) { content ->
        encodePrograms(decodePrograms(content).map { if (it.isDynamic) it.withActive(it.type == ProgramType.SPEECH_IN_MEDIA_SENSE_OS) else it })
    }

    /**
     * Reads only the left earbud: the one active dynamic program, that is, the stream program now
     * playing.
     */
    private fun activeStream() = decodePrograms(EarbudsStandIn.left.objects.getValue(DeviceObjects.PROGRAMS)).single { it.isActive && it.isDynamic }.type

    /**
     * Gives the content both earbuds share, or null when they differ. For example, [2] and [2]
     * give [2], while [2] and [0] give null, so a wait on it passes only once both sides agree.
     */
    private fun onEarbuds(id: Int) = EarbudsStandIn.earbuds.map { it.objects.getValue(id).toList() }.distinct().singleOrNull()

    /** A user's tap: the view is pressed while its click runs. */
    private fun press(view: View) {
        view.isPressed = true
        view.performClick()
        view.isPressed = false
        // Lets the work posted by the click run before the test reads its results.
        host.settle()
    }

    /** A finger put on the slider's thumb and moved to [x]. */
    private fun drag(slider: SliderControlBase, x: Float) {
        // Touches at the slider's vertical middle.
        val y = slider.height / 2f
        // A horizontal slider is touched at its centre (width 400 gives x 200); any other slider
        // at its left edge.
        val start = (slider as? HorizontalSliderControl)?.let { slider.width / 2f } ?: 0f
        // Down, move, then up at the move's x, so the finger is lifted where the drag ended.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to start, MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x)) {
            // Both times are 0 and there are no meta keys; only the action and position matter to
            // the slider.
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, y, 0))
        }
        host.settle()
    }

    /**
     * Taps the mode tab by its localized name and waits until the tabs unlock again and both sides
     * report the expected main program.
     */
    private fun switchTo(name: Int, type: ProgramType) {
        host.click(host.front.getString(name))
        host.waitUntil { tabsUnlocked() && activeProgram() == type && activeProgram(1) == type }
    }

    /**
     * The current step of one side's VOLUME range. The test below shows step 0 as 50%, step 1 as
     * 60% and step 5 as 100%, which is 10 points a step.
     */
    private fun volume(side: Int = 0) = StepRange.decode(EarbudsStandIn.earbuds[side].objects.getValue(DeviceObjects.VOLUME)).current

    @Test
    fun aReturningUserStartsAtTheSoundTab() {
        host.startWithPairedEarbuds()
        host.waitFor(NavigationActivity::class.java)
        // A returning user lands on the Sound item of the bottom navigation, with no problems
        // recorded by the host.
        assertEquals(R.id.navigation_sound, (host.front as NavigationActivity).navView!!.selectedItemId)
        assertTrue(host.describe(), shows(SoundControlFragment::class.java))
        assertEquals(emptyList<String>(), host.problems())
    }

    @Test
    fun theSafetyInformationIsKeptAsAcknowledgedOnlyOnceItIs() {
        // The block runs before the app starts, so the app begins with the safety information
        // stored as not acknowledged.
        host.startWithPairedEarbuds { appService<KeyValueStore>().storeBool("acknowledged_safety_information", false) }
        host.waitFor(NavigationActivity::class.java)
        val title = host.front.getString(R.string.safety_information_title)
        host.waitUntil { host.shows(title) }
        // the app closed now shows it again at its next start
        assertFalse(host.appService<KeyValueStore>().retrieveBool("acknowledged_safety_information", false))
        host.click(host.front.getString(R.string.safety_information_acknowledge_button))
        // The tap closes the notice, and only then is the acknowledgement stored as true.
        assertFalse(host.shows(title))
        assertTrue(host.appService<KeyValueStore>().retrieveBool("acknowledged_safety_information", false))
    }

    @Test
    fun pairedEarbudsWithoutSoundProfileGoOnAtPlacement() {
        // Earbuds paired but not fitted send the user back to placement instead of the main
        // screen.
        host.startWithPairedEarbuds(fitted = false)
        host.waitFor(PlacementIntroductionActivity::class.java)
        assertEquals(emptyList<String>(), host.problems())
    }

    @Test
    fun theTabsSwitchTheirPagesTheEarbudsTabShowsTheUpdateAndBackAsksToExit() {
        startAtTheSoundTab()
        val navigation = host.front as NavigationActivity
        // the stand-in earbuds run 1.0.0.0, for which the app carries 1.1.0.0
        host.waitUntil { shadowOf(navigation.navView!!.menu.getItem(1).icon).createdFromResId == R.drawable.navigation_earbuds_notifification_badge }

        // Each tab in turn must bring up its own page fragment.
        for ((tab, page) in listOf(R.id.navigation_earbuds to HearingAidsFragment::class.java, R.id.navigation_support to SupportFragment::class.java,
                R.id.navigation_profile to MyAccountFragment::class.java)) {
            host.click(tab)
            assertTrue(host.describe(), shows(page))
        }
        // Back from the profile tab asks to exit. No keeps the activity open.
        host.back()
        assertTrue(host.describe(), host.shows(navigation.getString(R.string.exit_dialog_message)))
        host.click(navigation.getString(R.string.all_no))
        assertFalse(navigation.isFinishing)

        // From the Sound tab, back asks again, and Yes finishes the activity.
        host.click(R.id.navigation_sound)
        host.back()
        host.click(navigation.getString(R.string.all_yes))
        assertTrue(navigation.isFinishing)
    }

    @Test
    fun aSoundModeTabAsksTheEarbudsToSwitchAndStaysLockedUntilTheyConfirm() {
        startAtTheSoundTab()
        // While the earbuds hold their answers, the tapped tab (position 1) already shows as
        // selected, but all tabs stay locked until the earbuds confirm.
        host.whileEarbudsHoldTheirAnswers {
            host.click(host.front.getString(R.string.communication_program_name))
            assertEquals(1, tabs().selectedTabPosition)
            assertFalse(tabsUnlocked())
        }
        host.waitUntil { tabsUnlocked() }
        // The communication tab puts both sides on the AUTO program, and its confirmation message
        // appears.
        assertEquals(listOf(ProgramType.AUTO, ProgramType.AUTO), listOf(activeProgram(0), activeProgram(1)))
        assertTrue(host.describe(), host.shows(host.front.getString(R.string.communication_program_activated)))

        // back to the mode the app started in, directly and by way of Stream
        switchTo(R.string.relax_program_name, ProgramType.COMFORT_IN_NOISE)
        host.waitUntil { host.shows(host.front.getString(R.string.relax_program_activated)) }
        // Stream maps to MEDIA_SENSE_OS; relax maps back to COMFORT_IN_NOISE.
        switchTo(R.string.stream_program_name, ProgramType.MEDIA_SENSE_OS)
        switchTo(R.string.relax_program_name, ProgramType.COMFORT_IN_NOISE)
    }

    @Test
    fun plusAndMinusStepTheVolumeWithinItsRange() {
        startAtTheSoundTab()
        assertTrue(host.describe(), host.shows("50%"))
        host.click(R.id.sound_control_increase_value_button)
        // One plus moves both sides from step 0 to 1, shown as 60%.
        host.waitUntil { volume() == 1 && volume(1) == 1 }
        assertTrue(host.describe(), host.shows("60%"))

        // Five more taps from step 1 would pass 5, yet the volume ends at step 5, shown as 100%.
        repeat(5) { host.click(R.id.sound_control_increase_value_button) }
        host.waitUntil { volume() == 5 }
        assertTrue(host.describe(), host.shows("100%"))
        host.click(R.id.sound_control_increase_value_button)
        // Gives a write to the earbuds half a second to happen; the volume must still be 5.
        host.runFor(500)
        assertEquals(5, volume())
        assertTrue(host.describe(), host.shows("100%"))

        // The step carries over to the communication mode: one minus takes it from 5 to 4, and
        // this mode's screen shows 4 rather than a percentage.
        host.click(host.front.getString(R.string.communication_program_name))
        host.waitUntil { tabsUnlocked() && activeProgram() == ProgramType.AUTO }
        host.click(R.id.sound_control_decrease_value_button)
        host.waitUntil { volume() == 4 }
        assertTrue(host.describe(), host.shows("4"))
    }

    @Test
    fun clarityBoostReachesBothEarbudsTheEnvironmentShowsAndUpdateSoundProfileOpensProfile() {
        startAtTheSoundTab()
        switchTo(R.string.communication_program_name, ProgramType.AUTO)
        val boost = host.view<SwitchCompat>(R.id.clarity_boost_button)
        host.waitUntil { boost.isEnabled }
        press(boost)
        // Both earbuds must hold the same single byte, the ordinal of CLARITY_BOOST.
        host.waitUntil { onEarbuds(DeviceObjects.STEERING_OVERRIDE) == listOf(SteeringOverride.CLARITY_BOOST.ordinal.toByte()) }
        assertTrue(boost.isChecked)

        val moderate = host.front.getString(R.string.moderate_environment_activation_name)
        // Makes SPEECH_IN_NOISE the only active environment program on both sides; the screen then
        // names the moderate environment.
        detectEnvironment(ProgramType.SPEECH_IN_NOISE)
        host.waitUntil { host.shows(moderate) }
        // The environment's snackbar follows the mode switch's once that one has had its time.
        host.waitUntil { shows(front.getString(R.string.environment_snackbar, moderate)) }

        // Tapping the update-sound-profile prompt switches the bottom navigation to the profile
        // tab.
        host.click(host.front.getString(R.string.update_sound_profile_dialog_title))
        assertEquals(R.id.navigation_profile, (host.front as NavigationActivity).navView!!.selectedItemId)
        assertTrue(host.describe(), shows(MyAccountFragment::class.java))
    }

    @Test
    fun whileStreamingTheBalanceSliderSetsTheAmbientBalanceWithinItsRange() {
        startAtTheSoundTab()
        switchTo(R.string.stream_program_name, ProgramType.MEDIA_SENSE_OS)
        // The balance slider appears only once a stream program is active, not merely with the
        // Stream mode chosen.
        assertFalse(showsView(R.id.streaming_seekbar_balance_bar))
        startStreaming()
        host.waitUntil { showsView(R.id.streaming_seekbar_balance_bar) }

        val balance = host.view<HorizontalSliderControl>(R.id.streaming_seekbar_balance_bar)
        host.waitUntil { balance.isEnabled }
        // Dragging to three widths goes past the right end. The earbuds receive the range with
        // current value 5, and dragging to 0 gives -5, so the ends hold.
        drag(balance, balance.width * 3f)
        host.waitUntil { onEarbuds(DeviceObjects.AMBIENT_BALANCE) == StepRange(5, 0, -5, 5).encode().toList() }
        drag(balance, 0f)
        host.waitUntil { onEarbuds(DeviceObjects.AMBIENT_BALANCE) == StepRange(-5, 0, -5, 5).encode().toList() }
    }

    @Test
    fun fineTuningSetsBassAndTrebleForTheMode() {
        startAtTheSoundTab()
        host.click(host.front.getString(R.string.fine_tune))
        // The app starts in relax mode, so fine tuning shows the relax description.
        assertTrue(host.describe(), host.shows(host.front.getString(R.string.bass_treble_relax_description)))
        val slider = host.view<HorizontalSliderControl>(R.id.bass_treble_slider)
        host.waitUntil { slider.isEnabled }
        // A drag past the left edge puts -100 into BASS_TREBLE on both earbuds.
        drag(slider, -slider.width.toFloat())
        host.waitUntil { onEarbuds(DeviceObjects.BASS_TREBLE) == listOf((-100).toByte()) }
    }

    @Test
    fun theProgramListOpensOnTheCurrentProgramAndSetsTheChosenOne() {
        startAtTheSoundTab()
        switchTo(R.string.stream_program_name, ProgramType.MEDIA_SENSE_OS)
        startStreaming()
        host.waitUntil { showsView(R.id.streaming_seekbar_balance_bar) }
        val activity = host.front as FragmentActivity
        // The closed program list's first child is the button naming the current mode.
        val current = (activity.findChildFragment(ProgramListClosedFragment::class.java)!!.requireView() as ViewGroup).getChildAt(0) as Button
        assertEquals(activity.getString(R.string.stream_program_name), current.text)

        press(current)
        val list = host.view<RecyclerView>(R.id.volumecontrol_programlist_programs)
        // Two rows: the speech stream playing and one other.
        host.waitUntil { list.childCount == 2 }
        // each row: the name and, for the program playing, a checkmark
        val other = (0 until list.childCount).map { (list.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup }.single { !it.getChildAt(1).isShown }
        assertEquals(activity.getString(R.string.media_sense_os_type_a2_dp), (other.getChildAt(0) as TextView).text)
        press(other)
        // Waits until the stream switches to music and the open list has closed.
        host.waitUntil { activeStream() == ProgramType.MUSIC_IN_MEDIA_SENSE_OS && activity.findChildFragment(ProgramListOpenFragment::class.java) == null }
        // Choosing a stream changes only the dynamic program. The main program and the button's
        // Stream label stay as they were.
        assertEquals(ProgramType.MEDIA_SENSE_OS, activeProgram())
        assertEquals(activity.getString(R.string.stream_program_name), current.text)
    }

    private fun text(id: Int) = host.front.getString(id)

    private fun connected() = EarbudsStandIn.earbuds.all { it.link != null }

    /** Both earbuds say why in DISCONNECT_CAUSE, then drop their links. */
    private fun dropBothEarbuds(cause: Byte) {
        EarbudsStandIn.earbuds.forEach { it.setObject(DeviceObjects.DISCONNECT_CAUSE, byteArrayOf(cause)) }
        EarbudsStandIn.earbuds.forEach { it.dropConnection() }
    }

    /** How many of the alert dialogs of one [kind] the front screen holds. */
    private fun dialogs(kind: String) = (host.front as FragmentActivity).supportFragmentManager.fragments.count { it.tag == "MessageBoxDialogFragment_$kind" }

    @Test
    fun eachSideShowsItsBatteryAndALowOneWarnsOnce() {
        startAtTheSoundTab()
        // Reads the battery label shown on the front screen for one side.
        fun battery(id: Int) = host.front.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("100%", "100%"), listOf(battery(R.id.battery_status_left), battery(R.id.battery_status_right)))
        EarbudsStandIn.left.batteryLevel = 8
        host.waitUntil { battery(R.id.battery_status_left) == "8%" }
        // Half a second gives any duplicate dialog time to appear before the low-battery dialogs
        // are counted.
        host.runFor(500)
        assertEquals(host.describe(), 1, dialogs("LEFT+_LowBattery"))
        assertTrue(host.describe(), host.shows(text(R.string.batterystatus_left)))
        host.click(text(R.string.all_continue))
        // A lower level after the warning was dismissed updates the label but opens no second
        // dialog.
        EarbudsStandIn.left.batteryLevel = 7
        host.waitUntil { battery(R.id.battery_status_left) == "7%" }
        host.runFor(500)
        assertEquals(host.describe(), 0, dialogs("LEFT+_LowBattery"))
    }

    @Test
    fun theStatusBannerOffersRetryForALostSideAndAReconnectingSideOutranksIt() {
        startAtTheSoundTab()
        assertFalse(host.shows(text(R.string.connection_failed)))
        // A side powered off shows the connection-failed banner with Retry.
        EarbudsStandIn.left.powerOff()
        host.waitUntil { host.shows(text(R.string.connection_failed)) && host.shows(text(R.string.all_retry)) }

        // The right side reconnecting outranks the left's failure: Retry is hidden while it
        // connects and returns once that attempt is over.
        EarbudsStandIn.right.dropConnection()
        host.waitUntil { host.shows(text(R.string.pairing__hi_status_connecting)) }
        assertFalse(host.shows(text(R.string.all_retry)))
        host.waitUntil { host.shows(text(R.string.all_retry)) }

        // The left earbud must be back on before Retry, or the reconnect could not succeed.
        EarbudsStandIn.left.powerOn()
        host.click(text(R.string.all_retry))
        host.waitUntil { connected() && !host.shows(text(R.string.connection_failed)) }
    }

    @Test
    fun bluetoothTurnedOffWhileASideReconnectsConnectsItWhenBackOn() {
        startAtTheSoundTab()
        EarbudsStandIn.right.powerOff()
        host.waitUntil { host.shows(text(R.string.all_retry)) }
        EarbudsStandIn.right.powerOn()
        host.click(text(R.string.all_retry))
        host.runFor(500)
        assertTrue(host.shows(text(R.string.pairing__hi_status_connecting)))
        // Three seconds with the radio off in the middle of a reconnect. Once it is back on, the
        // side connects and both banners clear.
        EarbudsStandIn.bluetoothEnabled = false
        host.runFor(3000)
        EarbudsStandIn.bluetoothEnabled = true
        host.waitUntil { connected() && !host.shows(text(R.string.pairing__hi_status_connecting)) && !host.shows(text(R.string.all_retry)) }
    }

    @Test
    fun anIdleDisconnectionAsksOnceAndReconnects() {
        startAtTheSoundTab()
        dropBothEarbuds(DeviceObjects.CAUSE_IDLE)
        host.waitUntil { host.shows(text(R.string.idle_title)) }
        host.click(text(R.string.idle_reconnect))
        // The idle dialog closes on the tap, and both earbuds connect again.
        assertFalse(host.shows(text(R.string.idle_title)))
        host.waitUntil { connected() }
    }

    @Test
    fun aChargingDisconnectionAsksOnceAndRetryReconnects() {
        startAtTheSoundTab()
        dropBothEarbuds(DeviceObjects.CAUSE_CHARGING)
        host.waitUntil { host.shows(text(R.string.disconnected_charging_title)) }
        host.runFor(500)
        // The charging cause brings exactly one dialog, even after half a second more.
        assertEquals(host.describe(), 1, dialogs("ChargingDisconnected"))
        host.click(text(R.string.all_ok))
        host.waitUntil { host.shows(text(R.string.all_retry)) }
        host.click(text(R.string.all_retry))
        host.waitUntil { connected() }
    }

    @Test
    fun bluetoothOffEarbudsOnDifferentModesAndAMissingSoundProfileEachAlert() {
        startAtTheSoundTab()
        // Only the right side's main program changes to AUTO; environment and stream programs keep
        // their state, so the two sides no longer match.
        EarbudsStandIn.right.setObject(DeviceObjects.PROGRAMS, encodePrograms(decodePrograms(EarbudsStandIn.right.objects.getValue(DeviceObjects.PROGRAMS)).map {
            if (it.isEnvironment || it.isDynamic) it else it.withActive(it.type == ProgramType.AUTO)
        }))
        host.waitUntil { host.shows(text(R.string.hdalignment_activeprogram_title)) }
        host.click(text(R.string.hdalignment_activeprogram_synchronize))
        // Synchronize brings the right side back to the left's COMFORT_IN_NOISE.
        host.waitUntil { activeProgram(1) == ProgramType.COMFORT_IN_NOISE }

        // With factory state 1 written on both earbuds, the left side's reconnect brings the
        // sound-profile alert.
        EarbudsStandIn.earbuds.forEach { it.setObject(DeviceObjects.FACTORY_STATE, byteArrayOf(1)) }
        EarbudsStandIn.left.dropConnection()
        host.waitUntil { host.shows(text(R.string.sound_profile_not_applied_title)) }
        host.click(text(R.string.all_ok))

        // The radio off brings the Bluetooth-disabled message on the main screen.
        EarbudsStandIn.bluetoothEnabled = false
        host.waitUntil { host.shows(text(R.string.volumecontrol_bluetoothdisabled_errormessage)) }
    }

    private fun startAfterAnInterruptedUpdate() {
        // Stores the update state as installing before the app starts, so the app finds an
        // unfinished update and offers to continue it.
        host.startWithPairedEarbuds {
            appService<KeyValueStore>().storeString("lastFirmwareUpdateState", FirmwareUpdateWorkflowState.State.InstallingNewFirmware::class.java.name)
        }
        host.waitFor(NavigationActivity::class.java)
        assertTrue(host.describe(), host.shows(text(R.string.firmware_update_continue_dialog_title)))
    }

    @Test
    fun anInterruptedFirmwareUpdateIsOfferedAndContinuingResumesIt() {
        startAfterAnInterruptedUpdate()
        host.click(text(R.string.all_continue))
        // Continue leads to a screen whose class name starts with FirmwareUpdate.
        host.waitUntil { front.javaClass.simpleName.startsWith("FirmwareUpdate") }
    }

    @Test
    fun anInterruptedFirmwareUpdateIsOfferedAndDecliningLocksTheSoundTab() {
        startAfterAnInterruptedUpdate()
        host.click(text(R.string.all_cancel))
        val navigation = host.front as NavigationActivity
        // Declining leaves the earbuds tab selected, disables the Sound item (index 0) and shows
        // the message to complete the update.
        assertEquals(R.id.navigation_earbuds, navigation.navView!!.selectedItemId)
        assertFalse(navigation.navView!!.menu.getItem(0).isEnabled)
        assertTrue(host.describe(), host.shows(text(R.string.firmware_update_complete_update_message)))
    }
}

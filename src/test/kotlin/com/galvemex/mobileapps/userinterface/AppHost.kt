package com.galvemex.mobileapps.userinterface

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.galvemex.mobileapps.userinterface.startup.RoutingActivity
import com.galvemex.mobilecore.EarbudsStandIn
import com.galvemex.mobilecore.StandInFixture
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app as Android runs it, under Robolectric: the manifest's Application (Robolectric creates it
 * before the test), RoutingActivity launched from the launcher, and each activity the app starts
 * built and resumed in its turn, so that [front] is the activity a user sees. Finished activities
 * close and uncover the one below. Time runs on [StandInFixture]'s clock (main and background
 * loopers); taps go to views found by their visible text, content description or id, in the
 * topmost window (a dialog of the front activity, else the activity).
 * Constructing it makes the stand-in earbuds factory-new; arrange them before [start].
 */
class AppHost {
    val app: Application get() = RuntimeEnvironment.getApplication() as Application
    private val stack = mutableListOf<ActivityController<out Activity>>()

    /** The activities opened so far, in order (screens shown only for a moment included). */
    val history = mutableListOf<Class<out Activity>>()

    /** Intents the app started for screens outside it (system prompts, browser), oldest first. */
    val external = mutableListOf<Intent>()

    /** Exceptions that ended a thread while the app ran. */
    val crashes = CopyOnWriteArrayList<Throwable>()
    private var answered: Any? = null

    /** Whether the phone is on a Wi-Fi network with internet; a user's phone is, from the start. */
    var online = false
        set(value) {
            field = value
            val manager = app.getSystemService(ConnectivityManager::class.java)
            val network = manager.activeNetwork
            val capabilities = ShadowNetworkCapabilities.newInstance()
            if (value) shadowOf(capabilities).run { addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET); addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
            shadowOf(manager).setNetworkCapabilities(network, capabilities)
            shadowOf(manager).networkCallbacks.forEach { if (value) it.onCapabilitiesChanged(network!!, capabilities) else it.onLost(network!!) }
        }

    init {
        EarbudsStandIn.reset()
        online = true
    }

    /** The activity in front. */
    val front: Activity get() = stack.lastOrNull()?.get() ?: throw AssertionError("no activity is open")

    /** Launches RoutingActivity as the launcher does and runs what is due now. */
    fun start(): AppHost {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> crashes += e; previous?.uncaughtException(thread, e) }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, RoutingActivity::class.java)
        stack += Robolectric.buildActivity(RoutingActivity::class.java, launch).setup()
        history += RoutingActivity::class.java
        settle()
        return this
    }

    /** Runs the main looper's due work and follows the activities started or finished meanwhile. */
    fun settle() {
        do shadowOf(Looper.getMainLooper()).idle() while (follow())
    }

    /** Runs the clock until [condition] holds (two simulated minutes at most), following the activities. */
    fun waitUntil(condition: AppHost.() -> Boolean) {
        try {
            StandInFixture.waitUntil { settle(); condition() }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; the screen:\n${describe()}", e)
        }
    }

    /** Runs the clock until an activity of [type] is in front. */
    fun waitFor(type: Class<out Activity>) = waitUntil { type.isInstance(stack.lastOrNull()?.get()) }

    /** Runs the clock for [millis], following the activities. */
    fun runFor(millis: Long) = repeat((millis / StandInFixture.STEP_MILLIS).toInt()) { StandInFixture.step(); settle() }

    /** Taps the shown view whose text or content description is [text] (or its nearest clickable parent). */
    fun click(text: String) = tap(find(text) { it is TextView && it.text.toString().trim() == text || it.contentDescription?.toString() == text })

    /** Taps the shown view with the id [id]. */
    fun click(id: Int) = tap(find("id ${name(id)}") { it.id == id })

    /** Taps the link (a clickable span) [text] inside a shown text. */
    fun clickLink(text: String) {
        for (view in views()) {
            val spanned = (view as? TextView)?.text as? Spanned ?: continue
            val span = spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
                .firstOrNull { spanned.substring(spanned.getSpanStart(it), spanned.getSpanEnd(it)).trim() == text } ?: continue
            span.onClick(view)
            return settle()
        }
        fail("no link \"$text\" on the screen:\n${describe()}")
    }

    /** The shown view with [text] or id [id] in the topmost window. */
    fun view(text: String): View = find(text) { (it as? TextView)?.text?.toString()?.trim() == text }
    fun <T : View> view(id: Int): T = @Suppress("UNCHECKED_CAST") (find("id ${name(id)}") { it.id == id } as T)

    /** Whether a view with [text] is shown in the topmost window. */
    fun shows(text: String) = views().any { it is TextView && it.text.toString().trim() == text }

    /** The user leaves the app from the front screen for [millis] and comes back to it. */
    fun leaveAndReturn(millis: Long) {
        stack.last().pause().stop()
        runFor(millis)
        stack.last().restart().resume()
        settle()
    }

    /** The system's back key: to the dialog in front, else to the front activity. */
    fun back() {
        topDialog()?.onBackPressed() ?: @Suppress("DEPRECATION") front.onBackPressed()
        settle()
    }

    /**
     * Answers the system's permission prompt for the front activity's last request as a user does:
     * [allow] grants every permission it asks for, else each is denied.
     */
    fun answerPermissions(allow: Boolean = true) {
        val request = shadowOf(front).lastRequestedPermission
        if (request == null || request === answered) throw AssertionError("no permission prompt is open:\n${describe()}")
        answered = request
        val permissions = request.requestedPermissions
        if (allow) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // as Android's dispatch of the answer does, so that the app may ask again
        ReflectionHelpers.setField(front, "mHasCurrentPermissionsRequest", false)
        front.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
        settle()
    }

    /** Answers the outside screen the front activity last started for a result (e.g. RESULT_OK on Bluetooth's enable prompt). */
    fun answerExternal(resultCode: Int, data: Intent? = null) {
        shadowOf(front).receiveResult(external.removeLastOrNull() ?: throw AssertionError("no outside screen is open"), resultCode, data)
        settle()
    }

    /**
     * Error lines of the log and the exceptions logged or thrown on other threads since the app started.
     * An earlier test's app still winding down (its Mobile Core ended by releaseEarbuds, its loopers
     * ended by Robolectric) is not this app's problem: it alone posts to ended threads or uses the
     * ended Mobile Core.
     */
    fun problems(): List<String> = ShadowLog.getLogs().filter { it.type >= Log.ERROR || it.throwable != null }
        .filterNot { (it.msg + Log.getStackTraceString(it.throwable)).let { trace -> "on a dead thread" in trace || "Failed requirement" in trace && ".unregisterObserver(" in trace } }
        .map { "${it.tag}: ${it.msg}${it.throwable?.let { t -> "\n" + Log.getStackTraceString(t) } ?: ""}" } +
        crashes.map { Log.getStackTraceString(it) }

    /** What a user sees: the activity in front, its fragments, and per window its texts and controls. */
    fun describe(): String = buildString {
        val activity = stack.lastOrNull()?.get() ?: return "no activity"
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.let(::shownFragments).orEmpty()
        append(activity.javaClass.simpleName)
        if (fragments.isNotEmpty()) append(" (fragments: ${fragments.joinToString { it.javaClass.simpleName }})")
        append('\n')
        describe(activity.window.decorView, "  ")
        for (dialog in dialogs()) {
            val owner = fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog === dialog }
            append("dialog ${(owner ?: dialog).javaClass.simpleName}\n")
            describe(dialog.window!!.decorView, "  ")
        }
    }

    private fun StringBuilder.describe(root: View, indent: String) {
        // top to bottom as laid out; views on one line keep their order in the hierarchy
        for (view in shown(root).sortedBy { IntArray(2).also(it::getLocationOnScreen)[1] }) {
            val text = (view as? TextView)?.text?.toString()?.trim().orEmpty().ifEmpty { view.contentDescription?.toString().orEmpty() }
            val state = if (view.isEnabled) "" else " (disabled)"
            when {
                view is WebView -> append("${indent}web page \"${page(view)}\"\n")
                view is CompoundButton -> append("$indent[${if (view.isChecked) "x" else " "}] ${view.javaClass.simpleName} \"$text\"$state\n")
                view is EditText -> append("$indent${name(view.id)} field: \"$text\"$state\n")
                view is Button || (view.hasOnClickListeners() && (view is TextView || view is ImageView)) ->
                    append("$indent<${text.ifEmpty { name(view.id) }.ifEmpty { view.javaClass.simpleName }}> button$state\n")
                view is TextView && text.isNotEmpty() -> append("$indent\"$text\"\n")
            }
        }
    }

    /** The title of the page the web view shows (HTML loaded as data), else its URL. */
    private fun page(view: WebView): String {
        val shadow = shadowOf(view)
        val html = shadow.lastLoadDataWithBaseURL?.data ?: shadow.lastLoadData?.data ?: return shadow.lastLoadedUrl.orEmpty()
        return Regex("<title>(.*?)</title>").find(html)?.groupValues?.get(1) ?: html.take(40)
    }

    private fun shownFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.filter { it.isVisible || it is DialogFragment && it.dialog?.isShowing == true }
            .flatMap { listOf(it) + shownFragments(it.childFragmentManager) }

    /** The shown dialogs of the front activity, bottom first. */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === front }
    }

    private fun topDialog() = dialogs().lastOrNull()

    /** The shown views of the topmost window. */
    private fun views() = shown(topDialog()?.window?.decorView ?: front.window.decorView)

    /** [root] and the views inside it that are shown. */
    fun shown(root: View): List<View> = if (!root.isShown) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } }.orEmpty())

    private fun find(what: String, match: (View) -> Boolean): View =
        views().firstOrNull(match) ?: throw AssertionError("\"$what\" is not on the screen:\n${describe()}")

    private fun tap(view: View) {
        var target = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        if (!target.isEnabled) fail("${describeView(view)} is disabled:\n${describe()}")
        target.performClick()
        settle()
    }

    private fun describeView(view: View) = (view as? TextView)?.text?.let { "\"$it\"" } ?: name(view.id)

    private fun name(id: Int) = if (id == View.NO_ID) "" else runCatching { "id/" + app.resources.getResourceEntryName(id) }.getOrDefault("#$id")

    /** Opens the activities the app started and closes the finished ones; true when anything changed. */
    private fun follow(): Boolean {
        var changed = false
        while (true) {
            // Robolectric hands back the newest start first; they open in the order the app made them
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            if (started.isNotEmpty()) started.asReversed().forEach(::open) else close(stack.lastOrNull { it.get().isFinishing } ?: break)
            changed = true
        }
        return changed
    }

    private fun open(intent: Intent) {
        val component = intent.component
        // Robolectric's permission prompt is answered by answerPermissions
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return
        if (component == null || component.packageName != app.packageName) return run { external += intent }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<out Activity>
        val previous = stack.lastOrNull()
        previous?.pause()
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.toList().forEach { discard(it, previous) }
        val existing = if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) stack.lastOrNull { it.get().javaClass == type } else null
        if (existing != null) {
            while (stack.last() !== existing) discard(stack.last(), previous)
            if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                if (existing !== previous) existing.restart()
                existing.newIntent(intent).resume()
                return
            }
            discard(existing, previous)
        }
        stack += Robolectric.buildActivity(type, intent).setup()
        history += type
        if (previous != null && previous in stack) previous.stop()
    }

    /** Closes every open activity, front first, as when the app ends: their screens' timers end with them. */
    fun quit() {
        val top = stack.lastOrNull()?.pause()
        stack.toList().asReversed().forEach { discard(it, top) }
    }

    /** Destroys [controller] (stopping it first if it is the paused [front]) and takes it off the stack. */
    private fun discard(controller: ActivityController<out Activity>, front: ActivityController<out Activity>?) {
        if (controller === front) controller.stop()
        controller.destroy()
        stack.remove(controller)
    }

    /** A finished activity closes; when it was in front, the one below comes back. */
    private fun close(controller: ActivityController<out Activity>) {
        if (controller !== stack.last()) return discard(controller, null)
        controller.pause()
        stack.remove(controller)
        stack.lastOrNull()?.restart()?.resume()
        controller.stop().destroy()
    }
}

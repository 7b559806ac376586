package com.galvemex.mobileapps.userinterface

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import com.galvemex.mobileapps.userinterface.remotecontrol.navigation.NavigationActivity

/** A returning user with paired earbuds opens the main screen's [tab] ("Profile", "Support"). */
fun AppHost.openTab(tab: String): AppHost {
    startWithPairedEarbuds()
    waitFor(NavigationActivity::class.java)
    click(tab)
    return this
}

/** Whether the shown web view's page has the title [title]. */
fun AppHost.showsPage(title: String) = describe().contains("web page \"$title\"")

/** A finger's tap on [view]: pressed on the way down, clicked on the way up. */
fun AppHost.touch(view: View) {
    val now = SystemClock.uptimeMillis()
    for ((action, time) in listOf(MotionEvent.ACTION_DOWN to now, MotionEvent.ACTION_UP to now + 50)) {
        view.dispatchTouchEvent(MotionEvent.obtain(now, time, action, view.width / 2f, view.height / 2f, 0))
    }
    settle()
}

/** The text fields of the front activity, top first. */
fun AppHost.fields(): List<EditText> {
    fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { all(it) }?.toList().orEmpty())
    return all(front.window.decorView).filterIsInstance<EditText>()
}

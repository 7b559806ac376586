/*
 * A TabLayout that, on every draw, widens its tabs so together they span the screen width minus
 * the horizontal margins. It can also turn click handling on or off for all tabs.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.galvemex.mobileapps.userinterface.R

class ProgramPickerTabLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    TabLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //stretch the tabs so they fill the available width

        val tabLayout = getChildAt(0).parent as ProgramPickerTabLayout

        val margin = context.resources.getDimensionPixelSize(R.dimen.program_selector_horizontal_margin)
        // Uses the display width, not this view's measured width.
        val width = (context.resources.displayMetrics.widthPixels - margin * 2)

        var tabsWidth = 0
        for (count in 0..tabCount) {
            tabsWidth += (tabLayout.getTabAt(count)?.view?.width ?: 0)
        }

        val remainingSpace = width - tabsWidth

        //quit if not possible to arrange elements in a row
        if (remainingSpace <= 0 || tabCount == 0) {
            return
        }

        // Integer division drops the remainder; e.g. width 1000 with tabs 300, 300 and 200 leaves
        // 200, so each of the 3 tabs gets 66 more.
        val adjustedMargin = remainingSpace / tabCount

        for (count in 0..tabCount) {
            val tabView = tabLayout.getTabAt(count)?.view

            tabView?.run {
                val tabWidth = (tabLayout.getTabAt(count)?.view?.width ?: 0) + adjustedMargin
                // The minimum width only affects the next layout pass, not this draw.
                setMinimumWidth(tabWidth)
            }
        }
    }

    fun allowTabClicks(isAllowed: Boolean) {
        (getChildAt(0) as LinearLayout).run {
            for (count in 0..childCount) {
                // Toggles clickability on each tab view in the strip.
                getChildAt(count)?.isClickable = isAllowed
            }
        }
    }
}

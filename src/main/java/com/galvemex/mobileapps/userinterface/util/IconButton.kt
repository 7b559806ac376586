package com.galvemex.mobileapps.userinterface.util

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.galvemex.mobileapps.userinterface.R

/**
 * Custom implementation of a button displaying text in the center and an optional icon on the left.
 */
class IconButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * The resource ID refering to the icon of this button.
     */
    var buttonIconResId: Int = 0

    private val iconMargin = context.resources.getDimensionPixelSize(R.dimen.button_icon_text_margin)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // A resource ID of 0 means no icon, so only the text is drawn.
        if (buttonIconResId != 0 && canvas != null) {
            val drawable = VectorDrawableCompat.create(resources, buttonIconResId, null)!!
            // Puts the icon's right edge iconMargin pixels left of where the centred text starts.
            // Example: width 300, text 100, icon 24, margin 8 gives (300 - 100) / 2 - 24 - 8 = 68.
            val iconOffset = ((measuredWidth - paint.measureText(text.toString())) / 2 - drawable.intrinsicWidth - iconMargin)
            // Centres the icon vertically; integer division can round down by one pixel.
            val iconTop = measuredHeight / 2 - drawable.intrinsicHeight / 2
            drawable.setBounds(iconOffset.toInt(), iconTop, (iconOffset + drawable.intrinsicWidth).toInt(), iconTop + drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
    }

    /**
     * Sets the icon of the button.
     * @param iconResId the resource ID refering to the icon of this button.
     */
    fun setIcon(@DrawableRes iconResId: Int) {
        buttonIconResId = iconResId
        // The icon is painted in onDraw, so a redraw is needed for the change to show.
        invalidate()
    }
}

/*
 * Builds one discovered-device row by inflating the list-item layout into itself, and can flash
 * that row. changeBackgroundColor applies the HIGHLIGHTED colours to the background, both name
 * texts and the button, then posts a return to REGULAR after DELAY ms on a main-looper handler. A
 * new call removes the pending return before posting another, so a row flashed repeatedly stays
 * highlighted until 500 ms after the last call. The colour changes find views by ID, so they rely
 * on the inflation done in the init block.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery.controls

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.galvemex.mobileapps.userinterface.R

@SuppressLint("ViewConstructor")
internal class DiscoveredItemConstraintLayout(context: Context) : ConstraintLayout(context) {
    /**
     * Pending switch back to REGULAR, kept so a later call can cancel it before posting its own.
     */
    private var setBackgroundWhiteRunnable: Runnable? = null
    private val backgroundColorHandler = Handler(Looper.getMainLooper())
    private val accentColor: Int
    private val whiteColor: Int

    fun changeBackgroundColor() {
        setColorState(ColorState.HIGHLIGHTED)
        setBackgroundWhiteRunnable?.let {
            backgroundColorHandler.removeCallbacks(it)
        }
        setBackgroundWhiteRunnable = Runnable {
            setColorState(ColorState.REGULAR)
        }.also {
            backgroundColorHandler.postDelayed(it, DELAY.toLong())
        }
    }

    private fun setColorState(colorState: ColorState) {
        // Each call builds a new ColorDrawable from the resolved colour.
        background = ColorDrawable(colorState.backgroundColorResId.asColor(context))

        listOf<TextView>(
            findViewById(R.id.pairing_doverhi_right),
            findViewById(R.id.pairing_doverhi_left)
        ).forEach {
            it.setTextColor(colorState.textColorResId.asColor(context))
        }

        val button = findViewById<Button>(R.id.connect_button)
        button.background = ContextCompat.getDrawable(button.context, colorState.buttonBackgroundDrawableResId)
        button.setTextColor(colorState.buttonTextColorResId.asColor(button.context))
    }

    private fun initialize(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.pairing_discovereddevice_listitem, this)
    }

    companion object {
        /**
         * Milliseconds the highlight lasts before the row reverts.
         */
        private const val DELAY = 500

        /**
         * Each state pairs colour resources for the background, the texts, the button background
         * and the button text; HIGHLIGHTED swaps the accent and white used by REGULAR.
         */
        enum class ColorState(
            @ColorRes val backgroundColorResId: Int,
            @ColorRes val textColorResId: Int,
            @DrawableRes val buttonBackgroundDrawableResId: Int,
            @ColorRes val buttonTextColorResId: Int
        ) {
            REGULAR(
                R.color.white,
                R.color.graphite_medium,
                R.drawable.all_button_rounded_accentcolor,
                R.color.white
            ),
            HIGHLIGHTED(
                R.color.colorAccent,
                R.color.white,
                R.drawable.all_button_rounded_white,
                R.color.colorAccent
            )
        }

        /**
         * Resolves a colour resource ID to a colour int for the given context.
         */
        fun Int.asColor(context: Context): Int {
            return ContextCompat.getColor(context, this)
        }
    }

    /**
     * Runs after the property initializers above, so the handler already exists here; the
     * inflation must happen before any setColorState call can find the child views.
     */
    init {
        initialize(context)
        accentColor = ContextCompat.getColor(getContext(), R.color.colorAccent)
        whiteColor = ContextCompat.getColor(getContext(), R.color.white)
    }
}

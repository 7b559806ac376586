/*
 * Holds the bindable error-screen state: the error data, the retry spinner's visibility and the
 * formatted description. onBackPressed and onActionClicked first invoke the single registered
 * callback, then emit GoBack. initialize must set the data before resume runs, or resume throws.
 */
package com.galvemex.mobileapps.userinterface.uicomponents.error

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import androidx.databinding.Bindable
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.navigation.NavigationViewModelBase
import com.galvemex.mobileapps.userinterface.navigation.events.NavigationEvent

@SuppressLint("StaticFieldLeak")
class GenericErrorViewModel(private val context: Context) : NavigationViewModelBase() {

    @get:Bindable
    var retrySpinnerVisible: Int = View.INVISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.retrySpinnerVisible)
        }

    @get:Bindable
    var errorData: GenericErrorData? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorData)
        }

    companion object {
        enum class Action { BACK_PRESSED, ACTION_TAPPED }
    }

    private var onActionCallback: ((Action) -> Unit)? = null

    @Bindable
    fun getFormattedErrorDescription(): String? = errorData?.let {
        when {
            it.formattingParameters.isNotEmpty() -> context.getString(it.descriptionResId, *it.formattingParameters.toTypedArray())
            else -> context.getString(it.descriptionResId)
        }
    }

    override fun resume() {
        super.resume()

        // Each resume hides the spinner that onActionClicked may have shown.
        retrySpinnerVisible = View.INVISIBLE
        if (errorData == null) {
            throw IllegalStateException("Must be initialized")
        }
    }

    fun initialize(errorData: GenericErrorData) {
        this.errorData = errorData
    }

    fun onBackPressed(view: View) {
        onActionCallback?.invoke(Action.BACK_PRESSED)
        emitEvent(NavigationEvent.GoBack)
    }

    fun onActionClicked(view: View) {
        // The tapped button is blanked and disabled while the spinner shows; non-Button views are
        // left unchanged.
        retrySpinnerVisible = View.VISIBLE
        (view as? Button)?.run {
            text = ""
            isEnabled = false
        }

        onActionCallback?.invoke(Action.ACTION_TAPPED)
        emitEvent(NavigationEvent.GoBack)
    }

    fun registerCallback(callback: (Action) -> Unit) {
        // Only one callback is kept; registering again replaces the previous one.
        onActionCallback = callback
    }
}

/*
 * Shows a message box as a dialog fragment: newInstance packs the message, title, button labels
 * and an optional image resource into the arguments bundle, onCreate reads them back, and
 * onCreateView copies them into a resolved MessageBoxViewModel that the data-bound layout
 * displays. Each button reports which one was pressed to dialogObserver and then dismisses the
 * dialog. Keeping the values in arguments lets them be read again when the system recreates the
 * fragment.
 */
package com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.MessageboxDialogfragmentBinding

class MessageBoxDialogFragment : DialogFragmentBase<MessageBoxViewModel>() {

    /**
     * These lateinit fields are set in onCreate, which runs before onCreateView reads them.
     */
    private lateinit var message: String
    private lateinit var title: String
    private lateinit var buttonOneText: String
    private var buttonTwoText: String? = null
    private var imageDrawableResId: Int? = null

    fun interface MessageBoxDialogObserver {
        fun onButtonClicked(button: MessageBoxButton)
    }

    enum class MessageBoxButton {
        BUTTON_ONE,
        BUTTON_TWO
    }

    /**
     * Writable only through setDialogObserver; it is not stored in the arguments, so a recreated
     * fragment starts with no observer.
     */
    public var dialogObserver: MessageBoxDialogObserver? = null
        private set

    fun setDialogObserver(observer: MessageBoxDialogObserver?) {
        dialogObserver = observer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The elvis covers a missing arguments bundle; the getString default covers a missing key.
        message = arguments?.getString(MESSAGE_KEY, "") ?: ""
        title = arguments?.getString(TITLE_KEY, "") ?: ""
        buttonOneText = arguments?.getString(BUTTON_ONE_KEY, "") ?: ""
        // Bundle.getString with a default also returns "" when null was stored, so a null
        // buttonTwo from newInstance arrives as "" and the view model then hides the second
        // button.
        buttonTwoText = arguments?.getString(BUTTON_TWO_KEY, "")
        // This is null when arguments is null or the key is absent.
        imageDrawableResId = arguments?.takeIf { it.containsKey(IMAGE_DRAWABLE_RES_KEY) }?.getInt(IMAGE_DRAWABLE_RES_KEY)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //Connect the Bindings
        val bindings: MessageboxDialogfragmentBinding = DataBindingUtil.inflate(
            inflater, R.layout.messagebox_dialogfragment, container, false
        )

        //Setup the VM
        viewModel = ViewModelResolver.resolve(MessageBoxViewModel::class.java)
        (viewModel as MessageBoxViewModel).initializeViews(this)

        (viewModel as MessageBoxViewModel).message = message
        (viewModel as MessageBoxViewModel).title = title
        (viewModel as MessageBoxViewModel).buttonOneText = buttonOneText
        (viewModel as MessageBoxViewModel).buttonTwoText = buttonTwoText

        // Assigned only when the key was present, so the view model setter runs only in that case.
        if(imageDrawableResId != null) {
            (viewModel as MessageBoxViewModel).imageDrawableResId = imageDrawableResId
        }

        //Setup the onClick Handlers
        bindings.buttonOne.setOnClickListener {
            // The observer hears the click before dismiss; with no observer the button just closes
            // the dialog.
            dialogObserver?.onButtonClicked(MessageBoxButton.BUTTON_ONE)
            dismiss()
        }

        bindings.buttonTwo.setOnClickListener {
            dialogObserver?.onButtonClicked(MessageBoxButton.BUTTON_TWO)
            dismiss()
        }

        (viewModel as MessageBoxViewModel).dialogObserver = dialogObserver

        //Bind the ViewModel to the Bindings
        bindings.viewModel = viewModel

        return bindings.root
    }

    protected override fun getIsWidthMatchParent(): Boolean {
        return true
    }

    fun dismissDialog() {
        dismiss()
    }

    companion object {
        private const val MESSAGE_KEY = "Message"
        private const val TITLE_KEY = "Title"
        private const val BUTTON_ONE_KEY= "ButtonOne"
        private const val BUTTON_TWO_KEY= "ButtonTwo"
        private const val IMAGE_DRAWABLE_RES_KEY = "ImageDrawable"

        /**
         * imageDrawableResId defaults to the danger icon; pass null explicitly to store no image
         * key at all.
         */
        fun newInstance(
            message: String,
            title: String,
            buttonOne: String,
            buttonTwo: String?,
            imageDrawableResId: Int? = R.drawable.ic_danger
        ): MessageBoxDialogFragment {
            val fragment = MessageBoxDialogFragment()
            val args = Bundle()
            args.putString(MESSAGE_KEY, message)
            args.putString(TITLE_KEY, title)
            args.putString(BUTTON_ONE_KEY, buttonOne)
            args.putString(BUTTON_TWO_KEY, buttonTwo)

            if(imageDrawableResId != null) {
                args.putInt(IMAGE_DRAWABLE_RES_KEY, imageDrawableResId)
            }

            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows a status bar for HI connection state, and offers to resume an interrupted firmware update.
 * Its visibility, message and action text are driven by the view model through an
 * HIStatusMessageObserver that is installed in onCreateView. The view model sends connection
 * changes and firmware-update events through that observer. The fragment turns them into view
 * updates, a continue/cancel dialog whose button handling the view model supplies, or a call into
 * NavigationActivity. Clicks on the action text go back to the view model, and onDestroy clears
 * the observer so the view model stops calling into this fragment.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.statusmessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxDialogFragment
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.HiStatusMessageFragmentBinding
import com.galvemex.mobileapps.userinterface.remotecontrol.navigation.NavigationActivity

class HIStatusMessageFragment : BluetoothPermissionFragmentBase<HIStatusMessageViewModel>() {

    /**
     * Assigned in onCreateView. Reading any of these lateinit fields before that throws.
     */
    private lateinit var binding: HiStatusMessageFragmentBinding
    /**
     * Looked up inside the included snackbarDialog layout rather than taken from the binding
     * directly.
     */
    private lateinit var messageTextView: TextView
    private lateinit var actionItemTextView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.hi_status_message_fragment, container, false)
        // Resolved before the observer is attached below. onDestroy relies on
        // isViewModelInitialized because this line may never have run.
        viewModel = ViewModelResolver.resolve(HIStatusMessageViewModel::class.java)

        messageTextView = binding.snackbarDialog.findViewById<TextView>(R.id.snackbar_message)
        actionItemTextView = binding.snackbarDialog.findViewById<TextView>(R.id.snackbar_action)
        // The action is a retry. It is shown only for the disconnected case, where it asks the
        // connection manager to connect.
        actionItemTextView.setOnClickListener { viewModel.onActionItemClick() }

        // Until this assignment, the view model's null-safe calls to the observer are dropped, so
        // an event sent earlier is lost.
        viewModel.hiStatusMessageObserver = object : HIStatusMessageObserver {
            override fun updateViewOnConnectionEvent(messageViewVisible: Boolean, actionItemVisible: Boolean, @StringRes messageResId: Int?, @StringRes actionItemMessageResId: Int?) {
                updateHIMessageViewState(messageViewVisible, actionItemVisible, messageResId, actionItemMessageResId)
            }

            override fun displayIncompleteFirmwareUpdateDetected() {
                val title = getString(R.string.firmware_update_continue_dialog_title)
                val message = getString(R.string.firmware_update_continue_dialog_message)
                val buttonOne = getString(R.string.all_continue)
                val buttonTwo = getString(R.string.all_cancel)
                val dialog = MessageBoxDialogFragment.newInstance(message, title, buttonOne, buttonTwo)
                dialog.setDialogObserver(viewModel.getContinueFirmwareUpdateDialogObserver(dialog))
                // The dialog is shown only while the fragment has an activity. If it is detached,
                // nothing appears and the prompt is lost.
                this@HIStatusMessageFragment.activity?.let { it.supportFragmentManager?.let { dialog.show(it, "MessageBoxDialogFragment") } }
            }

            override fun onFirmwareUpdateDeclined() {
                // requireActivity throws when the fragment is detached. Hosts other than
                // NavigationActivity ignore the decline.
                if (requireActivity() is NavigationActivity) {
                    (requireActivity() as NavigationActivity).onFirmwareUpdateDeclined()
                }
            }
        }

        return binding.root
    }

    /**
     * A null resource id leaves the current text untouched. For example, the connected event
     * passes false, false and the connected string, which hides the bar but still updates its
     * message.
     */
    private fun updateHIMessageViewState(messageViewVisible: Boolean, actionItemVisible: Boolean, @StringRes messageResId: Int?, @StringRes actionItemMessageResId: Int?) {
        binding.snackbarDialog.visibility = if (messageViewVisible) View.VISIBLE else View.GONE
        // GONE rather than INVISIBLE, so the hidden bar or action takes no layout space.
        actionItemTextView.visibility = if (actionItemVisible) View.VISIBLE else View.GONE

        if (messageResId != null) {
            messageTextView.text = requireContext().getString(messageResId)
        }
        if (actionItemMessageResId != null) {
            actionItemTextView.text = requireContext().getString(actionItemMessageResId)
        }
    }

    override fun onDestroy() {
        if (isViewModelInitialized()) {
            // Clearing the observer keeps the view model, which may outlive this fragment, from
            // holding and calling a destroyed view.
            viewModel.hiStatusMessageObserver = null
        }
        super.onDestroy()
    }
}

package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.BatterystateDialogfragmentBinding

/**
 * Battery dialog: a low battery warning for one side, or the notice that the earbuds disconnected
 * for charging. Texts come from arguments so they survive recreation.
 */
class BatteryStateDialogFragment : DialogFragmentBase<BatteryStateViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<BatterystateDialogfragmentBinding>(inflater, R.layout.batterystate_dialogfragment, container, false)
        viewModel = ViewModelResolver.resolve(BatteryStateViewModel::class.java)
        viewModel.initializeViews(
            this,
            arguments?.getString(MESSAGE_KEY) ?: "",
            arguments?.getString(TITLE_KEY) ?: "",
            arguments?.getBoolean(SHOW_WARNING_KEY) ?: false
        )
        binding.viewModel = viewModel
        return binding.root
    }

    companion object {
        private const val MESSAGE_KEY = "Message"
        private const val TITLE_KEY = "Title"
        private const val SHOW_WARNING_KEY = "ShowWarning"

        /**
         * showWarning shows the warning icon (low battery); the charging notice goes without it.
         */
        @JvmStatic
        fun newInstance(message: String, title: String, showWarning: Boolean) = BatteryStateDialogFragment().apply {
            arguments = Bundle().apply {
                putString(MESSAGE_KEY, message)
                putString(TITLE_KEY, title)
                putBoolean(SHOW_WARNING_KEY, showWarning)
            }
        }
    }
}

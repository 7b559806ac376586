/*
 * Base for settings workflow activities that host one fragment under a data-bound toolbar. The
 * view model is resolved when the activity is constructed. When the user interface is built, the
 * view model gets the title and menu visibility from the subclass hooks, and the title is set
 * again on every resume. Back presses and back key releases go to the view model instead of the
 * default activity back handling.
 */
package com.galvemex.mobileapps.userinterface.settings

import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.SettingsWorkflowActivityBinding

abstract class SettingsWorkflowDefaultActivityBase(protected var fragment: FragmentBase<*>, manualScreenName: ManualScreenName)
    : SingleFragmentActivityBase(fragment, manualScreenName) {

    // FIELDS
    internal var viewModel: SettingsWorkflowActivityViewModel

    // CONSTRUCTORS
    init {
        // Resolved in init, so the view model exists before initializeUserInterface or any
        // lifecycle callback uses it.
        this.viewModel = ViewModelResolver.resolve<SettingsWorkflowActivityViewModel>(SettingsWorkflowActivityViewModel::class.java)
    }

    // USER INTERFACE
    override fun initializeUserInterface() {
        val binding: SettingsWorkflowActivityBinding = DataBindingUtil.setContentView(this, R.layout.settings_workflow_activity)
        this.viewModel.setNameResourceID(getActivityTitleResourceId())
        this.viewModel.setIsCloseActionMenuVisible(getIsCloseActionMenuVisible())
        this.viewModel.setIsBackActionMenuVisible(getIsBackActionMenuVisible())
        val toolbar = binding.toolbar
        // showToolbar is abstract, so each subclass decides; SettingsWorkflowActivityBase, for
        // example, returns true.
        toolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE
        binding.viewModel = this.viewModel
    }

    // LIFECYCLE MESSAGES
    override fun onResume() {
        super.onResume()

        // Set again on each resume, so a subclass whose title resource id changes shows the
        // current title.
        this.viewModel.setNameResourceID(getActivityTitleResourceId())
    }

    override fun onBackPressed() {
        val backButton = findViewById<View>(R.id.back_button)
        this.viewModel.onBackButtonClicked(backButton)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Consumes the back key release and takes the same path as onBackPressed; other
                // keys go to the default handling.
                onBackPressed()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    open fun getIsCloseActionMenuVisible(): Boolean = false

    open fun getIsBackActionMenuVisible(): Boolean = true

    abstract val showToolbar: Boolean

    abstract fun getActivityTitleResourceId(): Int
}

/*
 * Backs the account information screen through data binding: it loads the signed-in user's data
 * into a bindable property, builds two button labels with inline icons, and turns taps into
 * navigation or authentication service calls. User data flows from the authentication service into
 * accountInfo, whose setter notifies bindings. Failures from loading, account management or
 * deletion all end in showErrorScreen, which navigates to the error destination. Logout and
 * account deletion both finish with navigateBack, so the screen closes once the session ends. The
 * initial load starts only when fetchUserInfo is called with the host's lifecycle scope.
 */
package com.galvemex.mobileapps.userinterface.settings.accountmanagement

import android.content.Context
import android.graphics.drawable.VectorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleCoroutineScope
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.auth.AuthenticationResult
import com.galvemex.mobileapps.userinterface.auth.SennheiserAuthenticationService
import com.galvemex.mobileapps.userinterface.auth.SennheiserUser
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxDialogFragment
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.navigation.controller.NavControllerSource
import com.galvemex.mobileapps.userinterface.settings.myaccount.licenses.License
import com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountInformationViewModel(
        internal val sennheiserAuthenticationService: SennheiserAuthenticationService,
        private val navControllerSource: NavControllerSource,
        private val activityManager: ActivityManager,
        private val context: Context
) : ViewModelBase() {

    /**
     * Null until fetchUserInfo or a successful manage-account round trip assigns it; every
     * assignment, even of an equal value, triggers notifyChange.
     */
    @get:Bindable
    var accountInfo: SennheiserUser? = null
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Built once at construction from the injected context, so the label keeps the strings and
     * icon resolved at that moment.
     */
    @get:Bindable
    val manageAccountButtonText: Spanned = getButtonLabel(R.string.my_account_settings_manage_account,
            R.drawable.ic_open_in_browser,context = context)

    /**
     * Uses the same icon as the manage label, but this is the only label that passes
     * iconColorResId, so only its icon is tinted.
     */
    @get:Bindable
    val deleteAccountButtonText: Spanned = getButtonLabel(R.string.delete_senheiser_account,
            R.drawable.ic_open_in_browser, R.color.delete_account_icon_color,context = context)

    /**
     * launchWhenResumed holds the block until the lifecycle reaches RESUMED, and the fetch runs on
     * the IO dispatcher; any exception is mapped to error data and the error screen is opened on
     * Main.
     */
    fun fetchUserInfo(lifecycleScope: LifecycleCoroutineScope) {
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.IO) {
                try {
                    accountInfo = sennheiserAuthenticationService.getUserData()
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        showErrorScreen(getErrorDataFromExceptionType(e))
                    }
                }
            }
        }
    }

    fun navigateBack(view: View) {
        // Fall back to the activity when there is nothing to pop
        if (!navControllerSource.navController.popBackStack()) {
            activityManager.currentActivity.onBackPressed()
        }
    }

    fun onManageAccount(view: View) {
        // On Success the user data is reloaded so that changes made during account management show
        // up in accountInfo; on Error the carried exception goes to the error screen; any other
        // result type is ignored.
        sennheiserAuthenticationService.manageAccount { success: AuthenticationResult ->
            if (success is AuthenticationResult.Success) {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        accountInfo = sennheiserAuthenticationService.getUserData()
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            showErrorScreen(getErrorDataFromExceptionType(e))
                        }
                    }
                }
            } else if (success is AuthenticationResult.Error) {
                showErrorScreen(getErrorDataFromExceptionType(success.exception))
            }
        }
    }

    fun onDataCollectionTapped(view: View) {
        navControllerSource.navController.navigate(R.id.to_data_collection)
    }

    fun onPrivacyPolicyTapped(view: View) {
        navigateToLicense(License.PRIVACY_POLICY)
    }

    fun onLicensesTapped(view: View) {
        navigateToLicense(License.LICENSE)
    }

    private fun navigateToLicense(license: License?) {
        // The License value is passed in the bundle under the key license.
        val bundle = bundleOf("license" to license)
        navControllerSource.navController.navigate(R.id.to_license, bundle)
    }

    fun onLogout(view: View) {
        val messageBoxFragment = MessageBoxDialogFragment.newInstance(
                context.getString(R.string.logout_dialog_description),
                context.getString(R.string.logout_dialog_title),
                context.getString(R.string.logout_dialog_confirmation),
                context.getString(R.string.all_cancel),
                null
        )
        // Only BUTTON_ONE starts the logout; any other result does nothing here.
        messageBoxFragment.setDialogObserver { messageBoxResult: MessageBoxDialogFragment.MessageBoxButton ->
            if (messageBoxResult == MessageBoxDialogFragment.MessageBoxButton.BUTTON_ONE) {
                sennheiserAuthenticationService.logout {
                    // The place of the callback execution is unknown.
                    // So move the execution to the UI thread.
                    withContext(Dispatchers.Main) { navigateBack(view) }
                }
            }
        }
        // The dialog is attached to the current activity's fragment manager and tagged with its
        // own class name.
        messageBoxFragment.show(
                activityManager.currentActivity.supportFragmentManager,
                messageBoxFragment.javaClass.simpleName
        )
    }

    fun onDeleteAccount(view: View) {
        // A successful deletion is followed by a logout and then the same main-thread navigateBack
        // used by onLogout; an Error result opens the error screen instead.
        sennheiserAuthenticationService.deleteAccount { success: AuthenticationResult ->
            if (success is AuthenticationResult.Success) {
                sennheiserAuthenticationService.logout {
                    withContext(Dispatchers.Main) { navigateBack(view) }
                }
            } else if (success is AuthenticationResult.Error) {
                showErrorScreen(getErrorDataFromExceptionType(success.exception))
            }
        }
    }

    private fun getButtonLabel(@StringRes textId: Int, @DrawableRes iconResId: Int, @ColorRes iconColorResId: Int? = null,context: Context): Spanned {
        // The two leading spaces are placeholders: index 0 will carry the icon span and index 1
        // the gap span, so the text itself starts at index 2.
        val builder = SpannableStringBuilder().append("  ").append(context.getString(textId))
        val vectorIconDrawable = AppCompatResources.getDrawable(context, iconResId)
        // An empty VectorDrawable draws nothing; once sized below, it serves as a fixed-width gap
        // between the icon and the text.
        val spaceDrawable = VectorDrawable()
        // If the icon cannot be loaded, no spans are set and the label keeps its two plain leading
        // spaces.
        vectorIconDrawable?.let {
            val width = context.resources.getDimensionPixelSize(R.dimen.all_medium_margin)
            vectorIconDrawable.setBounds(0,
                    0,
                    vectorIconDrawable.intrinsicWidth,
                    vectorIconDrawable.intrinsicHeight
            )
            // The gap is all_medium_margin wide and 1 pixel tall, so it adds horizontal space
            // only.
            spaceDrawable.setBounds(0, 0, width, 1)

            iconColorResId?.let {
                vectorIconDrawable.setTint(context.getColor(iconColorResId))
            }

            val imageSpan = ImageSpan(vectorIconDrawable)
            val spaceSpan = ImageSpan(spaceDrawable)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from growing over text inserted at its
            // edges.
            builder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(spaceSpan, 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    @VisibleForTesting
    internal fun showErrorScreen(data: GenericErrorData) {
        // Every failure path ends here; the GenericErrorData travels in the bundle under
        // error_data to the error destination.
        val bundle = bundleOf("error_data" to data)
        navControllerSource.navController.navigate(R.id.to_error, bundle)
    }
}

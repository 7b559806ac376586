/*
 * Works out what the account settings screen's primary button area shows, such as loading, not
 * logged in, or sound profile set up or not set up. It does this by asking the authentication
 * service and the first-time-use workflow manager, and it fills in the user's first name once
 * signed in. The fragment must call initializeViews before start; that call schedules
 * setUpPrimaryButtonArea for when the lifecycle resumes. Main button clicks are routed by the
 * current bindable state to sign-in, a confirm dialog or the first-time-use workflow. The other
 * handlers navigate or start an activity.
 */
package com.galvemex.mobileapps.userinterface.settings.myaccount

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Bindable
import androidx.lifecycle.lifecycleScope
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.BR
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.auth.SennheiserAuthenticationService
import com.galvemex.mobileapps.userinterface.auth.SennheiserUser
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxDialogFragment
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.isValid
import com.galvemex.mobileapps.userinterface.databinding.SettingsMyAccountFragmentBinding
import com.galvemex.mobileapps.userinterface.exception.SennheiserServerCommunicationException
import com.galvemex.mobileapps.userinterface.navigation.controller.NavControllerSource
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.LicenseFragment
import com.galvemex.mobileapps.userinterface.settings.appsettings.DataCollectionActivity
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingWorkflowManagerBase
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firsttimeuse.FirstTimeUseWorkflowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyAccountViewModel(
    private val onboardingWorkflowManager: OnboardingWorkflowManagerBase,
    private val firstTimeUseWorkflowManager: FirstTimeUseWorkflowManager,
    private val context: Context,
    private val activityManager: ActivityManager,
    private val navControllerSource: NavControllerSource,
    private val sennheiserAuthenticationService: SennheiserAuthenticationService,
    private val platformLogger: PlatformLogger
) : ViewModelBase() {

    /**
     * Set only by initializeViews and checked by start, so starting an uninitialized view model
     * fails at once.
     */
    private var areViewsInitialized = false

    @Bindable
    var userFirstName: String? = null
        /**
         * Keeps loggedInFieldsVisibility in step with the name: null hides the logged-in fields
         * and any value shows them. Both properties are notified so bound views update together.
         */
        private set(value) {
            field = value
            loggedInFieldsVisibility = if (value == null) View.GONE else View.VISIBLE
            notifyPropertyChanged(BR.userFirstName)
            notifyPropertyChanged(BR.loggedInFieldsVisibility)
        }

    /**
     * Assigned in initializeViews; reading it before that call throws, because it is lateinit.
     */
    private lateinit var myAccountCredLink: Button
    /**
     * Starts as LOADING and changes only after an authenticated check succeeds;
     * onSoundProfileClicked reads it to choose between dialog and workflow.
     */
    private var soundProfileState = SoundProfileState.LOADING

    @Bindable
    var primaryButtonAreaState: PrimaryButtonAreaState = PrimaryButtonAreaState.Loading
        private set(value) {
            field = value
            notifyPropertyChanged(BR.primaryButtonAreaState)
        }

    @Bindable
    var loggedInFieldsVisibility = View.GONE

    fun initializeViews(binding: SettingsMyAccountFragmentBinding) {
        myAccountCredLink = binding.accountInformationButton
        // If the binding has no lifecycle owner, nothing is launched, but the flag below is still
        // set. Otherwise setup runs once the owner reaches the resumed state.
        binding.lifecycleOwner?.lifecycleScope?.launchWhenResumed {
            setUpPrimaryButtonArea()
        }
        areViewsInitialized = true
    }

    private suspend fun setUpPrimaryButtonArea() {
        val isFirstTimeUse = firstTimeUseWorkflowManager.canStart()
        // A server communication failure counts as not logged in. The state becomes NotLoggedIn
        // while a retry/cancel dialog is offered.
        val isLoggedIn = try {
            sennheiserAuthenticationService.isAuthenticated()
        } catch (e: SennheiserServerCommunicationException) {
            platformLogger.log(LogLevel.ERROR, e.stackTraceToString())
            val errorTitle = context.getString(R.string.generic_error_title)
            val errorDescription = context.getString(R.string.generic_error_description)
            val buttonOne = context.getString(R.string.all_retry)
            val buttonTwo = context.getString(R.string.all_cancel)
            val dialogObserver = MessageBoxDialogFragment.MessageBoxDialogObserver { buttonClicked ->
                if (buttonClicked == MessageBoxDialogFragment.MessageBoxButton.BUTTON_ONE) {
                    // The observer callback cannot suspend, so retry starts a new main-dispatcher
                    // coroutine that reruns the whole setup.
                    CoroutineScope(Dispatchers.Main).launch {
                        setUpPrimaryButtonArea()
                    }
                }
            }
            showMessageBoxDialog(errorDescription, errorTitle, buttonOne, buttonTwo,
                    observer = dialogObserver)
            false
        }

        // Not logged in clears the name, which in turn hides the logged-in fields.
        if (!isLoggedIn) {
            primaryButtonAreaState = PrimaryButtonAreaState.NotLoggedIn
            setupUserInfo(null)
            return
        }

        // Example: when canStart returns true, the first-time-use flow is still available, so the
        // state becomes NOT_SET_UP and the button area shows NotSetUp.
        soundProfileState = if (isFirstTimeUse) {
            SoundProfileState.NOT_SET_UP
        } else {
            SoundProfileState.SET_UP
        }
        setupSoundProfileState(soundProfileState)
        // The user data request runs on the IO dispatcher so it does not block the main thread.
        val userInfo = withContext(Dispatchers.IO) {
            sennheiserAuthenticationService.getUserData(false)
        }

        // Switches back to Main because the property setters send binding notifications.
        withContext(Dispatchers.Main) {
            setupUserInfo(userInfo)
        }
    }

    private fun setupUserInfo(userInfo: SennheiserUser?) {
        // A null user gives a null name, which hides the logged-in fields; otherwise the display
        // name is formatted into a string resource.
        userFirstName = userInfo?.let {
            context.getString(R.string.user_first_name, it.displayName)
        }
    }

    private fun setupSoundProfileState(soundProfileState: SoundProfileState) {
        // The exhaustive when maps each sound profile state to exactly one button area state.
        primaryButtonAreaState = when (soundProfileState) {
            SoundProfileState.LOADING -> PrimaryButtonAreaState.Loading
            SoundProfileState.SET_UP -> PrimaryButtonAreaState.SetUp
            SoundProfileState.NOT_SET_UP -> PrimaryButtonAreaState.NotSetUp
        }
    }

    fun onMainActionButtonClicked(view: View) {
        // Every state other than NotLoggedIn, including Loading, takes the sound profile path.
        if (primaryButtonAreaState == PrimaryButtonAreaState.NotLoggedIn) {
            onLogInClicked()
        } else {
            onSoundProfileClicked()
        }
    }

    private fun onSoundProfileClicked() {
        // Only SET_UP asks for confirmation, and only BUTTON_ONE restarts self fitting. NOT_SET_UP
        // and LOADING go straight to the first-time-use workflow's next step.
        if (soundProfileState == SoundProfileState.SET_UP) {
            val dialogTitle = context.getString(R.string.update_sound_profile_dialog_title)
            val dialogMessage = context.getString(R.string.update_sound_profile_dialog_description)
            val dialogButton1 = context.getString(R.string.all_confirm)
            val dialogButton2 = context.getString(R.string.all_cancel)
            val dialogObserver = MessageBoxDialogFragment.MessageBoxDialogObserver { buttonClicked ->
                if (buttonClicked == MessageBoxDialogFragment.MessageBoxButton.BUTTON_ONE)
                    onboardingWorkflowManager.restartSelfFitting()
            }
            showMessageBoxDialog(dialogMessage, dialogTitle, dialogButton1, dialogButton2, R.drawable.ic_sound_profile, dialogObserver)
        } else {
            firstTimeUseWorkflowManager.onNextButtonClick()
        }
    }

    fun onMyAccountClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        navControllerSource.navController.navigate(R.id.to_account_information)
    }

    private fun onLogInClicked() {
        // When sign-in completes, the button area and user info are rebuilt on the main
        // dispatcher.
        sennheiserAuthenticationService.signIn {
            CoroutineScope(Dispatchers.Main).launch {
                setUpPrimaryButtonArea()
            }
        }
    }

    fun onDataCollectionButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        activityManager.startActivity(DataCollectionActivity::class.java)
    }

    fun onPrivacyPolicyButtonClicked(view: View) {
        navControllerSource.navController.navigate(
                MyAccountFragmentDirections.toLicences(LicenseFragment.PageState.PRIVACY_POLICES)
        )
    }

    fun onTermsOfUseButtonClicked(view: View) {
        navControllerSource.navController.navigate(
                MyAccountFragmentDirections.toLicences(LicenseFragment.PageState.LICENCES)
        )
    }

    override fun start() {
        // The base start runs first; the initialization check follows and throws a
        // RuntimeException if initializeViews was never called.
        super.start()
        ensureViewsAreInitialized()
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    /**
     * The image defaults to the danger icon, used by the error dialog; the sound profile dialog
     * passes its own icon.
     */
    private fun showMessageBoxDialog(
            message: String,
            title: String,
            buttonOne: String,
            buttonTwo: String,
            @DrawableRes imageDrawableResId: Int = R.drawable.ic_danger,
            observer: MessageBoxDialogFragment.MessageBoxDialogObserver
    ) {
        val fragment =
                MessageBoxDialogFragment.newInstance(message, title, buttonOne, buttonTwo, imageDrawableResId)
        // The observer is attached before showing, so a button press cannot arrive without it.
        fragment.setDialogObserver(observer)

        // The current activity must be an AppCompatActivity; the cast throws for any other type or
        // for null.
        val activity = activityManager.currentActivity as AppCompatActivity
        val fm = activity.supportFragmentManager
        // If the activity is no longer valid, the dialog is not shown and its observer is never
        // called.
        if (activity.isValid()) { // Activity must still exist
            fragment.show(fm, "MessageBoxDialogFragment")
        }
    }

}

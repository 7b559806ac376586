/*
 * Drives the coach notification dialog: data-bound getters show the title, body and a button label
 * taken from the notification's string map, and clicks run the action named by actionType with
 * actionValue as its argument. initializeViews must run with a non-empty map before start, which
 * throws otherwise, and before any getter or click handler reads the lateinit content or fragment.
 * URL actions open a view intent, screen actions may restart the self fitting, and a SubmitReview
 * store action requests the in-app review flow.
 */
package com.galvemex.mobileapps.userinterface.coach.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.View

import androidx.databinding.Bindable
import androidx.fragment.app.DialogFragment

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.coach.ActionType
import com.galvemex.mobileapps.userinterface.coach.ActionTypeNavigation
import com.galvemex.mobileapps.userinterface.coach.toActionType
import com.galvemex.mobileapps.userinterface.coach.toActionTypeNavigation
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.databinding.CoachNotificationDialogFragmentBinding
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingWorkflowManagerBase

import java.util.Locale

@Suppress("SameParameterValue")
class CoachNotificationViewModel(
  private val context: Context,
  private val activityManager: ActivityManager,
  private val onboardingWorkflowManager: OnboardingWorkflowManagerBase
) : ViewModelBase() {

  /**
   * Set only by initializeViews with a non-empty map; start checks it.
   */
  private var areViewsInitialized: Boolean = false
  private lateinit var dialogFragment: DialogFragment
  /**
   * Reading the getters before initializeViews fills this throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var notificationContent: Map<String, String>
  private val emptyString = ""

  @get:Bindable
  val titleText: String
    get() {
      return notificationContent["contentTitle"] ?: emptyString
    }

  @get:Bindable
  val descriptionText: String
    get() {
      return notificationContent["contentBody"] ?: emptyString
    }

  @get:Bindable
  val buttonText: String
    get() {
      // The label follows the parsed action type, e.g. actionType navigatetourl gives the URL
      // button string in upper case; PLAY_STORE and unknown types show the close text.
      val actionType = notificationContent[ActionType.ACTION_TYPE_KEY].toActionType()

      val buttonText = when (actionType) {
        ActionType.URL_NAVIGATION -> context.getString(R.string.coach_notification_button_url)
        ActionType.SCREEN_NAVIGATION -> context.getString(R.string.coach_notification_button_screen)
        ActionType.PLAY_STORE, ActionType.UNKNOWN -> context.getString(R.string.all_close)
      }

      return buttonText.uppercase(Locale.getDefault())
    }

  override fun start() {
    super.start()
    ensureViewsInitialized()
  }

  fun initializeViews(
    dialogFragment: DialogFragment,
    binding: CoachNotificationDialogFragmentBinding,
    notificationContent: Map<String, String>
  ) {
    // An empty map leaves the fields unset and the flag false, so a following start throws.
    if (notificationContent.isEmpty()) {
      return
    }

    this.dialogFragment = dialogFragment
    this.notificationContent = notificationContent

    binding.coachNotificationDialogTitle.setTypeface(null, Typeface.BOLD)

    areViewsInitialized = true
  }

  fun onButtonClicked(view: View) {
    val actionValue = notificationContent[ActionType.ACTION_VALUE_KEY]

    // Without an actionValue nothing runs and the dialog stays open; with one, even for an UNKNOWN
    // type, the dialog is dismissed after the action.
    actionValue?.let {
      val actionType = notificationContent[ActionType.ACTION_TYPE_KEY].toActionType()

      when (actionType) {
        ActionType.URL_NAVIGATION -> navigateToUrl(it)
        ActionType.SCREEN_NAVIGATION -> navigateToScreen(it)
        ActionType.PLAY_STORE -> handlePlayStoreAction(it)
        ActionType.UNKNOWN -> Unit
      }

      // Dismissal does not wait for the asynchronous review request started by a store action.
      dismiss()
    }
  }

  /**
   * Closes the dialog without reading the content, so no action runs.
   */
  fun onCancelButtonClicked(view: View) {
    dialogFragment.dismiss()
  }

  private fun ensureViewsInitialized() {
    if (!areViewsInitialized) {
      throw RuntimeException("initializeViews must be called before the viewModel is started")
    }
  }

  private fun navigateToUrl(uri: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    activityManager.startActivity(intent)
  }

  private fun navigateToScreen(supportedScreen: String) {
    val actionTypeNavigation = supportedScreen.toActionTypeNavigation()

    // Only SOUND_PROFILE opens a screen, the sound profile introduction of the refitting (which
    // loads the fitting state first). ADVANCED_CONTROLS and all other values do nothing.
    when (actionTypeNavigation) {
      ActionTypeNavigation.SOUND_PROFILE -> onboardingWorkflowManager.restartSelfFitting()
      ActionTypeNavigation.UNKNOWN -> Unit
      else -> Unit
    }
  }

  private fun handlePlayStoreAction(playStoreAction: String) {
    // Only SubmitReview triggers anything; every other store value is ignored.
    val actionTypeNavigation = playStoreAction.toActionTypeNavigation()
    when (actionTypeNavigation) {
      ActionTypeNavigation.SUBMIT_REVIEW -> requestInAppReview()
      else -> {}
    }
  }

  private fun requestInAppReview() {
    val manager: ReviewManager = ReviewManagerFactory.create(context)
    val request = manager.requestReviewFlow()
    // The flow launches only when the request succeeds, on the activity the activity manager
    // reports as current; a failed request is silently dropped.
    request.addOnCompleteListener { task ->
      if (task.isSuccessful) {
        manager.launchReviewFlow(activityManager.currentActivity as Activity, task.result)
      }
    }
  }

  private fun dismiss() {
    dialogFragment.dismiss()
  }
}

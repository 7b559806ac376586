/*
 * Builds a coach notification dialog from a string map stored in an intent extra named
 * NotificationContent. getInstance validates that map, copies it into the fragment arguments and
 * strips the coach keys from the intent's map. onCreateView reads the copy back and hands it, with
 * the binding, to the resolved view model before binding it.
 */
package com.galvemex.mobileapps.userinterface.coach.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.coach.ActionType
import com.galvemex.mobileapps.userinterface.common.dialog.NotificationDialogFragment
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.CoachNotificationDialogFragmentBinding
import com.galvemex.mobileapps.userinterface.firebase.NotificationType
import com.galvemex.mobileapps.userinterface.firebase.toNotificationType

class CoachNotificationFragment : NotificationDialogFragment<CoachNotificationViewModel>() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    val binding: CoachNotificationDialogFragmentBinding = DataBindingUtil.inflate(
      inflater,
      R.layout.coach_notification_dialog_fragment,
      container,
      false
    )

    // Missing or wrongly typed arguments give an empty map, and the view model then skips
    // initialization, so its start check throws.
    @Suppress("UNCHECKED_CAST")
    val notificationContent: Map<String, String> = arguments?.getSerializable("NotificationContent") as? Map<String, String> ?: emptyMap()
    viewModel = ViewModelResolver.resolve(CoachNotificationViewModel::class.java).apply {
      initializeViews(this@CoachNotificationFragment, binding, notificationContent)
    }
    binding.viewModel = viewModel

    return binding.root
  }

  companion object {

    /**
     * Returns null when the intent or its extra is missing, empty or not a coach notification, and
     * then leaves the intent alone; otherwise the validated copy is taken before the intent's keys
     * are removed.
     */
    fun getInstance(intentWithNotificationContent: Intent?): CoachNotificationFragment? {
      val notificationContent = getNotificationContentFrom(intentWithNotificationContent) ?: return null

      removeNotificationPayloadFrom(intentWithNotificationContent)

      return CoachNotificationFragment().apply {
        arguments = Bundle().apply {
          putSerializable("NotificationContent", notificationContent)
        }
      }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getNotificationContentFrom(intent: Intent?): HashMap<String, String>? {
      return (intent?.getSerializableExtra("NotificationContent") as? HashMap<String, String>)
        ?.takeIf { it.isNotEmpty() }
        ?.takeIf {
          isValidCoachNotificationContent(it)
        }?.let { map ->
          map.toMap() as HashMap<String, String>
        }
    }

    private fun isValidCoachNotificationContent(notificationContent: Map<String, String>): Boolean {
      // Requires a notificationType that parses to COACH plus contentTitle, contentBody and
      // actionType keys; actionValue is optional, and without it the dialog's action button does
      // nothing.
      return notificationContent.containsKey("notificationType")
        && notificationContent["notificationType"].toNotificationType() == NotificationType.COACH
        && notificationContent.containsKey("contentTitle")
        && notificationContent.containsKey("contentBody")
        && notificationContent.containsKey(ActionType.ACTION_TYPE_KEY)
    }

    /**
     * Removes the five coach keys, actionValue included, from the intent's map, each only when its
     * value is non-null; keys outside these five stay in the map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun removeNotificationPayloadFrom(intentWithNotificationContent: Intent?) {
      (intentWithNotificationContent?.getSerializableExtra("NotificationContent") as? HashMap<String, String?>)
        ?.takeIf { it.isNotEmpty() }
        ?.let { notificationContent ->
          notificationContent["notificationType"]?.let {
            notificationContent.remove("notificationType")
          }
          notificationContent["contentTitle"]?.let {
            notificationContent.remove("contentTitle")
          }
          notificationContent["contentBody"]?.let {
            notificationContent.remove("contentBody")
          }
          notificationContent[ActionType.ACTION_TYPE_KEY]?.let {
            notificationContent.remove(ActionType.ACTION_TYPE_KEY)
          }
          notificationContent[ActionType.ACTION_VALUE_KEY]?.let {
            notificationContent.remove(ActionType.ACTION_VALUE_KEY)
          }
        }
    }
  }
}

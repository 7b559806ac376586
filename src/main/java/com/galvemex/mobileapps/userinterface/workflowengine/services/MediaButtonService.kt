/*
 * Opens a media session when the first observer is added and forwards media pause key presses to
 * every registered MediaButtonObserver. Only key-down events with KEYCODE_MEDIA_PAUSE trigger
 * notification. Every event is then passed to the default session handling.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.services

import android.content.Context
import android.content.Intent
import android.media.session.MediaSession
import android.view.KeyEvent

import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger

class MediaButtonService (
	private val context: Context,
	private val platformLogger: PlatformLogger)
{
	private var mediaSession: MediaSession? = null
	private var started = false
	private val observers: MutableList<MediaButtonObserver> = mutableListOf()
	private var TAG: String = "MediaButtonService"

	fun addMediaButtonObserver(observer: MediaButtonObserver) {
		// Duplicate registrations are ignored, so each observer is called at most once per press.
		if (!observers.contains(observer)) {
			observers.add(observer)
		}

		// The session is created only on the first add; removing every observer leaves it active.
		if (!started) {
			started = true
			observeMediaButtons()
		}
	}

	fun removeMediaButtonObserver(observer: MediaButtonObserver) {
		observers.remove(observer)
	}

	private fun observeMediaButtons() {
		mediaSession = MediaSession(context, TAG)
		mediaSession?.setCallback(object : MediaSession.Callback() {
			override fun onMediaButtonEvent(mediaButtonIntent: Intent): Boolean {
				platformLogger.log(LogLevel.DEBUGGING, "$TAG onMediaButtonEvent called: $mediaButtonIntent")
				val event = mediaButtonIntent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
				// Filtering on ACTION_DOWN stops a press and its matching up event from notifying
				// twice.
				if (event  != null && event.action == KeyEvent.ACTION_DOWN) {
					val command = event.keyCode
					platformLogger.log(LogLevel.DEBUGGING, "$TAG onMediaButtonEvent Received command: $event: $command")
					when (command) {
						KeyEvent.KEYCODE_MEDIA_PAUSE -> {
							platformLogger.log(LogLevel.DEBUGGING, "$TAG Lost connection to stream")
							observers.forEach {
								it.onPause()
							}
						}
					}
				}
				// Returning the base result keeps default handling for every event, including
				// pause.
				return super.onMediaButtonEvent(mediaButtonIntent)
			}
		})
		mediaSession?.setActive(true)
	}
}

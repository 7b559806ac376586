/*
 * Callback notified when a media pause key press arrives.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.services

interface MediaButtonObserver {
	fun onPause()
}

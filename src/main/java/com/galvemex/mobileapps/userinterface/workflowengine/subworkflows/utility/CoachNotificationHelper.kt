/*
 * Stores and reads two values for notification setup in a KeyValueStore: the app instance id as a
 * string and a flag recording that notification registration was requested. Reads fall back to an
 * empty string and false when nothing is stored, and clearCache removes both keys so later reads
 * return those defaults. Each store method returns the Boolean result of the KeyValueStore write.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.utility

import com.galvemex.mobileapps.platformabstraction.KeyValueStore

/**
 * Serves as the caching mechanism for storing and retrieving all necessary information related to setting up the <Coach> notification
 */
class CoachNotificationHelper {
    companion object {

        private const val emptyString: String = ""
        private const val appInstanceIdKey = "AppInstanceId"
        private const val isRequestingNotificationRegistrationKey = "IsRequestingNotificationRegistration"

        fun storeAppInstanceId(cache: KeyValueStore, appInstanceIdValue: String): Boolean {
            return cache.storeString(appInstanceIdKey, appInstanceIdValue)
        }

        /**
         * isRequested defaults to true; passing false records false under the key instead of
         * removing it.
         */
        fun markNotificationRegistrationRequested(cache: KeyValueStore, isRequested: Boolean = true): Boolean {
            return cache.storeBool(isRequestingNotificationRegistrationKey, isRequested)
        }

        fun getAppInstanceId(cache: KeyValueStore): String {
            return cache.retrieveString(appInstanceIdKey, emptyString)
        }

        fun hasRequestedNotificationRegistration(cache: KeyValueStore): Boolean {
            return cache.retrieveBool(isRequestingNotificationRegistrationKey, false)
        }

        fun clearCache(cache: KeyValueStore){
            cache.removeKey(appInstanceIdKey)
            cache.removeKey(isRequestingNotificationRegistrationKey)
        }
    }
}

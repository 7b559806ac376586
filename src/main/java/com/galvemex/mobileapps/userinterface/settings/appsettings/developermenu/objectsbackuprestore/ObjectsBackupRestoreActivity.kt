/*
 * Hosts ObjectsBackupRestoreFragment in the shared single-fragment toolbar activity, reports it
 * under the developer menu screen name and takes its title from a string resource.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.objectsbackuprestore

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase

/**
 * Activity showing the ObjectsBackupRestoreFragment
 */
class ObjectsBackupRestoreActivity : SingleFragmentToolbarActivityBase(ObjectsBackupRestoreFragment(), ManualScreenName.DEVELOPER_MENU)
{
    override fun getActivityTitleResourceId(): Int
    {
        return R.string.developermenu_firmware_update
    }
}

/*
 * Used when there is no first-time-use screen: no activity class ever matches, and asking for a
 * host throws.
 */
package com.galvemex.mobileapps.userinterface.navigation.controller.ftudataprovider

class DefaultNavControllerSourceFTUDataProvider : NavControllerSourceFTUDataProvider {
    override fun getFTUActivityClass(): Class<*>? = null

    override fun getFTUHostFragment(): Int = throw IllegalStateException("There is no FTU host fragment")
}

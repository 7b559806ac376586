/*
 * Names the first-time-use activity class, if any, and its navigation host id.
 */
package com.galvemex.mobileapps.userinterface.navigation.controller.ftudataprovider

interface NavControllerSourceFTUDataProvider {
    fun getFTUActivityClass(): Class<*>?
    fun getFTUHostFragment(): Int
}

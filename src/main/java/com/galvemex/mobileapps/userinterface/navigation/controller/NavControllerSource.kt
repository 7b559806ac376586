/*
 * Gives callers a NavController; implementations decide which navigation host supplies it.
 */
package com.galvemex.mobileapps.userinterface.navigation.controller

import androidx.navigation.NavController

interface NavControllerSource {
    val navController: NavController
}

/*
 * Supplies the B2C configuration as a B2CConfig value or as a file, each with a refresh flag.
 */
package com.galvemex.mobileapps.userinterface.auth.msalb2capp

import java.io.File

internal interface B2CConfigurationProvider {
    suspend fun getB2CConfiguration(refresh: Boolean): B2CConfig
    suspend fun getB2CConfigurationFile(refresh: Boolean): File
}

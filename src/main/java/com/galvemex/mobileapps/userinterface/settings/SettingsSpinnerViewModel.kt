package com.galvemex.mobileapps.userinterface.settings

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * View model of SettingsSpinnerFragment; the spinner layout binds no values.
 */
class SettingsSpinnerViewModel : ViewModelBase()

package com.galvemex.backend.common

/**
 * Model for activity time data
 * @param none The time in which the device indicated no activity level at all
 * @param low The time in which the device indicated a low activity level only
 * @param medium The time in which the device indicated a medium activity level only
 * @param high The time in which the device indicated a high activity level only
 * @param uprightPosition The time in which the device indicated an upright position only
 * @param recumbentPosition The time in which the device indicated a recumbent position only
 * @param offBodyDetection The time in which the device wasn't worn
 */
data class ActivityTime(val none: Int, val low: Int, val medium: Int, val high: Int, val uprightPosition: Int, val recumbentPosition: Int, val offBodyDetection: Int) : HealthValue

package com.galvemex.mobileapps.userinterface.common.framework

import com.galvemex.mobileapps.analytics.ManualScreenName

/**
 * Base class for an activities containing multiple fragments for the MobileApps app.
 */
abstract class MultipleFragmentsActivityBase(manualScreenName: ManualScreenName) : ActivityBase(manualScreenName)

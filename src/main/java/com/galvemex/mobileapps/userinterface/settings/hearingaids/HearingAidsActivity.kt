/*
 * Hosts HearingAidsFragment as a single-fragment activity, reported under the HEARING_AIDS screen
 * name.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentActivityBase

class HearingAidsActivity : SingleFragmentActivityBase(HearingAidsFragment(), ManualScreenName.HEARING_AIDS)

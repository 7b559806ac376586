/*
 * Concrete launch activity that adds nothing to RoutingActivityBase.
 */
package com.galvemex.mobileapps.userinterface.startup

class RoutingActivity : RoutingActivityBase()

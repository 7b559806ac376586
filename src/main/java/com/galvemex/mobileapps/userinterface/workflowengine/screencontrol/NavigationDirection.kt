/*
 * Names the two directions onboarding moves in; a sub workflow that can't start makes the search
 * step toward the next or previous one.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.screencontrol

enum class NavigationDirection {
    FORWARD,
    BACKWARDS
}

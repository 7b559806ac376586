/*
 * Navigation requests: go back, or follow the navigation action with this id.
 */
package com.galvemex.mobileapps.userinterface.navigation.events

sealed class NavigationEvent {
    object GoBack : NavigationEvent()
    data class Navigate(val actionId: Int) : NavigationEvent()
}

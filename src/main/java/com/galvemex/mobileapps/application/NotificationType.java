package com.galvemex.mobileapps.application;

/**
 * Which changes an observer is told of: THEIRS also reports the changes made by other clients.
 **/
public enum NotificationType {
    THEIRS
}

package com.galvemex.mobileapps.application;

/**
 * The kind of media stream a MediaSense program reacts to.
 **/
public enum MediaSenseOsType {
    A2DP
}

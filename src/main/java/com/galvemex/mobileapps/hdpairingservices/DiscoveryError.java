package com.galvemex.mobileapps.hdpairingservices;

/**
 * Why a discovered set of hearing instruments cannot be paired.
 **/
public enum DiscoveryError {
    NOT_SUPPORTED_DEVICE
}

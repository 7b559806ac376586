package com.galvemex.mobileapps.application;

/**
 * A difference between the left and the right hearing instrument that must be aligned.
 **/
public enum HDAlignmentConflict {
    ACTIVE_PROGRAM,
    DYNAMIC_PROGRAM_SEQUENCE,
    STATIC_PROGRAM_SEQUENCE
}

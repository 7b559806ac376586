package com.galvemex.mobileapps.application;

/**
 * The current program type.
 * <p>
 * Object of this type should not be created by the user.
 **/
public enum ProgramTypeDl {
    /**
     * The value is not available yet.
     **/
    UNDEFINED,
    /**
     * Holds the same constants in the same order as ProgramType, but the two enums are distinct
     * types. Converting between them needs an explicit mapping by name() or ordinal(). Adding a
     * constant to only one of them breaks any such mapping.
     */
    AUTO,
    MUTE,
    /**
     * Omnidirectional
     **/
    SPEECH_IN_QUIET,
    SPEECH_TV_I_COM_FM_MIC,
    SPEECH_TV_I_COM_MIC,
    /**
     * Directional
     **/
    SPEECH_IN_NOISE,
    SPEECH_IN_VERY_LOUD_NOISE,
    MUSIC,
    MUSIC_I_COM_MIC,
    MUSIC_FM_MIC,
    PHONE,
    PHONE_T_COIL_MIC,
    PHONE_CLICK_N_TALK_MIC,
    /**
     * destination specific
     **/
    SCHOOL_FM_MIC,
    CALM_SITUATION_FM,
    /**
     * Directional
     **/
    PHONE_FM_MIC,
    TV_FM_MIC,
    COMFORT_IN_NOISE,
    MANUAL_DIRECTION,
    /**
     * Omnidirectional
     **/
    REVERBERANT_ROOM_QUIET,
    CUSTOM,
    TV_T_COIL_MIC,
    PUBLIC_BUILDINGS_T_COIL_MIC,
    MEASUREMENT,
    /**
     * Used, when there is no PK program in the firmware (ex RIE 56/70, RANGE 45/50, ITE Range 74F)
     **/
    NO_PROGRAM,
    COMFORT_IN_VERY_LOUD_NOISE,
    /**
     * Omnidirectional
     **/
    PHONE_I_COM,
    /**
     * These are mapped back to specific program. The have been split out from the specific PK program according to FRC
     **/
    AUTO_STEREO_ZOOM,
    BINAURAL_WIND_NOISE_CANCELLER,
    /**
     * ProgramType for SENSO+ lab acquisition setup.
     **/
    SCENARIO_TEST,
    /**
     * Kind of SPEECH_MEDIA_STREAM for Starkey
     **/
    SPEECH_IN_NOISE_WITH_OMNI_NOISE_FLOOR,
    /**
     * MUTE_PROGRAM and MUTE are separate constants with different ordinals. They are not equal.
     */
    MUTE_PROGRAM,
    QUIET,
    REVERBERANT_SPEECH,
    IN_CAR,
    CAR,
    CONV1_ON1,
    CONV_IN_SMALL_GROUP,
    CONV_IN_LARGE_GROUP,
    CONV_IN_NOISE,
    CROS_MUTE,
    CROS_OMNI,
    CROS_BF,
    CROS_BIN_BF,
    NOISE_NO_SPEECH,
    OFF_EAR,
    /**
     * available only in emulator
     **/
    PHONE_HFP_MONAURAL,
    SPEECH_MEDIA_STREAM,
    MUSIC_MEDIA_STREAM,
    MEDIA_SENSE_OS,
    /**
     * SPEECH_MEDIA_STREAM in MediaSense work point for OS 9
     **/
    SPEECH_IN_MEDIA_SENSE_OS,
    /**
     * MUSIC_MEDIA_STREAM in MediaSense work point for OS 9
     **/
    MUSIC_IN_MEDIA_SENSE_OS,
    /**
     * available only in emulator
     **/
    PHONE_HFP_BINAURAL,
    ROGER_DM,
    PHONE_T_COIL_MIC_AMBIENT_BALANCE,
    PUBLIC_BUILDINGS_T_COIL_MIC_AMBIENT_BALANCE,
    AIR_STREAM_MIC,
    SPEECH_FROM_MASK,
    ACOUSTIC_TELEVISION,
    TRANSPORTATION,
    MUSIC_V2,
    LOUD_RESTAURANT,
    QUIET_RESTAURANT,
    OUTDOORS,
    /**
     * Self Test is with leakage test.
     **/
    SELF_TEST,
    LEAKAGE_TEST_A_V_OPENED,
    LEAKAGE_TEST_A_V_CLOSED,

    /*
     * Oticon program types
     */
    /**
     * Oticon program type only
     */
    DNN,
    /**
     * Oticon program type only
     **/
    SPEECH_PRO,
    /**
     * Oticon program type only
     **/
    CONV_IN_LOUD_NOISE,
    /**
     * Oticon program type only
     **/
    CONV_IN_LOUD_NOISE_V2,
    /**
     * Oticon program type only
     **/
    DYNAMIC_CAR,
    /**
     * Oticon program type only
     **/
    DYNAMIC_CAR_V2
}

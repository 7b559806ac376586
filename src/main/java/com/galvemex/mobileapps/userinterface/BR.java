/*
 * Gives each of 163 property names a fixed int id. The ids are public static final int fields of
 * one class that has no methods and no instance state. Because each field is a compile-time
 * constant, Java copies its value into every class that uses it when that class is compiled. A
 * changed or renumbered id therefore reaches callers only after they are recompiled, and code
 * built against different numberings will disagree on what a given id means.
 */
package com.galvemex.mobileapps.userinterface;

/**
 * Each constant is a distinct int id for one named property. The ids run densely from 0 to 162
 * with no gaps or repeats, and they follow the alphabetical order of the names. The numbers
 * therefore mean nothing beyond identity, so callers should refer to these fields rather than to
 * literal numbers.
 */
public class BR {
  /**
   * Id 0 is held by _all, ahead of every named property. It is the only name that begins with an
   * underscore, and it is kept apart from the alphabetical run that starts at 1.
   */
  public static final int _all = 0;

  /**
   * The named ids start at 1 so that none of them collides with _all.
   */
  public static final int aboutText = 1;

  /**
   * Ids come from sort position, so adding one name shifts every id after it by one. A name
   * sorting between accountInfo and acknowledgementButtonsVisibility would take 3 and push
   * waitingSpinnerVisible from 162 to 163.
   */
  public static final int accountInfo = 2;

  public static final int acknowledgementButtonsVisibility = 3;

  public static final int activated = 4;

  /**
   * allHisConnected sorts ahead of allowPreviousWorkflow because H comes before o whether or not
   * case is ignored, so either ordering rule gives ids 5 and 6 in this order.
   */
  public static final int allHisConnected = 5;

  public static final int allowPreviousWorkflow = 6;

  public static final int ambientBalanceDiscreteRange = 7;

  public static final int animationResourceID = 8;

  public static final int availableSides = 9;

  public static final int backButtonVisibility = 10;

  public static final int background = 11;

  public static final int backwardsNavigationAvailable = 12;

  public static final int bassTrebleContinuousRange = 13;

  public static final int buildNumberText = 14;

  /**
   * buttonOneText, buttonText and buttonTwoText take 15 to 17 because names are compared letter by
   * letter: O before T at the seventh letter, then e before w at the eighth. The ids therefore do
   * not group by meaning.
   */
  public static final int buttonOneText = 15;

  public static final int buttonText = 16;

  public static final int buttonTwoText = 17;

  public static final int buttonTwoVisibility = 18;

  public static final int calibrationStarted = 19;

  public static final int calibrationTitle = 20;

  public static final int canExecuteEnableBluetooth = 21;

  public static final int canSkipAuth = 22;

  public static final int connectedSides = 23;

  public static final int connectionState = 24;

  public static final int content = 25;

  public static final int continueButtonVisible = 26;

  public static final int currentDisplayValue = 27;

  public static final int currentError = 28;

  public static final int currentPageIndex = 29;

  public static final int currentProgress = 30;

  public static final int currentVersion = 31;

  public static final int customProgramName = 32;

  public static final int dataSharingAccepted = 33;

  public static final int deleteAccountButtonText = 34;

  public static final int description = 35;

  public static final int descriptionText = 36;

  public static final int deviceDescription = 37;

  public static final int deviceName = 38;

  public static final int deviceUpdating = 39;

  public static final int displayTakingTooLong = 40;

  public static final int dividerVisibility = 41;

  public static final int enableBluetoothButtonVisible = 42;

  public static final int errorData = 43;

  public static final int errorMessage = 44;

  public static final int firmwareProgress = 45;

  public static final int firmwareUpdateButtonDrawableRight = 46;

  public static final int firmwareUpdateTotalTime = 47;

  public static final int formattedErrorDescription = 48;

  public static final int hasDetailedInfo = 49;

  public static final int hasLeftBatteryStateOfCharge = 50;

  /**
   * One side's id does not sit a fixed distance from the other side's. hasLeftHi is 51 and
   * hasRightHi is 55, a gap of 4, while isLeftSideConnected and isRightSideConnected at 68 and 73
   * are 5 apart, so neither id can be derived from its partner.
   */
  public static final int hasLeftHi = 51;

  public static final int hasPairingCompletedWithFailure = 52;

  public static final int hasPairingFailureOnAllSides = 53;

  public static final int hasRightBatteryStateOfCharge = 54;

  public static final int hasRightHi = 55;

  public static final int header = 56;

  public static final int hearingDeviceViewModel = 57;

  public static final int imageDrawableResId = 58;

  public static final int imageDrawableVisibility = 59;

  /**
   * Names keep their "is" prefix here and sort under "i". That is why isBackActionMenuVisible
   * falls between imageDrawableVisibility and leftBatteryIconColor.
   */
  public static final int isBackActionMenuVisible = 60;

  public static final int isCloseActionMenuVisible = 61;

  public static final int isConnected = 62;

  public static final int isEnabled = 63;

  public static final int isExpanded = 64;

  public static final int isInternalBuildConfig = 65;

  public static final int isLeftConnectionStatusVisible = 66;

  public static final int isLeftReconnectButtonVisible = 67;

  public static final int isLeftSideConnected = 68;

  public static final int isLeftVisible = 69;

  public static final int isReconnectButtonEnabled = 70;

  public static final int isRightConnectionStatusVisible = 71;

  public static final int isRightReconnectButtonVisible = 72;

  public static final int isRightSideConnected = 73;

  public static final int isRightVisible = 74;

  /**
   * leftBatteryIconColor through leftSharedClientDataText fill 75 to 91. These seventeen names are
   * matched one for one by rightBatteryIconColor through rightSharedClientDataText at 115 to 131.
   * Each right id equals its left id plus 40, for example 75 + 40 = 115, but only while no new
   * name sorts between or within the two runs.
   */
  public static final int leftBatteryIconColor = 75;

  public static final int leftBatteryIconTextColor = 76;

  public static final int leftBatteryLoading = 77;

  public static final int leftBatteryPercent = 78;

  public static final int leftBatteryStatus = 79;

  public static final int leftBatteryTextColor = 80;

  /**
   * leftConnectionState (81) and leftConnectionStatus (82) differ only at their last letters, e
   * before u. Two near-identical names thus get adjacent but distinct ids that must not be
   * swapped.
   */
  public static final int leftConnectionState = 81;

  public static final int leftConnectionStatus = 82;

  public static final int leftHiConnected = 83;

  public static final int leftHiConnectionState = 84;

  public static final int leftHiConnectionString = 85;

  public static final int leftHiName = 86;

  public static final int leftLoudness = 87;

  public static final int leftSerialNumber = 88;

  public static final int leftSerialNumberProgressVisibility = 89;

  public static final int leftSharedClientData = 90;

  public static final int leftSharedClientDataText = 91;

  public static final int locatingDeviceText = 92;

  public static final int loggedInFieldsVisibility = 93;

  public static final int loudness = 94;

  public static final int manageAccountButtonText = 95;

  public static final int message = 96;

  public static final int metricData = 97;

  public static final int metricType = 98;

  public static final int mildLossDescriptionText = 99;

  public static final int nameResourceID = 100;

  public static final int nextPageActionLabel = 101;

  public static final int optOutDisabled = 102;

  public static final int originalProgramName = 103;

  public static final int page = 104;

  public static final int primaryButtonAreaState = 105;

  public static final int privacyPolicyAccepted = 106;

  public static final int professionalHelpListText = 107;

  public static final int programNameModified = 108;

  public static final int projectId = 109;

  public static final int quality = 110;

  public static final int recyclerViewEmpty = 111;

  public static final int releaseNotes = 112;

  public static final int retrySpinnerVisible = 113;

  public static final int reviewListText = 114;

  public static final int rightBatteryIconColor = 115;

  public static final int rightBatteryIconTextColor = 116;

  public static final int rightBatteryLoading = 117;

  public static final int rightBatteryPercent = 118;

  public static final int rightBatteryStatus = 119;

  public static final int rightBatteryTextColor = 120;

  public static final int rightConnectionState = 121;

  public static final int rightConnectionStatus = 122;

  public static final int rightHiConnected = 123;

  public static final int rightHiConnectionState = 124;

  public static final int rightHiConnectionString = 125;

  public static final int rightHiName = 126;

  public static final int rightLoudness = 127;

  public static final int rightSerialNumber = 128;

  public static final int rightSerialNumberProgressVisibility = 129;

  public static final int rightSharedClientData = 130;

  public static final int rightSharedClientDataText = 131;

  public static final int seeDoctorListText = 132;

  public static final int selectedProgram = 133;

  public static final int selectedProgramName = 134;

  public static final int sessionUuid = 135;

  public static final int setAmbientBalanceIsAvailable = 136;

  /**
   * setAmbientBalanceIsAvailable (136) precedes setAmbientBalanceIsSupported (137) because A comes
   * before S after the shared prefix. setBassTrebleIsAvailable follows at 138 because B sorts
   * after A at the fourth letter.
   */
  public static final int setAmbientBalanceIsSupported = 137;

  public static final int setBassTrebleIsAvailable = 138;

  public static final int showFindYourPairInstructions = 139;

  public static final int side = 140;

  public static final int soundPlayTitle = 141;

  public static final int spinnerStatusDescription = 142;

  public static final int state = 143;

  public static final int statusDescription = 144;

  public static final int statusVisible = 145;

  public static final int stepDescription = 146;

  public static final int stepDescriptionVisibility = 147;

  public static final int stepImageId = 148;

  public static final int stepTitle = 149;

  public static final int technicalSpecsLinkText = 150;

  /**
   * A name that is a prefix of another sorts first, so title gets 151 and titleText gets 152, just
   * as description (35) precedes descriptionText (36).
   */
  public static final int title = 151;

  public static final int titleText = 152;

  public static final int toolbarColorResourceId = 153;

  public static final int trackingId = 154;

  public static final int updateText = 155;

  public static final int userConsent = 156;

  public static final int userFirstName = 157;

  public static final int viewModel = 158;

  public static final int volumeCanExecute = 159;

  public static final int volumeDiscreteRange = 160;

  /**
   * volumeCanExecute, volumeDiscreteRange and volumeTextColorResId hold 159 to 161 in the order of
   * C, D and T after the shared volume prefix.
   */
  public static final int volumeTextColorResId = 161;

  /**
   * This is the highest id. Counting _all, there are 163 ids, so a table indexed by id needs a
   * length of 163.
   */
  public static final int waitingSpinnerVisible = 162;
}

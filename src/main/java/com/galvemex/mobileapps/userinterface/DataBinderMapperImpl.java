/*
 * Maps this module's layout resources to their data binding classes and back, answering the lookup
 * calls of the data binding library. A static table turns each R.layout id into a dense internal
 * id from 1 to 103. getDataBinder checks the root view's tag, then routes by internal id to one of
 * three switch methods holding up to 50 cases each; the chosen case checks the exact tag string
 * and builds the matching binding. getLayoutId goes the other way, from a tag string to an
 * R.layout id, and convertBrIdToString turns a binding-variable id into its name through a second
 * table. Every table is filled once in a static initializer and only read afterwards, and
 * collectDependencies returns the two other mappers listed alongside this one.
 */
package com.galvemex.mobileapps.userinterface;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.databinding.AboutFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.AccountInformationFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.ActivityNavigationBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.AlertFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.AllSinglefragmentActivityBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.AnalyticsResetConfirmationDialogBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.AppsettingsDataCollectionFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.AppsettingsPrivacypolicyFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.BassTrebleFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.BatterystateDialogfragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.BluetoothadapterFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.CalibrationFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.ClassicBluetoothFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.CoachNotificationDialogFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.CommunicationProgramFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.DataCollectionFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.DeveloperAnalyticsFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.DevelopermenuFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.DeviceSelectionFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.DisableAllWirelessProtocolsConfirmationDialogBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.EarbudscontrolFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.EarbudscontrolssettingsFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.EarbudsserialnumbersFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.EnableOtcFactoryStateConfirmationDialogBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.EnablePairingModeFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.ErrorDialogfragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.FdaWarningFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.FilesystemFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.FirmwareUpdateChecklistFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.FirmwareUpdateImportantInformationBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.FirmwareUpdateInstallingFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.FirmwareUpdateNewVersionAvailableFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.FirmwareUpdateNoVersionAvailableFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.FirmwareUpdateSuccessFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.FirstTimeUseActivityBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.FirstTimeUseEarbudsFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.FirstTimeUseWelcomeFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.GenericErrorFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.HdalignmentActiveprogramDialogfragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.HearingaidsFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.HearingdevicestatusFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.HiStatusMessageFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.HtmlDialogFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.IdleDialogfragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.LicenseFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.LocationErrorFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.LocationFdaWarningFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.LocationPermissionFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.ManagedevicesDialogfragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.ManagedevicesFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.ManagedevicesListitemBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.MessageboxDialogfragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.MetricsFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.MetricsListitemBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.NoconnectionFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.NotSignedInFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.ObjectsBackupRestoreFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.OnboardingPrivacyagreementFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PairingAutomaticSearchingFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PairingConnectingFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PairingConnectionLostFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PairingDiscoveryFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PairingSearchingFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PlaceInChargerFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PlacementCheckCompletedFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PlacementCheckMusicIntroductionFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PlacementCheckMusicSideFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PlacementIntroductionFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PlacementStepFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PlugInChargerBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.PrivacyThankYouFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.ProfileDataCollectionFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.ProfileLicenseFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.ProgramsFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.ProgramsProgramlistListitemBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.RelaxProgramFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SelffittingAcousticSwitchingFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SelffittingFailedRetryFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SelffittingIntroductionFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SelffittingLoudnessFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SelffittingQualityFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SelffittingSetupCompleteFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SettingsMyAccountFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SettingsSpinnerFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SettingsSupportFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SettingsWorkflowActivityBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SinglefragmentToolbarActivityBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SinglefragmentToolbarBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SnackbarFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SoundControlFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SoundControlWidgetFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.SoundProfileIntroductionFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.StreamProgramFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.StreamingActiveFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.TakeOutDevicesBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.TurnOnLocationFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.UsageFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.UsageItemBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolProgramlistclosedFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolProgramlistopenFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolProgramlistopenListitemBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.WelcomeFragmentBindingImpl;
import com.galvemex.mobileapps.userinterface.databinding.WelcomePageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state. Every answer comes from static tables that are written once during
 * class initialization and only read afterwards, so separate instances of this mapper always give
 * the same results and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 103 without gaps, in the alphabetical order of the layout file
   * names rather than of these constant names. Starting at 1 leaves 0 free to mean not found,
   * which is what SparseIntArray.get returns for a missing key. The lack of gaps lets (id - 1) /
   * 50 pick a switch method: this id, 1, gives (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 1;

  /**
   * Each constant name is its layout file name upper-cased, with the underscores dropped and
   * LAYOUT_ put in front, so account_information_fragment becomes
   * LAYOUT_ACCOUNTINFORMATIONFRAGMENT. The tag string checked later in the switch uses the file
   * name unchanged, underscores included.
   */
  private static final int LAYOUT_ACCOUNTINFORMATIONFRAGMENT = 2;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 3;

  private static final int LAYOUT_ALERTFRAGMENT = 4;

  private static final int LAYOUT_ALLSINGLEFRAGMENTACTIVITY = 5;

  private static final int LAYOUT_ANALYTICSRESETCONFIRMATIONDIALOG = 6;

  private static final int LAYOUT_APPSETTINGSDATACOLLECTIONFRAGMENT = 7;

  private static final int LAYOUT_APPSETTINGSPRIVACYPOLICYFRAGMENT = 8;

  private static final int LAYOUT_BASSTREBLEFRAGMENT = 9;

  private static final int LAYOUT_BATTERYSTATEDIALOGFRAGMENT = 10;

  private static final int LAYOUT_BLUETOOTHADAPTERFRAGMENT = 11;

  private static final int LAYOUT_CALIBRATIONFRAGMENT = 12;

  private static final int LAYOUT_CLASSICBLUETOOTHFRAGMENT = 13;

  private static final int LAYOUT_COACHNOTIFICATIONDIALOGFRAGMENT = 14;

  private static final int LAYOUT_COMMUNICATIONPROGRAMFRAGMENT = 15;

  private static final int LAYOUT_DATACOLLECTIONFRAGMENT = 16;

  private static final int LAYOUT_DEVELOPERANALYTICSFRAGMENT = 17;

  private static final int LAYOUT_DEVELOPERMENUFRAGMENT = 18;

  private static final int LAYOUT_DEVICESELECTIONFRAGMENT = 19;

  /**
   * The longest layout name in the table still gets a single small id. Name length plays no part
   * in routing; only the number does, and (20 - 1) / 50 = 0 sends this layout to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DISABLEALLWIRELESSPROTOCOLSCONFIRMATIONDIALOG = 20;

  private static final int LAYOUT_EARBUDSCONTROLFRAGMENT = 21;

  private static final int LAYOUT_EARBUDSCONTROLSSETTINGSFRAGMENT = 22;

  private static final int LAYOUT_EARBUDSSERIALNUMBERSFRAGMENT = 23;

  private static final int LAYOUT_ENABLEOTCFACTORYSTATECONFIRMATIONDIALOG = 24;

  private static final int LAYOUT_ENABLEPAIRINGMODEFRAGMENT = 25;

  private static final int LAYOUT_ERRORDIALOGFRAGMENT = 26;

  private static final int LAYOUT_FDAWARNINGFRAGMENT = 27;

  private static final int LAYOUT_FILESYSTEMFRAGMENT = 28;

  private static final int LAYOUT_FIRMWAREUPDATECHECKLISTFRAGMENT = 29;

  private static final int LAYOUT_FIRMWAREUPDATEIMPORTANTINFORMATION = 30;

  private static final int LAYOUT_FIRMWAREUPDATEINSTALLINGFRAGMENT = 31;

  private static final int LAYOUT_FIRMWAREUPDATENEWVERSIONAVAILABLEFRAGMENT = 32;

  private static final int LAYOUT_FIRMWAREUPDATENOVERSIONAVAILABLEFRAGMENT = 33;

  private static final int LAYOUT_FIRMWAREUPDATESUCCESSFRAGMENT = 34;

  private static final int LAYOUT_FIRSTTIMEUSEACTIVITY = 35;

  private static final int LAYOUT_FIRSTTIMEUSEEARBUDSFRAGMENT = 36;

  private static final int LAYOUT_FIRSTTIMEUSEWELCOMEFRAGMENT = 37;

  private static final int LAYOUT_GENERICERRORFRAGMENT = 38;

  private static final int LAYOUT_HDALIGNMENTACTIVEPROGRAMDIALOGFRAGMENT = 39;

  private static final int LAYOUT_HEARINGAIDSFRAGMENT = 40;

  private static final int LAYOUT_HEARINGDEVICESTATUSFRAGMENT = 41;

  private static final int LAYOUT_HISTATUSMESSAGEFRAGMENT = 42;

  private static final int LAYOUT_HTMLDIALOGFRAGMENT = 43;

  private static final int LAYOUT_IDLEDIALOGFRAGMENT = 44;

  private static final int LAYOUT_LICENSEFRAGMENT = 45;

  private static final int LAYOUT_LOCATIONERRORFRAGMENT = 46;

  private static final int LAYOUT_LOCATIONFDAWARNINGFRAGMENT = 47;

  private static final int LAYOUT_LOCATIONPERMISSIONFRAGMENT = 48;

  private static final int LAYOUT_MANAGEDEVICESDIALOGFRAGMENT = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. If a
   * layout's id crosses this boundary, its case has to move to the other switch method as well, or
   * dispatch will reach a method without a case for it and return null.
   */
  private static final int LAYOUT_MANAGEDEVICESFRAGMENT = 50;

  /**
   * Id 51 is the first one routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1. Its
   * case must live there, or the lookup would fall through that method's switch to null.
   */
  private static final int LAYOUT_MANAGEDEVICESLISTITEM = 51;

  private static final int LAYOUT_MESSAGEBOXDIALOGFRAGMENT = 52;

  private static final int LAYOUT_METRICSFRAGMENT = 53;

  private static final int LAYOUT_METRICSLISTITEM = 54;

  private static final int LAYOUT_NOCONNECTIONFRAGMENT = 55;

  private static final int LAYOUT_NOTSIGNEDINFRAGMENT = 56;

  private static final int LAYOUT_OBJECTSBACKUPRESTOREFRAGMENT = 57;

  private static final int LAYOUT_ONBOARDINGPRIVACYAGREEMENTFRAGMENT = 58;

  private static final int LAYOUT_PAIRINGAUTOMATICSEARCHINGFRAGMENT = 59;

  private static final int LAYOUT_PAIRINGCONNECTINGFRAGMENT = 60;

  private static final int LAYOUT_PAIRINGCONNECTIONLOSTFRAGMENT = 61;

  private static final int LAYOUT_PAIRINGDISCOVERYFRAGMENT = 62;

  private static final int LAYOUT_PAIRINGSEARCHINGFRAGMENT = 63;

  private static final int LAYOUT_PLACEINCHARGERFRAGMENT = 64;

  private static final int LAYOUT_PLACEMENTCHECKCOMPLETEDFRAGMENT = 65;

  private static final int LAYOUT_PLACEMENTCHECKMUSICINTRODUCTIONFRAGMENT = 66;

  private static final int LAYOUT_PLACEMENTCHECKMUSICSIDEFRAGMENT = 67;

  private static final int LAYOUT_PLACEMENTINTRODUCTIONFRAGMENT = 68;

  private static final int LAYOUT_PLACEMENTSTEPFRAGMENT = 69;

  /**
   * plug_in_charger has no fragment or activity suffix. Its id still follows alphabetical
   * position, between placement_step_fragment at 69 and privacy_thank_you_fragment at 71.
   */
  private static final int LAYOUT_PLUGINCHARGER = 70;

  private static final int LAYOUT_PRIVACYTHANKYOUFRAGMENT = 71;

  private static final int LAYOUT_PROFILEDATACOLLECTIONFRAGMENT = 72;

  private static final int LAYOUT_PROFILELICENSEFRAGMENT = 73;

  private static final int LAYOUT_PROGRAMSFRAGMENT = 74;

  /**
   * programs_fragment takes 74 and programs_programlist_listitem takes 75, because after the
   * shared programs_ prefix the letter f sorts before p.
   */
  private static final int LAYOUT_PROGRAMSPROGRAMLISTLISTITEM = 75;

  private static final int LAYOUT_RELAXPROGRAMFRAGMENT = 76;

  private static final int LAYOUT_SELFFITTINGACOUSTICSWITCHINGFRAGMENT = 77;

  private static final int LAYOUT_SELFFITTINGFAILEDRETRYFRAGMENT = 78;

  private static final int LAYOUT_SELFFITTINGINTRODUCTIONFRAGMENT = 79;

  private static final int LAYOUT_SELFFITTINGLOUDNESSFRAGMENT = 80;

  private static final int LAYOUT_SELFFITTINGQUALITYFRAGMENT = 81;

  private static final int LAYOUT_SELFFITTINGSETUPCOMPLETEFRAGMENT = 82;

  private static final int LAYOUT_SETTINGSMYACCOUNTFRAGMENT = 83;

  private static final int LAYOUT_SETTINGSSPINNERFRAGMENT = 84;

  private static final int LAYOUT_SETTINGSSUPPORTFRAGMENT = 85;

  private static final int LAYOUT_SETTINGSWORKFLOWACTIVITY = 86;

  /**
   * singlefragment_toolbar sorts before singlefragment_toolbar_activity because it is a prefix of
   * it. It therefore takes 87 and the longer name takes 88, and both end up in the same switch
   * method.
   */
  private static final int LAYOUT_SINGLEFRAGMENTTOOLBAR = 87;

  private static final int LAYOUT_SINGLEFRAGMENTTOOLBARACTIVITY = 88;

  private static final int LAYOUT_SNACKBARFRAGMENT = 89;

  private static final int LAYOUT_SOUNDCONTROLFRAGMENT = 90;

  private static final int LAYOUT_SOUNDCONTROLWIDGETFRAGMENT = 91;

  private static final int LAYOUT_SOUNDPROFILEINTRODUCTIONFRAGMENT = 92;

  /**
   * Declared before LAYOUT_STREAMPROGRAMFRAGMENT but numbered 94. Ids follow the file names, and
   * stream_program_fragment sorts before streaming_active_fragment because an underscore comes
   * before the letter i in character order. Only the value matters to the lookup, not where the
   * constant is declared.
   */
  private static final int LAYOUT_STREAMINGACTIVEFRAGMENT = 94;

  /**
   * Both the lookup table and the switch refer to this constant. Its value only has to be unique
   * within 1 to 103 and fall in the range of the switch method that holds its case; 93 is in 51 to
   * 100, which internalGetViewDataBinding1 handles.
   */
  private static final int LAYOUT_STREAMPROGRAMFRAGMENT = 93;

  private static final int LAYOUT_TAKEOUTDEVICES = 95;

  private static final int LAYOUT_TURNONLOCATIONFRAGMENT = 96;

  private static final int LAYOUT_USAGEFRAGMENT = 97;

  private static final int LAYOUT_USAGEITEM = 98;

  private static final int LAYOUT_VOLUMECONTROLPROGRAMLISTCLOSEDFRAGMENT = 99;

  /**
   * Id 100 is the highest handled by internalGetViewDataBinding1: (100 - 1) / 50 = 1, while 101
   * would give 2.
   */
  private static final int LAYOUT_VOLUMECONTROLPROGRAMLISTOPENFRAGMENT = 100;

  /**
   * Ids 101 to 103 form the third and smallest group. (101 - 1) / 50 = 2 routes them to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VOLUMECONTROLPROGRAMLISTOPENLISTITEM = 101;

  private static final int LAYOUT_WELCOMEFRAGMENT = 102;

  /**
   * 103 is the highest id and equals the number of layouts, which is also the initial capacity
   * given to both layout tables below. A new layout would take id 104, which still routes to the
   * third method since (104 - 1) / 50 = 2.
   */
  private static final int LAYOUT_WELCOMEPAGE = 103;

  /**
   * Maps each R.layout resource id to the dense internal id above. The switch methods work only on
   * internal ids, so every resource id passes through this table first, and looking up any id not
   * put here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Each put pairs one layout's resource id with its internal id. The 103 puts fit within the
    // declared capacity of 103. A layout left out of these puts would never reach its case, and
    // getDataBinder would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.account_information_fragment, LAYOUT_ACCOUNTINFORMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.alert_fragment, LAYOUT_ALERTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.all_singlefragment_activity, LAYOUT_ALLSINGLEFRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.analytics_reset_confirmation_dialog, LAYOUT_ANALYTICSRESETCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.appsettings_data_collection_fragment, LAYOUT_APPSETTINGSDATACOLLECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.appsettings_privacypolicy_fragment, LAYOUT_APPSETTINGSPRIVACYPOLICYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.bass_treble_fragment, LAYOUT_BASSTREBLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.batterystate_dialogfragment, LAYOUT_BATTERYSTATEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.bluetoothadapter_fragment, LAYOUT_BLUETOOTHADAPTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.calibration_fragment, LAYOUT_CALIBRATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.classic_bluetooth_fragment, LAYOUT_CLASSICBLUETOOTHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.coach_notification_dialog_fragment, LAYOUT_COACHNOTIFICATIONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.communication_program_fragment, LAYOUT_COMMUNICATIONPROGRAMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.data_collection_fragment, LAYOUT_DATACOLLECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.developer_analytics_fragment, LAYOUT_DEVELOPERANALYTICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.developermenu_fragment, LAYOUT_DEVELOPERMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.device_selection_fragment, LAYOUT_DEVICESELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.disable_all_wireless_protocols_confirmation_dialog, LAYOUT_DISABLEALLWIRELESSPROTOCOLSCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.earbudscontrol_fragment, LAYOUT_EARBUDSCONTROLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.earbudscontrolssettings_fragment, LAYOUT_EARBUDSCONTROLSSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.earbudsserialnumbers_fragment, LAYOUT_EARBUDSSERIALNUMBERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.enable_otc_factory_state_confirmation_dialog, LAYOUT_ENABLEOTCFACTORYSTATECONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.enable_pairing_mode_fragment, LAYOUT_ENABLEPAIRINGMODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.error_dialogfragment, LAYOUT_ERRORDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.fda_warning_fragment, LAYOUT_FDAWARNINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.filesystem_fragment, LAYOUT_FILESYSTEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.firmware_update_checklist_fragment, LAYOUT_FIRMWAREUPDATECHECKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.firmware_update_important_information, LAYOUT_FIRMWAREUPDATEIMPORTANTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.firmware_update_installing_fragment, LAYOUT_FIRMWAREUPDATEINSTALLINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.firmware_update_new_version_available_fragment, LAYOUT_FIRMWAREUPDATENEWVERSIONAVAILABLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.firmware_update_no_version_available_fragment, LAYOUT_FIRMWAREUPDATENOVERSIONAVAILABLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.firmware_update_success_fragment, LAYOUT_FIRMWAREUPDATESUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.first_time_use_activity, LAYOUT_FIRSTTIMEUSEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.first_time_use_earbuds_fragment, LAYOUT_FIRSTTIMEUSEEARBUDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.first_time_use_welcome_fragment, LAYOUT_FIRSTTIMEUSEWELCOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.generic_error_fragment, LAYOUT_GENERICERRORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.hdalignment_activeprogram_dialogfragment, LAYOUT_HDALIGNMENTACTIVEPROGRAMDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.hearingaids_fragment, LAYOUT_HEARINGAIDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.hearingdevicestatus_fragment, LAYOUT_HEARINGDEVICESTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.hi_status_message_fragment, LAYOUT_HISTATUSMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.html_dialog_fragment, LAYOUT_HTMLDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.idle_dialogfragment, LAYOUT_IDLEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.license_fragment, LAYOUT_LICENSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.location_error_fragment, LAYOUT_LOCATIONERRORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.location_fda_warning_fragment, LAYOUT_LOCATIONFDAWARNINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.location_permission_fragment, LAYOUT_LOCATIONPERMISSIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.managedevices_dialogfragment, LAYOUT_MANAGEDEVICESDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.managedevices_fragment, LAYOUT_MANAGEDEVICESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.managedevices_listitem, LAYOUT_MANAGEDEVICESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.messagebox_dialogfragment, LAYOUT_MESSAGEBOXDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.metrics_fragment, LAYOUT_METRICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.metrics_listitem, LAYOUT_METRICSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.noconnection_fragment, LAYOUT_NOCONNECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.not_signed_in_fragment, LAYOUT_NOTSIGNEDINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.objects_backup_restore_fragment, LAYOUT_OBJECTSBACKUPRESTOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.onboarding_privacyagreement_fragment, LAYOUT_ONBOARDINGPRIVACYAGREEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.pairing_automatic_searching_fragment, LAYOUT_PAIRINGAUTOMATICSEARCHINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.pairing_connecting_fragment, LAYOUT_PAIRINGCONNECTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.pairing_connection_lost_fragment, LAYOUT_PAIRINGCONNECTIONLOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.pairing_discovery_fragment, LAYOUT_PAIRINGDISCOVERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.pairing_searching_fragment, LAYOUT_PAIRINGSEARCHINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.place_in_charger_fragment, LAYOUT_PLACEINCHARGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.placement_check_completed_fragment, LAYOUT_PLACEMENTCHECKCOMPLETEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.placement_check_music_introduction_fragment, LAYOUT_PLACEMENTCHECKMUSICINTRODUCTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.placement_check_music_side_fragment, LAYOUT_PLACEMENTCHECKMUSICSIDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.placement_introduction_fragment, LAYOUT_PLACEMENTINTRODUCTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.placement_step_fragment, LAYOUT_PLACEMENTSTEPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.plug_in_charger, LAYOUT_PLUGINCHARGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.privacy_thank_you_fragment, LAYOUT_PRIVACYTHANKYOUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.profile_data_collection_fragment, LAYOUT_PROFILEDATACOLLECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.profile_license_fragment, LAYOUT_PROFILELICENSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.programs_fragment, LAYOUT_PROGRAMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.programs_programlist_listitem, LAYOUT_PROGRAMSPROGRAMLISTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.relax_program_fragment, LAYOUT_RELAXPROGRAMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.selffitting_acoustic_switching_fragment, LAYOUT_SELFFITTINGACOUSTICSWITCHINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.selffitting_failed_retry_fragment, LAYOUT_SELFFITTINGFAILEDRETRYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.selffitting_introduction_fragment, LAYOUT_SELFFITTINGINTRODUCTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.selffitting_loudness_fragment, LAYOUT_SELFFITTINGLOUDNESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.selffitting_quality_fragment, LAYOUT_SELFFITTINGQUALITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.selffitting_setup_complete_fragment, LAYOUT_SELFFITTINGSETUPCOMPLETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.settings_my_account_fragment, LAYOUT_SETTINGSMYACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.settings_spinner_fragment, LAYOUT_SETTINGSSPINNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.settings_support_fragment, LAYOUT_SETTINGSSUPPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.settings_workflow_activity, LAYOUT_SETTINGSWORKFLOWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.singlefragment_toolbar, LAYOUT_SINGLEFRAGMENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.singlefragment_toolbar_activity, LAYOUT_SINGLEFRAGMENTTOOLBARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.snackbar_fragment, LAYOUT_SNACKBARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.sound_control_fragment, LAYOUT_SOUNDCONTROLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.sound_control_widget_fragment, LAYOUT_SOUNDCONTROLWIDGETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.sound_profile_introduction_fragment, LAYOUT_SOUNDPROFILEINTRODUCTIONFRAGMENT);
    // stream_program_fragment is put before streaming_active_fragment, matching their ids 93 and
    // 94. Put order has no effect on lookups, only on reading order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.stream_program_fragment, LAYOUT_STREAMPROGRAMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.streaming_active_fragment, LAYOUT_STREAMINGACTIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.take_out_devices, LAYOUT_TAKEOUTDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.turn_on_location_fragment, LAYOUT_TURNONLOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.usage_fragment, LAYOUT_USAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.usage_item, LAYOUT_USAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.volumecontrol_programlistclosed_fragment, LAYOUT_VOLUMECONTROLPROGRAMLISTCLOSEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.volumecontrol_programlistopen_fragment, LAYOUT_VOLUMECONTROLPROGRAMLISTOPENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.volumecontrol_programlistopen_listitem, LAYOUT_VOLUMECONTROLPROGRAMLISTOPENLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.welcome_fragment, LAYOUT_WELCOMEFRAGMENT);
    // Last of the 103 entries. A new layout needs four things: a put here, a constant, a case in
    // the switch method chosen by (id - 1) / 50, and an entry in InnerLayoutIdLookup. Without all
    // four, one of the two lookup directions will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvemex.mobileapps.userinterface.R.layout.welcome_page, LAYOUT_WELCOMEPAGE);
  }

  /**
   * Builds bindings for internal ids 1 to 50. getDataBinder has already turned the resource id
   * into internalId and checked that tag is not null. This method only has to match the exact tag
   * string for that layout and construct its binding class with the component and view passed
   * through.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case covers one layout and either returns a new binding or throws. Control reaches the
    // null return at the end only for an id this method has no case for.
    switch(internalId) {
      // Trace for about_fragment: its resource id maps to 1, (1 - 1) / 50 = 0 routes the call
      // here, and a root view tagged layout/about_fragment_0 yields a new
      // AboutFragmentBindingImpl.
      case LAYOUT_ABOUTFRAGMENT: {
        // The literal is the receiver of equals. A tag of another type, such as an Integer,
        // therefore just fails the comparison and reaches the exception below instead of causing a
        // ClassCastException. The trailing _0 is part of the expected tag and has to match too.
        if ("layout/about_fragment_0".equals(tag)) {
          // A new binding is built on every call; nothing in this mapper caches or reuses it.
          return new AboutFragmentBindingImpl(component, view);
        }
        // A view whose layout id maps here but whose tag differs, for example
        // layout/about_fragment_1, gets this exception. The message carries the received tag,
        // which shows what was found instead.
        throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTINFORMATIONFRAGMENT: {
        if ("layout/account_information_fragment_0".equals(tag)) {
          return new AccountInformationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_information_fragment is invalid. Received: " + tag);
      }
      // activity_navigation, id 3, sorts after account_information_fragment, id 2, because acc
      // comes before act. Being an activity layout changes nothing in how it is matched.
      case  LAYOUT_ACTIVITYNAVIGATION: {
        if ("layout/activity_navigation_0".equals(tag)) {
          return new ActivityNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTFRAGMENT: {
        if ("layout/alert_fragment_0".equals(tag)) {
          return new AlertFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLSINGLEFRAGMENTACTIVITY: {
        if ("layout/all_singlefragment_activity_0".equals(tag)) {
          return new AllSinglefragmentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_singlefragment_activity is invalid. Received: " + tag);
      }
      // Dialog layouts take the same path as fragment and activity layouts. Nothing in this mapper
      // treats them differently beyond their own tag string and binding class.
      case  LAYOUT_ANALYTICSRESETCONFIRMATIONDIALOG: {
        if ("layout/analytics_reset_confirmation_dialog_0".equals(tag)) {
          return new AnalyticsResetConfirmationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for analytics_reset_confirmation_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_APPSETTINGSDATACOLLECTIONFRAGMENT: {
        if ("layout/appsettings_data_collection_fragment_0".equals(tag)) {
          return new AppsettingsDataCollectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appsettings_data_collection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_APPSETTINGSPRIVACYPOLICYFRAGMENT: {
        if ("layout/appsettings_privacypolicy_fragment_0".equals(tag)) {
          return new AppsettingsPrivacypolicyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appsettings_privacypolicy_fragment is invalid. Received: " + tag);
      }
      // bass_treble_fragment is id 9, so (9 - 1) / 50 = 0 and its case sits in this first method.
      case  LAYOUT_BASSTREBLEFRAGMENT: {
        if ("layout/bass_treble_fragment_0".equals(tag)) {
          return new BassTrebleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bass_treble_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BATTERYSTATEDIALOGFRAGMENT: {
        if ("layout/batterystate_dialogfragment_0".equals(tag)) {
          return new BatterystateDialogfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for batterystate_dialogfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BLUETOOTHADAPTERFRAGMENT: {
        if ("layout/bluetoothadapter_fragment_0".equals(tag)) {
          return new BluetoothadapterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bluetoothadapter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CALIBRATIONFRAGMENT: {
        if ("layout/calibration_fragment_0".equals(tag)) {
          return new CalibrationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calibration_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSICBLUETOOTHFRAGMENT: {
        if ("layout/classic_bluetooth_fragment_0".equals(tag)) {
          return new ClassicBluetoothFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classic_bluetooth_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COACHNOTIFICATIONDIALOGFRAGMENT: {
        if ("layout/coach_notification_dialog_fragment_0".equals(tag)) {
          return new CoachNotificationDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coach_notification_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNICATIONPROGRAMFRAGMENT: {
        if ("layout/communication_program_fragment_0".equals(tag)) {
          return new CommunicationProgramFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for communication_program_fragment is invalid. Received: " + tag);
      }
      // Three layouts end in data_collection_fragment: appsettings_ at 7, this one at 16 and
      // profile_ at 72. Only the full tag string, prefix included, tells them apart, and 72 is
      // handled by the second method.
      case  LAYOUT_DATACOLLECTIONFRAGMENT: {
        if ("layout/data_collection_fragment_0".equals(tag)) {
          return new DataCollectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_collection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPERANALYTICSFRAGMENT: {
        if ("layout/developer_analytics_fragment_0".equals(tag)) {
          return new DeveloperAnalyticsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for developer_analytics_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPERMENUFRAGMENT: {
        if ("layout/developermenu_fragment_0".equals(tag)) {
          return new DevelopermenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for developermenu_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICESELECTIONFRAGMENT: {
        if ("layout/device_selection_fragment_0".equals(tag)) {
          return new DeviceSelectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_selection_fragment is invalid. Received: " + tag);
      }
      // The comparison is exact and case-sensitive. Even this long tag must match character for
      // character, including the layout/ prefix and the _0 suffix.
      case  LAYOUT_DISABLEALLWIRELESSPROTOCOLSCONFIRMATIONDIALOG: {
        if ("layout/disable_all_wireless_protocols_confirmation_dialog_0".equals(tag)) {
          return new DisableAllWirelessProtocolsConfirmationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for disable_all_wireless_protocols_confirmation_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_EARBUDSCONTROLFRAGMENT: {
        if ("layout/earbudscontrol_fragment_0".equals(tag)) {
          return new EarbudscontrolFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for earbudscontrol_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EARBUDSCONTROLSSETTINGSFRAGMENT: {
        if ("layout/earbudscontrolssettings_fragment_0".equals(tag)) {
          return new EarbudscontrolssettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for earbudscontrolssettings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EARBUDSSERIALNUMBERSFRAGMENT: {
        if ("layout/earbudsserialnumbers_fragment_0".equals(tag)) {
          return new EarbudsserialnumbersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for earbudsserialnumbers_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ENABLEOTCFACTORYSTATECONFIRMATIONDIALOG: {
        if ("layout/enable_otc_factory_state_confirmation_dialog_0".equals(tag)) {
          return new EnableOtcFactoryStateConfirmationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enable_otc_factory_state_confirmation_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ENABLEPAIRINGMODEFRAGMENT: {
        if ("layout/enable_pairing_mode_fragment_0".equals(tag)) {
          return new EnablePairingModeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enable_pairing_mode_fragment is invalid. Received: " + tag);
      }
      // The tag keeps the file name as written, error_dialogfragment, with no underscore before
      // fragment, while the constant drops all underscores. Matching depends only on the file-name
      // form.
      case  LAYOUT_ERRORDIALOGFRAGMENT: {
        if ("layout/error_dialogfragment_0".equals(tag)) {
          return new ErrorDialogfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_dialogfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FDAWARNINGFRAGMENT: {
        if ("layout/fda_warning_fragment_0".equals(tag)) {
          return new FdaWarningFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fda_warning_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILESYSTEMFRAGMENT: {
        if ("layout/filesystem_fragment_0".equals(tag)) {
          return new FilesystemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filesystem_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMWAREUPDATECHECKLISTFRAGMENT: {
        if ("layout/firmware_update_checklist_fragment_0".equals(tag)) {
          return new FirmwareUpdateChecklistFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firmware_update_checklist_fragment is invalid. Received: " + tag);
      }
      // firmware_update_important_information has no fragment suffix, so its tag ends directly in
      // information_0. The check compares whatever the file name is, with a suffix or without one.
      case  LAYOUT_FIRMWAREUPDATEIMPORTANTINFORMATION: {
        if ("layout/firmware_update_important_information_0".equals(tag)) {
          return new FirmwareUpdateImportantInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firmware_update_important_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMWAREUPDATEINSTALLINGFRAGMENT: {
        if ("layout/firmware_update_installing_fragment_0".equals(tag)) {
          return new FirmwareUpdateInstallingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firmware_update_installing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMWAREUPDATENEWVERSIONAVAILABLEFRAGMENT: {
        if ("layout/firmware_update_new_version_available_fragment_0".equals(tag)) {
          return new FirmwareUpdateNewVersionAvailableFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firmware_update_new_version_available_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMWAREUPDATENOVERSIONAVAILABLEFRAGMENT: {
        if ("layout/firmware_update_no_version_available_fragment_0".equals(tag)) {
          return new FirmwareUpdateNoVersionAvailableFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firmware_update_no_version_available_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRMWAREUPDATESUCCESSFRAGMENT: {
        if ("layout/firmware_update_success_fragment_0".equals(tag)) {
          return new FirmwareUpdateSuccessFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for firmware_update_success_fragment is invalid. Received: " + tag);
      }
      // Activity layouts such as this one, id 35, are matched the same way, and (35 - 1) / 50 = 0
      // keeps it in this method.
      case  LAYOUT_FIRSTTIMEUSEACTIVITY: {
        if ("layout/first_time_use_activity_0".equals(tag)) {
          return new FirstTimeUseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_time_use_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTTIMEUSEEARBUDSFRAGMENT: {
        if ("layout/first_time_use_earbuds_fragment_0".equals(tag)) {
          return new FirstTimeUseEarbudsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_time_use_earbuds_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTTIMEUSEWELCOMEFRAGMENT: {
        if ("layout/first_time_use_welcome_fragment_0".equals(tag)) {
          return new FirstTimeUseWelcomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_time_use_welcome_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERICERRORFRAGMENT: {
        if ("layout/generic_error_fragment_0".equals(tag)) {
          return new GenericErrorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_error_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HDALIGNMENTACTIVEPROGRAMDIALOGFRAGMENT: {
        if ("layout/hdalignment_activeprogram_dialogfragment_0".equals(tag)) {
          return new HdalignmentActiveprogramDialogfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hdalignment_activeprogram_dialogfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HEARINGAIDSFRAGMENT: {
        if ("layout/hearingaids_fragment_0".equals(tag)) {
          return new HearingaidsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hearingaids_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HEARINGDEVICESTATUSFRAGMENT: {
        if ("layout/hearingdevicestatus_fragment_0".equals(tag)) {
          return new HearingdevicestatusFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hearingdevicestatus_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTATUSMESSAGEFRAGMENT: {
        if ("layout/hi_status_message_fragment_0".equals(tag)) {
          return new HiStatusMessageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hi_status_message_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HTMLDIALOGFRAGMENT: {
        if ("layout/html_dialog_fragment_0".equals(tag)) {
          return new HtmlDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for html_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_IDLEDIALOGFRAGMENT: {
        if ("layout/idle_dialogfragment_0".equals(tag)) {
          return new IdleDialogfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for idle_dialogfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LICENSEFRAGMENT: {
        if ("layout/license_fragment_0".equals(tag)) {
          return new LicenseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for license_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONERRORFRAGMENT: {
        if ("layout/location_error_fragment_0".equals(tag)) {
          return new LocationErrorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_error_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONFDAWARNINGFRAGMENT: {
        if ("layout/location_fda_warning_fragment_0".equals(tag)) {
          return new LocationFdaWarningFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_fda_warning_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONPERMISSIONFRAGMENT: {
        if ("layout/location_permission_fragment_0".equals(tag)) {
          return new LocationPermissionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_permission_fragment is invalid. Received: " + tag);
      }
      // managedevices has three layouts, ids 49, 50 and 51, split across two methods: the dialog
      // and the fragment here, and the list item in internalGetViewDataBinding1.
      case  LAYOUT_MANAGEDEVICESDIALOGFRAGMENT: {
        if ("layout/managedevices_dialogfragment_0".equals(tag)) {
          return new ManagedevicesDialogfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managedevices_dialogfragment is invalid. Received: " + tag);
      }
      // Last case of this method, id 50. A layout with id 51 or above has its case in a later
      // method.
      case  LAYOUT_MANAGEDEVICESFRAGMENT: {
        if ("layout/managedevices_fragment_0".equals(tag)) {
          return new ManagedevicesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managedevices_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here. getDataBinder never causes this, since it
    // passes only ids 1 to 50 to this method.
    return null;
  }

  /**
   * Follows the pattern of internalGetViewDataBinding0 for internal ids 51 to 100: match the exact
   * tag and build the binding, or throw IllegalArgumentException naming the layout and the
   * received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this group: managedevices_listitem has id 51, and (51 - 1) / 50 = 1.
      case  LAYOUT_MANAGEDEVICESLISTITEM: {
        if ("layout/managedevices_listitem_0".equals(tag)) {
          return new ManagedevicesListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for managedevices_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEBOXDIALOGFRAGMENT: {
        if ("layout/messagebox_dialogfragment_0".equals(tag)) {
          return new MessageboxDialogfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for messagebox_dialogfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_METRICSFRAGMENT: {
        if ("layout/metrics_fragment_0".equals(tag)) {
          return new MetricsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for metrics_fragment is invalid. Received: " + tag);
      }
      // List item layouts go through the same tag check. Each item's root view must carry
      // layout/metrics_listitem_0, or this throws.
      case  LAYOUT_METRICSLISTITEM: {
        if ("layout/metrics_listitem_0".equals(tag)) {
          return new MetricsListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for metrics_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_NOCONNECTIONFRAGMENT: {
        if ("layout/noconnection_fragment_0".equals(tag)) {
          return new NoconnectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noconnection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTSIGNEDINFRAGMENT: {
        if ("layout/not_signed_in_fragment_0".equals(tag)) {
          return new NotSignedInFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for not_signed_in_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OBJECTSBACKUPRESTOREFRAGMENT: {
        if ("layout/objects_backup_restore_fragment_0".equals(tag)) {
          return new ObjectsBackupRestoreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for objects_backup_restore_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGPRIVACYAGREEMENTFRAGMENT: {
        if ("layout/onboarding_privacyagreement_fragment_0".equals(tag)) {
          return new OnboardingPrivacyagreementFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_privacyagreement_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAIRINGAUTOMATICSEARCHINGFRAGMENT: {
        if ("layout/pairing_automatic_searching_fragment_0".equals(tag)) {
          return new PairingAutomaticSearchingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pairing_automatic_searching_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAIRINGCONNECTINGFRAGMENT: {
        if ("layout/pairing_connecting_fragment_0".equals(tag)) {
          return new PairingConnectingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pairing_connecting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAIRINGCONNECTIONLOSTFRAGMENT: {
        if ("layout/pairing_connection_lost_fragment_0".equals(tag)) {
          return new PairingConnectionLostFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pairing_connection_lost_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAIRINGDISCOVERYFRAGMENT: {
        if ("layout/pairing_discovery_fragment_0".equals(tag)) {
          return new PairingDiscoveryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pairing_discovery_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAIRINGSEARCHINGFRAGMENT: {
        if ("layout/pairing_searching_fragment_0".equals(tag)) {
          return new PairingSearchingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pairing_searching_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEINCHARGERFRAGMENT: {
        if ("layout/place_in_charger_fragment_0".equals(tag)) {
          return new PlaceInChargerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_in_charger_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEMENTCHECKCOMPLETEDFRAGMENT: {
        if ("layout/placement_check_completed_fragment_0".equals(tag)) {
          return new PlacementCheckCompletedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placement_check_completed_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEMENTCHECKMUSICINTRODUCTIONFRAGMENT: {
        if ("layout/placement_check_music_introduction_fragment_0".equals(tag)) {
          return new PlacementCheckMusicIntroductionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placement_check_music_introduction_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEMENTCHECKMUSICSIDEFRAGMENT: {
        if ("layout/placement_check_music_side_fragment_0".equals(tag)) {
          return new PlacementCheckMusicSideFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placement_check_music_side_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEMENTINTRODUCTIONFRAGMENT: {
        if ("layout/placement_introduction_fragment_0".equals(tag)) {
          return new PlacementIntroductionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placement_introduction_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEMENTSTEPFRAGMENT: {
        if ("layout/placement_step_fragment_0".equals(tag)) {
          return new PlacementStepFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placement_step_fragment is invalid. Received: " + tag);
      }
      // Id 70 gives (70 - 1) / 50 = 1; integer division drops the remainder of 19, which is why
      // the layout lands in this method.
      case  LAYOUT_PLUGINCHARGER: {
        if ("layout/plug_in_charger_0".equals(tag)) {
          return new PlugInChargerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plug_in_charger is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYTHANKYOUFRAGMENT: {
        if ("layout/privacy_thank_you_fragment_0".equals(tag)) {
          return new PrivacyThankYouFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_thank_you_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEDATACOLLECTIONFRAGMENT: {
        if ("layout/profile_data_collection_fragment_0".equals(tag)) {
          return new ProfileDataCollectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_data_collection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILELICENSEFRAGMENT: {
        if ("layout/profile_license_fragment_0".equals(tag)) {
          return new ProfileLicenseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_license_fragment is invalid. Received: " + tag);
      }
      // programs_fragment, id 74, and programs_programlist_listitem, id 75, are neighbours here as
      // in the table. Both give (id - 1) / 50 = 1.
      case  LAYOUT_PROGRAMSFRAGMENT: {
        if ("layout/programs_fragment_0".equals(tag)) {
          return new ProgramsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for programs_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMSPROGRAMLISTLISTITEM: {
        if ("layout/programs_programlist_listitem_0".equals(tag)) {
          return new ProgramsProgramlistListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for programs_programlist_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_RELAXPROGRAMFRAGMENT: {
        if ("layout/relax_program_fragment_0".equals(tag)) {
          return new RelaxProgramFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for relax_program_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFFITTINGACOUSTICSWITCHINGFRAGMENT: {
        if ("layout/selffitting_acoustic_switching_fragment_0".equals(tag)) {
          return new SelffittingAcousticSwitchingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selffitting_acoustic_switching_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFFITTINGFAILEDRETRYFRAGMENT: {
        if ("layout/selffitting_failed_retry_fragment_0".equals(tag)) {
          return new SelffittingFailedRetryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selffitting_failed_retry_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFFITTINGINTRODUCTIONFRAGMENT: {
        if ("layout/selffitting_introduction_fragment_0".equals(tag)) {
          return new SelffittingIntroductionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selffitting_introduction_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFFITTINGLOUDNESSFRAGMENT: {
        if ("layout/selffitting_loudness_fragment_0".equals(tag)) {
          return new SelffittingLoudnessFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selffitting_loudness_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFFITTINGQUALITYFRAGMENT: {
        if ("layout/selffitting_quality_fragment_0".equals(tag)) {
          return new SelffittingQualityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selffitting_quality_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFFITTINGSETUPCOMPLETEFRAGMENT: {
        if ("layout/selffitting_setup_complete_fragment_0".equals(tag)) {
          return new SelffittingSetupCompleteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selffitting_setup_complete_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSMYACCOUNTFRAGMENT: {
        if ("layout/settings_my_account_fragment_0".equals(tag)) {
          return new SettingsMyAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_my_account_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSSPINNERFRAGMENT: {
        if ("layout/settings_spinner_fragment_0".equals(tag)) {
          return new SettingsSpinnerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_spinner_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSSUPPORTFRAGMENT: {
        if ("layout/settings_support_fragment_0".equals(tag)) {
          return new SettingsSupportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_support_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSWORKFLOWACTIVITY: {
        if ("layout/settings_workflow_activity_0".equals(tag)) {
          return new SettingsWorkflowActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_workflow_activity is invalid. Received: " + tag);
      }
      // singlefragment_toolbar and singlefragment_toolbar_activity, ids 87 and 88, have tags that
      // differ only in the _activity part. Exact equality keeps them apart: a view tagged
      // layout/singlefragment_toolbar_activity_0 arriving with id 87 throws here rather than
      // binding the wrong class.
      case  LAYOUT_SINGLEFRAGMENTTOOLBAR: {
        if ("layout/singlefragment_toolbar_0".equals(tag)) {
          return new SinglefragmentToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for singlefragment_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEFRAGMENTTOOLBARACTIVITY: {
        if ("layout/singlefragment_toolbar_activity_0".equals(tag)) {
          return new SinglefragmentToolbarActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for singlefragment_toolbar_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SNACKBARFRAGMENT: {
        if ("layout/snackbar_fragment_0".equals(tag)) {
          return new SnackbarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SOUNDCONTROLFRAGMENT: {
        if ("layout/sound_control_fragment_0".equals(tag)) {
          return new SoundControlFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sound_control_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SOUNDCONTROLWIDGETFRAGMENT: {
        if ("layout/sound_control_widget_fragment_0".equals(tag)) {
          return new SoundControlWidgetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sound_control_widget_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SOUNDPROFILEINTRODUCTIONFRAGMENT: {
        if ("layout/sound_profile_introduction_fragment_0".equals(tag)) {
          return new SoundProfileIntroductionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sound_profile_introduction_fragment is invalid. Received: " + tag);
      }
      // Case order does not matter to a switch. Id 93 comes here and 94 goes to the next case,
      // even though the constants were declared the other way round.
      case  LAYOUT_STREAMPROGRAMFRAGMENT: {
        if ("layout/stream_program_fragment_0".equals(tag)) {
          return new StreamProgramFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stream_program_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STREAMINGACTIVEFRAGMENT: {
        if ("layout/streaming_active_fragment_0".equals(tag)) {
          return new StreamingActiveFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for streaming_active_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAKEOUTDEVICES: {
        if ("layout/take_out_devices_0".equals(tag)) {
          return new TakeOutDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for take_out_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_TURNONLOCATIONFRAGMENT: {
        if ("layout/turn_on_location_fragment_0".equals(tag)) {
          return new TurnOnLocationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for turn_on_location_fragment is invalid. Received: " + tag);
      }
      // usage_fragment is 97 and usage_item is 98 because f sorts before i. Both give (id - 1) /
      // 50 = 1.
      case  LAYOUT_USAGEFRAGMENT: {
        if ("layout/usage_fragment_0".equals(tag)) {
          return new UsageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for usage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USAGEITEM: {
        if ("layout/usage_item_0".equals(tag)) {
          return new UsageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for usage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VOLUMECONTROLPROGRAMLISTCLOSEDFRAGMENT: {
        if ("layout/volumecontrol_programlistclosed_fragment_0".equals(tag)) {
          return new VolumecontrolProgramlistclosedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for volumecontrol_programlistclosed_fragment is invalid. Received: " + tag);
      }
      // Last case of this method, id 100, since (100 - 1) / 50 = 1.
      case  LAYOUT_VOLUMECONTROLPROGRAMLISTOPENFRAGMENT: {
        if ("layout/volumecontrol_programlistopen_fragment_0".equals(tag)) {
          return new VolumecontrolProgramlistopenFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for volumecontrol_programlistopen_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here; getDataBinder sends this method only ids 51 to
    // 100.
    return null;
  }

  /**
   * Third group, internal ids 101 to 103. It has the fewest cases because 103 layouts leave three
   * over after two full groups of 50.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (101 - 1) / 50 = 2, so this first id of the group is handled here.
      case  LAYOUT_VOLUMECONTROLPROGRAMLISTOPENLISTITEM: {
        if ("layout/volumecontrol_programlistopen_listitem_0".equals(tag)) {
          return new VolumecontrolProgramlistopenListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for volumecontrol_programlistopen_listitem is invalid. Received: " + tag);
      }
      // welcome_fragment, id 102, and first_time_use_welcome_fragment, id 37, share an ending but
      // sit in different methods. The exact tag stops a view of one from binding as the other.
      case  LAYOUT_WELCOMEFRAGMENT: {
        if ("layout/welcome_fragment_0".equals(tag)) {
          return new WelcomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_fragment is invalid. Received: " + tag);
      }
      // Highest id, 103: (103 - 1) / 50 = 2 with remainder 2.
      case  LAYOUT_WELCOMEPAGE: {
        if ("layout/welcome_page_0".equals(tag)) {
          return new WelcomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_page is invalid. Received: " + tag);
      }
    }
    // Reached only for ids other than 101 to 103, which getDataBinder never passes here.
    return null;
  }

  /**
   * Resolves a single root view in three steps: the resource id becomes an internal id through
   * INTERNAL_LAYOUT_ID_LOOKUP, the tag is checked for null, and (id - 1) / 50 picks one of the
   * three switch methods. For example, welcome_page maps to 103 and (103 - 1) / 50 = 2, so
   * internalGetViewDataBinding2 checks for layout/welcome_page_0 and builds
   * WelcomePageBindingImpl. Unknown layout ids return null; a known id with a wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is absent, and 0 is never used as an internal id,
    // so a miss cannot be mistaken for a layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip both the tag check and the dispatch, so they return null without the
    // view's tag being read.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the switch method, which compares it with the expected
      // string for that layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag fails here with a RuntimeException, before
        // any switch method runs. A tag that is present but wrong fails later, with an
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per lookup method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Ids 1 to 103 give method indexes 0, 1 and 2 only, so there is no default case. Any other
      // index would fall through to the null return.
      switch(methodIndex) {
        case 0: {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for layouts given as several root views. A null or empty array gives null. Otherwise,
   * for a known layout the first view's tag is checked and a missing tag throws. No binding is
   * built here for any layout, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below against a null array or an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal id lookup as the single-view overload, with 0 for unknown layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and for known layouts whose first view has a tag. None of them
    // is matched to a binding class in this overload.
    return null;
  }

  /**
   * Works in reverse of getDataBinder's lookup: it turns a tag string such as layout/usage_item_0
   * back into the usage_item resource id. The tag must match an InnerLayoutIdLookup key exactly;
   * any other string, including one with a different suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null without touching the map. Since 0 is also the answer for unknown tags,
    // callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and runs its static block, so the map is
    // built only when a tag lookup is first needed. The JVM runs that block once, even if several
    // threads arrive together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present; a missing key gives null, which becomes 0
    // here rather than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup; for example, 158 becomes
   * viewModel and 0 becomes _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 162, and that null is passed back as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers paired with this one: the library's base adapter mapper and the mapper
   * of a second userinterface package. Every call returns a new list holding new mapper instances,
   * in this fixed order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each entry is a fresh instance; none is kept in a field of this class.
    result.add(new com.galvemex.logan.userinterface.android.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable name table. As a separate class, its 163 entries are built on the
   * first call to convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run without gaps from 0 to 162, one per variable name, so the capacity of 163 holds
     * them all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(163);

    static {
      // Id 0 is the library's _all entry, which stands for every property at once; the variable
      // names proper start at 1.
      sKeys.put(0, "_all");
      // From here on, ids follow the alphabetical order of the variable names, from aboutText
      // first to waitingSpinnerVisible last.
      sKeys.put(1, "aboutText");
      sKeys.put(2, "accountInfo");
      sKeys.put(3, "acknowledgementButtonsVisibility");
      sKeys.put(4, "activated");
      sKeys.put(5, "allHisConnected");
      sKeys.put(6, "allowPreviousWorkflow");
      sKeys.put(7, "ambientBalanceDiscreteRange");
      sKeys.put(8, "animationResourceID");
      sKeys.put(9, "availableSides");
      sKeys.put(10, "backButtonVisibility");
      sKeys.put(11, "background");
      sKeys.put(12, "backwardsNavigationAvailable");
      sKeys.put(13, "bassTrebleContinuousRange");
      sKeys.put(14, "buildNumberText");
      sKeys.put(15, "buttonOneText");
      sKeys.put(16, "buttonText");
      sKeys.put(17, "buttonTwoText");
      sKeys.put(18, "buttonTwoVisibility");
      sKeys.put(19, "calibrationStarted");
      sKeys.put(20, "calibrationTitle");
      sKeys.put(21, "canExecuteEnableBluetooth");
      sKeys.put(22, "canSkipAuth");
      sKeys.put(23, "connectedSides");
      sKeys.put(24, "connectionState");
      sKeys.put(25, "content");
      sKeys.put(26, "continueButtonVisible");
      sKeys.put(27, "currentDisplayValue");
      sKeys.put(28, "currentError");
      sKeys.put(29, "currentPageIndex");
      sKeys.put(30, "currentProgress");
      sKeys.put(31, "currentVersion");
      sKeys.put(32, "customProgramName");
      sKeys.put(33, "dataSharingAccepted");
      sKeys.put(34, "deleteAccountButtonText");
      sKeys.put(35, "description");
      sKeys.put(36, "descriptionText");
      sKeys.put(37, "deviceDescription");
      sKeys.put(38, "deviceName");
      sKeys.put(39, "deviceUpdating");
      sKeys.put(40, "displayTakingTooLong");
      sKeys.put(41, "dividerVisibility");
      sKeys.put(42, "enableBluetoothButtonVisible");
      sKeys.put(43, "errorData");
      sKeys.put(44, "errorMessage");
      sKeys.put(45, "firmwareProgress");
      sKeys.put(46, "firmwareUpdateButtonDrawableRight");
      sKeys.put(47, "firmwareUpdateTotalTime");
      sKeys.put(48, "formattedErrorDescription");
      sKeys.put(49, "hasDetailedInfo");
      sKeys.put(50, "hasLeftBatteryStateOfCharge");
      sKeys.put(51, "hasLeftHi");
      sKeys.put(52, "hasPairingCompletedWithFailure");
      sKeys.put(53, "hasPairingFailureOnAllSides");
      sKeys.put(54, "hasRightBatteryStateOfCharge");
      sKeys.put(55, "hasRightHi");
      sKeys.put(56, "header");
      sKeys.put(57, "hearingDeviceViewModel");
      sKeys.put(58, "imageDrawableResId");
      sKeys.put(59, "imageDrawableVisibility");
      sKeys.put(60, "isBackActionMenuVisible");
      sKeys.put(61, "isCloseActionMenuVisible");
      sKeys.put(62, "isConnected");
      sKeys.put(63, "isEnabled");
      sKeys.put(64, "isExpanded");
      sKeys.put(65, "isInternalBuildConfig");
      sKeys.put(66, "isLeftConnectionStatusVisible");
      sKeys.put(67, "isLeftReconnectButtonVisible");
      sKeys.put(68, "isLeftSideConnected");
      sKeys.put(69, "isLeftVisible");
      sKeys.put(70, "isReconnectButtonEnabled");
      sKeys.put(71, "isRightConnectionStatusVisible");
      sKeys.put(72, "isRightReconnectButtonVisible");
      sKeys.put(73, "isRightSideConnected");
      sKeys.put(74, "isRightVisible");
      // The left-side names take ids 75 to 91, and the right-side names with the same suffixes
      // take 115 to 131. In this table each right-side id is its left-side counterpart plus 40;
      // for example, leftLoudness is 87 and rightLoudness is 127.
      sKeys.put(75, "leftBatteryIconColor");
      sKeys.put(76, "leftBatteryIconTextColor");
      sKeys.put(77, "leftBatteryLoading");
      sKeys.put(78, "leftBatteryPercent");
      sKeys.put(79, "leftBatteryStatus");
      sKeys.put(80, "leftBatteryTextColor");
      sKeys.put(81, "leftConnectionState");
      sKeys.put(82, "leftConnectionStatus");
      sKeys.put(83, "leftHiConnected");
      sKeys.put(84, "leftHiConnectionState");
      sKeys.put(85, "leftHiConnectionString");
      sKeys.put(86, "leftHiName");
      sKeys.put(87, "leftLoudness");
      sKeys.put(88, "leftSerialNumber");
      sKeys.put(89, "leftSerialNumberProgressVisibility");
      sKeys.put(90, "leftSharedClientData");
      sKeys.put(91, "leftSharedClientDataText");
      sKeys.put(92, "locatingDeviceText");
      sKeys.put(93, "loggedInFieldsVisibility");
      sKeys.put(94, "loudness");
      sKeys.put(95, "manageAccountButtonText");
      sKeys.put(96, "message");
      sKeys.put(97, "metricData");
      sKeys.put(98, "metricType");
      sKeys.put(99, "mildLossDescriptionText");
      sKeys.put(100, "nameResourceID");
      sKeys.put(101, "nextPageActionLabel");
      sKeys.put(102, "optOutDisabled");
      sKeys.put(103, "originalProgramName");
      sKeys.put(104, "page");
      sKeys.put(105, "primaryButtonAreaState");
      sKeys.put(106, "privacyPolicyAccepted");
      sKeys.put(107, "professionalHelpListText");
      sKeys.put(108, "programNameModified");
      sKeys.put(109, "projectId");
      sKeys.put(110, "quality");
      sKeys.put(111, "recyclerViewEmpty");
      sKeys.put(112, "releaseNotes");
      sKeys.put(113, "retrySpinnerVisible");
      sKeys.put(114, "reviewListText");
      sKeys.put(115, "rightBatteryIconColor");
      sKeys.put(116, "rightBatteryIconTextColor");
      sKeys.put(117, "rightBatteryLoading");
      sKeys.put(118, "rightBatteryPercent");
      sKeys.put(119, "rightBatteryStatus");
      sKeys.put(120, "rightBatteryTextColor");
      sKeys.put(121, "rightConnectionState");
      sKeys.put(122, "rightConnectionStatus");
      sKeys.put(123, "rightHiConnected");
      sKeys.put(124, "rightHiConnectionState");
      sKeys.put(125, "rightHiConnectionString");
      sKeys.put(126, "rightHiName");
      sKeys.put(127, "rightLoudness");
      sKeys.put(128, "rightSerialNumber");
      sKeys.put(129, "rightSerialNumberProgressVisibility");
      sKeys.put(130, "rightSharedClientData");
      sKeys.put(131, "rightSharedClientDataText");
      sKeys.put(132, "seeDoctorListText");
      sKeys.put(133, "selectedProgram");
      sKeys.put(134, "selectedProgramName");
      sKeys.put(135, "sessionUuid");
      sKeys.put(136, "setAmbientBalanceIsAvailable");
      sKeys.put(137, "setAmbientBalanceIsSupported");
      sKeys.put(138, "setBassTrebleIsAvailable");
      sKeys.put(139, "showFindYourPairInstructions");
      sKeys.put(140, "side");
      sKeys.put(141, "soundPlayTitle");
      sKeys.put(142, "spinnerStatusDescription");
      sKeys.put(143, "state");
      sKeys.put(144, "statusDescription");
      sKeys.put(145, "statusVisible");
      sKeys.put(146, "stepDescription");
      sKeys.put(147, "stepDescriptionVisibility");
      sKeys.put(148, "stepImageId");
      sKeys.put(149, "stepTitle");
      sKeys.put(150, "technicalSpecsLinkText");
      sKeys.put(151, "title");
      sKeys.put(152, "titleText");
      sKeys.put(153, "toolbarColorResourceId");
      sKeys.put(154, "trackingId");
      sKeys.put(155, "updateText");
      sKeys.put(156, "userConsent");
      sKeys.put(157, "userFirstName");
      // viewModel, id 158, is one entry among the rest. The table holds names only and says
      // nothing about which layouts declare each variable.
      sKeys.put(158, "viewModel");
      sKeys.put(159, "volumeCanExecute");
      sKeys.put(160, "volumeDiscreteRange");
      sKeys.put(161, "volumeTextColorResId");
      // Last and highest id, 162; any id of 163 or above returns null from convertBrIdToString.
      sKeys.put(162, "waitingSpinnerVisible");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. As with InnerBrLookup, its entries are built
   * only when the class is first used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, not the file name, so both the layout/ prefix and the _0
     * suffix must be present in a lookup. The 103 entries mirror INTERNAL_LAYOUT_ID_LOOKUP in the
     * reverse direction.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Each key is the same string that the matching switch case expects as a view tag. Each
      // value is the same resource id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so the result of
      // getLayoutId, passed to getDataBinder, leads back to this layout's binding class.
      sKeys.put("layout/about_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.about_fragment);
      sKeys.put("layout/account_information_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.account_information_fragment);
      sKeys.put("layout/activity_navigation_0", com.galvemex.mobileapps.userinterface.R.layout.activity_navigation);
      sKeys.put("layout/alert_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.alert_fragment);
      sKeys.put("layout/all_singlefragment_activity_0", com.galvemex.mobileapps.userinterface.R.layout.all_singlefragment_activity);
      sKeys.put("layout/analytics_reset_confirmation_dialog_0", com.galvemex.mobileapps.userinterface.R.layout.analytics_reset_confirmation_dialog);
      sKeys.put("layout/appsettings_data_collection_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.appsettings_data_collection_fragment);
      sKeys.put("layout/appsettings_privacypolicy_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.appsettings_privacypolicy_fragment);
      sKeys.put("layout/bass_treble_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.bass_treble_fragment);
      sKeys.put("layout/batterystate_dialogfragment_0", com.galvemex.mobileapps.userinterface.R.layout.batterystate_dialogfragment);
      sKeys.put("layout/bluetoothadapter_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.bluetoothadapter_fragment);
      sKeys.put("layout/calibration_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.calibration_fragment);
      sKeys.put("layout/classic_bluetooth_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.classic_bluetooth_fragment);
      sKeys.put("layout/coach_notification_dialog_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.coach_notification_dialog_fragment);
      sKeys.put("layout/communication_program_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.communication_program_fragment);
      sKeys.put("layout/data_collection_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.data_collection_fragment);
      sKeys.put("layout/developer_analytics_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.developer_analytics_fragment);
      sKeys.put("layout/developermenu_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.developermenu_fragment);
      sKeys.put("layout/device_selection_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.device_selection_fragment);
      sKeys.put("layout/disable_all_wireless_protocols_confirmation_dialog_0", com.galvemex.mobileapps.userinterface.R.layout.disable_all_wireless_protocols_confirmation_dialog);
      sKeys.put("layout/earbudscontrol_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.earbudscontrol_fragment);
      sKeys.put("layout/earbudscontrolssettings_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.earbudscontrolssettings_fragment);
      sKeys.put("layout/earbudsserialnumbers_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.earbudsserialnumbers_fragment);
      sKeys.put("layout/enable_otc_factory_state_confirmation_dialog_0", com.galvemex.mobileapps.userinterface.R.layout.enable_otc_factory_state_confirmation_dialog);
      sKeys.put("layout/enable_pairing_mode_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.enable_pairing_mode_fragment);
      sKeys.put("layout/error_dialogfragment_0", com.galvemex.mobileapps.userinterface.R.layout.error_dialogfragment);
      sKeys.put("layout/fda_warning_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.fda_warning_fragment);
      sKeys.put("layout/filesystem_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.filesystem_fragment);
      sKeys.put("layout/firmware_update_checklist_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.firmware_update_checklist_fragment);
      sKeys.put("layout/firmware_update_important_information_0", com.galvemex.mobileapps.userinterface.R.layout.firmware_update_important_information);
      sKeys.put("layout/firmware_update_installing_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.firmware_update_installing_fragment);
      sKeys.put("layout/firmware_update_new_version_available_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.firmware_update_new_version_available_fragment);
      sKeys.put("layout/firmware_update_no_version_available_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.firmware_update_no_version_available_fragment);
      sKeys.put("layout/firmware_update_success_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.firmware_update_success_fragment);
      sKeys.put("layout/first_time_use_activity_0", com.galvemex.mobileapps.userinterface.R.layout.first_time_use_activity);
      sKeys.put("layout/first_time_use_earbuds_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.first_time_use_earbuds_fragment);
      sKeys.put("layout/first_time_use_welcome_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.first_time_use_welcome_fragment);
      sKeys.put("layout/generic_error_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.generic_error_fragment);
      sKeys.put("layout/hdalignment_activeprogram_dialogfragment_0", com.galvemex.mobileapps.userinterface.R.layout.hdalignment_activeprogram_dialogfragment);
      sKeys.put("layout/hearingaids_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.hearingaids_fragment);
      sKeys.put("layout/hearingdevicestatus_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.hearingdevicestatus_fragment);
      sKeys.put("layout/hi_status_message_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.hi_status_message_fragment);
      sKeys.put("layout/html_dialog_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.html_dialog_fragment);
      sKeys.put("layout/idle_dialogfragment_0", com.galvemex.mobileapps.userinterface.R.layout.idle_dialogfragment);
      sKeys.put("layout/license_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.license_fragment);
      sKeys.put("layout/location_error_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.location_error_fragment);
      sKeys.put("layout/location_fda_warning_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.location_fda_warning_fragment);
      sKeys.put("layout/location_permission_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.location_permission_fragment);
      sKeys.put("layout/managedevices_dialogfragment_0", com.galvemex.mobileapps.userinterface.R.layout.managedevices_dialogfragment);
      sKeys.put("layout/managedevices_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.managedevices_fragment);
      sKeys.put("layout/managedevices_listitem_0", com.galvemex.mobileapps.userinterface.R.layout.managedevices_listitem);
      sKeys.put("layout/messagebox_dialogfragment_0", com.galvemex.mobileapps.userinterface.R.layout.messagebox_dialogfragment);
      sKeys.put("layout/metrics_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.metrics_fragment);
      sKeys.put("layout/metrics_listitem_0", com.galvemex.mobileapps.userinterface.R.layout.metrics_listitem);
      sKeys.put("layout/noconnection_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.noconnection_fragment);
      sKeys.put("layout/not_signed_in_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.not_signed_in_fragment);
      sKeys.put("layout/objects_backup_restore_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.objects_backup_restore_fragment);
      sKeys.put("layout/onboarding_privacyagreement_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.onboarding_privacyagreement_fragment);
      sKeys.put("layout/pairing_automatic_searching_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.pairing_automatic_searching_fragment);
      sKeys.put("layout/pairing_connecting_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.pairing_connecting_fragment);
      sKeys.put("layout/pairing_connection_lost_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.pairing_connection_lost_fragment);
      sKeys.put("layout/pairing_discovery_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.pairing_discovery_fragment);
      sKeys.put("layout/pairing_searching_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.pairing_searching_fragment);
      sKeys.put("layout/place_in_charger_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.place_in_charger_fragment);
      sKeys.put("layout/placement_check_completed_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.placement_check_completed_fragment);
      sKeys.put("layout/placement_check_music_introduction_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.placement_check_music_introduction_fragment);
      sKeys.put("layout/placement_check_music_side_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.placement_check_music_side_fragment);
      sKeys.put("layout/placement_introduction_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.placement_introduction_fragment);
      sKeys.put("layout/placement_step_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.placement_step_fragment);
      sKeys.put("layout/plug_in_charger_0", com.galvemex.mobileapps.userinterface.R.layout.plug_in_charger);
      sKeys.put("layout/privacy_thank_you_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.privacy_thank_you_fragment);
      sKeys.put("layout/profile_data_collection_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.profile_data_collection_fragment);
      sKeys.put("layout/profile_license_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.profile_license_fragment);
      sKeys.put("layout/programs_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.programs_fragment);
      sKeys.put("layout/programs_programlist_listitem_0", com.galvemex.mobileapps.userinterface.R.layout.programs_programlist_listitem);
      sKeys.put("layout/relax_program_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.relax_program_fragment);
      sKeys.put("layout/selffitting_acoustic_switching_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.selffitting_acoustic_switching_fragment);
      sKeys.put("layout/selffitting_failed_retry_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.selffitting_failed_retry_fragment);
      sKeys.put("layout/selffitting_introduction_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.selffitting_introduction_fragment);
      sKeys.put("layout/selffitting_loudness_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.selffitting_loudness_fragment);
      sKeys.put("layout/selffitting_quality_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.selffitting_quality_fragment);
      sKeys.put("layout/selffitting_setup_complete_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.selffitting_setup_complete_fragment);
      sKeys.put("layout/settings_my_account_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.settings_my_account_fragment);
      sKeys.put("layout/settings_spinner_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.settings_spinner_fragment);
      sKeys.put("layout/settings_support_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.settings_support_fragment);
      sKeys.put("layout/settings_workflow_activity_0", com.galvemex.mobileapps.userinterface.R.layout.settings_workflow_activity);
      sKeys.put("layout/singlefragment_toolbar_0", com.galvemex.mobileapps.userinterface.R.layout.singlefragment_toolbar);
      sKeys.put("layout/singlefragment_toolbar_activity_0", com.galvemex.mobileapps.userinterface.R.layout.singlefragment_toolbar_activity);
      sKeys.put("layout/snackbar_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.snackbar_fragment);
      sKeys.put("layout/sound_control_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.sound_control_fragment);
      sKeys.put("layout/sound_control_widget_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.sound_control_widget_fragment);
      sKeys.put("layout/sound_profile_introduction_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.sound_profile_introduction_fragment);
      // stream_program_fragment and streaming_active_fragment sit in the same order as their
      // internal ids 93 and 94, although a HashMap ignores put order.
      sKeys.put("layout/stream_program_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.stream_program_fragment);
      sKeys.put("layout/streaming_active_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.streaming_active_fragment);
      sKeys.put("layout/take_out_devices_0", com.galvemex.mobileapps.userinterface.R.layout.take_out_devices);
      sKeys.put("layout/turn_on_location_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.turn_on_location_fragment);
      sKeys.put("layout/usage_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.usage_fragment);
      sKeys.put("layout/usage_item_0", com.galvemex.mobileapps.userinterface.R.layout.usage_item);
      sKeys.put("layout/volumecontrol_programlistclosed_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.volumecontrol_programlistclosed_fragment);
      sKeys.put("layout/volumecontrol_programlistopen_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.volumecontrol_programlistopen_fragment);
      sKeys.put("layout/volumecontrol_programlistopen_listitem_0", com.galvemex.mobileapps.userinterface.R.layout.volumecontrol_programlistopen_listitem);
      sKeys.put("layout/welcome_fragment_0", com.galvemex.mobileapps.userinterface.R.layout.welcome_fragment);
      // Last of the 103 entries. A new layout also needs its put here, or getLayoutId returns 0
      // for its tag.
      sKeys.put("layout/welcome_page_0", com.galvemex.mobileapps.userinterface.R.layout.welcome_page);
    }
  }
}

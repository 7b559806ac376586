/*
 * Base for the app's activities that ties each one into shared app services across its lifecycle.
 * onCreate locks portrait orientation, registers the activity with Application (again on each
 * resume) and reads a transition name from the activity's manifest meta-data, which onResume and
 * onPause then apply as animations. Between onStart and onStop it keeps a coach-notification
 * receiver registered, keyed by action in dynamicBroadcastReceivers. It also reports the screen to
 * analytics on resume, handles the toolbar home item, and runs a location permission request whose
 * outcome goes to overridable callbacks.
 */
package com.galvemex.mobileapps.userinterface.common.framework;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.galvemex.mobileapps.analytics.ManualScreenName;
import com.galvemex.mobileapps.userinterface.Application;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.coach.dialog.CoachNotificationFragment;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityTransition;
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver;

import java.util.HashMap;

public abstract class ActivityBase extends AppCompatActivity
{

    private final ManualScreenName manualScreenName;
    /**
     * Receivers now registered, keyed by intent action; filled in onStart and emptied in onStop.
     */
    private HashMap<String, BroadcastReceiver> dynamicBroadcastReceivers;
    private ActivityTransition activityTransition;

    public ActivityBase(ManualScreenName manualScreenName)
    {
        this.manualScreenName = manualScreenName;
        dynamicBroadcastReceivers = new HashMap<String, BroadcastReceiver>();
    }

    /**
     * Static, so it holds only the fragment manager and not the activity.
     */
    private static class CoachBroadcastReceiver extends BroadcastReceiver
    {
        private final FragmentManager fragmentManager;

        CoachBroadcastReceiver(FragmentManager fragmentManager)
        {
            this.fragmentManager = fragmentManager;
        }

        @Override
        public void onReceive(Context context, Intent intent)
        {
            CoachNotificationFragment coachFragment = CoachNotificationFragment.Companion.getInstance(intent);
            // getInstance may yield no fragment for an intent, and then nothing is shown.
            if (coachFragment != null)
            {
                coachFragment.show(fragmentManager, "CoachNotificationFragment");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        registerActivity();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Never null: a missing key or an unknown name falls back to Default through
        // getTransition.
        activityTransition = getTransition(getMetaData(getString(R.string.activity_transition)));
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        registerDynamicBroadcastReceivers();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        registerActivity();

        ViewModelResolver.getAnalyticsLogger().setCurrentScreen(this, manualScreenName, null);

        if (!activityTransition.equals(ActivityTransition.Default))
        {
            // Enter animation plus a stay animation for the activity underneath; onPause uses stay
            // plus exit for the reverse.
            overridePendingTransition(activityTransition.getEnter(), activityTransition.getStay());
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        if (!activityTransition.equals(ActivityTransition.Default))
        {
            overridePendingTransition(activityTransition.getStay(), activityTransition.getExit());
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        unregisterDynamicBroadcastReceivers();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {

        // Pops one fragment off the back stack if there is one, else finishes; the event still
        // goes on to super.
        if (menuItem.getItemId() == R.id.home)
        {
            navigateBack();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    public boolean isCoarseLocationGranted()
    {
        // True only when both coarse and fine location are granted.
        return ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED;
    }

    public void requestCoarseLocationPermission()
    {
        // Asks for both permissions at once; the answer returns in onRequestPermissionsResult
        // under the same request code.
        ActivityCompat.requestPermissions(this, new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION},
                PERMISSION_ACCESS_COARSE_LOCATION);
    }

    public void onCoarseLocationPermissionDenied()
    {
        // A false rationale for both permissions after a denial is taken to mean the user chose
        // not to be asked again.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_COARSE_LOCATION) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_FINE_LOCATION))
        {
            onNeverAskCoarseLocationPermission();
        }
    }

    public void onCoarseLocationPermissionGranted()
    {
        // Override as needed.
    }

    public void onNeverAskCoarseLocationPermission()
    {
        // Override as needed.
    }

    private ActivityTransition getTransition(String activityTransitionString)
    {
        try
        {
            // valueOf throws on a null or unknown name, and both cases become Default.
            return ActivityTransition.valueOf(activityTransitionString);
        }
        catch (Exception e)
        {
            return ActivityTransition.Default;
        }
    }

    private String getMetaData(String key)
    {
        String value = null;
        try
        {
            // Reads the meta-data declared on this activity's manifest entry; returns null if
            // there is none or the component is not found.
            Bundle metaData = getPackageManager().getActivityInfo(getComponentName(),
                    PackageManager.GET_META_DATA).metaData;

            if (metaData != null)
            {
                value = metaData.getString(key);
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return value;
    }

    private void navigateBack()
    {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
        {
            getSupportFragmentManager().popBackStack();
        }
        else
        {
            finish();
        }
    }

    private void registerActivity()
    {
        Application.registerCurrentActivity(this);
    }

    private void registerDynamicBroadcastReceivers()
    {
        // Each onStart binds a new receiver to the current fragment manager.
        registerBroadcastReceiver("IntentActionCoachNotification", new CoachBroadcastReceiver(getSupportFragmentManager()));
    }

    private void unregisterDynamicBroadcastReceivers()
    {
        for (BroadcastReceiver broadcastReceiver : dynamicBroadcastReceivers.values())
        {
            unregisterReceiver(broadcastReceiver);
        }
        // Clearing the map lets the next onStart register again.
        dynamicBroadcastReceivers.clear();
    }

    private void registerBroadcastReceiver(String action, BroadcastReceiver broadcastReceiver)
    {
        // A second registration for the same action is ignored, so there is at most one receiver
        // per action.
        if (!dynamicBroadcastReceivers.containsKey(action))
        {
            dynamicBroadcastReceivers.put(action, broadcastReceiver);
            // Not exported, so broadcasts from other apps cannot reach it.
            ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter(action),
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * Request code shared by the request and the result handling.
     */
    private final int PERMISSION_ACCESS_COARSE_LOCATION = 1;

    /**
     * Every result is checked. An empty result array, as on a cancelled request, calls
     * neither callback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes get only the super handling.
        if (requestCode == PERMISSION_ACCESS_COARSE_LOCATION)
        {
            if (grantResults.length > 0 && allGranted(grantResults))
            {
                onCoarseLocationPermissionGranted();
            }
            else if (grantResults.length > 0)
            {
                onCoarseLocationPermissionDenied();
            }
        }
    }

    /**
     * Returns true on an empty array, so callers check the length first.
     */
    private static boolean allGranted(int[] grantResults)
    {
        for (int grantResult : grantResults)
        {
            if (grantResult != PackageManager.PERMISSION_GRANTED)
            {
                return false;
            }
        }
        return true;
    }
}

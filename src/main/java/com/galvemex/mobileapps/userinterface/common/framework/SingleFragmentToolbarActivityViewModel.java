/*
 * Backs the toolbar layout with observable properties for the title resource, back and close
 * visibility and toolbar colour, each setter raising its matching BR change. Both buttons finish
 * the activity hosting the clicked view, but only when it has the same class as the activity that
 * ActivityManager reports as current.
 */
package com.galvemex.mobileapps.userinterface.common.framework;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;

import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;

public class SingleFragmentToolbarActivityViewModel extends ViewModelBase {

    private int nameResourceID;

    private ActivityManager activityManager;
    private boolean isCloseActionMenuVisible;
    private boolean isBackActionMenuVisible;
    /**
     * Starts at the standard toolbar colour until a setter replaces it.
     */
    private int toolbarColorResourceId = R.color.toolBarBackground;

    public SingleFragmentToolbarActivityViewModel(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    public void onBackButtonClicked(View view) {
        Activity source = getActivity(view);
        Activity currentActivity = activityManager.getCurrentActivity();
        // Nothing happens if either activity is missing or their classes differ.
        if (source != null && currentActivity != null && source.getClass() == currentActivity.getClass()) {
            currentActivity.finish();
        }
    }

    public void onCloseButtonClicked(View view) {
        // Close behaves exactly as back.
        onBackButtonClicked(view);
    }

    @Bindable
    public boolean getIsCloseActionMenuVisible() {
        return isCloseActionMenuVisible;
    }

    @Bindable
    public boolean getIsBackActionMenuVisible() {
        return isBackActionMenuVisible;
    }

    @Bindable
    public int getToolbarColorResourceId() {
        return toolbarColorResourceId;
    }

    public void setIsCloseActionMenuVisible(boolean value) {
        isCloseActionMenuVisible = value;
        notifyPropertyChanged(BR.isCloseActionMenuVisible);
    }

    public void setIsBackActionMenuVisible(boolean value) {
        isBackActionMenuVisible = value;
        notifyPropertyChanged(BR.isBackActionMenuVisible);
    }

    @Bindable
    public int getNameResourceID() {
        return nameResourceID;
    }

    public void setNameResourceID(int value) {
        nameResourceID = value;
        notifyPropertyChanged(BR.nameResourceID);
    }

    public void setToolbarColorResourceId(int value) {
        toolbarColorResourceId = value;
        notifyPropertyChanged(BR.toolbarColorResourceId);
    }

    private Activity getActivity(View view) {
        Context context = view.getContext();
        // Walks down the wrapped contexts until an Activity is found; a chain without one yields
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void setTextViewResource(TextView textView, int resource) {
        // The int is read as a string resource id.
        textView.setText(resource);
    }

}

package com.galvemex.mobileapps.userinterface.common.framework;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.galvemex.mobileapps.audiologicalcore.ActionSide;
import com.galvemex.mobileapps.audiologicalcore.Side;

/**
 * Supplies default ViewModel lifecycle methods, where only start and stop change state by toggling
 * the flag that isStarted reports, plus observable helpers shared by view models. The side-based
 * notifyPropertyChanged overloads pick which binding field id to raise for a left, right or both
 * side.
 */
public abstract class ViewModelBase extends BaseObservable implements ViewModel {
    private boolean isStarted;

    @Override
    public void create() {

    }

    @Override
    public void start() {
        isStarted = true;
    }

    @Override
    public void pause() {
        // Noop.
    }

    @Override
    public void resume() {
        // Noop.
    }

    @Override
    public void stop() {
        isStarted = false;
    }

    @Override
    public void onCleared() {

    }

    @Override
    public boolean isStarted() {
        return isStarted;
    }

    @Override
    public void backPressed() {
        // Noop.
    }

    @Override
    public void saveInstanceState() {
        // Noop.
    }

    public boolean isRTLLayout(Context context) {
        // True when the context's configuration lays out right to left.
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    protected void notifyPropertyChanged(Side side, int leftFieldId, int rightFieldId) {
        // Only LEFT and RIGHT are handled; any other Side value raises nothing.
        switch (side) {
            case LEFT:
                notifyPropertyChanged(leftFieldId);
                break;
            case RIGHT:
                notifyPropertyChanged(rightFieldId);
                break;
        }
    }

    protected void notifyPropertyChanged(ActionSide side, int leftFieldId, int rightFieldId, int bothId) {
        // Each of LEFT, RIGHT and BOTH raises only its own id, so BOTH does not also raise the
        // left and right ids.
        switch (side) {
            case LEFT:
                notifyPropertyChanged(leftFieldId);
                break;
            case RIGHT:
                notifyPropertyChanged(rightFieldId);
                break;
            case BOTH:
                notifyPropertyChanged(bothId);
                break;
        }
    }
}

package com.galvemex.mobileapps.userinterface.common.framework;

/**
 * Lifecycle contract driven by the owner: create, start, resume, pause, stop, then onCleared.
 * isStarted reflects only the start and stop calls; the other callbacks leave it unchanged.
 */
public interface ViewModel {

  /**
   * This should always be invoked from the owner Activity's or Fragment's onCreate() method in order to properly
   * initialize the view model.
   */
  void create();

  /**
   * Method used by framework components to notify the pause lifecycle event of this instance. Applications should not
   * invoke this directly.
   */
  void pause();

  /**
   * Method used by framework components to notify the resume lifecycle event of this instance. Applications should not
   * invoke this directly.
   */
  void resume();

  /**
   * This should always be invoked from the owner Activity's or Fragment's onStart() method in order to properly
   * initialize the view model.
   */
  void start();

  /**
   * This should always be invoked from the owner Activity's or Fragment's onStop() method in order to properly
   * uninitialize the view model.
   */
  void stop();

  /**
   * Gets whether or not this instance is started; that is if {@link #start()} has been called but {@link
   * #stop()} has not been called.
   *
   * @return true if this instance is started.
   */
  boolean isStarted();

  /**
   * This should always be invoked from the owner Activity's or Fragment's onDestroy() method because the behavior is
   * undefined if this view model instance is reused with another owner Activity or Fragment.
   */
  void onCleared();

  /**
   * This method should be invoked by the Activity to handle backButtonPressed actions in the view model.
   */
  void backPressed();

  /**
   * Method used by framework components to notify the lifecycle event of saving the instance state of this instance. Applications should not
   * invoke this directly.
   */
  void saveInstanceState();
}

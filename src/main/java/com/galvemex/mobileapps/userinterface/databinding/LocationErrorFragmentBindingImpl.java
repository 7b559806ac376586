/*
 * Concrete binding for the location error screen that wires two buttons to the view model. The
 * image button goes to onPreviousButtonClick and the plain button goes to onTryAgainButtonClick.
 * Nothing else is bound, so the only view model notification handled, property id 0, just re-marks
 * the view model bit. setViewModel, onChangeViewModel and invalidateAll set dirty bits under the
 * object lock, and executeBindings takes and clears them in one locked step before it installs
 * both listeners together. Each button has its own reusable listener class, which is re-pointed at
 * the current view model on every rebind.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public class LocationErrorFragmentBindingImpl extends LocationErrorFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The toolbar and image view are found by id into slots 3 and 4. Slots 0 to 2 are the root
    // layout and the two buttons, whose tags the constructor clears.
    sViewsWithIds.put(R.id.onboarding_toolbar, 3);
    sViewsWithIds.put(R.id.image_view, 4);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageButton mboundView1;
  @NonNull
  private final android.widget.Button mboundView2;
  @Nullable
  private OnClickListenerImpl mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl1 mViewModelOnTryAgainButtonClickAndroidViewViewOnClickListener;

  public LocationErrorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LocationErrorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observable local field, the view model. The base class receives the views from
    // slots 4 and 3 as its public fields.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit 0x2 so the first rebind installs both listeners, even before
    // a view model is given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 158: binding id of the viewModel variable
    if (158 == variableId) {
      setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.location.LocationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.location.LocationViewModel ViewModel) {
    // Re-registers the observer on local field 0 so notifications from a replaced view model stop
    // reaching onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that its viewModel variable changed, then schedules a
    // rebind.
    notifyPropertyChanged(158);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.location.LocationViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.location.LocationViewModel ViewModel, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Other property ids return false because no bound expression reads a view model property, so
    // they need no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galvemex.mobileapps.userinterface.onboardingworkflow.location.LocationViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelOnTryAgainButtonClickAndroidViewViewOnClickListener = null;

    // Mask 0x3 covers both the view model bit and the full-invalidation bit, so any pending change
    // rebuilds both listeners.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both listeners stay null and the buttons lose their click
                // handling.
                if (viewModel != null) {
                    // read viewModel::onPreviousButtonClick
                    viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = (((mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onTryAgainButtonClick
                    viewModelOnTryAgainButtonClickAndroidViewViewOnClickListener = (((mViewModelOnTryAgainButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTryAgainButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnTryAgainButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
    }
    // Both listeners are always set together, since they share the same trigger bits.
    if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnPreviousButtonClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnTryAgainButtonClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.location.LocationViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.location.LocationViewModel value) {
            this.value = value;
            // A null value yields null, so no listener is installed that would forward to a
            // missing view model.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPreviousButtonClick(arg0); 
        }
  }
  /**
   * A separate class because it forwards to onTryAgainButtonClick rather than
   * onPreviousButtonClick. It keeps the same null-returning setValue rule.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.location.LocationViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.location.LocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTryAgainButtonClick(arg0); 
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): null
  flag mapping end*/
}

/*
 * Connects the enable_pairing_mode_fragment layout to an EnablePairingModeViewModel: the
 * ImageButton in slot 1 sends clicks to onBackButtonPressed and newDevicesButton sends them to
 * onNextButtonPressed. Six views reached only by id are listed in sViewsWithIds, collected by
 * mapBindings and handed to the base class's public fields. setViewModel or setVariable with id
 * 158 observes the view model and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings
 * clears the bits under the lock and, when either is set, retargets two cached listeners and
 * attaches them.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.enablepairingmode.EnablePairingModeViewModel;

public class EnablePairingModeFragmentBindingImpl extends EnablePairingModeFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps six view ids to slots 3 through 8 of the bindings array; slots 0 to 2 hold the views
    // that executeBindings updates.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_container, 3);
    sViewsWithIds.put(R.id.onboarding_toolbar, 4);
    sViewsWithIds.put(R.id.content, 5);
    sViewsWithIds.put(R.id.container_end_space, 6);
    sViewsWithIds.put(R.id.device_action_barrier, 7);
    sViewsWithIds.put(R.id.device_setup_support_link, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.ImageButton mboundView1;
  // variables
  private EnablePairingModeFragmentBindingImpl.OnClickListenerImpl1 mViewModelOnNextButtonPressedAndroidViewViewOnClickListener;

  private EnablePairingModeFragmentBindingImpl.OnClickListenerImpl mViewModelOnBackButtonPressedAndroidViewViewOnClickListener;

  public EnablePairingModeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the 3 updated views plus the 6 id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private EnablePairingModeFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers must match sViewsWithIds: R.id.content was put at 5, and bindings[5] is cast to
    // ScrollView, so a mismatch would give the wrong view or a ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.Space) bindings[6]
        , (android.widget.ScrollView) bindings[5]
        , (androidx.constraintlayout.widget.Barrier) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageButton) bindings[1];
    this.mboundView1.setTag(null);
    // newDevicesButton is both exposed by the base class and given a listener, so its tag is
    // cleared as for the other updated views.
    this.newDevicesButton.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass runs even before a view model is set and leaves both buttons
    // with null listeners.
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
    // Only id 158 is accepted; other ids return false, and a value of another type makes the cast
    // throw ClassCastException.
    if (158 == variableId) {
      setViewModel((EnablePairingModeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EnablePairingModeViewModel ViewModel) {
    // updateRegistration moves the slot 0 observation from any previous view model to this one, so
    // its notifications reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(158);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((EnablePairingModeViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(EnablePairingModeViewModel ViewModel, int fieldId) {
    // Only field id 0 triggers a rebind, setting the same bit as setViewModel; other ids return
    // false because no single view model property is read.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step keeps a change flagged during the update from
      // being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EnablePairingModeViewModel viewModel = mViewModel;
    com.galvemex.mobileapps.userinterface.databinding.EnablePairingModeFragmentBindingImpl.OnClickListenerImpl1 viewModelOnNextButtonPressedAndroidViewViewOnClickListener = null;
    com.galvemex.mobileapps.userinterface.databinding.EnablePairingModeFragmentBindingImpl.OnClickListenerImpl viewModelOnBackButtonPressedAndroidViewViewOnClickListener = null;

    // e.g. after setViewModel dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the listeners are looked
    // up.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null view model leaves both locals null, so the block below removes the click
        // listeners.
        if (viewModel != null) {
          // read viewModel::onNextButtonPressed
          viewModelOnNextButtonPressedAndroidViewViewOnClickListener = mViewModelOnNextButtonPressedAndroidViewViewOnClickListener;
          if ((viewModelOnNextButtonPressedAndroidViewViewOnClickListener == null)) {
            viewModelOnNextButtonPressedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            mViewModelOnNextButtonPressedAndroidViewViewOnClickListener = viewModelOnNextButtonPressedAndroidViewViewOnClickListener;
          }
          // Returns the same cached object, now pointing at this view model.
          viewModelOnNextButtonPressedAndroidViewViewOnClickListener = viewModelOnNextButtonPressedAndroidViewViewOnClickListener.setValue(viewModel);
          // read viewModel::onBackButtonPressed
          viewModelOnBackButtonPressedAndroidViewViewOnClickListener = mViewModelOnBackButtonPressedAndroidViewViewOnClickListener;
          if ((viewModelOnBackButtonPressedAndroidViewViewOnClickListener == null)) {
            viewModelOnBackButtonPressedAndroidViewViewOnClickListener = new OnClickListenerImpl();
            mViewModelOnBackButtonPressedAndroidViewViewOnClickListener = viewModelOnBackButtonPressedAndroidViewViewOnClickListener;
          }
          viewModelOnBackButtonPressedAndroidViewViewOnClickListener = viewModelOnBackButtonPressedAndroidViewViewOnClickListener.setValue(viewModel);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The ImageButton gets the back listener and newDevicesButton the next listener; swapping
      // the two variables would swap which view model method each click calls.
      this.mboundView1.setOnClickListener(viewModelOnBackButtonPressedAndroidViewViewOnClickListener);
      this.newDevicesButton.setOnClickListener(viewModelOnNextButtonPressedAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private EnablePairingModeViewModel value;
    @Override
    public void onClick(View arg0) {
              this.value.onNextButtonPressed(arg0); 
    }

    /**
     * Returns null for a null target so no listener is attached whose onClick would dereference
     * null.
     */
    public OnClickListenerImpl1 setValue(EnablePairingModeViewModel value) {
      this.value = value;
      return this.value == null ? null : this;
    }
  }
  /**
   * Same pattern as OnClickListenerImpl1, but forwards to onBackButtonPressed.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private EnablePairingModeViewModel value;
    @Override
    public void onClick(View arg0) {
              this.value.onBackButtonPressed(arg0); 
    }

    public OnClickListenerImpl setValue(EnablePairingModeViewModel value) {
      this.value = value;
      return this.value == null ? null : this;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}

/*
 * Keeps the privacy agreement screen and a PrivacyPolicyViewModel in step in both directions. From
 * view model to views, executeBindings sets both switches' checked state, enables the continue
 * button only when the privacy policy is accepted, fills the link text and hooks the continue
 * click to the view model. From views to view model, the two inverse listeners write a switch's
 * new checked state back through the view model's setters. Property changes on the view model
 * reach onChangeViewModel, which turns each recognized field id into a dirty bit, so the next pass
 * updates only the views that depend on that property.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.PrivacyPolicyViewModel;

public class OnboardingPrivacyagreementFragmentBindingImpl extends OnboardingPrivacyagreementFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Five views are looked up by id into slots 5 to 9; the private constructor reads slots 0 to 4
    // as the root and the four bound views.
    sViewsWithIds.put(R.id.content, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.data_warning, 7);
    sViewsWithIds.put(R.id.container_end_space, 8);
    sViewsWithIds.put(R.id.device_action_barrier, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl mViewModelOnAcceptButtonClickedAndroidViewViewOnClickListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener dataSharingSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
    // Runs when the data sharing switch's checked state changes, being installed in
    // executeBindings, and copies that state into the view model; with no view model set the
    // change is not stored anywhere.
    @Override
    public void onChange() {
      boolean viewModeldataSharingAccepted = dataSharingSwitch.isChecked();
      PrivacyPolicyViewModel viewModel = mViewModel;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setDataSharingAccepted(viewModeldataSharingAccepted);
      }
    }
  };
  private InverseBindingListener termsAndConditionsSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
    // Same pattern for the terms switch, writing its checked state through
    // setPrivacyPolicyAccepted.
    @Override
    public void onChange() {
      boolean viewModelprivacyPolicyAccepted = termsAndConditionsSwitch.isChecked();
      PrivacyPolicyViewModel viewModel = mViewModel;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setPrivacyPolicyAccepted(viewModelprivacyPolicyAccepted);
      }
    }
  };

  public OnboardingPrivacyagreementFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots, indices 0 through 9, the highest being the barrier at slot 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private OnboardingPrivacyagreementFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 1 observable is watched, the view model itself in local field 0; its individual properties
    // are told apart by fieldId in onChangeViewModel, not by separate registrations.
    super(bindingComponent, root, 1
      , (Space) bindings[8]
      , (ScrollView) bindings[5]
      , (Button) bindings[4]
      , (SwitchMaterial) bindings[1]
      , (TextView) bindings[7]
      , (Barrier) bindings[9]
      , (TextView) bindings[2]
      , (SwitchMaterial) bindings[3]
      , (TextView) bindings[6]
      );
    this.continueBt.setTag(null);
    this.dataSharingSwitch.setTag(null);
    this.licenseAndPrivacyLinks.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.termsAndConditionsSwitch.setTag(null);
    setRootTag(root);
    // Forces a first full bind, which also installs the switch listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit: every mask in executeBindings includes it, and the branch
        // that installs the switch listeners runs only when it is set.
        mDirtyFlags = 0x8L;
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
    // Variable id 158 is the only one handled; any other id returns false.
    if (158 == variableId) {
      setViewModel((PrivacyPolicyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PrivacyPolicyViewModel ViewModel) {
    // Points the slot-0 registration at the new view model so its property notifications reach
    // onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x1 is part of masks 0x9, 0xb and 0xd, so a new view model rereads all three values and
      // rebinds the click listener and text, but does not reinstall the switch listeners, which
      // need 0x8.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(158);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((PrivacyPolicyViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(PrivacyPolicyViewModel ViewModel, int fieldId) {
    // fieldId 0 is handled like a new view model and sets the same bit 0x1; unrecognized ids
    // return false and trigger nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // property that drives the data sharing switch
    else if (fieldId == 33) {
      synchronized(this) {
          // With flags 0x2 alone, 0x2 & 0xb is nonzero so the data sharing switch is reset, while
          // 0x2 & 0xd and 0x2 & 0x9 are zero, leaving the terms switch, button and link text
          // untouched.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // property that drives the terms switch and the continue button
    else if (fieldId == 106) {
      synchronized(this) {
          // Bit 0x4 is read only through mask 0xd, which covers the terms switch and the continue
          // button's enabled state.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so a change arriving mid-pass marks the next pass rather
      // than being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both default to false, so a null view model leaves the switches unchecked and the continue
    // button disabled.
    boolean viewModelPrivacyPolicyAccepted = false;
    boolean viewModelDataSharingAccepted = false;
    PrivacyPolicyViewModel viewModel = mViewModel;
    OnClickListenerImpl viewModelOnAcceptButtonClickedAndroidViewViewOnClickListener = null;
    SpannableStringBuilder viewModelCreateClickableLicensePrivacyStringAndroidTextSpannableStringBuilder = null;

    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xdL) != 0) {

          if (viewModel != null) {
            // read viewModel.privacyPolicyAccepted
            viewModelPrivacyPolicyAccepted = viewModel.getPrivacyPolicyAccepted();
          }
      }
      if ((dirtyFlags & 0xbL) != 0) {

          if (viewModel != null) {
            // read viewModel.dataSharingAccepted
            viewModelDataSharingAccepted = viewModel.getDataSharingAccepted();
          }
      }
      if ((dirtyFlags & 0x9L) != 0) {



          if (viewModel != null) {
            // read viewModel.createClickableLicensePrivacyString()
            viewModelCreateClickableLicensePrivacyStringAndroidTextSpannableStringBuilder = viewModel.createClickableLicensePrivacyString();

            // read viewModel::onAcceptButtonClicked
            viewModelOnAcceptButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnAcceptButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnAcceptButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAcceptButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
          }
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // With a null view model both locals are still null, so the click handler is removed and the
      // link text is set to null.
      this.continueBt.setOnClickListener(viewModelOnAcceptButtonClickedAndroidViewViewOnClickListener);
      TextViewBindingAdapter.setText(this.licenseAndPrivacyLinks, viewModelCreateClickableLicensePrivacyStringAndroidTextSpannableStringBuilder);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.dataSharingSwitch, viewModelDataSharingAccepted);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The button is enabled exactly when the privacy policy is accepted, from the same value
      // that checks the terms switch.
      this.continueBt.setEnabled(viewModelPrivacyPolicyAccepted);
      CompoundButtonBindingAdapter.setChecked(this.termsAndConditionsSwitch, viewModelPrivacyPolicyAccepted);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Passing null as the plain listener installs only the inverse listener, so toggling a
      // switch writes back to the view model with no other callback.
      CompoundButtonBindingAdapter.setListeners(this.dataSharingSwitch, (CompoundButton.OnCheckedChangeListener)null, dataSharingSwitchandroidCheckedAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.termsAndConditionsSwitch, (CompoundButton.OnCheckedChangeListener)null, termsAndConditionsSwitchandroidCheckedAttrChanged);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private PrivacyPolicyViewModel value;
    public OnClickListenerImpl setValue(PrivacyPolicyViewModel value) {
      this.value = value;
      // Returning null for a null view model means continueBt gets no listener rather than one
      // that would call into null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      this.value.onAcceptButtonClicked(view); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

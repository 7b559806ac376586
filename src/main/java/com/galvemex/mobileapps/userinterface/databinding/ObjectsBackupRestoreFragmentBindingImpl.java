/*
 * Binds an ObjectsBackupRestoreViewModel to the backup and restore buttons. Each button gets a
 * click listener that forwards to the view model, and both are enabled or disabled together from
 * the view model's canExecuteFittingParameter flag. Changes arrive through setViewModel, or
 * through onFieldChange, which the library calls for the two registered observables; each path
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and refreshes only the view properties whose mask those bits hit. The listener
 * objects are cached in fields and reused, and only their target view model is swapped.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.objectsbackuprestore.ObjectsBackupRestoreViewModel;

public class ObjectsBackupRestoreFragmentBindingImpl extends ObjectsBackupRestoreFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the two divider ids to slots 3 and 4 of the bindings array; the private constructor
    // reads slot 0 as the root layout and slots 1 and 2 as the two buttons.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider_fitting_parameter_backup, 3);
    sViewsWithIds.put(R.id.divider_fitting_parameter_restore, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl mViewModelOnFittingParameterBackupButtonClickedAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl1 mViewModelOnFittingParameterRestoreButtonClickedAndroidViewViewOnClickListener;

  public ObjectsBackupRestoreFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks the library for 5 view slots, 0 through 4, matching the highest index the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ObjectsBackupRestoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observables this binding watches: the view model itself in local field 0
    // and its canExecuteFittingParameter in local field 1.
    super(bindingComponent, root, 2
      , (Button) bindings[1]
      , (Button) bindings[2]
      , (View) bindings[3]
      , (View) bindings[4]
      );
    this.buttonFittingParameterBackup.setTag(null);
    this.buttonFittingParameterRestore.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first full bind before anything else has set a dirty bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; both masks in executeBindings, 0x5 and 0x7, include it, so
        // every view property is rewritten on the next pass.
        mDirtyFlags = 0x4L;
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
    // Only variable id 158 is accepted and routed to setViewModel; any other id returns false so
    // the caller knows it was not handled.
    if (158 == variableId) {
      setViewModel((ObjectsBackupRestoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ObjectsBackupRestoreViewModel ViewModel) {
    // Moves the slot-0 observable registration to the new view model so its notifications reach
    // onFieldChange; passing null drops the old registration.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks the view model as replaced, which makes executeBindings reattach the click
      // listeners and reread the enabled flag.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(158);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, 0 for the view model and 1 for
    // canExecuteFittingParameter; returning true tells the library a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ObjectsBackupRestoreViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelCanExecuteFittingParameter((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ObjectsBackupRestoreViewModel ViewModel, int fieldId) {
    // Only fieldId 0 counts as a change; any other property notification from the view model is
    // ignored and triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCanExecuteFittingParameter(ObservableBoolean ViewModelCanExecuteFittingParameter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 alone reaches only the enabled-state branch: with flags 0x2, 0x2 & 0x5 is 0 so
          // the listeners stay as they are, while 0x2 & 0x7 is 2 so both buttons' enabled state is
          // refreshed.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and zeroing under the lock means a change arriving during this pass sets fresh
    // bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Stays false when the view model or its flag is null, which leaves both buttons disabled.
    boolean javaLangBooleanViewModelCanExecuteFittingParameterGet = false;
    ObjectsBackupRestoreViewModel viewModel = mViewModel;
    ObservableBoolean viewModelCanExecuteFittingParameter = null;
    ObjectsBackupRestoreViewModel viewModelJavaLangObjectNull = null;
    OnClickListenerImpl viewModelOnFittingParameterBackupButtonClickedAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 viewModelOnFittingParameterRestoreButtonClickedAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x5L) != 0) {
        viewModelJavaLangObjectNull = (viewModel);
        // read viewModel.onFittingParameterBackupButtonClicked
        if (viewModelJavaLangObjectNull != null) {
          viewModelOnFittingParameterBackupButtonClickedAndroidViewViewOnClickListener = mViewModelOnFittingParameterBackupButtonClickedAndroidViewViewOnClickListener;
          // Created once and kept in the field, so later rebinds reuse the same listener object
          // and only retarget it.
          if (viewModelOnFittingParameterBackupButtonClickedAndroidViewViewOnClickListener == null) {
            viewModelOnFittingParameterBackupButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
            mViewModelOnFittingParameterBackupButtonClickedAndroidViewViewOnClickListener = viewModelOnFittingParameterBackupButtonClickedAndroidViewViewOnClickListener;
          }
          viewModelOnFittingParameterBackupButtonClickedAndroidViewViewOnClickListener = viewModelOnFittingParameterBackupButtonClickedAndroidViewViewOnClickListener.setValue(viewModelJavaLangObjectNull);
        }
        // read viewModel.onFittingParameterRestoreButtonClicked
        if (viewModelJavaLangObjectNull != null) {
          viewModelOnFittingParameterRestoreButtonClickedAndroidViewViewOnClickListener = mViewModelOnFittingParameterRestoreButtonClickedAndroidViewViewOnClickListener;
          if (viewModelOnFittingParameterRestoreButtonClickedAndroidViewViewOnClickListener == null) {
            viewModelOnFittingParameterRestoreButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            mViewModelOnFittingParameterRestoreButtonClickedAndroidViewViewOnClickListener = viewModelOnFittingParameterRestoreButtonClickedAndroidViewViewOnClickListener;
          }
          viewModelOnFittingParameterRestoreButtonClickedAndroidViewViewOnClickListener = viewModelOnFittingParameterRestoreButtonClickedAndroidViewViewOnClickListener.setValue(viewModelJavaLangObjectNull);
        }
      }


      // The observable is reread on every pass that gets here, so a view model that hands out a
      // different ObservableBoolean is picked up.
      if (viewModel != null) {
        // read viewModel.canExecuteFittingParameter
        viewModelCanExecuteFittingParameter = viewModel.getCanExecuteFittingParameter();
      }
      // Re-registers slot 1 on the current observable, or clears it when null, so flag changes
      // reach onChangeViewModelCanExecuteFittingParameter.
      updateRegistration(1, viewModelCanExecuteFittingParameter);


      if (viewModelCanExecuteFittingParameter != null) {
        // read viewModel.canExecuteFittingParameter.get()
        javaLangBooleanViewModelCanExecuteFittingParameterGet = viewModelCanExecuteFittingParameter.get();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // With a null view model both listener locals are still null, so this removes click handling
      // from both buttons.
      this.buttonFittingParameterBackup.setOnClickListener(viewModelOnFittingParameterBackupButtonClickedAndroidViewViewOnClickListener);
      this.buttonFittingParameterRestore.setOnClickListener(viewModelOnFittingParameterRestoreButtonClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.buttonFittingParameterBackup.setEnabled(javaLangBooleanViewModelCanExecuteFittingParameterGet);
      this.buttonFittingParameterRestore.setEnabled(javaLangBooleanViewModelCanExecuteFittingParameterGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private ObjectsBackupRestoreViewModel value;
    public OnClickListenerImpl setValue(ObjectsBackupRestoreViewModel value) {
      this.value = value;
      // Returns null for a null view model so the caller installs no listener instead of one whose
      // onClick would call into null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      this.value.onFittingParameterBackupButtonClicked(view); 
    }
  }
  public static class OnClickListenerImpl1 implements View.OnClickListener{
    /**
     * Same contract as OnClickListenerImpl, but onClick forwards to the restore handler.
     */
    private ObjectsBackupRestoreViewModel value;
    public OnClickListenerImpl1 setValue(ObjectsBackupRestoreViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      this.value.onFittingParameterRestoreButtonClicked(view); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the license screen that copies the view model's title into the title view
 * and sends back-button clicks to the view model's goBack. Changes are tracked as bits in
 * mDirtyFlags. setViewModel and onChangeViewModel set those bits under the object lock, and
 * executeBindings takes and clears them in one locked step before it touches any view. The view
 * model is the single observed object, registered at local field 0, so its property notifications
 * come back through onFieldChange. One reusable OnClickListenerImpl is re-pointed at each new view
 * model rather than building a listener on every rebind.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public class LicenseFragmentBindingImpl extends LicenseFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The web view is found by id into slot 3. Slots 0 to 2 hold the root, back button and title,
    // whose tags the constructor clears after lookup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.license_content_web_view, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

  public LicenseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LicenseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[1]
        , (android.webkit.WebView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.backButton.setTag(null);
    this.licenseTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit 0x4 so the first rebind fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 158: binding id of the viewModel variable
    if (158 == variableId) {
      setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.LicenseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.LicenseViewModel ViewModel) {
    // Moves the change observer from the old view model to this one, so only the current view
    // model's notifications reach onFieldChange.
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
        return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.LicenseViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.LicenseViewModel ViewModel, int fieldId) {
    // 0: any property changed; 151: title changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 151) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Any other property id returns false because no bound expression reads it, so no rebind is
    // scheduled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelGetTitle = 0;
    com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.LicenseViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

    // Mask 0x7 covers every flag, so the title is reread on any change; a null view model leaves
    // it at 0.
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.title
                viewModelGetTitle = viewModel.getTitle();
            }
        // Listener work needs bit 0x1 or 0x4. For a title-only change dirtyFlags is 0x2: 0x2 & 0x7
        // is nonzero, so the title updates, but 0x2 & 0x5 is 0, so the back button keeps its
        // current listener.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

            // A null view model leaves the listener null here, which removes click handling from
            // the back button.
            this.backButton.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

            com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel.setTextViewResource(this.licenseTitle, viewModelGetTitle);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.LicenseViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.LicenseViewModel value) {
            this.value = value;
            // Returns null for a null value, so the caller clears the listener instead of
            // installing one that would call goBack on null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.goBack(arg0); 
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): viewModel.title
    flag 2 (0x4L): null
  flag mapping end*/
}

/*
 * Holds a typed reference to each view in the fda_warning_fragment layout, together with the bound
 * view model, and offers static entry points that either inflate that layout or attach to a view
 * already inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads hand the layout id to ViewDataBinding,
 * which builds the concrete subclass. setViewModel is abstract: the subclass stores the model in
 * mViewModel, and getViewModel reads it back. Every view field is final and set once in the
 * constructor, so a binding points at the same view instances for its whole life.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.fda.FdaWarningViewModel;

/**
 * Abstract because the layout-specific subclass supplies setViewModel, the dirty-flag tracking and
 * the code that writes model values into these views.
 */
public abstract class FdaWarningFragmentBinding extends ViewDataBinding {
  /**
   * Its visibility and its checked-change callback both come from the view model, and
   * continueButton is given the same visibility value.
   */
  @NonNull
  public final MaterialCheckBox acknowledgement;

  @NonNull
  public final TextView ageDescription;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final TextView concernedDescription;

  @NonNull
  public final TextView concernedTitle;

  /**
   * The subclass enables it only when the model's state reports continueEnabled, and disables it
   * when there is no model or no state.
   */
  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView expectationsDescription;

  @NonNull
  public final TextView expectationsTitle;

  @NonNull
  public final ImageView fdaWarningImage;

  @NonNull
  public final TextView infoDescription;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final TextView medicalHelpDescription;

  @NonNull
  public final TextView medicalHelpTitle;

  @NonNull
  public final TextView mildLossDescription;

  @NonNull
  public final TextView mildLossTitle;

  @NonNull
  public final TextView noPainDescription;

  @NonNull
  public final TextView noPainTitle;

  @NonNull
  public final TextView noProtectionDescription;

  @NonNull
  public final TextView noProtectionTitle;

  @NonNull
  public final TextView outputDescription;

  @NonNull
  public final TextView outputTitle;

  @NonNull
  public final TextView professionalHelpBestChoice;

  @NonNull
  public final TextView professionalHelpDescription;

  @NonNull
  public final TextView professionalHelpTitle;

  /**
   * Barriers only position other views inside the ConstraintLayout, and no binding step ever
   * writes to them.
   */
  @NonNull
  public final Barrier returnsBottomBarrier;

  @NonNull
  public final TextView returnsDescription;

  @NonNull
  public final TextView returnsTitle;

  @NonNull
  public final TextView review;

  @NonNull
  public final Barrier reviewBottomBarrier;

  @NonNull
  public final TextView reviewList;

  @NonNull
  public final ScrollView scrollbar;

  @NonNull
  public final TextView seeDoctorDescription;

  @NonNull
  public final TextView seeDoctorTitle;

  @NonNull
  public final TextView sideEffectsDescription;

  @NonNull
  public final TextView sideEffectsTitle;

  @NonNull
  public final TextView soundControlDescription;

  @NonNull
  public final TextView soundControlTitle;

  @NonNull
  public final TextView technicalSpecsDescription;

  @NonNull
  public final TextView technicalSpecsTitle;

  @NonNull
  public final TextView tellFdaDescription;

  @NonNull
  public final TextView tellFdaTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Barrier warningAgeBottomBarrier;

  @NonNull
  public final Barrier warningYoungBottomBarrier;

  @NonNull
  public final TextView warningYoungDescription;

  @NonNull
  public final TextView warningYoungTitle;

  /**
   * Holds the last model passed to setViewModel and stays null until one is set. While it is null,
   * the subclass writes null text and null listeners into the bound views.
   */
  @Bindable
  protected FdaWarningViewModel mViewModel;

  /**
   * Receives every view already located by the subclass, in exactly this parameter order. The int
   * is the number of observable objects the subclass watches, which is one, the view model, in the
   * subclass shown.
   */
  protected FdaWarningFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox acknowledgement, TextView ageDescription, TextView ageTitle,
      TextView concernedDescription, TextView concernedTitle, Button continueButton,
      TextView expectationsDescription, TextView expectationsTitle, ImageView fdaWarningImage,
      TextView infoDescription, TextView infoTitle, TextView lastUpdated,
      TextView medicalHelpDescription, TextView medicalHelpTitle, TextView mildLossDescription,
      TextView mildLossTitle, TextView noPainDescription, TextView noPainTitle,
      TextView noProtectionDescription, TextView noProtectionTitle, TextView outputDescription,
      TextView outputTitle, TextView professionalHelpBestChoice, TextView professionalHelpDescription,
      TextView professionalHelpTitle, Barrier returnsBottomBarrier, TextView returnsDescription,
      TextView returnsTitle, TextView review, Barrier reviewBottomBarrier, TextView reviewList,
      ScrollView scrollbar, TextView seeDoctorDescription, TextView seeDoctorTitle,
      TextView sideEffectsDescription, TextView sideEffectsTitle, TextView soundControlDescription,
      TextView soundControlTitle, TextView technicalSpecsDescription, TextView technicalSpecsTitle,
      TextView tellFdaDescription, TextView tellFdaTitle, TextView title, MaterialToolbar toolbar,
      Barrier warningAgeBottomBarrier, Barrier warningYoungBottomBarrier,
      TextView warningYoungDescription, TextView warningYoungTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acknowledgement = acknowledgement;
    this.ageDescription = ageDescription;
    this.ageTitle = ageTitle;
    this.concernedDescription = concernedDescription;
    this.concernedTitle = concernedTitle;
    this.continueButton = continueButton;
    this.expectationsDescription = expectationsDescription;
    this.expectationsTitle = expectationsTitle;
    this.fdaWarningImage = fdaWarningImage;
    this.infoDescription = infoDescription;
    this.infoTitle = infoTitle;
    this.lastUpdated = lastUpdated;
    this.medicalHelpDescription = medicalHelpDescription;
    this.medicalHelpTitle = medicalHelpTitle;
    this.mildLossDescription = mildLossDescription;
    this.mildLossTitle = mildLossTitle;
    this.noPainDescription = noPainDescription;
    this.noPainTitle = noPainTitle;
    this.noProtectionDescription = noProtectionDescription;
    this.noProtectionTitle = noProtectionTitle;
    this.outputDescription = outputDescription;
    this.outputTitle = outputTitle;
    this.professionalHelpBestChoice = professionalHelpBestChoice;
    this.professionalHelpDescription = professionalHelpDescription;
    this.professionalHelpTitle = professionalHelpTitle;
    this.returnsBottomBarrier = returnsBottomBarrier;
    this.returnsDescription = returnsDescription;
    this.returnsTitle = returnsTitle;
    this.review = review;
    this.reviewBottomBarrier = reviewBottomBarrier;
    this.reviewList = reviewList;
    this.scrollbar = scrollbar;
    this.seeDoctorDescription = seeDoctorDescription;
    this.seeDoctorTitle = seeDoctorTitle;
    this.sideEffectsDescription = sideEffectsDescription;
    this.sideEffectsTitle = sideEffectsTitle;
    this.soundControlDescription = soundControlDescription;
    this.soundControlTitle = soundControlTitle;
    this.technicalSpecsDescription = technicalSpecsDescription;
    this.technicalSpecsTitle = technicalSpecsTitle;
    this.tellFdaDescription = tellFdaDescription;
    this.tellFdaTitle = tellFdaTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.warningAgeBottomBarrier = warningAgeBottomBarrier;
    this.warningYoungBottomBarrier = warningYoungBottomBarrier;
    this.warningYoungDescription = warningYoungDescription;
    this.warningYoungTitle = warningYoungTitle;
  }

  /**
   * The implementation registers the model for property-change callbacks and schedules a rebind.
   * Passing null detaches the old model and clears the bound values on the next pass.
   */
  public abstract void setViewModel(@Nullable FdaWarningViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, so it is null before any model is set.
   */
  @Nullable
  public FdaWarningViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Follows LayoutInflater semantics: with attachToRoot true the new view is added to root, and
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FdaWarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to the binding, which keeps it for binding adapters that need one;
   * null is allowed.
   */
  @NonNull
  @Deprecated
  public static FdaWarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this class's layout id and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<FdaWarningFragmentBinding>inflateInternal(inflater, R.layout.fda_warning_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the view is not attached anywhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FdaWarningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false so the inflated view stays detached, just as in the overload
   * without a component.
   */
  @NonNull
  @Deprecated
  public static FdaWarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FdaWarningFragmentBinding>inflateInternal(inflater, R.layout.fda_warning_fragment, null, false, component);
  }

  /**
   * The view must be the root of a fda_warning_fragment layout, because the layout id passed
   * further down selects which binding class is built.
   */
  @NonNull
  public static FdaWarningFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FdaWarningFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up or creates the binding for this layout id, and the cast narrows
    // its result to this type.
    return (FdaWarningFragmentBinding)bind(component, view, R.layout.fda_warning_fragment);
  }
}

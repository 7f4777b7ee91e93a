package com.miterio.printer.ui.fragments.onboarding;


import dagger.internal.Factory;

/**
 * OnboardingViewModel has no dependencies; each get() builds a new one.
 */
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  public OnboardingViewModel_Factory() {
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance();
  }

  public static OnboardingViewModel_Factory create() {
    return new OnboardingViewModel_Factory();
  }

  public static OnboardingViewModel newInstance() {
    return new OnboardingViewModel();
  }
}

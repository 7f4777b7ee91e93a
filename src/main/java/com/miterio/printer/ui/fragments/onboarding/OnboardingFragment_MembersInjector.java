package com.miterio.printer.ui.fragments.onboarding;

import com.miterio.printer.core.utils.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private OnboardingFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new OnboardingFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  @InjectedFieldSignature("com.miterio.printer.ui.fragments.onboarding.OnboardingFragment.preferencesManager")
  public static void injectPreferencesManager(OnboardingFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}

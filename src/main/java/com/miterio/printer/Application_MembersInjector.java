package com.miterio.printer;

import com.miterio.printer.utils.firebase.FBRemoteConfigManager;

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
public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<FBRemoteConfigManager> remoteConfigManagerProvider;

  private Application_MembersInjector(Provider<FBRemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<Application> create(
      Provider<FBRemoteConfigManager> remoteConfigManagerProvider) {
    return new Application_MembersInjector(remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(Application instance) {
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  @InjectedFieldSignature("com.miterio.printer.Application.remoteConfigManager")
  public static void injectRemoteConfigManager(Application instance,
      FBRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}

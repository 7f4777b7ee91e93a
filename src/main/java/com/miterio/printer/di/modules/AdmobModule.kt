/*
 * Dagger module that builds the ad helpers as singletons and combines them into one
 * AdmobAdManager. The banner and app-open helpers take the Context and PreferencesManager, while
 * the interstitial and native helpers take the Context and TrialLimitsManager. Dagger builds these
 * helpers first and passes them, along with BillingUpdateListenersManager, into
 * provideAdmobAdManager. Because every provider is @Singleton, anything in the same component that
 * injects a helper gets the same instance the manager holds.
 */
package com.miterio.printer.di.modules

import android.content.Context
import com.miterio.printer.billing.BillingUpdateListenersManager
import com.miterio.printer.core.utils.PreferencesManager
import com.miterio.printer.core.utils.TrialLimitsManager
import com.miterio.printer.utils.admob.AdmobAdInterstitialHelper
import com.miterio.printer.utils.admob.AdmobAdManager
import com.miterio.printer.utils.admob.AdmobAdNativeHelper
import com.miterio.printer.utils.admob.AdmobAdOpenHelper
import com.miterio.printer.utils.admob.AdmobBannerHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AdmobModule {


    @Provides
    @Singleton
    fun provideAdmobAdManager(
        context: Context,
        admobAdOpenHelper: AdmobAdOpenHelper,
        admobBannerHelper: AdmobBannerHelper,
        admobAdInterstitialHelper: AdmobAdInterstitialHelper,
        admobAdNativeHelper: AdmobAdNativeHelper,
        billingUpdateListenersManager: BillingUpdateListenersManager,
        trialLimitsManager: TrialLimitsManager
    ): AdmobAdManager {
        // The constructor parameter is spelled trailLimitsManager, and the named argument has to
        // match that spelling exactly or this will not compile.
        return AdmobAdManager(
            context = context,
            admobAdOpenHelper = admobAdOpenHelper,
            admobBannerHelper = admobBannerHelper,
            admobAdInterstitialHelper = admobAdInterstitialHelper,
            admobAdNativeHelper = admobAdNativeHelper,
            billingUpdateListenersManager = billingUpdateListenersManager,
            trailLimitsManager = trialLimitsManager
        )

    }

    @Provides
    @Singleton
    fun provideAdmobBannerHelper(
        context: Context,
        preferencesManager: PreferencesManager
    ): AdmobBannerHelper {
        return AdmobBannerHelper(context = context, preferencesManager = preferencesManager)
    }

    @Provides
    @Singleton
    fun provideAdmobAdOpenHelper(
        context: Context,
        preferencesManager: PreferencesManager
    ): AdmobAdOpenHelper {
        return AdmobAdOpenHelper(context, preferencesManager)
    }

    @Provides
    @Singleton
    fun provideAdmobAdInterstitialHelper(
        context: Context,
        trailLimitsManager: TrialLimitsManager
    ): AdmobAdInterstitialHelper {
        return AdmobAdInterstitialHelper(context, trailLimitsManager)
    }

    @Provides
    @Singleton
    fun provideAdmobAdNativeHelper(
        context: Context,
        trialLimitsManager: TrialLimitsManager
    ): AdmobAdNativeHelper {
        return AdmobAdNativeHelper(context, trialLimitsManager)
    }

}

/*
 * Dagger module for the activity-scoped graph, built with the Activity it serves. It exposes that
 * Activity and builds IntentProvider and PrintHelper on top of it, each cached once per activity
 * component through @ActivityScope. PrintHelper joins the Activity with the PDF builder, file
 * manager helper, trial limits, ad manager and review manager, so printing code gets all of these
 * from one injected object.
 */
package com.miterio.printer.di.modules.activityscope

import android.app.Activity
import com.miterio.printer.core.di.scopes.ActivityScope
import com.miterio.printer.core.utils.TrialLimitsManager
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.printer.utils.PdfBuilder
import com.miterio.printer.utils.IntentProvider
import com.miterio.printer.utils.PrintHelper
import com.miterio.printer.utils.admob.AdmobAdManager
import com.miterio.printer.utils.appreview.AppReviewManager
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: Activity) {

    @ActivityScope
    @Provides
    fun provideActivity(): Activity = activity

    @ActivityScope
    @Provides
    fun provideIntentProvider(activity: Activity): IntentProvider {
        return IntentProvider(activity)
    }

    @ActivityScope
    @Provides
    fun providePrintHelper(
        activity: Activity,
        pdfBuilder: PdfBuilder,
        fileManagerHelper: FileManagerHelper,
        trialLimitsManager: TrialLimitsManager,
        admobAdManager: AdmobAdManager,
        appReviewManager: AppReviewManager,
    ): PrintHelper {
        return PrintHelper(
            activity = activity,
            pdfBuilder = pdfBuilder,
            fileManagerHelper = fileManagerHelper,
            trialLimitsManager = trialLimitsManager,
            admobAdManager = admobAdManager,
            appReviewManager = appReviewManager

        )
    }

}

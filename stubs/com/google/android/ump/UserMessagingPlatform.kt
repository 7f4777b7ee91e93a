// A stand-in for Google's User Messaging Platform (not served). No consent form can be served
// here, as no ads are: the consent information updates successfully and says, as it does where
// consent rules apply, that privacy options are required; every form dismisses at once with no
// error, so the app's flows go on.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object UserMessagingPlatform {
    /** Forms and updates answer on the main thread, never inside the call that asked. */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** One consent state for the app, as the SDK keeps it. */
    private val consentInformation = ConsentInformation(mainHandler)

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = consentInformation

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        mainHandler.post { listener.onConsentFormDismissed(null) }
    }

    @JvmStatic
    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        mainHandler.post { listener.onConsentFormDismissed(null) }
    }
}

class ConsentInformation internal constructor(private val mainHandler: Handler) {

    /** UNKNOWN until the first update, as the SDK reports before it has asked. */
    var privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.UNKNOWN
        private set

    private var updated = false

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    ) {
        updated = true
        privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.REQUIRED
        mainHandler.post { onSuccess.onConsentInfoUpdateSuccess() }
    }

    /** Ads may be requested once the consent information was updated; none will be served. */
    fun canRequestAds() = updated

    enum class PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED, UNKNOWN }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }
}

class ConsentRequestParameters private constructor() {
    class Builder {
        fun build() = ConsentRequestParameters()
    }
}

class ConsentForm private constructor() {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}

class FormError internal constructor(val errorCode: Int, val message: String)

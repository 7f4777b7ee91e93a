package com.miterio.printer.utils.firebase

/**
 * The onboarding variants of the A/B test. Remote Config names one by its key; PAYWALL, the
 * paywall that follows the onboarding steps, is the in-app default.
 */
enum class OnboardingVersion(val key: String) {
    PAYWALL("paywall"),
    TRY_FOR_FREE("try_for_free");

    companion object {
        /** An unknown key falls back to the default, so a bad config value changes nothing. */
        fun fromKey(key: String): OnboardingVersion = entries.firstOrNull { it.key == key } ?: PAYWALL
    }
}

/*
 * Caches the last known purchase in default shared preferences so that entitlement can be checked
 * without a server call, and schedules when the server should next be asked. saveSubInfo stores
 * the start time, expiry time and product id, then recomputes checkServerTimestamp. The same
 * recomputation runs at construction from whatever is already stored. The photo and core checks
 * read the stored product id and, for subscriptions, compare the current time with the stored
 * expiry.
 */
package com.miterio.printer.billing

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.miterio.printer.billing.model.BillingServerModel
import com.miterio.printer.core.extensions.saveLong
import com.miterio.printer.core.extensions.saveString

class BillingLocalHelper(private val context: Context) {
    private val preferencesManager = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Wall-clock millis after which the server should be queried again. It stays -1 until both
     * times are stored, which makes isLocalTimeMoreThanServerCheckInterval true immediately.
     */
    var checkServerTimestamp = DEFAULT_EMPTY_VALUE
        private set

    init {
        setupServerCheckInterval()
    }

    /**
     * Leaves checkServerTimestamp unchanged, so the next server check stays scheduled as before.
     */
    fun clearSavedSubInfo() {
        preferencesManager.edit()
            .remove(PREFERENCES_START_TIME)
            .remove(PREFERENCES_EXPIRE_TIME)
            .remove(PREFERENCES_PRODUCT_ID)
            .apply()
    }

    fun saveSubInfo(
        subscriptionId: String,
        purchase: BillingServerModel,
    ) {
        // A null time is skipped, so any value stored earlier under that key stays in place.
        purchase.data.expiryTimeMillis?.toLong()?.let {
            preferencesManager.saveLong(PREFERENCES_EXPIRE_TIME, it)
        }
        purchase.data.startTimeMillis?.toLong()?.let {
            preferencesManager.saveLong(PREFERENCES_START_TIME, it)
        }
        preferencesManager.saveString(PREFERENCES_PRODUCT_ID, subscriptionId)
        // Must run after the writes above, because it reads the times back from preferences.
        setupServerCheckInterval()
    }

    private fun checkOneTimeStatusLocally(): Boolean {
        val oneTimeId = preferencesManager.getString(PREFERENCES_PRODUCT_ID, null)
        // Owning the one-time product grants access with no expiry check at all.
        return oneTimeId == BillingProducts.ONE_TIME_PAYMENT_CORE
    }

    private fun checkSubStatusLocally(): Boolean {
        val expireTime = preferencesManager.getLong(PREFERENCES_EXPIRE_TIME, DEFAULT_EMPTY_VALUE)
        // -1 means no expiry has been stored, which counts as not subscribed.
        return if (expireTime == DEFAULT_EMPTY_VALUE) {
            false
        } else {
            System.currentTimeMillis() < expireTime
        }
    }

    fun checkPhotoSubStatusLocally(): Boolean {
        // A missing product id means nothing was saved, so there is no access.
        val subscriptionId = preferencesManager.getString(PREFERENCES_PRODUCT_ID, null) ?: return false

        return if (BillingProducts.isPhotoSubscription(subscriptionId)) {
            checkSubStatusLocally()
        } else {
            false
        }
    }

    fun checkCoreSubStatusLocally(): Boolean {
        val subscriptionId = preferencesManager.getString(PREFERENCES_PRODUCT_ID, null) ?: return false

        // Falls back to the one-time check, so the one-time product id alone also grants core
        // access.
        return if ((BillingProducts.isCoreSubscription(subscriptionId) && checkSubStatusLocally())) {
            true
        } else checkOneTimeStatusLocally()

    }

    /**
     * Strictly later: at exactly the scheduled millisecond this still returns false.
     */
    fun isLocalTimeMoreThanServerCheckInterval(): Boolean =
        System.currentTimeMillis() > checkServerTimestamp

    private fun setupServerCheckInterval() {
        val expireTime = preferencesManager.getLong(PREFERENCES_EXPIRE_TIME, DEFAULT_EMPTY_VALUE)
        val startTime = preferencesManager.getLong(PREFERENCES_START_TIME, DEFAULT_EMPTY_VALUE)
        // Both times are required. Otherwise the timestamp keeps its previous value, which is -1
        // on a fresh instance.
        if (expireTime == DEFAULT_EMPTY_VALUE || startTime == DEFAULT_EMPTY_VALUE) return

        checkServerTimestamp =
            if ((expireTime - startTime) > HOUR_IN_MILLISECONDS) { // check once a day if more than hour
                System.currentTimeMillis() + DAY_IN_MILLISECONDS
            } else { // check every 5 min for a short subscription
                System.currentTimeMillis() + FIVE_IN_MILLISECONDS
            }
    }

    companion object {
        private const val DAY_IN_MILLISECONDS = 86400000L
        private const val HOUR_IN_MILLISECONDS = 3600000L
        private const val FIVE_IN_MILLISECONDS = 300_000L
        private const val DEFAULT_EMPTY_VALUE = -1L
        private const val PREFERENCES_START_TIME = "PREFERENCES_START_TIME"
        private const val PREFERENCES_EXPIRE_TIME = "PREFERENCES_EXPIRE_TIME"
        private const val PREFERENCES_PRODUCT_ID = "PREFERENCES_PRODUCT_ID"
    }
}

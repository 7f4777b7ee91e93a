/*
 * Product ids for the core and photo subscriptions and the one-time core purchase. The ids are
 * grouped into lists that the three checks search by exact, case-sensitive string match.
 */
package com.miterio.printer.billing

object BillingProducts {
    const val BASIC = "basic"
    const val MONTHLY_SUB_CORE = "com.printer.1month"
    const val YEARLY_SUB_CORE = "com.printer.1year"
    const val YEARLY_SUB_CORE_EXTENDED_TRIAL = "com.printer.1year14days"
    const val MONTHLY_SUB_PHOTO = "com.printer.1monthphotoeditor"
    const val YEARLY_SUB_PHOTO = "com.printer.1yearphotoeditor"
    const val ONE_TIME_PAYMENT_CORE = "com.printer.onetime"

    val LIST_OF_PHOTO_SUBSCRIPTIONS = listOf(
        MONTHLY_SUB_PHOTO,
        YEARLY_SUB_PHOTO
    )
    val LIST_OF_SUBSCRIPTIONS_CORE = listOf(
        MONTHLY_SUB_CORE,
        YEARLY_SUB_CORE,
        YEARLY_SUB_CORE_EXTENDED_TRIAL
    )
    val LIST_OF_ONE_TIME_PURCHASES = listOf(
        ONE_TIME_PAYMENT_CORE
    )

    /**
     * BASIC is in none of the lists, so all three checks return false for it.
     */
    fun isOneTimeProduct(id: String) = LIST_OF_ONE_TIME_PURCHASES.contains(id)
    fun isCoreSubscription(id: String) = LIST_OF_SUBSCRIPTIONS_CORE.contains(id)
    fun isPhotoSubscription(id: String) = LIST_OF_PHOTO_SUBSCRIPTIONS.contains(id)
}

/*
 * A BillingException built with null; its isPremium parameter is not stored.
 */
package com.miterio.printer.billing

class DismissFreeItems(isPremium: Boolean) : BillingException(null)

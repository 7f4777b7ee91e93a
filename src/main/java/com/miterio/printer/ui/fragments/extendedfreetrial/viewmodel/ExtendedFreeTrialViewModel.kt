/*
 * Runs the extended free-trial purchase screen. On creation it registers a billing listener, sets
 * an empty state and starts collecting product details into subscriptionInfo. startPurchaseFlow raises
 * a flag, shows loading and asks billingAppManager to buy the product. The result comes back
 * through the listener, which turns the error type into one view action and then clears the flag
 * and loading. The listener is removed in onCleared.
 */
package com.miterio.printer.ui.fragments.extendedfreetrial.viewmodel

import androidx.lifecycle.viewModelScope
import com.miterio.printer.billing.BillingException
import com.miterio.printer.billing.BillingUpdateListener
import com.miterio.printer.billing.BillingUpdateListenersManager
import com.miterio.printer.billing.DismissFreeItems
import com.miterio.printer.billing.ValidationFailedException
import com.miterio.printer.core.superclasses.BaseFlowViewModel
import com.miterio.printer.utils.ABTestManager
import com.miterio.printer.utils.BillingAppManager
import com.miterio.printer.utils.BillingUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class ExtendedFreeTrialViewModel @Inject constructor(
    private val billingUpdateListenersManager: BillingUpdateListenersManager,
    private val billingAppManager: BillingAppManager,
    internal val billingUtils: BillingUtils,
    private val abTestManager: ABTestManager,
) : BaseFlowViewModel<ExtendedFreeTrialState, ExtendedFreeTrialActions, ExtendedFreeTrialEvents>() {

    /**
     * Set only by startPurchaseFlow and reset after the first handled update, so one purchase
     * yields at most one result action.
     */
    private var purchaseFlowStarted: Boolean = false

    private val listener = object : BillingUpdateListener {
        override fun onPurchaseUpdate(error: BillingException?) {
            // Updates that arrive while no purchase from this screen is pending are dropped,
            // leaving state and actions untouched.
            if (!purchaseFlowStarted) {
                return
            }

            // A null error means success. Otherwise the exception subclass picks the action, and
            // any error not matched gives ShowUnknownError.
            if (error != null) {
                if (error is ValidationFailedException) {
                    setViewAction(ExtendedFreeTrialActions.ShowValidationError)
                } else if (error is DismissFreeItems) {
                    setViewAction(ExtendedFreeTrialActions.DismissDialog)
                } else {
                    setViewAction(ExtendedFreeTrialActions.ShowUnknownError)
                }
            } else {
                abTestManager.trackOnboardingSuccessInAppPurchase()
                setViewAction(ExtendedFreeTrialActions.ShowSuccessDialog)
            }

            // Reset on every path, so a later update without a new startPurchaseFlow is ignored
            // and the loading flag set in startPurchaseFlow is cleared.
            purchaseFlowStarted = false
            setViewState(viewState.copy(isLoading = false))
        }
    }

    init {
        billingUpdateListenersManager.addListener(listener)
        // The initial state is set before loading begins because the collector builds each update
        // with viewState.copy.
        setViewState(ExtendedFreeTrialState())
        loadSubscriptionInfo()
    }

    override fun obtainEvent(viewEvent: ExtendedFreeTrialEvents) {
        when (viewEvent) {
            is ExtendedFreeTrialEvents.StartPurchase -> { }

            is ExtendedFreeTrialEvents.LoadSubscriptionInfo -> {
                loadSubscriptionInfo()
            }
        }
    }

    /**
     * Flag, loading state and action are all set before the purchase call, so a result delivered
     * to the listener finds the flag already raised.
     */
    fun startPurchaseFlow() {
        purchaseFlowStarted = true
        setViewState(viewState.copy(isLoading = true))
        setViewAction(ExtendedFreeTrialActions.ShowLoading)
        billingAppManager.purchaseProduct("com.printer.1year14days")
    }

    private fun loadSubscriptionInfo() {
        viewModelScope.launch {
            // collect keeps running for the life of viewModelScope, so each new product map is
            // parsed again and replaces subscriptionInfo.
            billingAppManager.productsWithProductDetails.collect { productMap ->
                val item = billingUtils.parseProduct(productMap["com.printer.1year14days"])
                setViewState(viewState.copy(subscriptionInfo = item))
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        billingUpdateListenersManager.removeListener(listener)
    }
}

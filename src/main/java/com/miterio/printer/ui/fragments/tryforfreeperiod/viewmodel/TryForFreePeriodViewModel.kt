/*
 * Drives a free-trial paywall screen: it reads the yearly product from the billing manager's
 * product map into state, starts that purchase, and turns the billing manager's purchase callback
 * into one-off view actions. The listener is registered in init and removed in onCleared. The
 * purchaseFlowStarted flag links startPurchaseFlow to the callback, so only the result of a
 * purchase begun here changes the screen.
 */
package com.miterio.printer.ui.fragments.tryforfreeperiod.viewmodel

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

class TryForFreePeriodViewModel @Inject constructor(
    private val billingUpdateListenersManager: BillingUpdateListenersManager,
    private val billingAppManager: BillingAppManager,
    private val abTestManager: ABTestManager,
    private val billingUtils: BillingUtils
) : BaseFlowViewModel<TryForFreePeriodState, TryForFreePeriodActions, TryForFreePeriodEvents>() {

    /**
     * Set only by startPurchaseFlow and cleared after the first callback that follows, so each
     * started purchase produces at most one reaction.
     */
    private var purchaseFlowStarted = false

    private val listener = object : BillingUpdateListener {
        override fun onPurchaseUpdate(error: BillingException?) {
            // Updates that arrive while the flag is false, such as purchases begun elsewhere, are
            // dropped without touching state or actions.
            if (!purchaseFlowStarted) return

            if (error != null) {
                // For example, a DismissFreeItems error closes the dialog, while any error type
                // not listed here falls through to ShowUnknownError.
                when (error) {
                    is ValidationFailedException -> {
                        setViewAction(TryForFreePeriodActions.ShowValidationError)
                    }
                    is DismissFreeItems -> {
                        setViewAction(TryForFreePeriodActions.DismissDialog)
                    }
                    else -> {
                        setViewAction(TryForFreePeriodActions.ShowUnknownError)
                    }
                }
            } else {
                abTestManager.trackOnboardingSuccessInAppPurchase()
                setViewAction(TryForFreePeriodActions.ShowSuccessDialog)
            }

            // Runs after both success and error, so loading ends and later callbacks are ignored
            // until startPurchaseFlow is called again.
            purchaseFlowStarted = false
            viewState = viewState.copy(isLoading = false)
        }
    }

    init {
        billingUpdateListenersManager.addListener(listener)
        // The state must exist before loadSubscriptionInfo runs, because its collector builds each
        // new state by copying the current one.
        viewState = TryForFreePeriodState()
        loadSubscriptionInfo()
    }

    override fun obtainEvent(viewEvent: TryForFreePeriodEvents) {
        when (viewEvent) {
            is TryForFreePeriodEvents.StartPurchase -> {}
            is TryForFreePeriodEvents.LoadSubscriptionInfo -> loadSubscriptionInfo()
        }
    }

    fun startPurchaseFlow() {
        purchaseFlowStarted = true
        viewState = viewState.copy(isLoading = true)
        setViewAction(TryForFreePeriodActions.ShowLoading)
        // Uses the same product id that loadSubscriptionInfo looks up. The outcome arrives later
        // through the listener, not as a return value.
        billingAppManager.purchaseProduct("com.printer.1year")
    }

    private fun loadSubscriptionInfo() {
        viewModelScope.launch {
            // Collects until viewModelScope is cancelled, so every new product map emitted
            // refreshes subscriptionInfo.
            billingAppManager.productsWithProductDetails.collect { productMap ->
                val product = billingUtils.parseProduct(
                    productMap["com.printer.1year"]
                )

                viewState = viewState.copy(
                    subscriptionInfo = product
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters the listener so the manager stops calling this ViewModel after it is
        // cleared.
        billingUpdateListenersManager.removeListener(listener)
    }
}

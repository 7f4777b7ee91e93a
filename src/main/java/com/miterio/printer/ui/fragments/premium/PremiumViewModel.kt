/*
 * The view model turns billing state from BillingAppManager into one stream of status events and a
 * list of premium products for the premium screen. Coroutines started in init collect restore
 * results, product details, validation state, library init state and product-details query state,
 * and route their outcomes through sendOneShortEvent, which also records whether the latest event
 * was Loading. A listener registered in init reports purchase results, but only after
 * purchaseProduct has set purchaseFlowStarted, and onCleared unregisters it. The last seen init
 * and query states are kept so that a later state cancels a loading indicator only when it
 * directly follows the matching loading state.
 */
package com.miterio.printer.ui.fragments.premium

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import com.miterio.printer.billing.BillingException
import com.miterio.printer.billing.BillingLibInitState
import com.miterio.printer.billing.BillingUpdateListener
import com.miterio.printer.billing.BillingUpdateListenersManager
import com.miterio.printer.billing.QueryProductDetailsState
import com.miterio.printer.billing.ValidationFailedException
import com.miterio.printer.billing.ValidationState
import com.miterio.printer.core.R
import com.miterio.printer.ui.models.PremiumItem
import com.miterio.printer.utils.BillingAppManager
import com.miterio.printer.utils.BillingUtils
import com.miterio.printer.utils.ResourceProvider

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PremiumViewModel @Inject constructor(
    private val billingAppManager: BillingAppManager,
    private val billingUpdateListenersManager: BillingUpdateListenersManager,
    private val billingUtils: BillingUtils,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * Last BillingLibState state.
     */
    private var lastBillingLibState: BillingLibInitState? = null

    /**
     * Last QueryProductDetailsState state.
     */
    private var lastQueryProductsState: QueryProductDetailsState? = null

    /**
     * Whether the last sent event was a loading event.
     */
    private var loadingIsActive = false

    /**
     * Flag indicating that we've initiated the purchase flow.
     */
    private var purchaseFlowStarted = false

    /**
     * One Short ViewModel event picker.
     */
    private val _oneShotEvent = MutableStateFlow<PremiumUpdateStatus?>(PremiumUpdateStatus.StatusInit)
    /**
     * The flow starts at StatusInit and is nullable so that sendOneShortEvent can clear it between
     * events.
     */
    val oneShotEvent = _oneShotEvent.asStateFlow()

    /**
     * Flow containing the premium products.
     */
    private val _allProducts = MutableStateFlow<List<PremiumItem?>>(listOf())
    /**
     * Entries can be null, because parseProduct results are stored as they are when a product id
     * has no parseable details.
     */
    val allProducts: StateFlow<List<PremiumItem?>> = _allProducts

    /**
     * Currently activated product id.
     */
    private val _activatedProduct = billingAppManager.activatedProduct

    /**
     * Listener for all updates in BillingLib.
     * Sending all needed events.
     */
    private val listener = object : BillingUpdateListener {
        override fun onPurchaseUpdate(error: BillingException?) {
            // Purchase updates that arrive without a purchase started through purchaseProduct are
            // ignored and produce no event.
            if (!purchaseFlowStarted) return

            sendOneShortEvent(
                if (error == null) {
                    PremiumUpdateStatus.PremiumUpdatedStatus
                } else {
                    // Only a ValidationFailedException becomes UnknownError, using its message or
                    // the fallback string; any other exception yields PremiumUpdatedStatus, the
                    // same event as success.
                    if (error is ValidationFailedException) {
                        PremiumUpdateStatus.UnknownError(
                            error.message ?: resourceProvider.getString(R.string.unknown_error_alert_message)
                        )
                    } else {
                        PremiumUpdateStatus.PremiumUpdatedStatus
                    }
                }
            )

            // Cleared after one update, so later updates are ignored until purchaseProduct is
            // called again.
            purchaseFlowStarted = false
        }
    }

    init {

        // Registered for the whole life of the view model; onCleared removes the same listener
        // instance.
        billingUpdateListenersManager.addListener(listener)

        viewModelScope.launch {
            // Each emitted Boolean becomes RestoreSuccess for true or RestoreFailed for false,
            // which replaces the Loading event sent by restoreProduct.
            billingAppManager.restoreProduct.collect { restored ->
                sendOneShortEvent(if (restored) {
                    PremiumUpdateStatus.RestoreSuccess
                } else {
                    PremiumUpdateStatus.RestoreFailed
                })
            }
        }

        viewModelScope.launch {
            billingAppManager.productsWithProductDetails.collect { productsWithProductDetails ->

                val product1 = billingUtils.parseProduct(
                    productsWithProductDetails["com.printer.1month"]
                )?.apply {
                    // isSelected uses the activated product value read when product details are
                    // emitted, so a change to the activated product alone does not update the
                    // selection here.
                    this.isSelected = _activatedProduct.value == "com.printer.1month"
                }

                    val product2 = billingUtils.parseProduct(
                        productsWithProductDetails["com.printer.1year"]
                    )?.apply {
                        this.isSelected = _activatedProduct.value == "com.printer.1year"
                    }
                val product3 = billingUtils.parseProduct(
                    productsWithProductDetails["com.printer.1monthphotoeditor"]
                )?.apply {
                    this.isSelected = _activatedProduct.value == "com.printer.1monthphotoeditor"
                }
                val product4 =billingUtils.parseProduct(productsWithProductDetails["com.printer.1yearphotoeditor"])?.
                apply {
                    this.isSelected = _activatedProduct.value == "com.printer.1yearphotoeditor"
                }
                val product5 = billingUtils.parseProduct(
                    productsWithProductDetails["com.printer.onetime"]
                )?.apply {
                    this.isSelected = _activatedProduct.value == "com.printer.onetime"
                    this.isOneTime = true
                }

                    // The list order is monthly photo editor, yearly photo editor, monthly, then
                    // yearly, and the whole list is replaced on each emission of product details.
                    _allProducts.value = listOf(
                        product3,
                        product4,
                        product1,
                        product2,
                    )

            }
        }

        viewModelScope.launch {

            /**
             * If purchase flow started, send Loading status on validation.
             */

            billingAppManager.validationState.collect {
                // Validation loading is shown only while a purchase started on this screen is in
                // progress.
                if (it is ValidationState.Loading && purchaseFlowStarted) {
                    sendOneShortEvent(PremiumUpdateStatus.Loading)
                }
            }
        }

        viewModelScope.launch {

            /**
             * Handling all states of BillingLib initialisation.
             */
            billingAppManager.billingLibState.collect {
                when (it) {

                    /**
                     * BillingLib is initialising.
                     * Sending loading event
                     */
                    is BillingLibInitState.Initialising -> {
                        sendOneShortEvent(PremiumUpdateStatus.Loading)
                    }

                    /**
                     * On BillingLib disconnect, sending failed event.
                     */
                    is BillingLibInitState.Disconnected -> {
                        sendProductsLoadingFailedEvent()
                    }

                    /**
                     * Connected to BillingLib.
                     */
                    is BillingLibInitState.Connected -> {

                        /**
                         * If was in initialising -> success, cancel loading.
                         */
                        if (lastBillingLibState == BillingLibInitState.Initialising && loadingIsActive) {
                            // Example: Initialising sends Loading and sets loadingIsActive to
                            // true, and a following Connected then sends CancelLoading. If any
                            // other event was sent in between, loadingIsActive is false and
                            // nothing is cancelled.
                            sendOneShortEvent(PremiumUpdateStatus.CancelLoading)
                        }
                    }
                }
                // The state is stored after it is handled, so the next emission is compared with
                // the previous one, not with itself.
                lastBillingLibState = it
            }
        }

        viewModelScope.launch {

            /**
             * Handling all states of ProductDetails loading flow.
             */
            billingAppManager.queryProductDetailsState.collect {
                when (it) {

                    /**
                     * If loading started, sending loading event.
                     */
                    is QueryProductDetailsState.Loading -> {
                        sendOneShortEvent(PremiumUpdateStatus.Loading)
                    }

                    /**
                     * On failed downloading, sending failed event.
                     */
                    is QueryProductDetailsState.Failed -> {
                        sendProductsLoadingFailedEvent()
                    }

                    else -> {

                        /**
                         * If was in loading, cancel loading.
                         */
                        if (lastQueryProductsState == QueryProductDetailsState.Loading && loadingIsActive) {
                            // The else branch covers every state other than Loading and Failed,
                            // but it cancels loading only when the previous state was Loading and
                            // no other event has replaced the Loading event since.
                            sendOneShortEvent(PremiumUpdateStatus.CancelLoading)
                        }
                    }
                }
                lastQueryProductsState = it
            }
        }
    }

    /**
     * SendProductsLoadingFailed event trigger.
     */
    private fun sendProductsLoadingFailedEvent() {
        sendOneShortEvent(
            PremiumUpdateStatus.Error(
                resourceProvider.getString(R.string.subscriptions_load_failed_error_alert_message)
            )
        )
    }

    /**
     * Sending new [PremiumUpdateStatus].
     * Also, saving the info about loading.
     */
    private fun sendOneShortEvent(event: PremiumUpdateStatus) {
        // Resetting to null first means that sending an event equal to the current value is still
        // a new assignment, rather than a write that StateFlow's equality check would skip.
        if (_oneShotEvent.value != null) {
            _oneShotEvent.value = null
        }
        _oneShotEvent.value = event
        // Any event other than Loading clears the flag, and the flag decides whether a later
        // Connected or finished query sends CancelLoading.
        loadingIsActive = event == PremiumUpdateStatus.Loading
    }

    /**
     * Starting purchase flow for selected product.
     */
    fun purchaseProduct(productId: String) {
        // With a failed product query, the call only starts a reload and does not purchase, so the
        // user has to tap again once the details have loaded.
        if (billingAppManager.queryProductDetailsState.value is QueryProductDetailsState.Failed) {
            billingAppManager.reloadProductDetails()
            return
        }

        if (billingAppManager.billingLibState.value is BillingLibInitState.Disconnected) {
            // Likewise, a disconnected library is only re-initialised here, and no purchase flow
            // is started.
            billingAppManager.forceInitBilling()
            return
        }

        // The flag is set before the purchase starts, so the listener and the validation collector
        // already react to the first updates it causes.
        purchaseFlowStarted = true
        billingAppManager.purchaseProduct(productId)
    }

    /**
     * Unregistering listener on Cleared.
     */
    override fun onCleared() {
        super.onCleared()
        // Removing the listener stops the shared manager from calling back into a view model that
        // has been cleared.
        billingUpdateListenersManager.removeListener(listener)
    }

    /**
     * Restoring previously purchased product.
     */
    fun restoreProduct() {
        // Loading is shown at once, and the restoreProduct collector in init later replaces it
        // with the result.
        sendOneShortEvent(PremiumUpdateStatus.Loading)
        billingAppManager.restoreProduct()
    }
}

/*
 * Exposes BillingClientLifecycle's premium, product and state flows and forwards purchase, restore
 * and reload requests to it. Once init runs, it mirrors both premium flags into PreferencesManager
 * from background coroutines. Each call to init starts another pair of collectors.
 */
package com.miterio.printer.utils

import com.android.billingclient.api.ProductDetails
import com.miterio.printer.billing.BillingClientLifecycle
import com.miterio.printer.billing.BillingLibInitState
import com.miterio.printer.billing.QueryProductDetailsState
import com.miterio.printer.billing.ValidationState
import com.miterio.printer.core.utils.PreferencesManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class BillingAppManager @Inject constructor(
    private val billingClient: BillingClientLifecycle,
    private val preferencesManager: PreferencesManager
) : AppInitializer {

    /**
     * SupervisorJob stops one failed collector from cancelling the other. Nothing here cancels the
     * scope, so collectors live as long as this singleton.
     */
    private var billingScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default
    )
    /**
     * These properties hold the client's own flow instances, so subscribers see its updates
     * directly.
     */
    var activatedProduct: StateFlow<String> = billingClient.activatedProduct
    var restoreProduct: SharedFlow<Boolean> = billingClient.restoreProduct
    var hasPremium: StateFlow<Boolean> = billingClient.hasPremium
    var hasPhotoPremium: StateFlow<Boolean> = billingClient.hasPhotoPremium
    /**
     * This is typed as MutableStateFlow, so callers can write the client's product-details map
     * through it.
     */
    val productsWithProductDetails: MutableStateFlow<Map<String, ProductDetails>> =
        billingClient.productsWithProductDetails
    val validationState: StateFlow<ValidationState> = billingClient.validationState
    val billingLibState: StateFlow<BillingLibInitState> = billingClient.billingLibState
    val queryProductDetailsState: StateFlow<QueryProductDetailsState> = billingClient.queryProductDetailsState

    override fun init() {
        checkPremium()
        checkPhotoPremium()
    }

    fun purchaseProduct(purchaseId: String) {
        billingClient.launchBillingFlow(purchaseId)
    }

    fun restoreProduct() {
        billingClient.restorePurchases()
    }

    private fun checkPremium() {
        billingScope.launch {
            // Collecting a StateFlow never completes on its own. Each value, starting with the
            // current one, overwrites the stored flag.
            billingClient.hasPremium.collect {
                preferencesManager.hasPremium = it
            }
        }
    }

    private fun checkPhotoPremium() {
        billingScope.launch {
            billingClient.hasPhotoPremium.collect {
                preferencesManager.hasPhotoPremium = it
            }
        }
    }

    fun forceInitBilling() {
        billingClient.forceInitBilling()
    }

    fun reloadProductDetails() {
        billingClient.reloadProductDetails()
    }
}

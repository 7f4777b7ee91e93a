/*
 * Keeps the app's premium state in step with Google Play Billing and a separate verification
 * server. Process lifecycle events build and connect a BillingClient, then query product details
 * and owned purchases. Each purchase token found is posted to the server through Retrofit, and the
 * server's answer sets the premium flows, is saved through BillingLocalHelper and is reported to
 * BillingUpdateListenersManager on the main thread. Purchases start from launchBillingFlow, which
 * needs product details already in productsWithProductDetails and an activity seen by the activity
 * callbacks. Restores read purchase history and report their outcome on restoreProduct.
 */
package com.miterio.printer.billing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.miterio.printer.billing.model.BillingServerModel
import com.miterio.printer.billing.network.BillingNetworkConfig
import com.miterio.printer.billing.network.BillingNetworkResources
import com.miterio.printer.billing.network.BillingNetworkService

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.pow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Registers itself with the process lifecycle and the application's activity callbacks while it is
 * being constructed, so one instance serves the whole process. The default externalScope uses a
 * SupervisorJob, so one failing coroutine does not cancel the others.
 */
@Singleton
class BillingClientLifecycle @Inject constructor(
    private val applicationContext: Context,
    private val externalScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
    private val billingUpdateListenersManager: BillingUpdateListenersManager
) : DefaultLifecycleObserver,
    PurchasesUpdatedListener,
    BillingClientStateListener,
    PurchasesResponseListener,
    PurchaseHistoryResponseListener,
    Application.ActivityLifecycleCallbacks {


    /**
     * Assigned by initBillingClient, and replaced by a new instance on every rebuild. Reading it
     * before the first assignment throws.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Source of the locally saved subscription status, used as the fallback whenever Play is not
     * connected.
     */
    private val billingLocalHelper = BillingLocalHelper(applicationContext)

    /**
     * Seeded from the saved status so collectors see the last known premium state before any
     * connection or server check finishes. The false || leaves that value unchanged.
     */
    private val _hasPremium = MutableStateFlow(false || billingLocalHelper.checkCoreSubStatusLocally())
    private val _hasPhotoPremium = MutableStateFlow(false || billingLocalHelper.checkPhotoSubStatusLocally())

    /*  Common product state flows (by app)*/
    private val _activatedProduct = MutableStateFlow("")
    /**
     * Has no replay and no buffer, so only collectors active at the time of an emit receive the
     * restore result.
     */
    private val _restoreProduct = MutableSharedFlow<Boolean>()

    private val _validationState = MutableStateFlow<ValidationState>(ValidationState.InitState)
    /**
     * Moves Disconnected -> Initialising on each startConnection, then to Connected or back to
     * Disconnected in the setup callbacks.
     */
    private val _billingLibState =
        MutableStateFlow<BillingLibInitState>(BillingLibInitState.Disconnected)
    private val _queryProductDetailsState =
        MutableStateFlow<QueryProductDetailsState>(QueryProductDetailsState.InitState)

    /**
     * The most recently created activity, used as the host for the purchase dialog.
     */
    private var currentActivity: Activity? = null

    /**
     * Set while verifyPurchaseWithServer runs. runServerVerification drops new requests while it
     * is true.
     */
    private var isCheckingOnTheServer = false

    /**
     * Starts true so the first onResume, which arrives right after onCreate has already queried
     * everything, only clears the flag. It is set again after a cancelled or failed purchase so
     * that one following resume is skipped.
     */
    private var skipResume = true
    /**
     * Whether any history item in the current restore has already been verified as active.
     */
    private var restored: Boolean = false

    /**
     * Counts reconnect attempts since the last successful setup, capped at MAX_RETRY_ATTEMPT.
     */
    private var billingInitRetries = 0

    init {
        // addObserver replays the current process state, so onCreate (and onResume, if already
        // resumed) can run inside this init block. Only fields declared above it are initialised
        // at that point. This also means construction must happen on the main thread.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this@BillingClientLifecycle)
        (applicationContext as Application).registerActivityLifecycleCallbacks(this)

    }

    override fun onCreate(owner: LifecycleOwner) {
        Log.d(TAG, "ON_CREATE")
        initBillingClient()
    }

    private fun initBillingClient() {
        // Builds a new client on every call. The previous client, if any, is dropped without
        // endConnection.
        billingClient =
            BillingClient.newBuilder(applicationContext).setListener(this@BillingClientLifecycle)
                .enablePendingPurchases().build()
        // A freshly built client is not yet connected, so this branch runs on each call. The
        // result arrives in onBillingSetupFinished or onBillingServiceDisconnected.
        if (!billingClient.isReady) {
            Log.d(TAG, "BillingClient: Start connection...")
            _billingLibState.value = BillingLibInitState.Initialising
            billingClient.startConnection(this@BillingClientLifecycle)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // When the client is disconnected, it reconnects and shows the saved status until setup
        // succeeds. When connected, it re-queries purchases only after the local check interval
        // has passed, and always reloads product details.
        if (!skipResume) {
            if (!billingClient.isReady) {
                _billingLibState.value = BillingLibInitState.Initialising
                billingClient.startConnection(this@BillingClientLifecycle)
                Log.e(
                    "Premium",
                    "Set with checkCoreSubStatusLocally result: ${billingLocalHelper.checkCoreSubStatusLocally()} or checkPhotoSubStatusLocally result: ${billingLocalHelper.checkPhotoSubStatusLocally()}"
                )
                _hasPremium.value = billingLocalHelper.checkCoreSubStatusLocally()
                _hasPhotoPremium.value = billingLocalHelper.checkPhotoSubStatusLocally()

                // Returning here leaves product details to onBillingSetupFinished, which queries
                // them once the connection is OK.
                return
            } else if (billingLocalHelper.isLocalTimeMoreThanServerCheckInterval()) {
                queryPurchases()
            }
            // Отгружаем инфу о продуктах (цены итд)
            queryProductDetails()
        }
        // Clears the one-shot skip, so the next resume does the full refresh.
        skipResume = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Log.d(TAG, "ON_DESTROY")
        if (billingClient.isReady) {
            Log.d(TAG, "BillingClient can only be used once -- closing connection")
            billingClient.endConnection()
        }
    }

    /* BillingClientStateListener */

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onBillingSetupFinished: $responseCode $debugMessage")
        // Only OK and ERROR are handled. Any other setup code leaves _billingLibState at
        // Initialising, with no retry.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Resetting the counter lets a later disconnect retry up to MAX_RETRY_ATTEMPT
                // times again.
                billingInitRetries = 0
                _billingLibState.value = BillingLibInitState.Connected
                queryProductDetails()
                queryPurchases()
            }
            BillingClient.BillingResponseCode.ERROR -> {
                Log.e(
                    "Premium",
                    "Set with checkSubStatusLocally result AFTER ERROR core: ${billingLocalHelper.checkCoreSubStatusLocally()} or photo: ${billingLocalHelper.checkPhotoSubStatusLocally()}")
                _billingLibState.value = BillingLibInitState.Disconnected
                retryBillingInitIfNeeded()
                // Premium falls back to the saved status, because neither Play nor the server can
                // be asked while disconnected.
                _hasPremium.value = billingLocalHelper.checkCoreSubStatusLocally()
                _hasPhotoPremium.value = billingLocalHelper.checkPhotoSubStatusLocally()
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
        _billingLibState.value = BillingLibInitState.Disconnected
        retryBillingInitIfNeeded()
    }

    fun forceInitBilling (){
        if ( ! billingClient.isReady) initBillingClient()
    }

    private fun retryBillingInitIfNeeded() {
        // With MAX_RETRY_ATTEMPT 3, attempts run while the counter is 0, 1 and 2. The fourth
        // consecutive failure stops retrying until a manual init or a resume reconnects.
        if (billingInitRetries < MAX_RETRY_ATTEMPT) initBillingClient().also { billingInitRetries++ }
    }

    /* BillingClient workflow methods */

    /**
     * Queries product details for core subscriptions, photo subscriptions and one-time products.
     */
    private fun queryProductDetails() {
        Log.d(TAG, "queryCoreSubscriptionsProductDetails")
        // Three independent async queries run here. Each sets Loading, then its own callback sets
        // Success or Failed, so the final _queryProductDetailsState reflects whichever response
        // arrives last.
        queryProductDetails(
            BillingClient.ProductType.SUBS, BillingProducts.LIST_OF_SUBSCRIPTIONS_CORE
        )
        Log.d(TAG, "queryPhotoSubscriptionsProductDetails")
        queryProductDetails(
            BillingClient.ProductType.SUBS, BillingProducts.LIST_OF_PHOTO_SUBSCRIPTIONS
        )
        Log.d(TAG, "queryOneTimeProductDetails")
        queryProductDetails(
            BillingClient.ProductType.INAPP, BillingProducts.LIST_OF_ONE_TIME_PURCHASES
        )
    }

    private fun queryProductDetails(productType: String, productsIDs: List<String>) {
        // Each product ID in the list becomes one Product entry of the given type in a single
        // request.
        _queryProductDetailsState.value = QueryProductDetailsState.Loading
        val params = QueryProductDetailsParams.newBuilder()
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        for (product in productsIDs) {
            val productDetailsParam = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(product).setProductType(productType).build()
            productList.add(productDetailsParam)
        }
        params.setProductList(productList).let { productDetailsParams ->
            Log.i(TAG, "queryProductDetailsAsync")
            billingClient.queryProductDetailsAsync(
                productDetailsParams.build()
            ) { billingResult, productDetailsList ->
                onProductDetailsResponse(billingResult, productDetailsList, productsIDs)
            }
        }
    }

    private fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>,
        productsIDs: List<String>
    ) {
        val responseCode = BillingResponse(billingResult.responseCode)
        val debugMessage = billingResult.debugMessage
        when {
            responseCode.isOk -> {
                _queryProductDetailsState.value = QueryProductDetailsState.Success
                val expectedProductDetailsCount = productsIDs.size
                // An empty list still leaves the state as Success, and the stored map unchanged.
                if (productDetailsList.isEmpty()) {
                    Log.e(
                        TAG,
                        "onProductDetailsResponse: " + "Expected ${expectedProductDetailsCount}, " + "Found null ProductDetails. " + "Check to see if the products you requested are correctly published " + "in the Google Play Console."
                    )
                } else {
                    // Keyed by product ID, so a duplicate ID keeps only its last entry. Example:
                    // three IDs requested and two distinct ones returned gives a count of 2 and
                    // the error log.
                    val productDetailsMap = productDetailsList.associateBy { it.productId }
                    val newProductDetailsCount = productDetailsMap.count()
                    if (newProductDetailsCount == expectedProductDetailsCount) Log.i(
                        TAG, "onProductDetailsResponse: Found $newProductDetailsCount ProductDetails"
                    )
                    else Log.e(
                        TAG,
                        "onProductDetailsResponse: " + "Expected ${expectedProductDetailsCount}, " + "Found ${newProductDetailsCount} ProductDetails. " + "Check to see if the products you requested are correctly published " + "in the Google Play Console."
                    )
                    Log.wtf(TAG, "productsWithProductDetails: $productsWithProductDetails")
                    // Merges into the existing map rather than replacing it, so the three separate
                    // queries accumulate. A returned ID overwrites its earlier details.
                    productsWithProductDetails.value.toMutableMap().let { products ->
                        products.putAll(productDetailsMap)
                        productsWithProductDetails.value = products
                    }
                }
            }
            // Both failure branches report the same Failed state; they differ only in log level.
            responseCode.isTerribleFailure -> {
                // These response codes are not expected.
                Log.wtf(TAG, "onProductDetailsResponse: ${responseCode.code} $debugMessage")
                _queryProductDetailsState.value =
                    QueryProductDetailsState.Failed(responseCode.code, debugMessage)
            }
            else -> {
                Log.e(TAG, "onProductDetailsResponse: ${responseCode.code} $debugMessage")
                _queryProductDetailsState.value =
                    QueryProductDetailsState.Failed(responseCode.code, debugMessage)
            }
        }
    }

    fun queryPurchases() {
        // Starts a connection and returns. A successful setup then calls queryPurchases itself, so
        // nothing is lost except this call.
        if (!billingClient.isReady) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready")
            _billingLibState.value = BillingLibInitState.Initialising
            billingClient.startConnection(this@BillingClientLifecycle)
            return
        }

        val subscriptionParams =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()

        // SUBS and INAPP are queried separately. Each response reaches onQueryPurchasesResponse
        // and is processed on its own.
        billingClient.queryPurchasesAsync(subscriptionParams, this@BillingClientLifecycle)

        val inAppParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        billingClient.queryPurchasesAsync(inAppParams, this@BillingClientLifecycle)
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult, purchasesList: MutableList<Purchase>
    ) {
        // The response code is not inspected; the list goes straight to processPurchases.
        processPurchases(purchasesList)
    }

    /* PurchasesUpdatedListener */

    override fun onPurchasesUpdated(
        billingResult: BillingResult, purchases: MutableList<Purchase>?
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onPurchasesUpdated: $responseCode $debugMessage")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK result with no list is treated like an empty list, which clears the saved
                // info.
                if (purchases == null) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list")
                    processPurchases(null)
                } else {
                    processPurchases(purchases)
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
                onPurchaseUpdate(
                    GoogleBillingLibraryException(
                        errorCode = billingResult.responseCode, message = billingResult.debugMessage
                    )
                )
                // These outcomes leave nothing to refresh, so the next resume is skipped once.
                // Codes not listed here cause no action at all.
                skipResume = true
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
                onPurchaseUpdate(
                    GoogleBillingLibraryException(
                        errorCode = billingResult.responseCode, message = billingResult.debugMessage
                    )
                )
                skipResume = true

            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                Log.e(
                    TAG,
                    "onPurchasesUpdated: Developer error means that Google Play " + "does not recognize the configuration. If you are just getting started, " + "make sure you have configured the application correctly in the " + "Google Play Console. The product ID must match and the APK you " + "are using must be signed with release keys."
                )
                onPurchaseUpdate(
                    GoogleBillingLibraryException(
                        errorCode = billingResult.responseCode, message = billingResult.debugMessage
                    )
                )
                skipResume = true
            }
        }
    }

    private fun processPurchases(purchasesList: List<Purchase>?) {
        Log.d(TAG, "processPurchases: ${purchasesList?.size} purchase(s)")
        // Both null and empty lists reach this branch.
        if (purchasesList.isNullOrEmpty()) {
            Log.d(TAG, "processPurchases: " + "No active purchases")
            // If purchases list is empty it means we've got no active subscription
            // so we try to clear this information in SharedPrefs for faster client state calculation
            billingLocalHelper.clearSavedSubInfo()
            return
        }

        // Only the first purchase is verified; any others in the list are ignored.
        val sub = purchasesList.firstOrNull() ?: return

        runServerVerification(
            purchaseToken = sub.purchaseToken, ids = sub.products, sub.purchaseState
        )

    }

    /**
     * Always reports the purchase list as changed.
     */
    private fun isUnchangedPurchaseList(purchasesList: List<Purchase>): Boolean {
        // const implementation return false by default
        return false
    }

    private fun processHistoryItems(purchasesHistoryItems: List<PurchaseHistoryRecord>?) {
        // Reset at the start of each restore so an earlier success does not carry over.
        this.restored = false
        Log.d(TAG, "processHistoryItems: ${purchasesHistoryItems?.size} item(s)")
        if (purchasesHistoryItems.isNullOrEmpty()) {
            Log.d(TAG, "processHistoryItems: " + "No active items")
            // If items list is empty it means we've got no active subscription
            // so we try to clear this information in SharedPrefs for faster client state calculation
            billingLocalHelper.clearSavedSubInfo()
            // Emitted from a coroutine because emit suspends, while this runs in a Play callback.
            externalScope.launch { _restoreProduct.emit(false) }
            return
        }
        if (purchasesHistoryItems != null) {
            val results = mutableListOf<Boolean>()
            // Every history record goes through verification in restore mode. Premium flags are
            // then set by the callback below, not by runServerVerification.
            purchasesHistoryItems.forEach { histItem ->
                runServerVerification(
                    purchaseToken = histItem.purchaseToken,
                    ids = histItem.products,
                    isRestoreFlow = true,
                    restoreResultCallback = { result ->
                        externalScope.launch {
                            // Логика обработки для текущего `result`
                            if (result) {
                                _restoreProduct.emit(true)
                                _hasPremium.value = true
                                restored = true
                            }

                            // Добавляем результат в список
                            results.add(result)

                            // Если это последний `histItem`, логика объединения
                            if (results.size == purchasesHistoryItems.size) {
                                if (!restored) {
                                    if (results.any { it }) {
                                        _restoreProduct.emit(true)
                                        _hasPremium.value = true
                                    } else {
                                        _restoreProduct.emit(false)
                                        _hasPremium.value = false
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }

    private fun runServerVerification(
        purchaseToken: String,
        ids: List<String>,
        purchaseState: Int? = null,
        isRestoreFlow: Boolean = false,
        restoreResultCallback: ((Boolean) -> Unit)? = null
    ) {
        Log.d(TAG, "runServerVerification")
        Log.d(TAG, "purchaseToken: $purchaseToken, products: [${ids.joinToString()}]")
        // While a check is in flight, the request returns at once and its callback is never run.
        if (isCheckingOnTheServer) return
        externalScope.launch {
            _validationState.value = ValidationState.Loading
            // take only first for processing! always one subscribe product
            val productId: String = ids.first()
            val result = verifyPurchaseWithServer(purchaseToken, productId,
                isOneTimeProduct = BillingProducts.isOneTimeProduct(productId)
            )
            when (result) {
                is BillingNetworkResources.Success -> {
                    if (result.data != null) {
                        // A server-reported acknowledgementState of 0 triggers a Play
                        // acknowledgement. This suspends the coroutine until acknowledgePurchase
                        // returns.
                        if (result.data.data.acknowledgementState == 0) {
                            acknowledgePurchase(purchaseToken)
                        }
                        // Restore calls pass no purchaseState, so a one-time product never counts
                        // as purchased on that path. A null expiry becomes 0, which means no
                        // active subscription. Example: an expiry one hour ahead makes
                        // hasSubscription true.
                        val isOneTimePurchase =
                            BillingProducts.isOneTimeProduct(productId) && purchaseState == Purchase.PurchaseState.PURCHASED
                        val hasSubscription = ((result.data.data.expiryTimeMillis?.toLong()
                            ?: 0L) > System.currentTimeMillis())
                        Log.e(
                            "Premium",
                            "Set with validation result onetime: $isOneTimePurchase. sub: $hasSubscription, productId: $productId"
                        )
                        // In restore mode the flags are left to processHistoryItems, which
                        // combines all records first.
                        if (!isRestoreFlow) {
                            _hasPremium.value =
                                (isOneTimePurchase || (hasSubscription && BillingProducts.isCoreSubscription(
                                    productId
                                )))
                            _hasPhotoPremium.value =
                                (hasSubscription && BillingProducts.isPhotoSubscription(productId))
                        }
                        // Оплата подтверждена не только бросаем null exception но и вызываем Callback
                        // возвращающий внешнней логике результат рестора
                        if (isOneTimePurchase || hasSubscription) {
                            // A null exception tells listeners the purchase succeeded. The product
                            // and server data are saved so later disconnected starts can use them.
                            onPurchaseUpdate(null)
                            _activatedProduct.value = productId
                            billingLocalHelper.saveSubInfo(productId, result.data)
                            restoreResultCallback?.invoke(true)
                        }
                        //Результат рестора false
                        else {
                            // Restore mode suppresses the failure report and only returns false
                            // through the callback.
                            if (!isRestoreFlow) onPurchaseUpdate(exception = ValidationFailedException())
                            restoreResultCallback?.invoke(false)
                        }
                    } else {
                        restoreResultCallback?.invoke(false)
                        // Returning here skips the Complete step at the end, so _validationState
                        // stays Loading on this path.
                        return@launch
                    }
                }
                is BillingNetworkResources.Error -> {
                    // A network or HTTP failure reports ValidationFailedException, including in
                    // restore mode.
                    restoreResultCallback?.invoke(false)
                    onPurchaseUpdate(
                        exception = ValidationFailedException(
                            result.message, result.exception
                        )
                    )
                }
                else -> {
                    // Any other result kind counts as not verified.
                    restoreResultCallback?.invoke(false)
                }
            }

            _validationState.value = ValidationState.Complete
        }
    }

    private fun onPurchaseUpdate(exception: BillingException?) {
        // Listeners are always called on the main thread, whichever thread produced the result.
        externalScope.launch(Dispatchers.Main) {
            billingUpdateListenersManager.onPurchaseUpdate(exception)
        }
    }

    /**
     * 60-second connect, read and write timeouts apply to every call to the verification server.
     */
    private val okHttpClient = OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build()

    /**
     * Built on first construction from BillingNetworkConfig's endpoint, with Gson converting the
     * JSON body into BillingServerModel.
     */
    private val billingNetworkService: BillingNetworkService =
        Retrofit.Builder().baseUrl(BillingNetworkConfig.BILLING_SERVER_ENDPOINT).client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(BillingNetworkService::class.java)

    private suspend fun verifyPurchaseWithServer(
        purchaseToken: String,
        subscriptionId: String,
        isOneTimeProduct: Boolean = false
    ): BillingNetworkResources<BillingServerModel> {
        // Every exit path below resets the flag, including the exception path.
        isCheckingOnTheServer = true
        return try {
            val response = billingNetworkService.verifyPurchaseWithServer(
                mapOf(
                    "purchase_token" to purchaseToken,
                    "subscription_id" to subscriptionId,
                    "is_product" to isOneTimeProduct.toString()
                )
            )
            val posts = response.body()
            // A successful status with no body is reported as an Error carrying the HTTP message.
            if (response.isSuccessful && posts != null) {
                isCheckingOnTheServer = false
                BillingNetworkResources.Success(posts)
            } else {
                isCheckingOnTheServer = false
                BillingNetworkResources.Error(response.message())
            }
        } catch (exception: Exception) {
            isCheckingOnTheServer = false
            // Any exception becomes an Error result instead of propagating, so
            // runServerVerification always receives a value.
            BillingNetworkResources.Error(exception.message ?: "catch posts", exception)
        }
    }

    /* PurchaseHistoryResponseListener */

    override fun onPurchaseHistoryResponse(billingResult: BillingResult, purchases: MutableList<PurchaseHistoryRecord>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onPurchaseHistoryResponse: $responseCode $debugMessage")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases == null) {
                    Log.d(TAG, "onPurchaseHistoryResponse: null purchase list")
                    processHistoryItems(null)
                } else {
                    processHistoryItems(purchases)
                }
            }
            else -> {externalScope.launch {_restoreProduct.emit(false)} }
        }
    }

    /**
     * Counts acknowledged and unacknowledged purchases and logs the two totals.
     */
    private fun logAcknowledgementStatus(purchasesList: List<Purchase>) {
        var ack_yes = 0
        var ack_no = 0
        for (purchase in purchasesList) {
            if (purchase.isAcknowledged) {
                ack_yes++
            } else {
                ack_no++
            }
        }
        Log.d(TAG, "logAcknowledgementStatus: acknowledged=" + ack_yes + " unacknowledged=" + ack_no)
    }

    /* Client internal methods for process BillingFlowParams retrieving and initialize Purchase flow */

    fun launchBillingFlow(purchaseId: String) {
        // Does nothing until the client is connected and details for purchaseId have been loaded
        // into productsWithProductDetails.
        if (!billingClient.isReady) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready")
            return
        }
        val productDetailsState = productsWithProductDetails.value[purchaseId]
        val productDetails: ProductDetails = productDetailsState ?: run {
            Log.e(TAG, "Could not find ProductDetails to make purchase.")
            return
        }
        // Subscriptions get an offer token from their offers. One-time products have no
        // subscription offers, so no token is set. Without a current activity, the flow is not
        // launched.
        billingFlowParamsBuilder(
            productDetails = productDetails,
            offerToken = productDetails.subscriptionOfferDetails?.let(::leastPricedOfferToken)
        ).also { params ->
            if (!billingClient.isReady) {
                Log.e(TAG, "launchBillingFlow: BillingClient is not ready")
            }
            //запуск потока подтверждения покупки, полученной из ProductDetails.
            currentActivity?.run { billingClient.launchBillingFlow(this, params) }
        }
    }

    /**
     * Restores only SUBS history. The answer arrives in onPurchaseHistoryResponse.
     */
    fun restorePurchases() {
        if (!billingClient.isReady) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready")
            return
        }
        QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
            .let { params -> billingClient.queryPurchaseHistoryAsync(params.build(), this)
            }
    }

    /**
     * Builds params for exactly one product. An empty offer token is skipped instead of being set.
     */
    private fun billingFlowParamsBuilder(productDetails: ProductDetails, offerToken: String?) =
        BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                    .apply { offerToken?.takeIf { it.isNotEmpty() }?.let { setOfferToken(it) } }.build()
            )
        ).build()

    private fun retrieveEligibleOffers(
        offerDetails: List<ProductDetails.SubscriptionOfferDetails>, tag: String
    ): List<ProductDetails.SubscriptionOfferDetails> {
        val eligibleOffers = emptyList<ProductDetails.SubscriptionOfferDetails>().toMutableList()
        offerDetails.forEach { offerDetail ->
            if (offerDetail.offerTags.contains("tag")) eligibleOffers.add(offerDetail)
        }
        return eligibleOffers
    }

    /**
     * Example: offers A with two phases then B with none yields A's token. An empty list yields an
     * empty String.
     */
    private fun leastPricedOfferToken(
        offerDetails: List<ProductDetails.SubscriptionOfferDetails>
    ): String {
        var offerToken = String()
        if (offerDetails.isNotEmpty()) {
            // Takes the token of the last offer that has at least one pricing phase
            offerDetails.forEach { offerDetail ->
                offerDetail.pricingPhases.pricingPhaseList.forEach { _ ->
                    offerToken = offerDetail.offerToken
                }
            }
        }
        return offerToken
    }

    /**
     * Returns true when Play confirms the acknowledgement, or when the response counts as already
     * owned. Returns false after a non-recoverable error or after three attempts.
     */
    suspend fun acknowledgePurchase(purchaseToken: String): Boolean {
        // Purchases validated on the server must be acknowledged
        val ack_query = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken).build()
        // Retries with exponential backoff on recoverable errors
        var retries = 1
        while (retries <= 3) {
            // Starts from a placeholder code of 500. The callback below replaces it with Play's
            // response.
            var responseCode = BillingResponse(500)
            var billingResult: BillingResult? = null
            billingClient.acknowledgePurchase(ack_query) { result ->
                responseCode = BillingResponse(result.responseCode)
                billingResult = result
            }
            when {
                responseCode.isOk -> {
                    Log.i(TAG, "Acknowledge success - token: $purchaseToken")
                        return true
                }
                responseCode.canFailGracefully -> {
                    Log.i(TAG, "Token $purchaseToken is already owned.")
                    // This is considered a success scenario, we can complete successfully.
                        return true
                }
                // The wait doubles each time: attempt 1 waits 1000 ms, attempt 2 waits 2000 ms,
                // attempt 3 waits 4000 ms before the loop ends.
                responseCode.isRecoverableError -> { // Retry to ack because these errors can be recovered.
                    val sleepTime = 500L * 2.0.pow(retries).toLong()
                    delay(sleepTime)
                    if (retries < 3) {
                        Log.w(
                            TAG, "Retrying($retries) to acknowledge for token " + purchaseToken + " - code: " + billingResult!!.responseCode + ", message: " + billingResult!!.debugMessage
                        )
                    }
                }
                // Stops retrying at once and falls through to return false.
                responseCode.isNonrecoverableError || responseCode.isTerribleFailure -> {
                    // These response codes are not expected.
                    Log.e(
                        TAG, "Failed to acknowledge for token " + purchaseToken + " - code: " + billingResult!!.responseCode + ", message: " + billingResult!!.debugMessage
                    )
                    break
                }
            }
            // A code matching none of the branches also reaches here and retries without any
            // delay.
            retries++
        }

        return false
    }

    /* ActivityLifecycleCallbacks methods */

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only creation is tracked. The other callbacks leave currentActivity unchanged.
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        // skip
    }

    override fun onActivityResumed(activity: Activity) {
        // skip
    }

    override fun onActivityPaused(activity: Activity) {
        // skip
    }

    override fun onActivityStopped(activity: Activity) {
        // skip
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // skip
    }

    override fun onActivityDestroyed(activity: Activity) {
        // skip
    }

    /* App access public methods */

    val hasPremium: StateFlow<Boolean> get() = _hasPremium.asStateFlow()
    /**
     * Each read wraps the same backing flow as read-only, so every collector sees the same values.
     */
    val hasPhotoPremium: StateFlow<Boolean> get() = _hasPhotoPremium.asStateFlow()
    val activatedProduct get() = _activatedProduct.asStateFlow()

    /**
     * Emits true or false once per restore. Late collectors miss earlier results.
     */
    val restoreProduct: SharedFlow<Boolean> get() = _restoreProduct.asSharedFlow()

    /**
     * When disconnected, a rebuild is started instead, and product details then load from
     * onBillingSetupFinished after an OK setup.
     */
    fun reloadProductDetails() {
        if (billingClient.isReady) {
            queryProductDetails()
        } else initBillingClient()
    }

    /* billing states - delegates to periphery modules */

    val validationState get() = _validationState.asStateFlow()

    /**
     * Lets the UI watch connection progress driven by the setup callbacks and retries.
     */
    val billingLibState get() = _billingLibState.asStateFlow()

    val queryProductDetailsState get() = _queryProductDetailsState.asStateFlow()

    companion object {
        private const val TAG = "BillingLifecycle"
        private const val MAX_RETRY_ATTEMPT = 3
    }

    /**
     * Declared last, so it is initialised after the init block. The map is public and mutable, and
     * it is filled by onProductDetailsResponse and read by launchBillingFlow.
     */
    val productsWithProductDetails = MutableStateFlow<Map<String, ProductDetails>>(mapOf())
}

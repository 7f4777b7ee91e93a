/*
 * Hosts the app's navigation. It inflates the navigation graph and picks the start screen of the
 * nested printer graph from an onboarding flag in preferences. It then wires the toolbar, the
 * bottom navigation and the ad banner to the NavController. Each destination change re-runs three
 * state methods that show or hide toolbar buttons, the bottom bar and the banner by destination
 * id. Toolbar clicks are published through ToolbarEventsManager, and toolbarListener applies the
 * state events that come back through the same manager. Billing flows drive the restore dialogs
 * and premium UI, and a layout listener estimates keyboard visibility to hide the bottom bar.
 */
package com.miterio.printer.ui.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.collection.forEach
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.miterio.printer.R
import com.miterio.printer.core.R as CoreR
import com.miterio.printer.core.extensions.beGone
import com.miterio.printer.core.extensions.beGoneIf
import com.miterio.printer.core.extensions.beVisibleIf
import com.miterio.printer.core.extensions.hideKeyboard
import com.miterio.printer.core.extensions.showCustomAlertDialog
import com.miterio.printer.core.extensions.updateMargins
import com.miterio.printer.core.utils.PreferencesManager
import com.miterio.printer.databinding.ActivityMainBinding
import com.miterio.printer.databinding.ToolBarLayoutBinding
import com.miterio.printer.extensions.repeatOnStarted
import com.miterio.printer.filemanager.utils.FileManagerHelper
import com.miterio.printer.pdfeditor.R as PdfEditorR
import com.miterio.printer.toolbar.R as ToolbarR
import com.miterio.printer.toolbar.ToolbarEvents
import com.miterio.printer.toolbar.ToolbarEventsManager
import com.miterio.printer.ui.base.DaggerBaseActivity
import com.miterio.printer.ui.fragments.close.CloseBottomSheetFragment
import com.miterio.printer.ui.fragments.premium.PremiumFragment
import com.miterio.printer.utils.BillingAppManager
import com.miterio.printer.utils.PrintHelper
import com.miterio.printer.utils.admob.AdmobAdManager

import java.io.File

import javax.inject.Inject

/**
 * Implements OnKeyboardVisibilityListener so that setupKeyboardVisibilityListener can pass this
 * activity as the callback that receives onVisibilityChanged.
 */
class MainActivity : DaggerBaseActivity<ActivityMainBinding>(), OnKeyboardVisibilityListener {
    @Inject
    lateinit var billingAppManager: BillingAppManager

    companion object {
        /**
         * Bundle key for the NavController state. onSaveInstanceState writes it, and
         * onRestoreInstanceState reads it back. setupNavGraph also reads it when setGraph throws.
         */
        private const val KEY_RESTORE_NAV_STATE = "nav_state"
    }

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var fileManagerHelper: FileManagerHelper

    @Inject
    lateinit var printHelper: PrintHelper

    @Inject
    lateinit var admobAdManager: AdmobAdManager

    /**
     * Assigned in setupNavController. onCreate runs that before the graph, toolbar, bottom bar and
     * collectors use it, and reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var navController: NavController
    /**
     * Built in setupToolbar and reused by setupActionBarWithNavController and onSupportNavigateUp,
     * so both agree on which destinations count as top level.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navHostFragment: NavHostFragment

    /**
     * Tracks the restore dialog that is currently shown. Each new dialog cancels the previous one
     * first, so the progress and result dialogs replace each other instead of stacking.
     */
    internal var runningDialog: Dialog? = null

    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding
        get() = ActivityMainBinding::inflate

    /**
     * Theme and night mode are set before super.onCreate so that views inflated from then on use
     * the light Printer theme. setupNavController must run before setupNavGraph, setupToolbar,
     * setupBottomNavigation and setupCollectors, because all of them read navController.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_Printer)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        setupTablet()

        // The premium sheet is offered at launch only to users who have already passed onboarding,
        // and displayPremium skips it again when premium is recorded as owned.
        if (preferencesManager.isOnboardingWasShown)
            displayPremium()

        // Touching the container hides the soft keyboard. Returning false leaves the event
        // unconsumed, so normal touch handling still runs.
        binding?.amContainer?.setOnTouchListener { view, _ ->
            hideKeyboard(view)
            false
        }
        admobAdManager.setupConsentInformation(this)
        setupNavController()
        // savedInstanceState is passed so that setupNavGraph can fall back to restoring saved
        // navigation state if setting the graph fails.
        setupNavGraph(savedInstanceState)
        setupToolbar()
        setupBottomNavigation()
        setupKeyboardVisibilityListener(this)
        handleIntents()
        setupCollectors()
        setupAdBanner()
    }

    /**
     * Converts the screen width from pixels to dp. At 600dp or wider, the bottom navigation gets
     * updateMargins(200f, 200f). For example, a 1600px screen at density 2.0 is 800dp and
     * qualifies, while 1080px at density 2.625 is about 411dp and keeps its layout margins.
     */
    private fun setupTablet() {
        val metrics = resources.displayMetrics
        val dpWidth = metrics.widthPixels / metrics.density

        if (dpWidth >= 600) {
            binding?.amBottomNavigationView?.updateMargins(200f, 200f)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The NavController state is added after the default save, under KEY_RESTORE_NAV_STATE, so
        // that onRestoreInstanceState can hand it back.
        outState.putBundle(KEY_RESTORE_NAV_STATE, navController.saveState())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        navController.restoreState(savedInstanceState.getBundle(KEY_RESTORE_NAV_STATE))
    }

    /**
     * Each flow gets its own repeatOnStarted block. A collect call returns only when its flow
     * completes, so placing both collects in one block would leave the second one waiting behind
     * the first.
     */
    private fun setupCollectors() {
        repeatOnStarted {
            // Receives the restore outcome after tbRestore has opened the progress dialog. False
            // replaces that dialog with a nothing-found alert that has only an OK button, and true
            // simply cancels the progress dialog.
            billingAppManager.restoreProduct.collect {
                if (!it) {
                    runningDialog?.cancel()
                    runningDialog = showCustomAlertDialog(
                        title = getString(CoreR.string.nothing_found_error_alert_dialog_title),
                        subtitle = getString(CoreR.string.no_items_to_restore_message),
                        positiveButtonText = getString(CoreR.string.alertdialog_OK),
                        isNegativeButtonVisible = false
                    )
                } else
                    runningDialog?.cancel()
            }
        }

        repeatOnStarted {
            // On every emission the toolbar is recomputed for the current destination, and true
            // also hides the buy button and removes the banner. False does not restore them here.
            // setupToolbarStates decides buy-button visibility from preferencesManager.hasPremium,
            // not from this emitted value.
            billingAppManager.hasPremium.collect {
                if (it) {
                    binding?.amToolbar?.tbBuyPremium?.beGone()
                    admobAdManager.removeAdBanner()
                }
                // currentDestination is null before a graph is set, and the let then skips the
                // toolbar update.
                navController.currentDestination?.id?.let {
                    setupToolbarStates(it)
                }
            }
        }
    }

    /**
     * Acts only on ACTION_SEND; any other launch action does nothing here. The helper turns the
     * shared content into file paths, and each path is sent to doFilePrint. Any Throwable thrown
     * while getFilePathFromUri runs is caught and shown as a short toast instead of ending the
     * activity.
     */
    private fun handleIntents() {
        val intent = intent
        val action = intent.action
        // intent.type can be null, and the string template then logs the text null.
        Log.d("Intent!", "${intent.type}")
        if (Intent.ACTION_SEND == action) {
            try {
                fileManagerHelper.getFilePathFromUri(this, intent) {
                    it.forEach {
                        printHelper.doFilePrint(File(it), true)
                    }
                }
            } catch (e: Throwable) {
                Toast.makeText(applicationContext, "Unsupported error", Toast.LENGTH_SHORT).show()
            }

        }
    }

    private fun setupNavController() {
        // The as cast throws if amFragmentContainer does not hold a NavHostFragment, so the layout
        // must place one there.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.amFragmentContainer) as NavHostFragment
        navController = navHostFragment.navController
    }

    /**
     * The graph is inflated by hand so that the start destination of the nested printer graph can
     * be chosen before the graph is attached. It is onboardingFragment while the onboarding flag
     * is unset, and printerFragment otherwise.
     */
    private fun setupNavGraph(savedInstanceState: Bundle?) {
        val navInflater = navHostFragment.navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.nav_graph)
        // Visits every top-level node but changes only the one keyed R.id.printer. The cast
        // assumes that node is a nested NavGraph and throws ClassCastException if it is not.
        navGraph.nodes.forEach { key, navNode ->
            if (key == R.id.printer) {
                with(navNode as NavGraph) {
                    // This parses as (!isOnboardingWasShown) == true, which is simply the negated
                    // flag.
                    if (!preferencesManager.isOnboardingWasShown == true) {
                        setStartDestination(R.id.onboardingFragment)
                    } else {
                        setStartDestination(R.id.printerFragment)
                    }
                }
            }
        }

        // If setGraph throws, the NavController state saved under KEY_RESTORE_NAV_STATE is
        // restored instead. Without a saved bundle, restoreState receives null.
        try {
            navController.setGraph(navGraph, null)
        } catch (e: Throwable) {
            navController.restoreState(savedInstanceState?.getBundle(KEY_RESTORE_NAV_STATE))
        }
        // NavController calls a newly added listener at once when a current destination exists, so
        // the first screen also gets its toolbar, bottom bar and banner states, and later changes
        // repeat this.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            setupToolbarStates(destination.id)
            setupBottomNavBarStates(destination.id)
            setupBannerStates(destination.id)

            // Reaching printerFragment rewrites the printer subgraph's start destination in this
            // same navGraph object. From then on, the printer screen rather than onboarding is
            // that subgraph's start.
            if (destination.id == R.id.printerFragment) {
                navGraph.nodes.forEach { key, navNode ->
                    if (key == R.id.printer) {
                        with(navNode as NavGraph) {
                            setStartDestination(R.id.printerFragment)
                        }
                    }

                }
            }

            // Picks the status bar color: navigation_bar on premiumInSettingsFragment and
            // neutral_surface_90 elsewhere. onboardingFragment then overrides the neutral color
            // with primary_100, so the order of these two checks matters.
            if (destination.id == R.id.premiumInSettingsFragment) {
                window.statusBarColor = applicationContext.getColor(R.color.navigation_bar)
            } else window.statusBarColor =
                applicationContext.getColor(R.color.neutral_surface_90)

            if (destination.id == R.id.onboardingFragment) {
                window.statusBarColor =
                    applicationContext.getColor(R.color.primary_100)
            }
        }
    }

    private fun setupBottomNavigation() {
        binding?.amBottomNavigationView?.apply {
            // A null tint list keeps the menu icons' own colors. setupWithNavController links item
            // selection to navigation by matching menu item ids to destination ids.
            itemIconTintList = null
            setupWithNavController(navController)
        }
    }

    private fun setupAdBanner() {
        // The banner is loaded once per creation. After that, setupBannerStates only toggles the
        // container, and a true hasPremium emission calls removeAdBanner.
        binding?.amBannerContainer?.let {
            admobAdManager.loadAdBanner(it)
        }
    }

    private fun setupBannerStates(id: Int) {
        // The condition is true only on the onboarding, subscriptions and premium-in-settings
        // destinations.
        binding?.amBannerContainer?.beGoneIf(
            id == R.id.onboardingFragment ||
                    id == R.id.subscriptionsFragment ||
                    id == R.id.premiumInSettingsFragment
        )
    }

    private fun setupBottomNavBarStates(id: Int) {
        // True for ten destinations. onVisibilityChanged toggles this same view on keyboard
        // changes, and it returns early on five of these ten ids.
        binding?.amBottomNavigationView?.beGoneIf(
            id == R.id.onboardingFragment ||
                    id == R.id.premiumInSettingsFragment ||
                    id == R.id.scannerFragment ||
                    id == R.id.emailPrintFragment ||
                    id == R.id.editDocumentsFragment ||
                    id == R.id.fileManagerMoveBottomSheetContainer ||
                    id == R.id.subscriptionsFragment ||
                    id == R.id.pdfEditorFragment ||
                    id == R.id.pdfEditorPreviewPageFragment ||
                    id == R.id.printWebPagesFragment
        )
    }

    private fun setupToolbar() {
        val toolbar = binding?.amToolbar?.tbToolbar
        setSupportActionBar(toolbar)

        // The navigation icon calls onBackPressed, so the toolbar arrow follows the same rule as
        // the system back key, including the close sheet at the root.
        binding?.amToolbar?.tbToolbar?.setNavigationOnClickListener {
            onBackPressed()
        }

        // On these four destinations the Up arrow is not shown, and navigateUp does not pop from
        // them.
        val topLevelDestinations = setOf(
            R.id.printerFragment,
            R.id.fileManagerFragment,
            R.id.photosFragment,
            R.id.settingsFragment
        )
        // There is no drawer. The fallback listener returns false, so a navigateUp with nothing to
        // pop reports failure instead of doing anything else.
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding?.amToolbar?.apply {
            tbToolbar.setTitleTextAppearance(
                this@MainActivity,
                R.style.CustomToolbarStyle
            )
            tbBuyPremium.setOnClickListener {
                PremiumFragment.newInstance().show(supportFragmentManager, "PREMIUM_FRAGMENT_TAG")
            }
            tbHelp.setOnClickListener {
                showCustomAlertDialog(
                    title = getString(CoreR.string.help_instructions_title),
                    subtitle = getString(CoreR.string.help_instructions_subtitle),
                    imageRes = R.drawable.ic_help_icon,
                    negativeButtonText = getString(CoreR.string.alertdialog_OK),
                    isNegativeButtonVisible = true
                )
            }

            // The action buttons do no work in this activity. They only publish click events
            // through ToolbarEventsManager for whichever listeners are registered there.
            tbPrint.setOnClickListener {
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnPrintButtonClicked)
            }
            tbSave.setOnClickListener {
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnSaveButtonClicked)
            }
            tbSwitchLayout.setOnClickListener {
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnSwitchLayoutButtonClicked)
            }
            tbImportFile.setOnClickListener {
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnImportFileClicked)
            }
            tbEditDocument.setOnClickListener {
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnEditButtonClicked)
            }
            tbCreateFolder.setOnClickListener {
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnCreateFolderClicked)
            }
            tbViewPhotoPrint.setOnClickListener {
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnViewPhotoPrintButtonClicked)
            }
            tbViewPhotoShare.setOnClickListener {
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnViewPhotoShareButtonClicked)
            }
            tbStepBackWebView.setOnClickListener {
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnStepBackWebViewClicked)
            }
            tbStepForwardWebView.setOnClickListener {
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnStepForwardWebViewClicked)
            }
            tbRefreshWebView.setOnClickListener {
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnRefreshWebViewClicked)
            }
            tbPrintWebView.setOnClickListener {
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnPrintWebViewClicked)
            }
            // The progress dialog opens before the restore request. The result arrives later
            // through the restoreProduct flow collected in setupCollectors, which cancels or
            // replaces the dialog.
            tbRestore.setOnClickListener {
                showProgressDialog()
                billingAppManager.restoreProduct()
            }
        }
        setupActionBarWithNavController(navController, appBarConfiguration)
        // toolbarListener is declared below this method, but as a property it is initialized
        // during construction, before onCreate runs, so it is already set when registered here.
        ToolbarEventsManager.addListener(toolbarListener)
    }

    /**
     * Applies toolbar state events that arrive through ToolbarEventsManager; event types not
     * matched below are ignored. Enabled action buttons get the full-color background and text
     * resources and accept clicks. Disabled ones get the 20_opacity variants and stop accepting
     * clicks.
     */
    private val toolbarListener = object : ToolbarEventsManager.SendListener<ToolbarEvents>() {
        override fun receiveUpdate(event: ToolbarEvents) {
            binding?.amToolbar?.let {
                if (event is ToolbarEvents.OnScrollState) {
                    // Elevation is 0 when the content is at the top and 4 pixels once it is
                    // scrolled. setupToolbarStates resets it to 0 on every destination change, so
                    // the shadow does not carry over to the next screen.
                    it.tbToolbar.elevation = if (event.isOnTop) 0f else 4f
                } else if (event is ToolbarEvents.OnSwitchLayoutButtonState) {
                    val button = it.tbSwitchLayout
                    // The icon is the opposite of the current layout: isGridLayout false shows the
                    // grid icon, and true shows the linear icon.
                    it.tbSwitchLayoutIcon.setImageResource(
                        if (!event.isGridLayout) PdfEditorR.drawable.ic_pdf_editor_preview_grid
                        else PdfEditorR.drawable.ic_pdf_editor_preview_linear
                    )
                    button.setCardBackgroundColor(
                        ContextCompat.getColorStateList(
                            button.context,
                            if (event.isEnabled) ToolbarR.color.toolbar_print_button_background_color
                            else ToolbarR.color.toolbar_print_button_background_color_20_opacity
                        )
                    )
                    it.tbSwitchLayoutIcon.imageTintList = ContextCompat.getColorStateList(
                        button.context,
                        if (event.isEnabled) ToolbarR.color.toolbar_print_button_text_color
                        else ToolbarR.color.toolbar_print_button_text_color_20_opacity
                    )
                    // With isClickable false, a touch no longer triggers the click listener set in
                    // setupToolbar, so the switch event is not published.
                    button.isClickable = event.isEnabled
                } else if (event is ToolbarEvents.OnSaveButtonState) {
                    val button = it.tbSave
                    button.setCardBackgroundColor(
                        ContextCompat.getColorStateList(
                            button.context,
                            if (event.isEnabled) ToolbarR.color.toolbar_print_button_background_color
                            else ToolbarR.color.toolbar_print_button_background_color_20_opacity
                        )
                    )
                    it.tbSaveButtonText.setTextColor(
                        ContextCompat.getColorStateList(
                            button.context,
                            if (event.isEnabled) ToolbarR.color.toolbar_print_button_text_color
                            else ToolbarR.color.toolbar_print_button_text_color_20_opacity
                        )
                    )
                    button.isClickable = event.isEnabled
                } else if (event is ToolbarEvents.OnPrintButtonState) {
                    val button = it.tbPrint
                    if (event.isEnabled) {
                        button.setCardBackgroundColor(
                            ContextCompat.getColorStateList(
                                button.context,
                                ToolbarR.color.toolbar_print_button_background_color
                            )
                        )
                        it.tbPrintButtonText.setTextColor(
                            ContextCompat.getColorStateList(
                                button.context,
                                ToolbarR.color.toolbar_print_button_text_color
                            )
                        )
                    } else {
                        button.setCardBackgroundColor(
                            ContextCompat.getColorStateList(
                                button.context,
                                ToolbarR.color.toolbar_print_button_background_color_20_opacity
                            )
                        )
                        it.tbPrintButtonText.setTextColor(
                            ContextCompat.getColorStateList(
                                button.context,
                                ToolbarR.color.toolbar_print_button_text_color_20_opacity
                            )
                        )
                    }
                    button.isClickable = event.isEnabled
                } else if (event is ToolbarEvents.OnEditDocumentItemState) {
                    // Unlike the card buttons, the edit item uses isEnabled and an alpha of 0.4 to
                    // show the disabled state, with no color resources.
                    if (event.isEnabled) {
                        it.tbEditDocument.isEnabled = true
                        it.tbEditDocument.alpha = 1f
                    } else {
                        it.tbEditDocument.isEnabled = false
                        it.tbEditDocument.alpha = 0.4f
                    }
                } else if (event is ToolbarEvents.OnTitleChanged) {
                    it.tbToolbar.title = event.title
                } else if (event is ToolbarEvents.OnStepBackWebViewState) {
                    // The back and forward arrows each follow their own flag. They tint primary_40
                    // and accept clicks while history exists in that direction, and use
                    // primary_20_opacity otherwise.
                    it.tbStepBackWebView.isClickable = event.hasStepBack
                    it.tbStepBackWebView.imageTintList = if (event.hasStepBack) {
                        ContextCompat.getColorStateList(
                            this@MainActivity.applicationContext,
                            R.color.primary_40
                        )
                    } else {
                        ContextCompat.getColorStateList(
                            this@MainActivity.applicationContext,
                            R.color.primary_20_opacity
                        )
                    }
                } else if (event is ToolbarEvents.OnStepForwardWebViewState) {
                    it.tbStepForwardWebView.isClickable = event.hasStepForward
                    it.tbStepForwardWebView.imageTintList = if (event.hasStepForward) {
                        ContextCompat.getColorStateList(
                            this@MainActivity.applicationContext,
                            R.color.primary_40
                        )
                    } else {
                        ContextCompat.getColorStateList(
                            this@MainActivity.applicationContext,
                            R.color.primary_20_opacity
                        )
                    }
                } else if (event is ToolbarEvents.ShouldClickOnFileBottomNav) {
                    // Performs a click on the bottom-nav item with id documents, so the switch
                    // goes through the same selection path as a user tap. Nothing happens if that
                    // item is not found.
                    binding?.let {
                        it.amBottomNavigationView?.findViewById<View?>(R.id.documents)?.let { doc ->
                            doc.performClick()
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels whatever dialog is tracked and replaces it with a progress dialog that has no
     * negative button. Only a restoreProduct emission in setupCollectors cancels or replaces it.
     */
    private fun showProgressDialog() {
        runningDialog?.cancel()
        runningDialog = showCustomAlertDialog(
            title = getString(CoreR.string.please_wait_alert_dialog_title),
            showProgressBar = true,
            isNegativeButtonVisible = false
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // Uses appBarConfiguration, so it returns false on the four top-level destinations instead
        // of navigating.
        return navController.navigateUp(appBarConfiguration)
    }

    /**
     * Recomputes every toolbar control for one destination id and returns the toolbar binding, or
     * null when binding or amToolbar is absent. For example, pdfEditorFragment shows the
     * view-photo container with share, plus print, save and switch layout, but not view-photo
     * print. The buy button appears only on printerFragment while preferencesManager.hasPremium is
     * false.
     */
    internal fun setupToolbarStates(id: Int): ToolBarLayoutBinding? {
        binding?.amToolbar?.let {
            it.tbToolbar.elevation = 0f
            it.tbBuyPremium.beVisibleIf(
                id == R.id.printerFragment
                        && !preferencesManager.hasPremium
            )
            it.tbHelp.beVisibleIf(id == R.id.printerFragment)
            it.tbRestore.beVisibleIf(id == R.id.settingsFragment)
            it.tbDocumentsContainer.beVisibleIf(
                id == R.id.fileManagerFragment
                        || id == R.id.fileManagerFragmentChild
            )
            it.tbViewPhotoContainer.beVisibleIf(
                id == R.id.viewPhotoFragment ||
                        id == R.id.pdfEditorFragment
            )
            it.tbViewPhotoShare.beVisibleIf(
                id == R.id.viewPhotoFragment ||
                        id == R.id.pdfEditorFragment
            )
            it.tbViewPhotoPrint.beVisibleIf(id == R.id.viewPhotoFragment)
            // tbViewPhotoEdit is hidden on every destination.
            it.tbViewPhotoEdit.beGone()
            it.tbToolbar.beGoneIf(id == R.id.onboardingFragment)
            it.tbPrint.beVisibleIf(
                id == R.id.contactsFragment
                        || id == R.id.textPrintFragment
                        || id == R.id.pdfEditorFragment
            )
            it.tbSave.beVisibleIf(
                id == R.id.pdfEditorPreviewPageFragment
                        || id == R.id.pdfEditorFragment
            )
            it.tbSwitchLayout.beVisibleIf(id == R.id.pdfEditorFragment)
            it.tbWebViewContainer.beVisibleIf(id == R.id.printWebPagesFragment)
            return it
        }
        return null
    }

    private fun displayPremium() {
        // Checks the stored premium flag, so users already marked as owning premium never see the
        // sheet.
        if (!preferencesManager.hasPremium)
            PremiumFragment.newInstance().show(supportFragmentManager, "PREMIUM_FRAGMENT_TAG")
    }

    /**
     * Watches layout passes of the first child of android.R.id.content and reports keyboard
     * visibility to the given listener.
     */
    private fun setupKeyboardVisibilityListener(onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        val contentView = findViewById<View>(android.R.id.content) as ViewGroup
        val childView = contentView.getChildAt(0)

        childView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            private var alreadyOpen = false
            private val defaultKeyboardHeightDP = 100
            // The threshold is 100 + 48 = 148dp. It is converted to pixels on each pass with the
            // current density, so 148dp at density 2.75 becomes 407px.
            private val EstimatedKeyboardDP =
                defaultKeyboardHeightDP + 48
            private val rect = Rect()

            // The keyboard is considered shown when the visible frame shrinks by at least the estimated keyboard height
            override fun onGlobalLayout() {
                val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    EstimatedKeyboardDP.toFloat(),
                    childView.resources.displayMetrics
                )
                    .toInt()
                childView.getWindowVisibleDisplayFrame(rect)
                // Root height minus visible frame height. With a root of 2400px, a 1500px frame
                // gives 900, which is at least 407 and counts as shown. A 2300px frame gives 100
                // and counts as hidden.
                val heightDiff = childView.rootView.height - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight

                // Only changes of state are reported, and repeated layout passes with the same
                // state return here. alreadyOpen starts false, so nothing is reported until the
                // keyboard is first detected as open.
                if (isShown == alreadyOpen) {
                    return
                }
                alreadyOpen = isShown
                onKeyboardVisibilityListener.onVisibilityChanged(isShown)
            }
        })
    }

    override fun onBackPressed() {
        // Counts entries on the nav host's child fragment back stack. At 0 the user is at the
        // navigation root, where back shows CloseBottomSheetFragment instead of the default
        // handling.
        when (navHostFragment.childFragmentManager.backStackEntryCount) {
            0 -> {
                CloseBottomSheetFragment().show(supportFragmentManager, "javaClass")
            }

            else -> super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // On these five destinations keyboard changes are ignored. This leaves the bottom bar as
        // setupBottomNavBarStates set it, and all five are in its hidden list.
        if (navController.currentDestination?.id == R.id.onboardingFragment ||
            navController.currentDestination?.id == R.id.printWebPagesFragment
            || navController.currentDestination?.id == R.id.subscriptionsFragment
            || navController.currentDestination?.id == R.id.pdfEditorFragment
            || navController.currentDestination?.id == R.id.pdfEditorPreviewPageFragment
        ) return

        // On other destinations, beGoneIf receives true while the keyboard is visible and false
        // once it is hidden.
        binding?.amBottomNavigationView?.beGoneIf(visible)
    }
}

/*
 * Shows a full-screen, non-cancelable paywall dialog in one of three modes: the core subscription
 * paywall, a photo-editor variant chosen by a boolean argument, and a post-onboarding variant used
 * when a printer type is passed in. In the onboarding mode the fragment first plays a
 * printer-detected animation and hides the paywall. The first tap on the continue button reveals
 * the paywall, and later taps purchase. Product details from the view model's allProducts flow
 * fill the price labels through updatePlan, which reruns on every emission, switch change and card
 * tap. Purchase and restore results arrive as one-shot events that drive the progress and error
 * dialogs or close the screen.
 */
package com.miterio.printer.ui.fragments.premium

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.card.MaterialCardView
import com.miterio.printer.R
import com.miterio.printer.core.R as CoreR
import com.miterio.printer.core.extensions.addPressEffect
import com.miterio.printer.core.extensions.beGone
import com.miterio.printer.core.extensions.beGoneIf
import com.miterio.printer.core.extensions.beGoneSmooth
import com.miterio.printer.core.extensions.beInvisible
import com.miterio.printer.core.extensions.beVisible
import com.miterio.printer.core.extensions.beVisibleAnimated
import com.miterio.printer.core.extensions.beVisibleIf
import com.miterio.printer.core.extensions.beVisibleSmooth
import com.miterio.printer.core.extensions.dpsToFloatPixels
import com.miterio.printer.core.extensions.getColorCompat
import com.miterio.printer.core.extensions.showCustomAlertDialog
import com.miterio.printer.databinding.FragmentPremiumBinding
import com.miterio.printer.di.component.DaggerFragmentComponent
import com.miterio.printer.di.modules.fragmentscope.FragmentModule
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.extensions.repeatOnStarted
import com.miterio.printer.extensions.toMonthlyPrice
import com.miterio.printer.ui.base.DaggerBaseActivity
import com.miterio.printer.ui.fragments.onboarding.PrinterType
import kotlinx.coroutines.launch

class PremiumFragment : DialogFragment() {

    override fun getTheme(): Int = R.style.FullscreenDialogTheme

    private val viewModel: PremiumViewModel by viewModels { viewModelFactory }

    private var dismissFragmentCallback : (() -> Unit)? = null

    companion object{
        const val PREMIUM_FRAGMENT_TAG = "PREMIUM_FRAGMENT_TAG"
        const val IS_PHOTO_EDITOR_STATE = "IS_PHOTO_EDITOR_STATE"
        /**
         * Only isPhotoEditorSub goes into the arguments bundle; the callback and printer type live
         * in plain fields. Passing a printer type also sets firstState, which turns the continue
         * button into a reveal step and suppresses dialogs until the paywall is shown.
         */
        fun newInstance(isPhotoEditorSub : Boolean = false,printerType : PrinterType? = null,dismissFragmentCallback : (() -> Unit)? = null) : PremiumFragment {
            return PremiumFragment().apply {
                this.dismissFragmentCallback = dismissFragmentCallback
                this.printerType = printerType
                arguments = bundleOf(IS_PHOTO_EDITOR_STATE to isPhotoEditorSub)
                if(printerType != null){
                    firstState = true
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key falls back to the core paywall rather than the photo-editor one.
        isPhotoState = arguments?.getBoolean(IS_PHOTO_EDITOR_STATE) ?: false
        // The product collector and event collector are started before the first updatePlan, so
        // labels already present in allProducts are applied right away and refreshed on later
        // emissions.
        getProductDetails()
        setupOneShotEvent()
        updatePlan(isYearSelected = true)
        setupClicks()
        // Runs last so that its hiding of the close icon, restore button and paywall overrides the
        // visibility set by updatePlan for the onboarding mode.
        setupUiAfterOnboarding()
    }

    private var _binding: FragmentPremiumBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    internal val binding get() = _binding!!

    internal var printerType : PrinterType? = null

    private var selectedProductId: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection happens here, before onViewCreated first touches the lazily created view
        // model.
        val viewModelComponent = DaggerFragmentComponent.builder()
            .activityComponent((activity as DaggerBaseActivity<*>).activityComponent)
            .fragmentModule(FragmentModule(this))
            .build()
        viewModelComponent.inject(this)

        // With this off, back presses and outside taps cannot close the dialog; it closes only
        // through the close icon or a purchase or restore success event.
        isCancelable = false
        _binding = FragmentPremiumBinding.inflate(inflater,container,false)

        return binding.root
    }

    private var coreMonthPrice = ""
    private var coreYearPeriod = ""
    private var oneTimePrice = ""

    /**
     * True only between an onboarding launch and the first continue tap; while set, continue does
     * not purchase and the progress and error dialogs are not shown.
     */
    private var firstState : Boolean = false


    /**
     * Holds at most one progress or error dialog; each new one cancels the previous, and success
     * events cancel it before dismissing.
     */
    internal var runningDialog : Dialog? = null
    private var coreYearPrice : SpannableString? = null

    /**
     * Does nothing for the core and photo paywalls. With a printer type, it swaps the paywall for
     * the printer container and starts the success animation. It slides the printer image down by
     * a per-type distance in dp, for example 220 dp for types not listed in
     * calculateHeightPortion.
     */
    private fun setupUiAfterOnboarding(){
            binding.apply {
                if(printerType != null){
                    setImagePrinter()
                    setTextPrinter()
                    fpCloseIcon.beGone()
                    fpRestore.beGone()
                    fpAppIcon.beGone()
                    fpPremiumString.beInvisible()
                    fpPaywallContainer.beGone()
                    fpPrinterContainer.beVisible()
                    // The catch-all OTHER type has no meaningful name of its own, so a generic
                    // connected label is shown instead.
                    printerName.text = if(printerType == PrinterType.OTHER){requireContext().getString(CoreR.string.connected)}else{printerType?.text}
                    fpImagePrinter.beVisible()
                    fpSuccessLottieView.beVisible()
                    fpSuccessLottieView.playAnimation()
                    fpImagePrinter.animate()
                        .translationY(requireContext().dpsToFloatPixels(calculateHeightPortion()))
                        .setDuration(500)
                        .setInterpolator(DecelerateInterpolator())
                        .start()
                }
            }

    }

    private fun setTextPrinter() = with(binding) {
        // OTHER uses a separate success string; both strings receive the printer type's text, or
        // an empty string when the type is null.
        fmTextSuccessDetected.text = requireContext().getString(if(printerType == PrinterType.OTHER){
            CoreR.string.success_printer_default_detected_premium_fragment
        }else{
            CoreR.string.success_printer_detected_premium_fragment
        }, printerType?.text ?: "")
        fpTitlePrinterText.text = requireContext().getString(CoreR.string.unlimited_premium_fragment, printerType?.text ?: "")
    }

    private fun setImagePrinter() = with(binding){
        // Types without a dedicated image, including OTHER, fall back to the default onboarding
        // printer image.
        fpImagePrinter.setImageResource(when(printerType){
            PrinterType.XEROX -> R.drawable.image_xerox_printer
            PrinterType.HP_LASERJET -> R.drawable.image_hp_laser_jet_printer
            PrinterType.HP_ENVY -> R.drawable.image_hp_envy_printer
            PrinterType.HP_OFFICEJET_PRO -> R.drawable.image_hp_office_jet_pro_image
            PrinterType.HP_DESKJET -> R.drawable.image_hp_desk_jet_printer
            PrinterType.CANON_MAXIFY -> R.drawable.image_canon_maxify_printer
            PrinterType.CANON_PIXMA -> R.drawable.image_canon_pixma_printer
            PrinterType.BROTHER_MFC -> R.drawable.image_brother_printer
            PrinterType.EPSON_ECOTANK -> R.drawable.image_epson_ecotank_printer
            PrinterType.SAMSUNG -> R.drawable.image_samsung_printer
            else -> R.drawable.image_default_printer_onboarding
        })

    }

    /**
     * Runs on the first continue tap after onboarding. It shrinks the printer image and moves it
     * by a fraction of its own height, for example 400 px × 0.46 = 184 px, or 0.44 for one type.
     * It also moves the check animation up and to the right into a corner position, then shows the
     * paywall.
     */
    private fun startAnimation() = with(binding){
        fpTitlePrinterTextContainer.beVisible()
        lifecycleScope.launch {
            fpImagePrinter.animate()
                .translationY(fpImagePrinter.height * if(printerType!= PrinterType.OTHER){if(printerType == PrinterType.BROTHER_MFC){0.44F} else {0.46f}} else 0.46f)
                .setDuration(400)
                .scaleX(if(printerType == PrinterType.OTHER) 0.25f else 0.4f)
                .scaleY(if(printerType != PrinterType.OTHER) 0.4f else 0.25f)
                .start()
        }
        lifecycleScope.launch {
            // The upward shift comes from calculateHeightPortionForCheck and the sideways shift
            // from this per-type table. Both are in dp and are converted to pixels.
            fpSuccessLottieView.animate().translationY(-requireContext().dpsToFloatPixels(calculateHeightPortionForCheck())).translationX(requireContext().dpsToFloatPixels(
                when(printerType){
                    PrinterType.BROTHER_MFC -> 45F
                    PrinterType.HP_ENVY,PrinterType.EPSON_ECOTANK,PrinterType.HP_DESKJET,PrinterType.SAMSUNG,PrinterType.XEROX -> 65F
                    PrinterType.OTHER -> 35F
                    else -> 55F
                }
            )).setDuration(400L).scaleX(0.5F).scaleY(0.5F).withEndAction {
                // Chained as the end action so the app icon only appears after the check animation
                // has settled.
                animateForDefaultPrinter()
            }.start()
        }

        fpCloseIcon.beVisible()
        fpRestore.beVisible()
        fpPaywallContainer.beVisibleAnimated()
        // setupUI later chooses the button text from whether the paywall container is gone. While
        // it was hidden, the button read continue; it now shows the free-trial label.
        fpContinue.text = getString(CoreR.string.StartFreeTrial)
        fpPrinterContainer.beGone()
    }

    private fun animateForDefaultPrinter() = with(binding){
        // Only the OTHER type swaps the printer image for the app icon; every other type keeps its
        // shrunken printer image.
        if(printerType != PrinterType.OTHER) return@with
        // The value is in dp despite the name. The icon sits 10 dp lower when the current density
        // equals the device's stable density, meaning no display-size override, and 5 dp higher
        // otherwise.
        val heightPx : Float = if(DisplayMetrics.DENSITY_DEVICE_STABLE == Resources.getSystem().configuration.densityDpi){
            10F
        }else{
            -5F
        }
        lifecycleScope.launch {
            // Alpha is zeroed before the view becomes visible so it fades in instead of flashing
            // at full opacity.
            fpAppIcon.alpha = 0F
            fpAppIcon.translationY = requireContext().dpsToFloatPixels(heightPx)
            fpAppIcon.beVisible()
            fpAppIcon.animate().alpha(1F).setDuration(500L).start()
        }
        lifecycleScope.launch {fpImagePrinter.animate().setDuration(500L).alpha(0F).start()}
    }


    /**
     * Distance in dp that the printer image slides down during the detected animation. It is tuned
     * per image, and unlisted types, including OTHER, use 220.
     */
    private fun calculateHeightPortion() : Float = when(printerType){
        PrinterType.XEROX -> 225F
        PrinterType.HP_LASERJET -> 225F
        PrinterType.HP_OFFICEJET_PRO -> 225F
        PrinterType.HP_DESKJET -> 210F
        PrinterType.CANON_PIXMA -> 225F
        PrinterType.BROTHER_MFC -> 205F
        PrinterType.SAMSUNG -> 250F
        else -> 220F
    }

    /**
     * Upward offset in dp for the check animation when the paywall is revealed, so it lands near
     * the shrunken printer image. Unlisted types use 144.
     */
    internal fun calculateHeightPortionForCheck() : Float = when(printerType){
        PrinterType.XEROX -> 134F
        PrinterType.HP_ENVY -> 149F
        PrinterType.CANON_PIXMA -> 149F
        PrinterType.BROTHER_MFC -> 134F
        PrinterType.EPSON_ECOTANK -> 149F
        PrinterType.SAMSUNG -> 134F
        PrinterType.OTHER -> 134F
        else -> 144F
    }

    private var isPhotoState = false

    private fun setupClicks() = with(binding){
        // The switch is the source of truth for year versus month; checked means yearly, and the
        // reminder text under the button follows it.
        fpPlanSwitch.setOnCheckedChangeListener {  _, isChecked ->
            fpTextCancelAnytime.text = getString(if (isChecked) CoreR.string.payment_any_renewal else CoreR.string.payment_cancellation_reminder)
            updatePlan(isChecked)
        }
        fpYearCardView.setOnClickListener {
            // Setting isChecked fires the switch listener only when the state actually changes, so
            // updatePlan is also called directly to refresh on repeated taps.
            fpPlanSwitch.isChecked = true
            updatePlan(true)
        }
        fpMonthCardView.setOnClickListener {
            fpPlanSwitch.isChecked = false
            updatePlan(false)
        }
        fpCloseIcon.setOnClickListener{
            // The callback runs only for a manual close; closing after a purchase or restore
            // success goes through dismiss alone.
            dismiss()
            dismissFragmentCallback?.invoke()
        }
        fpRestore.setOnClickListener { viewModel.restoreProduct() }
        fpContinue.addPressEffect {
            // A null printer type means the core or photo paywall, where every tap purchases. If
            // no product id has been chosen yet, the yearly core id is used.
            if(printerType == null || !firstState){
                viewModel.purchaseProduct(selectedProductId ?: "com.printer.1year")
            }else if(firstState){
                // After onboarding the first tap reveals the paywall instead of purchasing
                startAnimation()
                firstState = false
            }
        }
    }

    /**
     * The stroke set here is overwritten later in setupUI by the colours based on the selection.
     */
    private fun setupCardViewState(cardView: MaterialCardView, isSelected: Boolean) {
        cardView.strokeColor = when{
            isSelected -> getColorCompat(R.color.primary_40)
            printerType == null -> getColorCompat(R.color.neutral_surface_30)
            else -> getColorCompat(R.color.neutral_surface_90)
        }
    }

    /**
     * Labels are set first and the UI second, because setupUI replaces some label text, such as
     * the year plan title, that setupPlanLabels may have written.
     */
    internal fun updatePlan(isYearSelected: Boolean) = with(binding) {
        setupPlanLabels()
        setupUI(isYearSelected)
    }

    private fun setupPlanLabels() = with(binding) {
        // Reads the current snapshot of allProducts. Null entries and entries without a product id
        // are skipped, and ids not listed below are ignored.
        viewModel.allProducts.value.forEach { productDetails ->
            if (productDetails == null || productDetails.productId == null) return@forEach

            when (productDetails.productId) {
                "com.printer.1month" -> {
                    coreMonthPrice = productDetails.billingPeriod.orEmpty()
                    if (!isPhotoState) {
                        // The plain monthly product fills the month labels of the core paywall;
                        // the photo editor monthly product below fills those of the photo paywall.
                        fpMonthPlanSubtitleView.text = productDetails.billingPeriod
                        fpMonthEndTitle.text = productDetails.formattedPrice
                    }
                }

                "com.printer.1year" -> {
                    if (!isPhotoState) {
                        // When the switch is checked the full yearly price is shown; otherwise the
                        // yearly price goes through toMonthlyPrice so the year card can be
                        // compared with the monthly one.
                        fpYearEndTitle.text =
                            if (fpPlanSwitch.isChecked) productDetails.formattedPrice
                            else productDetails.formattedPrice.orEmpty().toMonthlyPrice()
                    }
                }

                "com.printer.onetime" -> {
                    // Filled in every mode, although setupUI keeps these one-time payment views
                    // hidden.
                    fpTextOneTimePaymentPrice.text = productDetails.formattedPrice
                    oneTimePrice = productDetails.formattedPrice.orEmpty()
                }

                "com.printer.1yearphotoeditor" -> {
                    // Photo-editor products fill the labels only on the plain photo paywall; a
                    // printer type set from onboarding takes precedence and keeps the core labels.
                    if (printerType == null && isPhotoState) {
                        fpYearPlanTextView.text = String.format(
                            "${getString(CoreR.string.billing_period_3_days)} ${getString(CoreR.string.subscription_free)}"
                        )
                        fpYearPlanSubtitleView.text = productDetails.billingPeriod
                        fpYearEndTitle.text = productDetails.formattedPrice
                    }
                }

                "com.printer.1monthphotoeditor" -> {
                    if (printerType == null && isPhotoState) {
                        fpMonthPlanTitle.text = String.format(
                            "${getString(CoreR.string.billing_period_3_days)} ${getString(CoreR.string.subscription_free)}"
                        )
                        fpMonthPlanSubtitleView.text = productDetails.billingPeriod
                        fpMonthEndTitle.text = productDetails.formattedPrice
                    }
                }
            }
        }
    }

    /**
     * Maps purchase and restore events to UI. Success or restore closes any dialog and the screen,
     * while the validation failure shows a fixed localized message. Errors show the event's own
     * message, and loading shows a progress dialog. Any other event just cancels the current
     * dialog.
     */
    private fun setupOneShotEvent() = repeatOnStarted {
        viewModel.oneShotEvent.collect { event ->
            when (event) {
                is PremiumUpdateStatus.PremiumUpdatedStatus,
                is PremiumUpdateStatus.RestoreSuccess -> {
                    runningDialog?.cancel()
                    dismiss()
                }

                is PremiumUpdateStatus.SubscriptionValidationFailed -> {
                    showErrorDialog(getString(CoreR.string.validation_error_alert_message))
                }

                is PremiumUpdateStatus.UnknownError -> {
                    showErrorDialog(event.message)
                }

                is PremiumUpdateStatus.Loading -> {
                    showProgressDialog()
                }
                is PremiumUpdateStatus.Error ->{
                    showErrorDialog(event.message)
                }
                else -> runningDialog?.cancel()
            }
        }
    }


    /**
     * Reapplies the whole paywall look on each call, so it is safe to call repeatedly. Photo state
     * switches to a black background with white text and icons and hides the plan switcher card. A
     * non-null printer type forces the core feature list and icon even when photo state is set.
     */
    private fun setupUI(isYearSelected: Boolean) = with(binding) {
        // Updates selectedProductId from the switch itself, not from isYearSelected, so continue
        // always buys the plan the switch shows.
        setupPlanSwitcher()
        fpYearPlanSubtitleView.beVisibleIf(isPhotoState)
        setDefaultTextColorStateToView(fpYearPlanSubtitleView)
        setDefaultTextColorStateToView(fpYearEndTitle)
        setDefaultTextColorStateToView(fpYearEndSubtitle)
        setDefaultTextColorStateToView(fpYearPlanTextView)
        setDefaultTextColorStateToView(fpMonthEndTitle)
        setDefaultTextColorStateToView(fpMonthEndSubtitle)
        setDefaultTextColorStateToView(fpMonthPlanTitle)
        setDefaultTextColorStateToView(fpMonthPlanSubtitleView)
        setupCardViewState(fpYearCardView,true)
        setupCardViewState(fpMonthCardView,false)
        fpYearCardView.beVisible()
        fpMonthCardView.beVisible()
        fpPlanSwitcherCardView.beGoneIf(isPhotoState)
            fpTextOneTimePayment.beGone()
        fpTextOneTimePaymentPrice.beGone()
        fpCloseIcon.setColorFilter(if(!isPhotoState) getColorCompat(R.color.neutral_surface_10) else Color.WHITE)
        fpRestore.setColorFilter(if(!isPhotoState) getColorCompat(R.color.neutral_surface_10) else Color.WHITE)
        fpContinue.text = getString(if(!isPhotoState) CoreR.string.continue_string else CoreR.string.fragment_premium_start_free_trial)
        fpFragment.setBackgroundColor(if(!isPhotoState) Color.WHITE else Color.BLACK)
        fpPhotoBackgroundImage.beVisibleIf(isPhotoState)
        fpIconContainer.setBackgroundColor(if(!isPhotoState) getColorCompat(R.color.navigation_bar) else Color.BLACK)
        setDefaultTextColorStateToView(fpPremiumString)
        fpPremiumString.setText(if(!isPhotoState) CoreR.string.unlimited_access_to_all_features_with_linebreak else CoreR.string.fragment_premium_photo_editor_title)
        fpAppIcon.setImageResource(if(printerType != null) R.drawable.splash_icon_logo else if(isPhotoState) R.drawable.ic_photo_editor else R.drawable.splash_icon_logo)
        fpFirstFeatureString.setText(if(printerType != null) CoreR.string.print_from_phone else if(isPhotoState) CoreR.string.fragment_premium_photo_62_built else CoreR.string.cloud_print)
        setDefaultTextColorStateToView(fpFirstFeatureString)
        fpSecondFeatureString.setText(if(printerType != null) CoreR.string.edit_or_sign_pdf else if(isPhotoState) CoreR.string.fragment_premium_photo_add_images else CoreR.string.edit_or_sign_pdf)
        setDefaultTextColorStateToView(fpSecondFeatureString)
        fpThirdFeatureString.setText(if(printerType != null) CoreR.string.scan_documents else if(isPhotoState) CoreR.string.fragment_premium_photo_color_exposure else CoreR.string.scan_documents)
        setDefaultTextColorStateToView(fpThirdFeatureString)
        fpFourthFeatureString.setText(if(printerType != null) CoreR.string.no_ads_and_no_limits else if(isPhotoState) CoreR.string.fragment_premium_photo_transform else CoreR.string.no_ads_and_no_limits)
        setDefaultTextColorStateToView(fpFourthFeatureString)
        if (isYearSelected) {
            // Each side hides the other text first and shows its own in that hide's completion, so
            // the two trial texts never overlap.
            fpFreeTrialDisabledTextView.beGoneSmooth {
                fpFreeTrialEnabledTextView.beVisibleSmooth()
            }
        } else {
            fpFreeTrialEnabledTextView.beGoneSmooth {
                fpFreeTrialDisabledTextView.beVisibleSmooth()
            }
        }
        fpYearEndSubtitle.text = getString(if (isYearSelected) CoreR.string.per_year else CoreR.string.per_month)
        // In photo state this repeats the trial title from setupPlanLabels, so the overwrite keeps
        // the same text. In the core paywall the title reads three days trial when the year is
        // selected and yearly plan otherwise.
        val yearPlanText = if(isPhotoState){
            String.format("${getString(CoreR.string.billing_period_3_days)} ${getString(CoreR.string.subscription_free)}")
        }else{
        getString(if (isYearSelected) CoreR.string.three_days_trial else CoreR.string.yearly_plan)
        }
        fpYearPlanTextView.text = yearPlanText
        fpYearPlanTextView.setTypeface(Typeface.create(fpYearPlanTextView.typeface,if (isYearSelected) Typeface.BOLD else Typeface.NORMAL))
        // While the paywall container is hidden, which is the onboarding reveal step, the button
        // keeps the neutral continue label, whatever plan is selected.
        fpContinue.text = getString(
            if (fpPaywallContainer.isGone) CoreR.string.continue_string
            else if (isYearSelected) CoreR.string.StartFreeTrial
            else CoreR.string.StartPlan
        )

        fpYearCardView.strokeColor = requireContext().getColorCompat(if (isYearSelected) R.color.primary_40 else R.color.unchecked_card)
        fpMonthCardView.strokeColor = requireContext().getColorCompat(if (!isYearSelected) R.color.primary_40 else R.color.unchecked_card)
        fpYearCardView.setCardBackgroundColor(
            requireContext().getColorCompat(
                if (isPhotoState) R.color.black
                else if (isYearSelected) R.color.checked_card else R.color.white
            )
        )
        fpMonthCardView.setCardBackgroundColor(
            requireContext().getColorCompat(
                if (isPhotoState) R.color.black
                else if (!isYearSelected) R.color.checked_card else R.color.white
            )
        )
    }


    /**
     * Suppressed during the onboarding reveal step. A null context produces no dialog and leaves
     * runningDialog null.
     */
    internal fun showProgressDialog() {
        if(!firstState){
            runningDialog?.cancel()
            runningDialog = context?.showCustomAlertDialog(
                title = getString(CoreR.string.please_wait_alert_dialog_title),
                showProgressBar = true
            )
        }
    }

    /**
     * A null message becomes an empty subtitle; like the progress dialog, this is skipped while
     * firstState is set.
     */
    internal fun showErrorDialog(message: String?) {
        if(!firstState){
            runningDialog?.cancel()
            runningDialog = context?.showCustomAlertDialog(
                title = getString(CoreR.string.error_occurred_alert_dialog), subtitle = message ?: "",
                neutralButtonText = getString(CoreR.string.alertdialog_close),
            )
        }

    }

    /**
     * Example: switch unchecked in photo state gives the monthly photo-editor id, and switch
     * checked in the core paywall gives the yearly core id.
     */
    private fun setupPlanSwitcher() = with(binding) {
        selectedProductId = if (fpPlanSwitch.isChecked) {
            if (isPhotoState) "com.printer.1yearphotoeditor" else "com.printer.1year"
        } else {
            if (isPhotoState) "com.printer.1monthphotoeditor" else "com.printer.1month"
        }
    }


    /**
     * Each emission of the product list reruns updatePlan with the switch's current state, so
     * prices appear once the view model supplies them without resetting the user's choice.
     */
    private fun getProductDetails() {
        repeatOnStarted {
            viewModel.allProducts.collect {
                updatePlan(isYearSelected = binding.fpPlanSwitch.isChecked)
            }
        }
    }

    /**
     * Dark text on the white core background and white text on the black photo background.
     */
    private fun setDefaultTextColorStateToView(textView: TextView){
        textView.setTextColor(if(!isPhotoState) getColorCompat(R.color.primary_10) else Color.WHITE)
    }
}

/*
 * Presents a full-screen free-trial offer dialog whose picture and headline depend on the chosen
 * printer type, and hands purchase work to TryForFreePeriodViewModel. The view is bound in
 * onCreateView, configured in onViewCreated and released in onDestroyView. The continue button
 * starts the purchase flow, and the view model answers with action events that open or close a
 * progress, error or success dialog, all sharing the single runningDialog slot. State updates fill
 * in the billing period text, and the close button opens ExtendedFreeTrialFragment before this
 * dialog goes away.
 */
package com.miterio.printer.ui.fragments.tryforfreeperiod

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miterio.printer.R
import com.miterio.printer.core.R as CoreR
import com.miterio.printer.core.extensions.addPressEffect
import com.miterio.printer.core.extensions.beGone
import com.miterio.printer.core.extensions.beVisible
import com.miterio.printer.core.extensions.dpsToIntPixels
import com.miterio.printer.core.extensions.showCustomAlertDialog
import com.miterio.printer.core.ui.BaseDialogFragment
import com.miterio.printer.databinding.FragmentTryForFreeBinding
import com.miterio.printer.extensions.PlaceholderStyle
import com.miterio.printer.extensions.repeatOnStarted
import com.miterio.printer.extensions.setTextWithStyledPlaceholders
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.ui.fragments.extendedfreetrial.ExtendedFreeTrialFragment
import com.miterio.printer.ui.fragments.onboarding.PrinterType
import com.miterio.printer.ui.fragments.premium.SuccessBuyDialogFragment
import com.miterio.printer.ui.fragments.tryforfreeperiod.viewmodel.TryForFreePeriodActions
import com.miterio.printer.ui.fragments.tryforfreeperiod.viewmodel.TryForFreePeriodViewModel
import com.miterio.printer.ui.models.PremiumItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TryForFreePeriodFragment : BaseDialogFragment() {
    private var _binding: FragmentTryForFreeBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws because _binding is set to null in onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: TryForFreePeriodViewModel by viewModels { viewModelFactory }
    /**
     * Invoked only from the close-button path, after this dialog is dismissed; the purchase and
     * DismissDialog paths never call it.
     */
    var dismissFragmentCallback: (() -> Unit)? = null
    /**
     * Holds at most one progress or error dialog, since each new one cancels the previous before
     * taking its place.
     */
    private var runningDialog: Dialog? = null

    /**
     * Assigned by newInstance before the dialog is shown; null or PrinterType.OTHER selects the
     * generic artwork and wording in setupUI and setImagePrinter.
     */
    var printerType: PrinterType? = null

    override fun getTheme(): Int = R.style.FullscreenDialogWhiteBackgroundTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTryForFreeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applySystemBarsPadding(binding.tfpRatingContentContainer, binding.tfpBottomContainer)
        setupUI()
        observeViewModel()
    }

    private fun setupUI() = with(binding) {
        setImagePrinter()

        this.tfpCloseRating.setOnClickListener {
            // Runs in lifecycleScope so it can suspend: the 500 ms pause keeps this dialog up
            // until the extended trial dialog has been shown, then dismisses this one and notifies
            // the caller.
            lifecycleScope.launch {
                val exitDialog = ExtendedFreeTrialFragment()
                // The activity's fragment manager is used instead of this dialog's child manager,
                // so the new dialog is not removed when this fragment is dismissed.
                val fragmentManager = requireActivity().supportFragmentManager
                val tag = "EXTENDED_FREE_TRIAL_DIALOG_TAG"
                exitDialog.show(fragmentManager, tag)
                delay(500)
                this@TryForFreePeriodFragment.dismiss()
                dismissFragmentCallback?.invoke()
            }
        }

        this.tfpContinue.addPressEffect {
            viewModel.startPurchaseFlow()
        }

        // The first placeholder gets the printer's display text in black, except that OTHER uses
        // the phone placeholder string and a null printerType gives an empty replacement; the
        // second placeholder keeps the default style.
        tfpRatingMainText.setTextWithStyledPlaceholders(
            getString(CoreR.string.FreeForDays),
            listOf(
                PlaceholderStyle(text = if (printerType == PrinterType.OTHER) getString(CoreR.string.phone_placeholder) else printerType?.text.orEmpty(),
                    colorRes = R.color.black),
                PlaceholderStyle(text = getString(CoreR.string.try_authenticator_placeholder)))
        )

        // The same styled text goes into both the side and the bottom rating blocks, because the
        // width check below decides which of the two is visible.
        tfpRatingText.setTextWithStyledPlaceholders(
            getString(CoreR.string.tfp_rating_text),
            listOf(PlaceholderStyle(text = getString(CoreR.string.tfp_rating_placeholder),
                colorRes = CoreR.color.black_55_opacity,
                fontRes = CoreR.font.roboto_regular))
        )

        tfpRatingTextBottom.setTextWithStyledPlaceholders(
            getString(CoreR.string.tfp_rating_text),
            listOf(PlaceholderStyle(text = getString(CoreR.string.tfp_rating_placeholder),
                colorRes = CoreR.color.black_55_opacity,
                fontRes = CoreR.font.roboto_regular))
        )

        // After each layout pass, if the ear container is wider than half the device width (for
        // example more than 540 px on a 1080 px screen), the side rating block is hidden and the
        // bottom copy is shown; there is no branch that switches back.
        tfpEarContainerLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            if (tfpEarContainer.width > screenWidth / 2) {
                tfpRatingContainer.beGone()
                tfpRatingContainerBottom.beVisible()
            }
        }
    }

    private fun setImagePrinter() = with(binding) {
        // Known printer types map to their own drawable; anything else, including OTHER and null,
        // hides the pin, sizes the image to 77 dp square with no padding and shows the app logo.
        val imageRes = when (printerType) {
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
            else -> {
                tfpRatingPrinterPin.beGone()

                // Assigning layoutParams back to the view makes it request a new layout with the
                // changed size.
                tfpRatingPrinterImage.layoutParams = tfpRatingPrinterImage.layoutParams.apply {
                    width = requireActivity().dpsToIntPixels(77f)
                    height = requireActivity().dpsToIntPixels(77f)
                }
                tfpRatingPrinterImage.setPadding(0, 0, 0, 0)
                R.drawable.splash_icon_logo
            }
        }
        tfpRatingPrinterImage.setImageResource(imageRes)
    }


    private fun observeViewModel() {
        // Actions and states need separate collectors, because collect suspends for as long as its
        // flow keeps emitting, so a second collect placed after the first in the same block would
        // not start.
        repeatOnStarted {
            viewModel.viewActions().collect { event ->
                when (event) {
                    is TryForFreePeriodActions.ShowSuccessDialog -> {
                        showSuccessDialog()
                    }


                    // Error events first dismiss any progress dialog; showErrorDialog then cancels
                    // the same reference again and stores the error dialog in its place.
                    TryForFreePeriodActions.ShowValidationError -> {
                        runningDialog?.dismiss()
                        val errorMessage = getString(CoreR.string.validation_error_alert_message)
                        showErrorDialog(errorMessage)
                    }

                    TryForFreePeriodActions.ShowUnknownError -> {
                        runningDialog?.dismiss()
                        val errorMessage = getString(CoreR.string.unknown_error_alert_message)
                        showErrorDialog(errorMessage)
                    }

                    TryForFreePeriodActions.ShowLoading -> {
                        showProgressDialog()
                    }

                    // Closes both the progress dialog and this fragment without calling
                    // dismissFragmentCallback.
                    TryForFreePeriodActions.DismissDialog -> {
                        runningDialog?.dismiss()
                        dismiss()
                    }

                    TryForFreePeriodActions.HideLoading -> {
                        runningDialog?.dismiss()
                    }

                    else -> {}
                }
            }
        }
        repeatOnStarted {
            // The state may be null; only a state that carries subscriptionInfo updates the view,
            // and any other state leaves the current text as it is.
            viewModel.viewStates().collect { state ->
                val subscriptionInfo = state?.subscriptionInfo
                when {
                    subscriptionInfo != null -> {
                        updateSubscriptionUI(subscriptionInfo)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun updateSubscriptionUI(subscriptionInfo: PremiumItem) = with(binding) {
        // A null billingPeriod leaves the price text as the layout or an earlier state set it.
        subscriptionInfo.billingPeriod?.let {
            tfpRatingPriceText.text = it
        }
    }

    private fun showSuccessDialog() {
        // Shown on the activity's fragment manager before this dialog is dismissed, so it stays
        // after this fragment is removed; the progress dialog is cancelled last.
        val successBuyDialog = SuccessBuyDialogFragment.newInstance(null)
        val fragmentManager = requireActivity().supportFragmentManager
        val tag = "SUCCESS_FRAGMENT_TAG"
        successBuyDialog.show(fragmentManager, tag)
        this@TryForFreePeriodFragment.dismiss()
        runningDialog?.cancel()
    }

    private fun showProgressDialog() {
        // Cancelling first keeps runningDialog the only open helper dialog; if the context is null
        // the field becomes null.
        runningDialog?.cancel()
        runningDialog = context?.showCustomAlertDialog(title = getString(CoreR.string.please_wait_alert_dialog_title),
            showProgressBar = true,
            isCancelable = false)
    }

    private fun showErrorDialog(message: String) {
        runningDialog?.cancel()
        // The error dialog offers only a close button and replaces the progress dialog in
        // runningDialog.
        runningDialog =
            context?.showCustomAlertDialog(title = getString(CoreR.string.error_occurred_alert_dialog),
                subtitle = message,
                negativeButtonText = getString(CoreR.string.alert_dialog_button_close))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps a progress or error dialog from staying on screen after the view
        // is destroyed; the binding is cleared after that.
        runningDialog?.dismiss()
        _binding = null
    }

    companion object {
        const val TRY_FOR_FREE_PERIOD_DIALOG_TAG = "TRY_FOR_FREE_PERIOD_DIALOG_TAG"

        /**
         * Builds the dialog with printerType and the optional callback assigned as properties;
         * callers can pass TRY_FOR_FREE_PERIOD_DIALOG_TAG as the show tag.
         */
        fun newInstance(
            printerType: PrinterType, dismissFragmentCallback: (() -> Unit)? = null
        ): TryForFreePeriodFragment {
            val tryForFreePeriodFragment = TryForFreePeriodFragment()
            tryForFreePeriodFragment.printerType = printerType
            tryForFreePeriodFragment.dismissFragmentCallback = dismissFragmentCallback
            return tryForFreePeriodFragment
        }
    }
}

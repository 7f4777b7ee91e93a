/*
 * Shows a full-screen offer for an extended free trial, and its claim button starts a purchase
 * through the view model. Two flows are collected while the fragment is started. One-shot actions
 * drive a single shared progress or error dialog and close the fragment. State updates fill in the
 * price text once subscription info arrives. The binding exists only from onCreateView to
 * onDestroyView, and the shared dialog is closed there so it is not left open without its view.
 */
package com.miterio.printer.ui.fragments.extendedfreetrial

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import com.miterio.printer.R
import com.miterio.printer.core.R as CoreR
import com.miterio.printer.core.extensions.addPressEffect
import com.miterio.printer.core.extensions.showCustomAlertDialog
import com.miterio.printer.core.ui.BaseDialogFragment
import com.miterio.printer.databinding.FragmentExtendedFreeTrialBinding
import com.miterio.printer.extensions.PlaceholderStyle
import com.miterio.printer.extensions.isTablet
import com.miterio.printer.extensions.repeatOnStarted
import com.miterio.printer.extensions.setTextWithStyledPlaceholders
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.ui.fragments.extendedfreetrial.viewmodel.ExtendedFreeTrialActions
import com.miterio.printer.ui.fragments.extendedfreetrial.viewmodel.ExtendedFreeTrialViewModel
import com.miterio.printer.ui.models.PremiumItem

class ExtendedFreeTrialFragment : BaseDialogFragment() {

    companion object {
        const val EXTENDED_FREE_TRIAL_DIALOG_TAG = "EXTENDED_FREE_TRIAL_DIALOG_TAG"
        
        fun newInstance(dismissFragmentCallback: (() -> Unit)? = null): ExtendedFreeTrialFragment {
            return ExtendedFreeTrialFragment().apply {
                this.dismissFragmentCallback = dismissFragmentCallback
            }
        }
    }

    private var _binding: FragmentExtendedFreeTrialBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val viewModel: ExtendedFreeTrialViewModel by viewModels { viewModelFactory }
    /**
     * One slot shared by the progress and error dialogs; each new dialog first cancels the one
     * held here, so at most one of them is referenced at a time.
     */
    private var runningDialog: Dialog? = null
    var dismissFragmentCallback: (() -> Unit)? = null

    override fun getTheme(): Int = R.style.FullscreenDialogWhiteBackgroundTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExtendedFreeTrialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySystemBarsPadding(
            topView = binding.tfpCloseContainer,
            bottomView = binding.eftBottomContainer
        )

        setupUI()
        observeViewModel()
    }

    private fun setupUI() {
        binding.eftClose.addPressEffect {
            dismiss()
        }

        binding.eftClaimButton.text = getString(CoreR.string.claim_offer_now)
        binding.eftClaimButton.addPressEffect {
            viewModel.startPurchaseFlow()
        }

        // The subtitle string is passed as the part to style inside the full title string.
        binding.eftFreeTitle.setTextWithStyledPlaceholders(
            full = getString(CoreR.string.FourteenDaysFreeForFourteenDaysTitle),
            styled = listOf(PlaceholderStyle(getString(CoreR.string.FourteenDaysFreeForFourteenDaysSubtitle)))
        )

        setupTablet()
    }

    private fun setupTablet() {
        // Phones keep the layout's own constraints; only tablets get the constraint changes below.
        if (context.isTablet()) {
            setupTabletLayout()
        }
    }

    /**
     * Clone copies the current constraints so that only these two edits change. On tablets the top
     * container loses its top margin and its bottom is tied to the top of the bottom container, so
     * the top block ends where the bottom bar begins.
     */
    private fun setupTabletLayout() {
        ConstraintSet().apply {
            clone(binding.root)
            setMargin(R.id.eftTopContainer, ConstraintSet.TOP, 0)
            connect(
                R.id.eftTopContainer,
                ConstraintSet.BOTTOM,
                R.id.eftBottomContainer,
                ConstraintSet.TOP
            )
            applyTo(binding.root)
        }
    }

    private fun observeViewModel() {
        repeatOnStarted {
            // Null actions are skipped.
            viewModel.viewActions().collect { action ->
                action?.let {
                    when (action) {
                        ExtendedFreeTrialActions.ShowSuccessDialog -> showSuccessDialog()
                        // The progress dialog is closed before the error dialog replaces it in the
                        // shared slot.
                        ExtendedFreeTrialActions.ShowValidationError -> {
                            runningDialog?.dismiss()
                            showErrorDialog(getString(CoreR.string.validation_error_alert_message))
                        }

                        ExtendedFreeTrialActions.ShowUnknownError -> {
                            runningDialog?.dismiss()
                            showErrorDialog(getString(CoreR.string.unknown_error_alert_message))
                        }

                        // Closes any helper dialog first, then the fragment itself.
                        ExtendedFreeTrialActions.DismissDialog -> {
                            runningDialog?.dismiss()
                            dismiss()
                        }

                        ExtendedFreeTrialActions.ShowLoading -> showProgressDialog()
                        ExtendedFreeTrialActions.HideLoading -> runningDialog?.dismiss()
                    }
                }

            }
        }

        repeatOnStarted {
            // A state with no subscription info leaves the price text as it was.
            viewModel.viewStates().collect { state ->
                state?.let {
                    val subscriptionInfo = state.subscriptionInfo
                    if (subscriptionInfo != null) {
                        updateSubscriptionUI(subscriptionInfo)
                    }
                }
            }
        }
    }

    private fun updateSubscriptionUI(subscriptionInfo: PremiumItem) {
        // With a null billing period the price text is not touched; otherwise the period is
        // formatted into the string, so for example a period value of P1M would be inserted as-is.
        subscriptionInfo.billingPeriod?.let { billingPeriod ->
            binding.eftPriceInfo.text =
                getString(CoreR.string.FourteenDaysFourtenDaysFree, billingPeriod)
        }
    }

    private fun showProgressDialog() {
        // The old dialog is cancelled before its reference is overwritten; otherwise it would stay
        // open with nothing left to close it.
        runningDialog?.cancel()
        runningDialog = context?.showCustomAlertDialog(
            title = getString(CoreR.string.please_wait_alert_dialog_title),
            isCancelable = true,
            isCanceledOnTouchOutside = false
        )
    }

    /**
     * Success needs no dialog of its own: the fragment closes and any progress dialog is
     * cancelled.
     */
    private fun showSuccessDialog() {
        dismiss()
        runningDialog?.cancel()
    }

    private fun showErrorDialog(error: String) {
        // A newer error replaces an earlier error or progress dialog rather than stacking on top
        // of it.
        runningDialog?.cancel()
        runningDialog = context?.showCustomAlertDialog(
            title = getString(CoreR.string.error_occurred_alert_dialog),
            subtitle = error,
            negativeButtonText = getString(CoreR.string.alert_dialog_button_close)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is closed here because it was built from the context, not the binding, and
        // would otherwise survive the view.
        runningDialog?.dismiss()
        _binding = null
    }
}

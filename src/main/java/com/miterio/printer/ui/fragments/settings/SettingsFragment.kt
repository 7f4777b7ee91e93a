/*
 * Builds the settings screen: each button either opens a sheet, navigates, launches an external
 * intent or starts the review or consent flow. setupCollectors is started from onViewCreated and
 * refreshes the license and trial-counter views each time billingAppManager.hasPremium emits.
 * While the user scrolls, a listener tells the toolbar whether the content sits at its top. The
 * visibility of the privacy options button is decided once per view creation from the consent
 * status; the other views are set up in the same pass.
 */
package com.miterio.printer.ui.fragments.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.miterio.printer.R
import com.miterio.printer.core.R as CoreR
import com.miterio.printer.core.extensions.beGone
import com.miterio.printer.core.extensions.beVisible
import com.miterio.printer.core.extensions.beVisibleIf
import com.miterio.printer.core.extensions.getVersionFull
import com.miterio.printer.core.utils.PreferencesManager
import com.miterio.printer.core.utils.TrialLimitsManager
import com.miterio.printer.databinding.FragmentSettingsBinding
import com.miterio.printer.extensions.navigateWithAnim
import com.miterio.printer.extensions.repeatOnStarted
import com.miterio.printer.toolbar.ToolbarEvents
import com.miterio.printer.toolbar.ToolbarEventsManager
import com.miterio.printer.ui.base.DaggerBaseFragment
import com.miterio.printer.ui.fragments.close.CloseBottomSheetFragment
import com.miterio.printer.ui.fragments.premium.PremiumFragment
import com.miterio.printer.utils.BillingAppManager
import com.miterio.printer.utils.appreview.AppReviewManager
import javax.inject.Inject

class SettingsFragment : DaggerBaseFragment<FragmentSettingsBinding>() {

    @Inject
    lateinit var trialLimitsManager: TrialLimitsManager

    @Inject
    lateinit var reviewManager: AppReviewManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var billingAppManager: BillingAppManager

    /**
     * Each read returns a new lambda that passes its three arguments straight to
     * FragmentSettingsBinding.inflate.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding
        get() = { layoutInflater, parent, attachToParent ->
            FragmentSettingsBinding.inflate(layoutInflater, parent, attachToParent)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCollectors()

        with(binding) {
            // Runs on every scroll change and sends true only while scrollY is zero or less, so
            // scrolling to 40 sends false and returning to 0 sends true again.
            fsScrollView.viewTreeObserver.addOnScrollChangedListener {
                val scrollY = fsScrollView.scrollY
                ToolbarEventsManager.sendEvent(ToolbarEvents.OnScrollState(scrollY <= 0))
            }

            // The premium sheet is shown on the activity's fragment manager, not this fragment's
            // child manager, under a fixed tag.
            fsGetPremium.setOnClickListener {
                PremiumFragment.newInstance()
                    .show(requireActivity().supportFragmentManager, "PREMIUM_FRAGMENT_TAG")
            }

            fsSubscriptionsButton.setOnClickListener {
                findNavController().navigateWithAnim(R.id.action_settingsFragment_to_subscriptionsFragment)
            }

            fsContactSupportButton.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = "https://www.app-maker.example/support/".toUri()
                })
            }

            fsShareOurAppButton.setOnClickListener {
                // The shared text embeds a store link built from this app's package name and is
                // offered through a system chooser.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "Hey, check this app: https://play.google.com/store/apps/details?id=${context?.packageName}"
                    )
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, "Share To:")
                startActivity(shareIntent)
            }

            fsPrivacyPolicyButton.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = "https://www.app-maker.example/privacy-printer/".toUri()
                })
            }

            fsReviewButton.setOnClickListener {
                // Once the review is recorded as completed, the button opens the store listing
                // through a market URI; until then it starts the in-app review flow.
                if (preferencesManager.reviewIsCompleted) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        ("market://details?id=" + context?.packageName).toUri()
                    )
                    startActivity(intent)
                } else reviewManager.requestReviewFlow()
            }

            fsTermsOfUsageButton.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = "https://www.app-maker.example/terms-printer/".toUri()
                })
            }

            // The button is visible only when the consent status is REQUIRED; the status is read
            // at view creation, so a later change shows up only after the view is recreated.
            fsPrivacyOptionsButton.beVisibleIf(
                UserMessagingPlatform.getConsentInformation(requireContext())
                    .privacyOptionsRequirementStatus ==
                        ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            )
            fsPrivacyOptionsButton.setOnClickListener {
                // The form's completion result is received and ignored.
                UserMessagingPlatform.showPrivacyOptionsForm(requireActivity()) { _ -> }
            }

            // Shows the localized version label followed by the app's full version string.
            fsAppVersionTextView.text = "${getString(CoreR.string.app_version)} ${context?.getVersionFull()}"

            fsExitFromAppButton.setOnClickListener {
                // The exit sheet is attached to this fragment's child fragment manager.
                CloseBottomSheetFragment().show(childFragmentManager, "javaClass")
            }
        }
    }

    private fun setupCollectors() {
        repeatOnStarted {
            // The emitted value is not used; each emission triggers a fresh call to
            // trialLimitsManager.hasPremium(), which decides what the views show.
            billingAppManager.hasPremium.collect {
                setupUIBasedOnPremiumState()
            }
        }
    }

    private fun setupUIBasedOnPremiumState() {
        if (trialLimitsManager.hasPremium()) {
            binding.fsLicenseCondition.text = getString(CoreR.string.premium)
            binding.fsPrintsRemainsCounter.text = getString(CoreR.string.unlimited)
            binding.fsGetPremium.beGone()
        } else {
            // The trial allows three imports, so after one attempt the counter reads "2 of 3", and
            // after three it reads "0 of 3".
            val remainsCounter = "${3 - trialLimitsManager.getCurrentImportFilesTrialAttempts()} of 3"
            binding.fsLicenseCondition.text = getString(CoreR.string.free)
            binding.fsPrintsRemainsCounter.text = remainsCounter
            binding.fsGetPremium.beVisible()
        }
    }
}

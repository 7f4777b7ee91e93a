/*
 * Shows a bottom sheet that cannot be cancelled and asks whether the user likes the app. The
 * positive and negative buttons only send events to the view model. Each state the view model
 * publishes is passed to setupText, which redraws the sheet and takes the action for that state.
 * Injection in onCreate must finish before any state arrives, because every branch uses the review
 * manager.
 */
package com.miterio.printer.ui.fragments.apprating

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miterio.printer.core.R
import com.miterio.printer.core.base.ViewBindingBaseBottomDialogFragment
import com.miterio.printer.core.extensions.beVisibleIf
import com.miterio.printer.core.utils.PreferencesManager
import com.miterio.printer.databinding.FragmentAppRatingBottomSheetBinding
import com.miterio.printer.di.component.DaggerFragmentComponent
import com.miterio.printer.di.modules.fragmentscope.FragmentModule
import com.miterio.printer.extensions.setTextWithAnimation
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.ui.base.DaggerBaseActivity
import com.miterio.printer.utils.appreview.AppReviewManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppRatingBottomSheet : ViewBindingBaseBottomDialogFragment<FragmentAppRatingBottomSheetBinding>() {

    private val viewModel: AppRatingViewModel by viewModels { viewModelFactory }
    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var reviewAppManager: AppReviewManager

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAppRatingBottomSheetBinding
        get() = { inflater, viewGroup, attach ->
            FragmentAppRatingBottomSheetBinding.inflate(inflater, viewGroup, attach)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast needs the host activity to be a DaggerBaseActivity, or it throws
        // ClassCastException; the injected fields are lateinit and fail if read before this runs.
        DaggerFragmentComponent.builder()
            .activityComponent((activity as DaggerBaseActivity<*>).activityComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStates()
        // With back presses and outside taps blocked, the sheet closes only through the state
        // branches below.
        isCancelable = false
        binding.farbsAppRatingPositiveButton.setOnClickListener { viewModel.obtainEvent(AppRatingEvents.SetupPositiveState) }
        binding.farbsAppRatingNegativeButton.setOnClickListener { viewModel.obtainEvent(AppRatingEvents.SetupNegativeState) }
    }

    private fun setupStates() {
        // launchWhenStarted pauses collection while the fragment is below STARTED and resumes it
        // afterwards.
        lifecycleScope.launchWhenStarted { viewModel.viewStates().collect { setupText(it) } }
    }

    @Suppress("DEPRECATION")
    internal fun setupText(state: AppRatingStates?) {
        // For example, FirstState shows the buttons, gives full alpha and leaves the bottom button
        // clickable; PositiveState hides the buttons, dims to 0.2 and disables the click;
        // NegativeState hides the buttons and disables the click at full alpha.
        binding.farbsButtonsContainer.beVisibleIf(state is AppRatingStates.FirstState)
        binding.farbsAppRatingBottomButton.alpha = if (state is AppRatingStates.PositiveState) 0.2f else 1f
        binding.farbsAppRatingBottomButton.isClickable = state is AppRatingStates.FirstState
        when (state) {
            is AppRatingStates.FirstState -> {
                binding.farbsAppRatingTitle.setTextWithAnimation(R.string.DoYouLikeOurApp)
                binding.farbsAppRatingSubtitle.setTextWithAnimation(R.string.DoYouLikeOurAppSubtitle)
                binding.farbsAppRatingBottomButton.setOnClickListener {
                    // Only this path passes false; the positive and negative paths pass true.
                    reviewAppManager.changeShownState(false)
                    dismiss()
                }
            }
            is AppRatingStates.PositiveState -> {
                lifecycleScope.launchWhenStarted {
                    reviewAppManager.changeShownState(true)
                    // The review flow runs on the main dispatcher, and dismiss runs only after
                    // that block returns.
                    withContext(Dispatchers.Main){
                        reviewAppManager.requestReviewFlow()
                    }
                    dismiss()
                }
            }
            is AppRatingStates.NegativeState -> {
                // The contact page is opened before dismissing, so the sheet closes even if no
                // page could be shown.
                openContactPage()
                reviewAppManager.changeShownState(true)
                dismiss()
            }
            // Before the view model publishes its first state there is nothing to show.
            null -> {}
        }
    }

    private fun openContactPage() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://www.vendor.example/support/")
        }
        // The intent is started only when some app can handle it; otherwise nothing is launched.
        if (null != activity && intent.resolveActivity(activity?.packageManager!!) != null) {
            startActivity(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This resets on every way of closing, whichever state ended the sheet.
        reviewAppManager.isShowing = false
    }


    companion object {

        const val APP_RATING = "APP_RATING"
        /**
         * This is held in the companion, so it is shared by all instances and each newInstance
         * call replaces it.
         */
        private var dismissCallback: () -> Unit = {}

        fun newInstance(
            params: Array<out Pair<String, Any>>,
            dismissCallback: () -> Unit
        ): AppRatingBottomSheet {
            this.dismissCallback = dismissCallback
            val fragment = AppRatingBottomSheet::class.java.newInstance()
            // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold.
            fragment.arguments = bundleOf(*params)
            return fragment
        }
    }
}

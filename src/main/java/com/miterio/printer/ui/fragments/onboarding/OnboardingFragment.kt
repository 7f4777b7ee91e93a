package com.miterio.printer.ui.fragments.onboarding

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.children
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import com.miterio.printer.core.extensions.beVisibleIf
import com.miterio.printer.core.utils.PreferencesManager
import com.miterio.printer.databinding.FragmentOnboardingBinding
import com.miterio.printer.databinding.ItemPrinterOnboardingBinding
import com.miterio.printer.extensions.repeatOnStarted
import com.miterio.printer.ui.base.DaggerBaseFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

/**
 * First-run screen: the image step, the printer choice and the loading animation. The collectors
 * beside it render the states and run the navigation at the end.
 */
class OnboardingFragment : DaggerBaseFragment<FragmentOnboardingBinding>() {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Resolved once, on first use, from this fragment itself; the producers are the pieces that
     * viewModels() would build, so the model lives in this fragment's store.
     */
    private val ownerDelegate: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, StoreOwnerProducer(FragmentProducer(this)))

    val viewModel: OnboardingViewModel by ViewModelLazy(
        OnboardingViewModel::class,
        StoreProducer(ownerDelegate),
        FactoryProducer(this, ownerDelegate),
        ExtrasProducer(null, ownerDelegate)
    )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingBinding
        get() = OnboardingBindingInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.foContinue.setOnClickListener {
            viewModel.obtainEvent(OnboardingEvents.NextStep)
        }
        binding.searchEditText.doAfterTextChanged {
            viewModel.obtainEvent(OnboardingEvents.ChangeInputText(it?.toString().orEmpty()))
        }
        repeatOnStarted {
            viewModel.viewStates().collect(StateCollector(this@OnboardingFragment))
        }
        repeatOnStarted {
            viewModel.viewActions().filterNotNull().collect(NavigationCollector(this@OnboardingFragment))
        }
    }

    fun setStateButton(enabled: Boolean) {
        binding.foContinue.isEnabled = enabled
    }

    /**
     * The loading step fills the first bar over half the time, then FirstAnimationEndListener
     * fills the second one and ends the step.
     */
    fun animateTwoProgressBarsSequentially() {
        val halfDuration = LOADING_ANIMATION_DURATION / 2
        ValueAnimator.ofFloat(0f, 100f).apply {
            duration = halfDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { binding.circularProgress1.progress = it.animatedValue as Float }
            addListener(FirstAnimationEndListener(halfDuration, binding, this@OnboardingFragment))
            start()
        }
    }

    /**
     * Rebuilds the printer cards on every state, so the check mark follows the selection. A tap
     * on the chosen printer clears the choice again.
     */
    fun setupPrintersSelection(printers: List<PrinterType>, selected: PrinterType?) {
        val layout = binding.printersContainerLayout
        layout.children.filter { it != binding.printersContainer }.toList().forEach(layout::removeView)
        binding.printersContainer.referencedIds = printers.map { printer ->
            val item = ItemPrinterOnboardingBinding.inflate(layoutInflater, layout, false)
            item.root.id = View.generateViewId()
            item.printerName.text = printer.text
            item.checkIcon.beVisibleIf(printer == selected)
            item.root.setOnClickListener {
                viewModel.obtainEvent(
                    OnboardingEvents.PrinterSelected(printer.takeIf { it != selected })
                )
            }
            layout.addView(item.root)
            item.root.id
        }.toIntArray()
    }

    companion object {
        private const val LOADING_ANIMATION_DURATION = 4000L
    }
}

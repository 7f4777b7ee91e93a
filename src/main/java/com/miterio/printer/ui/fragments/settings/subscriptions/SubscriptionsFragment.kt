/*
 * Fills a subscription screen with two plan rows from the product list that PremiumViewModel
 * emits, and starts a purchase when a row is tapped. Once the view exists, it collects allProducts
 * and, on each emission, matches items by productId to the monthly or yearly row. For each matched
 * item it sets the free-period label, period text and price, re-centres the period text when there
 * is no free period, and applies a tint and white text to the selected item. Tapping a row goes
 * through a dialog before the view model is asked to buy.
 */
package com.miterio.printer.ui.fragments.settings.subscriptions

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.miterio.printer.R
import com.miterio.printer.core.extensions.beVisibleIf
import com.miterio.printer.core.extensions.getBackgroundTintList
import com.miterio.printer.core.extensions.showCustomAlertDialogSubs
import com.miterio.printer.databinding.FragmentSubscriptionsBinding
import com.miterio.printer.extensions.repeatOnStarted
import com.miterio.printer.extensions.viewModelFactory
import com.miterio.printer.ui.base.DaggerBaseFragment
import com.miterio.printer.ui.fragments.premium.PremiumViewModel

class SubscriptionsFragment : DaggerBaseFragment<FragmentSubscriptionsBinding>() {
    /**
     * The factory comes from the base fragment, and the view model is scoped to this fragment.
     */
    private val viewModel by viewModels<PremiumViewModel> {
        viewModelFactory
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts only after the view exists because the collector writes straight into
        // binding.
        getProductDetails()
    }

    private fun getProductDetails() {
        // Each emission reruns the whole loop, so a row's texts and click listener are rebuilt
        // from the latest list.
        repeatOnStarted {
            viewModel.allProducts.collect { list ->
                for (item in list) {
                    // A null item yields a null productId, which matches no branch and is skipped,
                    // as is any id other than the two handled here.
                    when (item?.productId) {
                        "com.printer.1month" -> {
                            binding.fsubFirstPaymentFreePeriod.beVisibleIf(item.freePeriod != null)
                            binding.fsubFirstPaymentFreePeriod.text = item.freePeriod
                            // With no free period, the period text is centred vertically with a
                            // zero bottom margin so the row does not keep space for the empty
                            // label.
                            if (item.freePeriod == null) {
                                updateBottomRowLayoutParams(binding.fsubFirstPaymentSecondString)
                            }
                            binding.fsubFirstPaymentSecondString.text =
                                item.billingPeriod ?: item.name
                            binding.fsubFirstPaymentThirdString.text = item.formattedPrice
                            // Colours are only set when the item is selected; an unselected item
                            // keeps whatever colours the row already has.
                            if (item.isSelected) {
                                binding.fsubFirstPayment.backgroundTintList =
                                    context?.getBackgroundTintList(R.color.primary_40)
                                binding.fsubFirstPaymentFreePeriod.setTextColor(binding.fsubFirstPaymentFreePeriod.context.getColor(R.color.white))
                                binding.fsubFirstPaymentThirdString.setTextColor(binding.fsubFirstPaymentFreePeriod.context.getColor(R.color.white))
                                binding.fsubFirstPaymentSecondString.setTextColor(binding.fsubFirstPaymentFreePeriod.context.getColor(R.color.white))
                            }
                            binding.fsubFirstPayment.setOnClickListener {
                                // The product id is a fixed literal, so the click does not depend
                                // on the captured item.
                                purchaseSub("com.printer.1month")
                            }
                        }

                        "com.printer.1year" -> {
                            binding.fsubSecondPaymentFreePeriod.beVisibleIf(item.freePeriod != null)
                            binding.fsubSecondPaymentFreePeriod.text = item.freePeriod
                            if (item.freePeriod == null) {
                                updateBottomRowLayoutParams(binding.fsubSecondPaymentSecondString)
                            }
                            binding.fsubSecondPaymentSecondString.text =
                                item.billingPeriod ?: item.name
                            binding.fsubSecondPaymentThirdString.text = item.formattedPrice
                            if (item.isSelected) {
                                binding.fsubSecondPayment.backgroundTintList =
                                    context?.getBackgroundTintList(R.color.primary_40)
                                binding.fsubSecondPaymentFreePeriod.setTextColor(binding.fsubSecondPaymentFreePeriod.context.getColor(R.color.white))
                                binding.fsubSecondPaymentThirdString.setTextColor(binding.fsubSecondPaymentFreePeriod.context.getColor(R.color.white))
                                binding.fsubSecondPaymentSecondString.setTextColor(binding.fsubSecondPaymentFreePeriod.context.getColor(R.color.white))
                            }
                            binding.fsubSecondPayment.setOnClickListener {
                                purchaseSub("com.printer.1year")
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Nothing is bought directly here: purchaseProduct sits inside the lambda given to the dialog
     * helper and runs only if that helper invokes it. requireContext throws if the fragment is not
     * attached.
     */
    fun purchaseSub(id: String) {
        requireContext().showCustomAlertDialogSubs(
            {
                viewModel.purchaseProduct(id)
            },
        )
    }


    fun updateBottomRowLayoutParams(textView: TextView) {
        // The cast throws ClassCastException unless the TextView's parent is a FrameLayout.
        val params = textView.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER_VERTICAL
        params.bottomMargin = 0
        // The params are assigned back so the view lays itself out again with the new gravity and
        // margin.
        textView.layoutParams = params
    }

    /**
     * The base fragment uses this reference to inflate the binding used throughout this fragment.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSubscriptionsBinding
        get() = FragmentSubscriptionsBinding::inflate

}

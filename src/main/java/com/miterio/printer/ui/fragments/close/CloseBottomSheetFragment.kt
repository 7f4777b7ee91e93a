/*
 * Shows a bottom sheet that asks whether to leave the app. Cancel dismisses the sheet and Close
 * finishes the hosting activity. onCreate builds a Dagger fragment component from the host
 * activity's component and injects this fragment, so the host must be a DaggerBaseActivity or the
 * cast throws. The base class inflates the view through bindingInflater before onViewCreated wires
 * up the buttons.
 */
package com.miterio.printer.ui.fragments.close

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.miterio.printer.core.base.ViewBindingBaseBottomDialogFragment
import com.miterio.printer.databinding.FragmentCloseAppBottomSheetBinding
import com.miterio.printer.di.component.DaggerFragmentComponent
import com.miterio.printer.di.modules.fragmentscope.FragmentModule
import com.miterio.printer.ui.base.DaggerBaseActivity

class CloseBottomSheetFragment : ViewBindingBaseBottomDialogFragment<FragmentCloseAppBottomSheetBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCloseAppBottomSheetBinding
        get() = FragmentCloseAppBottomSheetBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerFragmentComponent.builder()
            .activityComponent((activity as DaggerBaseActivity<*>).activityComponent)
            .fragmentModule(FragmentModule(this))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps do not close the sheet, so the user has to pick one of the
        // two buttons.
        dialog?.setCancelable(false)
        setupUI()
    }

    private fun setupNativeAd() = binding.apply {
    }

    private fun setupUI() = binding.apply {
        fcabsButtonCancel.setOnClickListener {
            dismiss()
        }

        fcabsButtonClose.setOnClickListener {
            activity?.finish()
        }
    }
}

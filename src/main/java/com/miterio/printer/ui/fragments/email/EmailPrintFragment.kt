package com.miterio.printer.ui.fragments.email

import android.view.LayoutInflater
import android.view.ViewGroup
import com.miterio.printer.databinding.FragmentEmailPrintBinding
import com.miterio.printer.ui.base.DaggerBaseFragment

/**
 * A five-step guide to printing an email attachment. The screen only shows the guide: the user
 * shares the attachment from the mail app to this app, and MainActivity prints what it receives.
 */
class EmailPrintFragment : DaggerBaseFragment<FragmentEmailPrintBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEmailPrintBinding
        get() = FragmentEmailPrintBinding::inflate
}

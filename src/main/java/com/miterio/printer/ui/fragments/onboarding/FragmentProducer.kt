/*
 * Wraps a fragment as a producer that always returns that same instance.
 */
package com.miterio.printer.ui.fragments.onboarding

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

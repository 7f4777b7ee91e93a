/*
 * Feeds the signing pager. The page count comes from the document, and only the fragment on screen
 * reaches the resumed state.
 */
package com.miterio.printer.pdfeditor.signature.imageviewer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.miterio.printer.pdfeditor.signature.pdf.PDSPDFDocument

/** One [PDSFragment] per page of the document. */
class PDSPageAdapter(fragmentManager: FragmentManager, private val document: PDSPDFDocument) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = document.numPages

    /**
     * Only the position goes in; the fragment fetches its page from the activity's document by
     * that index.
     */
    override fun getItem(position: Int): Fragment = PDSFragment.newInstance(position)
}

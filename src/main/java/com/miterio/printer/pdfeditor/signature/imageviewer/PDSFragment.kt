package com.miterio.printer.pdfeditor.signature.imageviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.miterio.printer.pdfeditor.signature.AbstractSignatureActivity
import com.miterio.printer.pdfeditor.signature.document.PDSPageViewer

/**
 * A page of the pager: a frame whose first child is the page's viewer, tagged with its position so
 * the pager can tell which page is on screen. The page comes from the activity's document, which
 * outlives the fragments the adapter recreates.
 */
class PDSFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val position = requireArguments().getInt(ARG_PAGE)
        val frame = FrameLayout(requireContext()).apply { tag = position }
        val document = (requireActivity() as AbstractSignatureActivity).getDocument()
        if (document != null && position < document.numPages) {
            frame.addView(PDSPageViewer(requireContext(), document.getPage(position)))
        }
        return frame
    }

    companion object {
        private const val ARG_PAGE = "page"

        fun newInstance(position: Int) = PDSFragment().apply {
            arguments = Bundle().apply { putInt(ARG_PAGE, position) }
        }
    }
}

package com.miterio.printer.pdfeditor.signature.document

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.miterio.printer.pdfeditor.signature.AbstractSignatureActivity

/**
 * Pages through the document one page at a time and tells the activity the 1-based page shown.
 */
class PDSViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                (context as? AbstractSignatureActivity)?.updatePageNumber(position + 1)
            }
        })
    }

    /**
     * The page on screen, whatever holds the input focus: new elements go to the page the user
     * sees. Each page's view is tagged with its position by the page fragment.
     */
    override fun getFocusedChild(): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it.tag == currentItem }
}

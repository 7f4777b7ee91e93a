/*
 * Tracks stickers placed in a parent layout and keeps at most one of them selected. Each add or
 * remove updates both the layout and the set, then reselects. Reselecting clears every selection
 * and selects either the clicked sticker or the last one in the set. A listener set through
 * setListenerForAllStickers goes to every sticker already present and to each one added later.
 */
package com.miterio.printer.pdfeditor.stickerviews.manager

import android.view.ViewGroup
import com.miterio.printer.pdfeditor.stickerviews.StickerView
import com.miterio.printer.pdfeditor.stickerviews.StickerViewListener

class StickerViewManager(
    private val parentLayout: ViewGroup
) {
    private val stickerViewSet = mutableSetOf<StickerView>()
    private var stickerViewListener: StickerViewListener? = null

    fun addSticker(stickerView: StickerView) {
        // Removing first lets a sticker that is already in the layout be added again without an
        // exception, and it moves that sticker to the top of the drawing order.
        parentLayout.removeView(stickerView)
        parentLayout.addView(stickerView)
        stickerViewSet.add(stickerView)
        // Click listeners and the listener are attached again to every sticker, not only the new
        // one.
        setStickerClicks()
        setListenerToStickers()
        reselectStickers()
    }

    fun removeSticker(stickerView: StickerView) {
        parentLayout.removeView(stickerView)
        stickerViewSet.remove(stickerView)
        reselectStickers()
    }

    fun removeAllStickers() {
        stickerViewSet.forEach {
            parentLayout.removeView(it)
        }
        stickerViewSet.clear()
        reselectStickers()
    }

    /**
     * Tags are matched with ==, so every sticker whose tag is equal is removed.
     */
    fun removeStickerByTag(tag: Any) {
        stickerViewSet.forEach {
            if (it.tag == tag)
                parentLayout.removeView(it)
        }
        stickerViewSet.removeAll { it.tag == tag }
        reselectStickers()
    }

    fun setListenerForAllStickers(listener: StickerViewListener) {
        stickerViewListener = listener
        setListenerToStickers()
        reselectStickers()
    }

    fun getAllStickers(): List<StickerView> {
        return stickerViewSet.toList()
    }

    private fun setListenerToStickers() {
        stickerViewListener?.let { listener ->
            stickerViewSet.forEach { stickerView ->
                stickerView.setStickerViewListener(listener)
            }
        }
    }

    private fun setStickerClicks() {
        stickerViewSet.forEach { sticker ->
            sticker.setOnClickListener {
                reselectStickers(it as? StickerView)
            }
        }
    }

    /**
     * The set keeps insertion order, so with no sticker given the most recently added one is
     * selected. Adding an existing sticker again keeps its old position.
     */
    private fun reselectStickers(selectedSticker: StickerView? = null) {
        stickerViewSet.forEach { sticker ->
            sticker.setSelectionState(false)
        }

        val stickerToSelect = if (selectedSticker != null) {
            // A sticker that is not in the set leaves everything deselected.
            stickerViewSet.toList().find { it == selectedSticker }
        } else {
            stickerViewSet.lastOrNull()
        }

        stickerToSelect?.setSelectionState(true)
    }
}

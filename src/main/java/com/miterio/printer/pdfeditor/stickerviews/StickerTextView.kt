package com.miterio.printer.pdfeditor.stickerviews

import android.content.Context

/**
 * A text sticker; its text, font, style and colour are set on [mainView], an AutoResizeTextView,
 * by the page editor.
 */
class StickerTextView(context: Context) : StickerView(context, AutoResizeTextView(context))

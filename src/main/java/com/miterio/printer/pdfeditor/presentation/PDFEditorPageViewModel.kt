/*
 * Runs page editor events as repository calls on the IO dispatcher and reports results through
 * view state and view actions. Opening publishes the page stream, and saving adds stickers to the
 * page. A failed open or save shows a toast.
 */
package com.miterio.printer.pdfeditor.presentation

import androidx.lifecycle.viewModelScope

import com.miterio.printer.core.superclasses.BaseFlowViewModel
import com.miterio.printer.core.utils.CoroutineDispatchers
import com.miterio.printer.pdfeditor.repository.PDFEditorRepositoryNew
import com.miterio.printer.pdfeditor.stickerviews.StickerView

import javax.inject.Inject

import kotlinx.coroutines.launch

class PDFEditorPageViewModel @Inject constructor(
  private val repository : PDFEditorRepositoryNew,
  private val dispatchers: CoroutineDispatchers,
) : BaseFlowViewModel<
    PDFEditorPageStates,
    PDFEditorPageActions,
    PDFEditorPageEvents
    >() {

  private fun openPDFPage(pageNumber : Int) {
    viewModelScope.launch(dispatchers.IO) {
      repository.openPDFPage(pageNumber).also { result ->
        result.getOrNull()?.let {
          if (result.isSuccess) {
            setViewState(PDFEditorPageStates.Success(it))
          }
        }
        // On failure the toast comes first, using the message or an empty string when it is null,
        // and then the page is exited.
        result.onFailure {
          setViewAction(PDFEditorPageActions.ShowToast(it.message?:""))
          setViewAction(PDFEditorPageActions.ExitPDFPage)
        }
      }
    }
  }

  // Returns the launched Job. The page's top-left position and default pixel size are passed on as
  // the sticker offset and the page size.
  private fun savePDFPage(
    stickers : List<StickerView>,
    topLeftPageXPos : Float,
    topLeftPageYPos : Float,
    defaultPageWidthPix : Float,
    defaultPageHeightPix : Float,
  ) = viewModelScope.launch(dispatchers.IO) {
    repository.addStickersToPDFPage(
      stickers =stickers,
      offsetX = topLeftPageXPos,
      offsetY = topLeftPageYPos,
      pageWidth = defaultPageWidthPix,
      pageHeight = defaultPageHeightPix,
    ).also { result->
      result.onSuccess { setViewAction(PDFEditorPageActions.ExitPDFPage) }
      // A failed save only shows a toast and, unlike a successful save, does not exit the page.
      result.onFailure { setViewAction(PDFEditorPageActions.ShowToast(it.message?:""))}
    }
  }

  override fun obtainEvent(viewEvent: PDFEditorPageEvents) {
    when (viewEvent) {
      is PDFEditorPageEvents.SavePDFPage -> savePDFPage(
        stickers = viewEvent.stickers,
        topLeftPageXPos = viewEvent.offsetX,
        topLeftPageYPos = viewEvent.offsetY,
        defaultPageWidthPix = viewEvent.pageWidth,
        defaultPageHeightPix = viewEvent.pageHeight,
      )
      is PDFEditorPageEvents.OpenPDFPage -> openPDFPage(viewEvent.pageIndex)
    }
  }
}

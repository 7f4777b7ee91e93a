/*
 * Holds and edits the text-styling settings of the PDF editor's text screen. obtainEvent routes
 * each incoming view event to one private handler, which mutates the single uiModel in place.
 * Every handler except updateCurrentText then republishes the model as a TextScreenSuccess state
 * through setupSuccessState. The init block fills the font list and picks a starting font before
 * the first state is published.
 */
package com.miterio.printer.pdfeditor.presentation

import android.graphics.Typeface

import com.miterio.printer.core.models.FontsModel
import com.miterio.printer.core.superclasses.BaseFlowViewModel
import com.miterio.printer.core.utils.ResourceProvider
import com.miterio.printer.pdfeditor.R

import javax.inject.Inject

/**
 * The resource provider is used only during init, to load the font typefaces.
 */
class PDFEditorTextViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : BaseFlowViewModel<PDFEditorTextStates, PDFEditorTextActions, PDFEditorTextEvents>() {

    // Private state model
    private var uiModel: PDFEditorTextUIModel = PDFEditorTextUIModel()

    /**
     * Runs once on construction: it builds the font choices, selects the default font, and
     * publishes the initial state so the view can render before any event arrives.
     */
    init {
        // Every entry shares defaultItemIndex 1 and defaultItemSize 48f, and the order of the list
        // defines the spinner indices that currentFontSpinnerIndex refers to.
        uiModel.fontsSpinnerModel = listOf (
            FontsModel("Brigovin", resourceProvider.getFont(R.font.brigovin), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("MufanPFS", resourceProvider.getFont(R.font.mufanpfs), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("ScriptinaPro", resourceProvider.getFont(R.font.scriptinapro), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Barrbar", resourceProvider.getFont(R.font.barrbar), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Aidilfitri", resourceProvider.getFont(R.font.aaidilfitri), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Elatina", resourceProvider.getFont(R.font.elatina), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("AAntara Distance", resourceProvider.getFont(R.font.aantaradistanceova2e), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Aspire DemiBold", resourceProvider.getFont(R.font.aspiredemiboldyaao), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Blankit", resourceProvider.getFont(R.font.blankit8mw2b), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Cambridge", resourceProvider.getFont(R.font.cambridge), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Roboto", resourceProvider.getFont(com.miterio.printer.core.R.font.roboto), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Cathlyne", resourceProvider.getFont(R.font.cathlyne), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Cecep's Handwriting", resourceProvider.getFont(R.font.cecepshandwritingkz), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Cownaffle", resourceProvider.getFont(R.font.cownafflex3x4j), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Dindalove", resourceProvider.getFont(R.font.dindalovevg5wv), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("dufanthelg2oz", resourceProvider.getFont(R.font.dufanthelg2oz), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Great Vibes", resourceProvider.getFont(R.font.greatvibeswmr4), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Mathelica ", resourceProvider.getFont(R.font.mathelica6yro1), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Murah", resourceProvider.getFont(R.font.murahregularqz1yq), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Playball", resourceProvider.getFont(R.font.playballq6o1), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Precious", resourceProvider.getFont(R.font.preciousy1jz), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Radith", resourceProvider.getFont(R.font.radithigwp0), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Retro Gastroll", resourceProvider.getFont(R.font.retrogastrollregularywvn3), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Sansilk", resourceProvider.getFont(R.font.sansilkp71dd), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Terrible Cursive", resourceProvider.getFont(R.font.terriblecursivevmxrm), defaultItemIndex = 1, defaultItemSize = 48f),
            FontsModel("Testimonia", resourceProvider.getFont(R.font.testimonia3zp8x), defaultItemIndex = 1, defaultItemSize = 48f),
        )

        // Roboto is loaded a second time here to become the starting typeface; if getFont yields
        // null, neither the typeface nor the spinner index is set and the model's defaults remain.
        resourceProvider.getFont(com.miterio.printer.core.R.font.roboto)?.let { typeface ->
            uiModel.textState.textTypeface = typeface
            // Index 10 is the position of the Roboto entry in the list above (Brigovin is 0,
            // Cambridge is 9), so reordering the list means changing this number.
            uiModel.textState.currentFontSpinnerIndex = 10
        }


        setupSuccessState()
    }

    /**
     * Hides the size seekbar before toggling the palette, so at most one panel is open; with the
     * seekbar open, for example, this closes it and shows the palette.
     */
    private fun openOrCloseColorChooser() {
        uiModel.textSize.isSeekbarVisible = false
        uiModel.colorState.isColorRecyclerVisible = !uiModel.colorState.isColorRecyclerVisible

        setupSuccessState()
    }

    /**
     * Mirrors openOrCloseColorChooser: it closes the palette, then flips the seekbar's visibility.
     */
    private fun openOrCloseSeekbarSize() {
        uiModel.colorState.isColorRecyclerVisible = false
        uiModel.textSize.isSeekbarVisible = !uiModel.textSize.isSeekbarVisible

        setupSuccessState()
    }

    /**
     * Picking a color also closes the palette, so the chooser dismisses itself after one
     * selection.
     */
    private fun selectColor(color: Int) {
        uiModel.colorState.isColorRecyclerVisible = false
        uiModel.colorState.currentColor = color

        setupSuccessState()
    }

    /**
     * Cycles LEFT to CENTER to RIGHT and back to LEFT on each call; because the when is used as a
     * value, every alignment needs a branch here.
     */
    private fun changeAlign() {
        val align = when (uiModel.textAlign) {
            PDFEditorTextAlign.LEFT -> PDFEditorTextAlign.CENTER
            PDFEditorTextAlign.CENTER -> PDFEditorTextAlign.RIGHT
            PDFEditorTextAlign.RIGHT -> PDFEditorTextAlign.LEFT
        }
        uiModel.textAlign =  align

        setupSuccessState()
    }

    private fun changeUnderlineState(isUnderline: Boolean) {
        uiModel.textState.isUnderline = isUnderline

        setupSuccessState()
    }

    private fun updateTextStyle(textStyle: Int) {
        uiModel.textState.textStyle = textStyle

        setupSuccessState()
    }

    /**
     * Index and typeface are written together so the spinner selection and the rendered font stay
     * consistent; a null typeface is stored as given.
     */
    private fun updateTypeface(
        typeface: Typeface?,
        spinnerIndex: Int,
    ) {
        uiModel.textState.currentFontSpinnerIndex = spinnerIndex
        uiModel.textState.textTypeface = typeface

        setupSuccessState()
    }

    private fun updateTextSize(textSize: Float) {
        uiModel.textSize.size = textSize

        setupSuccessState()
    }

    /**
     * Only stores the text; unlike the other handlers it does not call setupSuccessState, so
     * typing emits no new state.
     */
    private fun updateCurrentText(text: String) {
        uiModel.textState.currentText = text
    }

    /**
     * Wraps the uiModel instance itself, not a copy, so each published state shares the object
     * that later handlers mutate.
     */
    private fun setupSuccessState() {
        setViewState(
            PDFEditorTextStates.TextScreenSuccess(uiModel)
        )
    }

    /**
     * Replaces the whole model with the caller's, including the font list built in init; later
     * handlers then mutate that object.
     */
    private fun setupCurrentState(currentState: PDFEditorTextUIModel) {
        uiModel = currentState

        setupSuccessState()
    }

    override fun obtainEvent(viewEvent: PDFEditorTextEvents) {
        when (viewEvent) {
            is PDFEditorTextEvents.OpenOrCloseColorChooser -> openOrCloseColorChooser()
            is PDFEditorTextEvents.SelectColor -> selectColor(viewEvent.color)
            is PDFEditorTextEvents.ChangeAlign -> changeAlign()
            is PDFEditorTextEvents.UpdateTextStyle -> updateTextStyle(viewEvent.textStyle)
            is PDFEditorTextEvents.IsUnderline -> changeUnderlineState(viewEvent.isUnderline)
            is PDFEditorTextEvents.OpenOrCloseSizeSeekbar -> openOrCloseSeekbarSize()
            is PDFEditorTextEvents.UpdateTextSize -> updateTextSize(viewEvent.textSize)
            is PDFEditorTextEvents.UpdateTypeface -> updateTypeface(viewEvent.typeface, viewEvent.spinnerIndex)
            is PDFEditorTextEvents.SetupCurrentState -> setupCurrentState(viewEvent.currentState)
            is PDFEditorTextEvents.UpdateCurrentText -> updateCurrentText(viewEvent.currentText)
        }
    }
}

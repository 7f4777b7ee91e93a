/*
 * Names the offered printer models with their display text. OTHER starts empty and later holds
 * user-typed text.
 */
package com.miterio.printer.ui.fragments.onboarding

enum class PrinterType(var text: String) {
    HP_LASERJET("HP LaserJet"),
    HP_ENVY("HP Envy"),
    HP_OFFICEJET_PRO("HP OfficeJet Pro"),
    HP_DESKJET("HP DeskJet"),
    CANON_MAXIFY("Canon MAXIFY"),
    CANON_PIXMA("Canon Pixma"),
    BROTHER_MFC("Brother MFC"),
    EPSON_ECOTANK("Epson EcoTank"),
    SAMSUNG("Samsung"),
    XEROX("Xerox"),
    OTHER("");

    /**
     * Writes into the single shared OTHER constant, so every holder of OTHER sees the latest text.
     * Other constants come back unchanged.
     */
    fun withCustomText(customText: String): PrinterType {
        if (this == OTHER) text = customText
        return this
    }
}

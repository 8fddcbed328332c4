/*
 * The Kotlin form of ProductLabelSettings.copy for Kotlin callers: the decompiled Java class keeps
 * only the positional copy, and Kotlin passes no named arguments into Java. Each parameter defaults
 * to this object's current value; the dry-cleaning group and the captions are kept as they are.
 */
package app.config

fun ProductLabelSettings.copy(
    widthMm: Int = this.widthMm,
    heightMm: Int = this.heightMm,
    showName: Boolean = this.showName,
    showPrice: Boolean = this.showPrice,
    showBarcode: Boolean = this.showBarcode,
    showBarcodeNumber: Boolean = this.showBarcodeNumber,
    showSku: Boolean = this.showSku,
    showCategory: Boolean = this.showCategory,
    showBusinessName: Boolean = this.showBusinessName,
    showOriginalPrice: Boolean = this.showOriginalPrice,
    showDiscount: Boolean = this.showDiscount,
    showBatchNumber: Boolean = this.showBatchNumber,
    showPriceLabel: Boolean = this.showPriceLabel,
    priceLabelText: String = this.priceLabelText,
    smartLabelTemplate: Int = this.smartLabelTemplate,
    itemLabelTemplate: Int = this.itemLabelTemplate,
    smartLabelLayout: Boolean = this.smartLabelLayout,
): ProductLabelSettings = copy(
    widthMm, heightMm, showName, showPrice, showBarcode, showBarcodeNumber, showSku, showCategory, showBusinessName,
    showOriginalPrice, showDiscount, showBatchNumber, showPriceLabel, priceLabelText, originalPriceLabelText,
    smartLabelTemplate, itemLabelTemplate, originalPriceAmountScale, salePriceAmountScale, discountBadgeScale,
    smartLabelLayout, dryCleaningShowTitle, dryCleaningShowCustomer, dryCleaningShowPayment, dryCleaningShowTotal,
    dryCleaningShowBarcode, dryCleaningBarcodeContent, dryCleaningPaddingMm, dryCleaningWidthMm, dryCleaningHeightMm,
    dryCleaningPrintableWidthMm, dryCleaningFitMode, dryCleaningHorizontalPaddingMm, dryCleaningVerticalPaddingMm,
    dryCleaningContentAlignment, dryCleaningPrinterOffsetXMm, dryCleaningPrinterOffsetYMm,
)

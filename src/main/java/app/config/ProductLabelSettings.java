/*
 * Holds one immutable set of label-printing preferences and converts it to and from
 * kotlinx.serialization formats. It covers label size, which product fields to show, price label
 * texts, template numbers, amount and badge scales, and a separate dry-cleaning group of flags,
 * sizes, paddings, alignment and printer offsets. Every field has a default, and the same default
 * appears in four places that must agree: the mask constructor, copy$default's counterpart checks,
 * write$Self, and the seen-bits constructor. Encoding goes Companion.serializer() to
 * ProductLabelSettingsSerializer.encode to write$Self, which skips fields still at their default.
 * Decoding goes through deserialize, which records the elements it sees in two bit masks and hands
 * them to the seen-bits constructor so that absent fields fall back to their defaults. Element
 * indices 0 to 36 follow field declaration order and must stay aligned across the descriptor,
 * childSerializers, write$Self, deserialize and both mask layouts.
 */
package app.config;

import app.pos.product.SerializationErrors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Value type: all 37 fields are public final and set once in a constructor, equals and hashCode
 * cover every field, and changes are made by copy, which always builds a new instance rather than
 * altering this one.
 */
@Serializable
public final class ProductLabelSettings {
   /**
    * Element index 0 and mask1 bit 1; defaults to 48 when it is absent from input or masked out in
    * the defaults constructor.
    */
   public final int widthMm;
   /**
    * Element index 1 and mask1 bit 2; defaults to 30.
    */
   public final int heightMm;
   /**
    * Indices 2 to 5 (showName, showPrice, showBarcode, showBarcodeNumber) all default to true, so
    * write$Self emits them only when they are false.
    */
   public final boolean showName;
   public final boolean showPrice;
   public final boolean showBarcode;
   public final boolean showBarcodeNumber;
   /**
    * Indices 6 to 8 (showSku, showCategory, showBusinessName) default to false, so write$Self
    * emits them only when they are true.
    */
   public final boolean showSku;
   public final boolean showCategory;
   public final boolean showBusinessName;
   /**
    * showOriginalPrice and showDiscount default to true, showBatchNumber (index 11) to false and
    * showPriceLabel (index 12) to true.
    */
   public final boolean showOriginalPrice;
   public final boolean showDiscount;
   public final boolean showBatchNumber;
   public final boolean showPriceLabel;
   /**
    * Defaults to "Our Price"; hashCode dereferences this field directly, so an instance must not
    * hold null here.
    */
   public final String priceLabelText;
   /**
    * Defaults to "Original Price"; like every String field it is dereferenced by hashCode and must
    * not be null.
    */
   public final String originalPriceLabelText;
   /**
    * Defaults to 2; no range is checked anywhere in this class, so any int is stored, compared and
    * serialized exactly as given.
    */
   public final int smartLabelTemplate;
   /**
    * Defaults to 1, with the same lack of range checking as smartLabelTemplate.
    */
   public final int itemLabelTemplate;
   /**
    * Indices 17 to 19 hold the three float scales, defaulting to 1.0, 1.3 and 1.0; equals and
    * write$Self compare them with Float.compare, so they are matched bit for bit.
    */
   public final float originalPriceAmountScale;
   public final float salePriceAmountScale;
   /**
    * Serialized under the element name discountBadgeTextScale rather than its field name, as set
    * in the descriptor; stored data uses that key, so renaming either side changes which input
    * reaches this field.
    */
   public final float discountBadgeScale;
   /**
    * Index 20; defaults to false and is written only when true.
    */
   public final boolean smartLabelLayout;
   /**
    * Indices 21 to 25 (mask1 bits 2097152 to 33554432) are the dry-cleaning show flags; all
    * default to true.
    */
   public final boolean dryCleaningShowTitle;
   public final boolean dryCleaningShowCustomer;
   public final boolean dryCleaningShowPayment;
   public final boolean dryCleaningShowTotal;
   public final boolean dryCleaningShowBarcode;
   /**
    * Index 26; defaults to "TICKET_NUMBER" and is compared with Intrinsics.areEqual when deciding
    * whether to write it.
    */
   public final String dryCleaningBarcodeContent;
   /**
    * Index 27; defaults to 6 and is stored beside the separate horizontal (default 4) and vertical
    * (default 1) padding fields at indices 32 and 33, which this class never combines.
    */
   public final int dryCleaningPaddingMm;
   /**
    * Indices 28 to 30 default to 58, 25 and 48; nothing here checks that the printable width fits
    * inside the width.
    */
   public final int dryCleaningWidthMm;
   public final int dryCleaningHeightMm;
   public final int dryCleaningPrintableWidthMm;
   /**
    * Index 31, the last field tracked by mask1, whose bit is the sign bit Integer.MIN_VALUE;
    * defaults to "FIT_TO_PRINT_AREA".
    */
   public final String dryCleaningFitMode;
   /**
    * First field tracked by the second mask: index 32 maps to mask2 bit 1, because a single int
    * holds only 32 bits.
    */
   public final int dryCleaningHorizontalPaddingMm;
   public final int dryCleaningVerticalPaddingMm;
   /**
    * Index 34; defaults to "CENTER".
    */
   public final String dryCleaningContentAlignment;
   /**
    * Indices 35 and 36 default to 0 and are written only when nonzero; as plain ints they may hold
    * negative values, and nothing here bounds them.
    */
   public final int dryCleaningPrinterOffsetXMm;
   public final int dryCleaningPrinterOffsetYMm;
   /**
    * Shared companion whose serializer() is how callers reach
    * ProductLabelSettingsSerializer.INSTANCE.
    */
   public static final ProductLabelSettings.Companion Companion = new ProductLabelSettings.Companion((DefaultConstructorMarker)null);

   /**
    * Stores every argument as given, with no validation, clamping or null checks; the parameter
    * order matches field declaration order and element indices 0 to 36, which the other
    * constructors and copy rely on.
    */
   public ProductLabelSettings(int widthMm, int heightMm, boolean showName, boolean showPrice, boolean showBarcode, boolean showBarcodeNumber, boolean showSku, boolean showCategory, boolean showBusinessName, boolean showOriginalPrice, boolean showDiscount, boolean showBatchNumber, boolean showPriceLabel, String priceLabelText, String originalPriceLabelText, int smartLabelTemplate, int itemLabelTemplate, float originalPriceAmountScale, float salePriceAmountScale, float discountBadgeScale, boolean smartLabelLayout, boolean dryCleaningShowTitle, boolean dryCleaningShowCustomer, boolean dryCleaningShowPayment, boolean dryCleaningShowTotal, boolean dryCleaningShowBarcode, String dryCleaningBarcodeContent, int dryCleaningPaddingMm, int dryCleaningWidthMm, int dryCleaningHeightMm, int dryCleaningPrintableWidthMm, String dryCleaningFitMode, int dryCleaningHorizontalPaddingMm, int dryCleaningVerticalPaddingMm, String dryCleaningContentAlignment, int dryCleaningPrinterOffsetXMm, int dryCleaningPrinterOffsetYMm) {
      super();
      this.widthMm = widthMm;
      this.heightMm = heightMm;
      this.showName = showName;
      this.showPrice = showPrice;
      this.showBarcode = showBarcode;
      this.showBarcodeNumber = showBarcodeNumber;
      this.showSku = showSku;
      this.showCategory = showCategory;
      this.showBusinessName = showBusinessName;
      this.showOriginalPrice = showOriginalPrice;
      this.showDiscount = showDiscount;
      this.showBatchNumber = showBatchNumber;
      this.showPriceLabel = showPriceLabel;
      this.priceLabelText = priceLabelText;
      this.originalPriceLabelText = originalPriceLabelText;
      this.smartLabelTemplate = smartLabelTemplate;
      this.itemLabelTemplate = itemLabelTemplate;
      this.originalPriceAmountScale = originalPriceAmountScale;
      this.salePriceAmountScale = salePriceAmountScale;
      this.discountBadgeScale = discountBadgeScale;
      this.smartLabelLayout = smartLabelLayout;
      this.dryCleaningShowTitle = dryCleaningShowTitle;
      this.dryCleaningShowCustomer = dryCleaningShowCustomer;
      this.dryCleaningShowPayment = dryCleaningShowPayment;
      this.dryCleaningShowTotal = dryCleaningShowTotal;
      this.dryCleaningShowBarcode = dryCleaningShowBarcode;
      this.dryCleaningBarcodeContent = dryCleaningBarcodeContent;
      this.dryCleaningPaddingMm = dryCleaningPaddingMm;
      this.dryCleaningWidthMm = dryCleaningWidthMm;
      this.dryCleaningHeightMm = dryCleaningHeightMm;
      this.dryCleaningPrintableWidthMm = dryCleaningPrintableWidthMm;
      this.dryCleaningFitMode = dryCleaningFitMode;
      this.dryCleaningHorizontalPaddingMm = dryCleaningHorizontalPaddingMm;
      this.dryCleaningVerticalPaddingMm = dryCleaningVerticalPaddingMm;
      this.dryCleaningContentAlignment = dryCleaningContentAlignment;
      this.dryCleaningPrinterOffsetXMm = dryCleaningPrinterOffsetXMm;
      this.dryCleaningPrinterOffsetYMm = dryCleaningPrinterOffsetYMm;
   }

   // Every field at its default, as Kotlin's no-argument constructor gives it.
   public ProductLabelSettings() {
      this(0, 0, false, false, false, false, false, false, false, false, false, false, false, null, null, 0, 0, 0.0F, 0.0F, 0.0F, false, false, false, false, false, false, null, 0, 0, 0, 0, null, 0, 0, null, 0, 0, -1, 31, null);
   }

   /**
    * Getters return the fields directly; because the fields are also public, reading a field and
    * calling its getter always give the same value.
    */
   public final int getWidthMm() {
      return this.widthMm;
   }

   public final int getHeightMm() {
      return this.heightMm;
   }

   public final boolean getShowName() {
      return this.showName;
   }

   // Uses the default value for every argument whose bit is set in the masks.
   public ProductLabelSettings(int widthMm, int heightMm, boolean showName, boolean showPrice, boolean showBarcode, boolean showBarcodeNumber, boolean showSku, boolean showCategory, boolean showBusinessName, boolean showOriginalPrice, boolean showDiscount, boolean showBatchNumber, boolean showPriceLabel, String priceLabelText, String originalPriceLabelText, int smartLabelTemplate, int itemLabelTemplate, float originalPriceAmountScale, float salePriceAmountScale, float discountBadgeScale, boolean smartLabelLayout, boolean dryCleaningShowTitle, boolean dryCleaningShowCustomer, boolean dryCleaningShowPayment, boolean dryCleaningShowTotal, boolean dryCleaningShowBarcode, String dryCleaningBarcodeContent, int dryCleaningPaddingMm, int dryCleaningWidthMm, int dryCleaningHeightMm, int dryCleaningPrintableWidthMm, String dryCleaningFitMode, int dryCleaningHorizontalPaddingMm, int dryCleaningVerticalPaddingMm, String dryCleaningContentAlignment, int dryCleaningPrinterOffsetXMm, int dryCleaningPrinterOffsetYMm, int mask1, int mask2, DefaultConstructorMarker marker) {
      // Argument position i is tested against bit i of mask1 for positions 0 to 31 (position 31
      // uses Integer.MIN_VALUE) and against bit i minus 32 of mask2 for positions 32 to 36.
      // Example: mask1 = 3 and mask2 = 16 give widthMm 48, heightMm 30 and
      // dryCleaningPrinterOffsetYMm 0, passing every other argument through. The
      // discountBadgeScale test is written the other way round (== 0 picks the argument) but has
      // the same meaning. These literals must match write$Self and the seen-bits constructor.
      this((mask1 & 1) != 0 ? 48 : widthMm, (mask1 & 2) != 0 ? 30 : heightMm, (mask1 & 4) != 0 ? true : showName,
            (mask1 & 8) != 0 ? true : showPrice, (mask1 & 16) != 0 ? true : showBarcode,
            (mask1 & 32) != 0 ? true : showBarcodeNumber, (mask1 & 64) != 0 ? false : showSku,
            (mask1 & 128) != 0 ? false : showCategory, (mask1 & 256) != 0 ? false : showBusinessName,
            (mask1 & 512) != 0 ? true : showOriginalPrice, (mask1 & 1024) != 0 ? true : showDiscount,
            (mask1 & 2048) != 0 ? false : showBatchNumber, (mask1 & 4096) != 0 ? true : showPriceLabel,
            (mask1 & 8192) != 0 ? "Our Price" : priceLabelText,
            (mask1 & 16384) != 0 ? "Original Price" : originalPriceLabelText,
            (mask1 & 32768) != 0 ? 2 : smartLabelTemplate, (mask1 & 65536) != 0 ? 1 : itemLabelTemplate,
            (mask1 & 131072) != 0 ? 1.0F : originalPriceAmountScale,
            (mask1 & 262144) != 0 ? 1.3F : salePriceAmountScale,
            (mask1 & 524288) == 0 ? discountBadgeScale : 1.0F, (mask1 & 1048576) != 0 ? false : smartLabelLayout,
            (mask1 & 2097152) != 0 ? true : dryCleaningShowTitle,
            (mask1 & 4194304) != 0 ? true : dryCleaningShowCustomer,
            (mask1 & 8388608) != 0 ? true : dryCleaningShowPayment,
            (mask1 & 16777216) != 0 ? true : dryCleaningShowTotal,
            (mask1 & 33554432) != 0 ? true : dryCleaningShowBarcode,
            (mask1 & 67108864) != 0 ? "TICKET_NUMBER" : dryCleaningBarcodeContent,
            (mask1 & 134217728) != 0 ? 6 : dryCleaningPaddingMm, (mask1 & 268435456) != 0 ? 58 : dryCleaningWidthMm,
            (mask1 & 536870912) != 0 ? 25 : dryCleaningHeightMm,
            (mask1 & 1073741824) != 0 ? 48 : dryCleaningPrintableWidthMm,
            (mask1 & Integer.MIN_VALUE) != 0 ? "FIT_TO_PRINT_AREA" : dryCleaningFitMode,
            (mask2 & 1) != 0 ? 4 : dryCleaningHorizontalPaddingMm, (mask2 & 2) != 0 ? 1 : dryCleaningVerticalPaddingMm,
            (mask2 & 4) != 0 ? "CENTER" : dryCleaningContentAlignment,
            (mask2 & 8) != 0 ? 0 : dryCleaningPrinterOffsetXMm, (mask2 & 16) != 0 ? 0 : dryCleaningPrinterOffsetYMm);
   }

   public final boolean getShowPrice() {
      return this.showPrice;
   }

   public final boolean getShowBarcode() {
      return this.showBarcode;
   }

   public final boolean getShowBarcodeNumber() {
      return this.showBarcodeNumber;
   }

   public final boolean getShowSku() {
      return this.showSku;
   }

   public final boolean getShowCategory() {
      return this.showCategory;
   }

   public final boolean getShowBusinessName() {
      return this.showBusinessName;
   }

   public final boolean getShowOriginalPrice() {
      return this.showOriginalPrice;
   }

   public final boolean getShowDiscount() {
      return this.showDiscount;
   }

   public final boolean getShowBatchNumber() {
      return this.showBatchNumber;
   }

   public final boolean getShowPriceLabel() {
      return this.showPriceLabel;
   }

   public final String getPriceLabelText() {
      return this.priceLabelText;
   }

   public final String getOriginalPriceLabelText() {
      return this.originalPriceLabelText;
   }

   public final int getSmartLabelTemplate() {
      return this.smartLabelTemplate;
   }

   public final int getItemLabelTemplate() {
      return this.itemLabelTemplate;
   }

   public final float getOriginalPriceAmountScale() {
      return this.originalPriceAmountScale;
   }

   public final float getSalePriceAmountScale() {
      return this.salePriceAmountScale;
   }

   public final float getDiscountBadgeScale() {
      return this.discountBadgeScale;
   }

   public final boolean getSmartLabelLayout() {
      return this.smartLabelLayout;
   }

   public final boolean getDryCleaningShowTitle() {
      return this.dryCleaningShowTitle;
   }

   public final boolean getDryCleaningShowCustomer() {
      return this.dryCleaningShowCustomer;
   }

   public final boolean getDryCleaningShowPayment() {
      return this.dryCleaningShowPayment;
   }

   public final boolean getDryCleaningShowTotal() {
      return this.dryCleaningShowTotal;
   }

   public final boolean getDryCleaningShowBarcode() {
      return this.dryCleaningShowBarcode;
   }

   public final String getDryCleaningBarcodeContent() {
      return this.dryCleaningBarcodeContent;
   }

   public final int getDryCleaningPaddingMm() {
      return this.dryCleaningPaddingMm;
   }

   public final int getDryCleaningWidthMm() {
      return this.dryCleaningWidthMm;
   }

   public final int getDryCleaningHeightMm() {
      return this.dryCleaningHeightMm;
   }

   public final int getDryCleaningPrintableWidthMm() {
      return this.dryCleaningPrintableWidthMm;
   }

   public final String getDryCleaningFitMode() {
      return this.dryCleaningFitMode;
   }

   public final int getDryCleaningHorizontalPaddingMm() {
      return this.dryCleaningHorizontalPaddingMm;
   }

   public final int getDryCleaningVerticalPaddingMm() {
      return this.dryCleaningVerticalPaddingMm;
   }

   public final String getDryCleaningContentAlignment() {
      return this.dryCleaningContentAlignment;
   }

   public final int getDryCleaningPrinterOffsetXMm() {
      return this.dryCleaningPrinterOffsetXMm;
   }

   public final int getDryCleaningPrinterOffsetYMm() {
      return this.dryCleaningPrinterOffsetYMm;
   }

   /**
    * Builds a new instance from exactly the arguments passed; no field of this instance is read,
    * so callers who want to change one field go through copy$default with the masks set for the
    * rest.
    */
   public final ProductLabelSettings copy(int widthMm, int heightMm, boolean showName, boolean showPrice, boolean showBarcode, boolean showBarcodeNumber, boolean showSku, boolean showCategory, boolean showBusinessName, boolean showOriginalPrice, boolean showDiscount, boolean showBatchNumber, boolean showPriceLabel, String priceLabelText, String originalPriceLabelText, int smartLabelTemplate, int itemLabelTemplate, float originalPriceAmountScale, float salePriceAmountScale, float discountBadgeScale, boolean smartLabelLayout, boolean dryCleaningShowTitle, boolean dryCleaningShowCustomer, boolean dryCleaningShowPayment, boolean dryCleaningShowTotal, boolean dryCleaningShowBarcode, String dryCleaningBarcodeContent, int dryCleaningPaddingMm, int dryCleaningWidthMm, int dryCleaningHeightMm, int dryCleaningPrintableWidthMm, String dryCleaningFitMode, int dryCleaningHorizontalPaddingMm, int dryCleaningVerticalPaddingMm, String dryCleaningContentAlignment, int dryCleaningPrinterOffsetXMm, int dryCleaningPrinterOffsetYMm) {
      return new ProductLabelSettings(widthMm, heightMm, showName, showPrice, showBarcode, showBarcodeNumber, showSku, showCategory, showBusinessName, showOriginalPrice, showDiscount, showBatchNumber, showPriceLabel, priceLabelText, originalPriceLabelText, smartLabelTemplate, itemLabelTemplate, originalPriceAmountScale, salePriceAmountScale, discountBadgeScale, smartLabelLayout, dryCleaningShowTitle, dryCleaningShowCustomer, dryCleaningShowPayment, dryCleaningShowTotal, dryCleaningShowBarcode, dryCleaningBarcodeContent, dryCleaningPaddingMm, dryCleaningWidthMm, dryCleaningHeightMm, dryCleaningPrintableWidthMm, dryCleaningFitMode, dryCleaningHorizontalPaddingMm, dryCleaningVerticalPaddingMm, dryCleaningContentAlignment, dryCleaningPrinterOffsetXMm, dryCleaningPrinterOffsetYMm);
   }

   // Keeps the current value for every argument whose bit is set in the masks.
   public static ProductLabelSettings copy$default(ProductLabelSettings self, int widthMm, int heightMm, boolean showName, boolean showPrice, boolean showBarcode, boolean showBarcodeNumber, boolean showSku, boolean showCategory, boolean showBusinessName, boolean showOriginalPrice, boolean showDiscount, boolean showBatchNumber, boolean showPriceLabel, String priceLabelText, String originalPriceLabelText, int smartLabelTemplate, int itemLabelTemplate, float originalPriceAmountScale, float salePriceAmountScale, float discountBadgeScale, boolean smartLabelLayout, boolean dryCleaningShowTitle, boolean dryCleaningShowCustomer, boolean dryCleaningShowPayment, boolean dryCleaningShowTotal, boolean dryCleaningShowBarcode, String dryCleaningBarcodeContent, int dryCleaningPaddingMm, int dryCleaningWidthMm, int dryCleaningHeightMm, int dryCleaningPrintableWidthMm, String dryCleaningFitMode, int dryCleaningHorizontalPaddingMm, int dryCleaningVerticalPaddingMm, String dryCleaningContentAlignment, int dryCleaningPrinterOffsetXMm, int dryCleaningPrinterOffsetYMm, int mask1, int mask2, Object marker) {
      // Uses the same bit layout as the defaults constructor, but a set bit means keep self's
      // current value rather than take a default. Example: mask1 = -5 (every bit except 4) and
      // mask2 = 31 keep all fields except showName, which takes the passed argument.
      if ((mask1 & 1) != 0) {
         widthMm = self.widthMm;
      }

      if ((mask1 & 2) != 0) {
         heightMm = self.heightMm;
      }

      if ((mask1 & 4) != 0) {
         showName = self.showName;
      }

      if ((mask1 & 8) != 0) {
         showPrice = self.showPrice;
      }

      if ((mask1 & 16) != 0) {
         showBarcode = self.showBarcode;
      }

      if ((mask1 & 32) != 0) {
         showBarcodeNumber = self.showBarcodeNumber;
      }

      if ((mask1 & 64) != 0) {
         showSku = self.showSku;
      }

      if ((mask1 & 128) != 0) {
         showCategory = self.showCategory;
      }

      if ((mask1 & 256) != 0) {
         showBusinessName = self.showBusinessName;
      }

      if ((mask1 & 512) != 0) {
         showOriginalPrice = self.showOriginalPrice;
      }

      if ((mask1 & 1024) != 0) {
         showDiscount = self.showDiscount;
      }

      if ((mask1 & 2048) != 0) {
         showBatchNumber = self.showBatchNumber;
      }

      if ((mask1 & 4096) != 0) {
         showPriceLabel = self.showPriceLabel;
      }

      if ((mask1 & 8192) != 0) {
         priceLabelText = self.priceLabelText;
      }

      if ((mask1 & 16384) != 0) {
         originalPriceLabelText = self.originalPriceLabelText;
      }

      if ((mask1 & 32768) != 0) {
         smartLabelTemplate = self.smartLabelTemplate;
      }

      if ((mask1 & 65536) != 0) {
         itemLabelTemplate = self.itemLabelTemplate;
      }

      if ((mask1 & 131072) != 0) {
         originalPriceAmountScale = self.originalPriceAmountScale;
      }

      if ((mask1 & 262144) != 0) {
         salePriceAmountScale = self.salePriceAmountScale;
      }

      if ((mask1 & 524288) != 0) {
         discountBadgeScale = self.discountBadgeScale;
      }

      if ((mask1 & 1048576) != 0) {
         smartLabelLayout = self.smartLabelLayout;
      }

      if ((mask1 & 2097152) != 0) {
         dryCleaningShowTitle = self.dryCleaningShowTitle;
      }

      if ((mask1 & 4194304) != 0) {
         dryCleaningShowCustomer = self.dryCleaningShowCustomer;
      }

      if ((mask1 & 8388608) != 0) {
         dryCleaningShowPayment = self.dryCleaningShowPayment;
      }

      if ((mask1 & 16777216) != 0) {
         dryCleaningShowTotal = self.dryCleaningShowTotal;
      }

      if ((mask1 & 33554432) != 0) {
         dryCleaningShowBarcode = self.dryCleaningShowBarcode;
      }

      if ((mask1 & 67108864) != 0) {
         dryCleaningBarcodeContent = self.dryCleaningBarcodeContent;
      }

      if ((mask1 & 134217728) != 0) {
         dryCleaningPaddingMm = self.dryCleaningPaddingMm;
      }

      if ((mask1 & 268435456) != 0) {
         dryCleaningWidthMm = self.dryCleaningWidthMm;
      }

      if ((mask1 & 536870912) != 0) {
         dryCleaningHeightMm = self.dryCleaningHeightMm;
      }

      if ((mask1 & 1073741824) != 0) {
         dryCleaningPrintableWidthMm = self.dryCleaningPrintableWidthMm;
      }

      // Integer.MIN_VALUE is bit 31, the highest bit mask1 holds; that is why index 31 is the last
      // field here and indices 32 to 36 move to mask2.
      if ((mask1 & Integer.MIN_VALUE) != 0) {
         dryCleaningFitMode = self.dryCleaningFitMode;
      }

      // Only mask2 bits 1 to 16 are examined, covering indices 32 to 36; any higher bits in mask2
      // have no effect.
      if ((mask2 & 1) != 0) {
         dryCleaningHorizontalPaddingMm = self.dryCleaningHorizontalPaddingMm;
      }

      if ((mask2 & 2) != 0) {
         dryCleaningVerticalPaddingMm = self.dryCleaningVerticalPaddingMm;
      }

      if ((mask2 & 4) != 0) {
         dryCleaningContentAlignment = self.dryCleaningContentAlignment;
      }

      if ((mask2 & 8) != 0) {
         dryCleaningPrinterOffsetXMm = self.dryCleaningPrinterOffsetXMm;
      }

      if ((mask2 & 16) != 0) {
         dryCleaningPrinterOffsetYMm = self.dryCleaningPrinterOffsetYMm;
      }

      // Delegates to copy so the new instance passes through the primary constructor; the marker
      // argument is never read.
      return self.copy(widthMm, heightMm, showName, showPrice, showBarcode, showBarcodeNumber, showSku, showCategory, showBusinessName, showOriginalPrice, showDiscount, showBatchNumber, showPriceLabel, priceLabelText, originalPriceLabelText, smartLabelTemplate, itemLabelTemplate, originalPriceAmountScale, salePriceAmountScale, discountBadgeScale, smartLabelLayout, dryCleaningShowTitle, dryCleaningShowCustomer, dryCleaningShowPayment, dryCleaningShowTotal, dryCleaningShowBarcode, dryCleaningBarcodeContent, dryCleaningPaddingMm, dryCleaningWidthMm, dryCleaningHeightMm, dryCleaningPrintableWidthMm, dryCleaningFitMode, dryCleaningHorizontalPaddingMm, dryCleaningVerticalPaddingMm, dryCleaningContentAlignment, dryCleaningPrinterOffsetXMm, dryCleaningPrinterOffsetYMm);
   }

   @Override
   public String toString() {
      // Lists all 37 fields in declaration order under their field names, so discountBadgeScale
      // appears under that name even though it serializes as discountBadgeTextScale; string
      // concatenation prints a null String field as null.
      return "ProductLabelSettings(widthMm=" + this.widthMm + ", heightMm=" + this.heightMm + ", showName=" + this.showName + ", showPrice=" + this.showPrice + ", showBarcode=" + this.showBarcode + ", showBarcodeNumber=" + this.showBarcodeNumber + ", showSku=" + this.showSku + ", showCategory=" + this.showCategory + ", showBusinessName=" + this.showBusinessName + ", showOriginalPrice=" + this.showOriginalPrice + ", showDiscount=" + this.showDiscount + ", showBatchNumber=" + this.showBatchNumber + ", showPriceLabel=" + this.showPriceLabel + ", priceLabelText=" + this.priceLabelText + ", originalPriceLabelText=" + this.originalPriceLabelText + ", smartLabelTemplate=" + this.smartLabelTemplate + ", itemLabelTemplate=" + this.itemLabelTemplate + ", originalPriceAmountScale=" + this.originalPriceAmountScale + ", salePriceAmountScale=" + this.salePriceAmountScale + ", discountBadgeScale=" + this.discountBadgeScale + ", smartLabelLayout=" + this.smartLabelLayout + ", dryCleaningShowTitle=" + this.dryCleaningShowTitle + ", dryCleaningShowCustomer=" + this.dryCleaningShowCustomer + ", dryCleaningShowPayment=" + this.dryCleaningShowPayment + ", dryCleaningShowTotal=" + this.dryCleaningShowTotal + ", dryCleaningShowBarcode=" + this.dryCleaningShowBarcode + ", dryCleaningBarcodeContent=" + this.dryCleaningBarcodeContent + ", dryCleaningPaddingMm=" + this.dryCleaningPaddingMm + ", dryCleaningWidthMm=" + this.dryCleaningWidthMm + ", dryCleaningHeightMm=" + this.dryCleaningHeightMm + ", dryCleaningPrintableWidthMm=" + this.dryCleaningPrintableWidthMm + ", dryCleaningFitMode=" + this.dryCleaningFitMode + ", dryCleaningHorizontalPaddingMm=" + this.dryCleaningHorizontalPaddingMm + ", dryCleaningVerticalPaddingMm=" + this.dryCleaningVerticalPaddingMm + ", dryCleaningContentAlignment=" + this.dryCleaningContentAlignment + ", dryCleaningPrinterOffsetXMm=" + this.dryCleaningPrinterOffsetXMm + ", dryCleaningPrinterOffsetYMm=" + this.dryCleaningPrinterOffsetYMm + ")";
   }

   @Override
   public int hashCode() {
      // Folds every field in declaration order as hash times 31 plus the next field's hash,
      // letting the int wrap on overflow; for example widthMm 48 and heightMm 30 give 48 times 31
      // plus 30 = 1518 before showName is folded in. Float.hashCode uses the float's bit pattern,
      // matching Float.compare in equals. String fields are dereferenced directly, so a null
      // String throws NullPointerException here.
      return (((((((((((((((((((((((((((((((((((Integer.hashCode(this.widthMm) * 31 + Integer.hashCode(this.heightMm)) * 31 + Boolean.hashCode(this.showName)) * 31 + Boolean.hashCode(this.showPrice)) * 31 + Boolean.hashCode(this.showBarcode)) * 31 + Boolean.hashCode(this.showBarcodeNumber)) * 31 + Boolean.hashCode(this.showSku)) * 31 + Boolean.hashCode(this.showCategory)) * 31 + Boolean.hashCode(this.showBusinessName)) * 31 + Boolean.hashCode(this.showOriginalPrice)) * 31 + Boolean.hashCode(this.showDiscount)) * 31 + Boolean.hashCode(this.showBatchNumber)) * 31 + Boolean.hashCode(this.showPriceLabel)) * 31 + this.priceLabelText.hashCode()) * 31 + this.originalPriceLabelText.hashCode()) * 31 + Integer.hashCode(this.smartLabelTemplate)) * 31 + Integer.hashCode(this.itemLabelTemplate)) * 31 + Float.hashCode(this.originalPriceAmountScale)) * 31 + Float.hashCode(this.salePriceAmountScale)) * 31 + Float.hashCode(this.discountBadgeScale)) * 31 + Boolean.hashCode(this.smartLabelLayout)) * 31 + Boolean.hashCode(this.dryCleaningShowTitle)) * 31 + Boolean.hashCode(this.dryCleaningShowCustomer)) * 31 + Boolean.hashCode(this.dryCleaningShowPayment)) * 31 + Boolean.hashCode(this.dryCleaningShowTotal)) * 31 + Boolean.hashCode(this.dryCleaningShowBarcode)) * 31 + this.dryCleaningBarcodeContent.hashCode()) * 31 + Integer.hashCode(this.dryCleaningPaddingMm)) * 31 + Integer.hashCode(this.dryCleaningWidthMm)) * 31 + Integer.hashCode(this.dryCleaningHeightMm)) * 31 + Integer.hashCode(this.dryCleaningPrintableWidthMm)) * 31 + this.dryCleaningFitMode.hashCode()) * 31 + Integer.hashCode(this.dryCleaningHorizontalPaddingMm)) * 31 + Integer.hashCode(this.dryCleaningVerticalPaddingMm)) * 31 + this.dryCleaningContentAlignment.hashCode()) * 31 + Integer.hashCode(this.dryCleaningPrinterOffsetXMm)) * 31 + Integer.hashCode(this.dryCleaningPrinterOffsetYMm);
   }

   @Override
   public boolean equals(Object other) {
      // Identity shortcut that skips the 37 field comparisons when both references are the same
      // object.
      if (this == other) {
         return true;
      } else if (!(other instanceof ProductLabelSettings)) {
         return false;
      } else {
         ProductLabelSettings that = (ProductLabelSettings)other;
         // Fields are compared in declaration order, and the first mismatch returns false at once;
         // the order affects only speed, not the result.
         if (this.widthMm != that.widthMm) {
            return false;
         } else if (this.heightMm != that.heightMm) {
            return false;
         } else if (this.showName != that.showName) {
            return false;
         } else if (this.showPrice != that.showPrice) {
            return false;
         } else if (this.showBarcode != that.showBarcode) {
            return false;
         } else if (this.showBarcodeNumber != that.showBarcodeNumber) {
            return false;
         } else if (this.showSku != that.showSku) {
            return false;
         } else if (this.showCategory != that.showCategory) {
            return false;
         } else if (this.showBusinessName != that.showBusinessName) {
            return false;
         } else if (this.showOriginalPrice != that.showOriginalPrice) {
            return false;
         } else if (this.showDiscount != that.showDiscount) {
            return false;
         } else if (this.showBatchNumber != that.showBatchNumber) {
            return false;
         } else if (this.showPriceLabel != that.showPriceLabel) {
            return false;
         } else if (!Intrinsics.areEqual(this.priceLabelText, that.priceLabelText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.originalPriceLabelText, that.originalPriceLabelText)) {
            return false;
         } else if (this.smartLabelTemplate != that.smartLabelTemplate) {
            return false;
         } else if (this.itemLabelTemplate != that.itemLabelTemplate) {
            return false;
         } else if (Float.compare(this.originalPriceAmountScale, that.originalPriceAmountScale) != 0) {
            return false;
         } else if (Float.compare(this.salePriceAmountScale, that.salePriceAmountScale) != 0) {
            return false;
         } else if (Float.compare(this.discountBadgeScale, that.discountBadgeScale) != 0) {
            return false;
         } else if (this.smartLabelLayout != that.smartLabelLayout) {
            return false;
         } else if (this.dryCleaningShowTitle != that.dryCleaningShowTitle) {
            return false;
         } else if (this.dryCleaningShowCustomer != that.dryCleaningShowCustomer) {
            return false;
         } else if (this.dryCleaningShowPayment != that.dryCleaningShowPayment) {
            return false;
         } else if (this.dryCleaningShowTotal != that.dryCleaningShowTotal) {
            return false;
         } else if (this.dryCleaningShowBarcode != that.dryCleaningShowBarcode) {
            return false;
         } else if (!Intrinsics.areEqual(this.dryCleaningBarcodeContent, that.dryCleaningBarcodeContent)) {
            return false;
         } else if (this.dryCleaningPaddingMm != that.dryCleaningPaddingMm) {
            return false;
         } else if (this.dryCleaningWidthMm != that.dryCleaningWidthMm) {
            return false;
         } else if (this.dryCleaningHeightMm != that.dryCleaningHeightMm) {
            return false;
         } else if (this.dryCleaningPrintableWidthMm != that.dryCleaningPrintableWidthMm) {
            return false;
         } else if (!Intrinsics.areEqual(this.dryCleaningFitMode, that.dryCleaningFitMode)) {
            return false;
         } else if (this.dryCleaningHorizontalPaddingMm != that.dryCleaningHorizontalPaddingMm) {
            return false;
         } else if (this.dryCleaningVerticalPaddingMm != that.dryCleaningVerticalPaddingMm) {
            return false;
         } else if (!Intrinsics.areEqual(this.dryCleaningContentAlignment, that.dryCleaningContentAlignment)) {
            return false;
         } else if (this.dryCleaningPrinterOffsetXMm != that.dryCleaningPrinterOffsetXMm) {
            return false;
         } else {
            // Reached only when the first 36 fields all match, so the result depends on the last
            // offset alone.
            return this.dryCleaningPrinterOffsetYMm == that.dryCleaningPrinterOffsetYMm;
         }
      }
   }

   // Writes a field only when it differs from its default or the format asks for defaults.
   public static final void write$Self(ProductLabelSettings self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Each element index passed to the encoder must match the descriptor order, and each default
      // literal must equal the one the seen-bits constructor restores; otherwise a skipped value
      // would come back changed on read. Example: widthMm 48 is skipped unless the format asks for
      // defaults, while 50 is written as element 0.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.widthMm != 48) {
         output.encodeIntElement(serialDesc, 0, self.widthMm);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.heightMm != 30) {
         output.encodeIntElement(serialDesc, 1, self.heightMm);
      }

      // For a flag that defaults to true the test is the negated flag, so only false is written
      // and true is left for the reader's default.
      if (output.shouldEncodeElementDefault(serialDesc, 2) || !self.showName) {
         output.encodeBooleanElement(serialDesc, 2, self.showName);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || !self.showPrice) {
         output.encodeBooleanElement(serialDesc, 3, self.showPrice);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || !self.showBarcode) {
         output.encodeBooleanElement(serialDesc, 4, self.showBarcode);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || !self.showBarcodeNumber) {
         output.encodeBooleanElement(serialDesc, 5, self.showBarcodeNumber);
      }

      // For a flag that defaults to false the test is the flag itself, so only true is written.
      if (output.shouldEncodeElementDefault(serialDesc, 6) || self.showSku) {
         output.encodeBooleanElement(serialDesc, 6, self.showSku);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 7) || self.showCategory) {
         output.encodeBooleanElement(serialDesc, 7, self.showCategory);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 8) || self.showBusinessName) {
         output.encodeBooleanElement(serialDesc, 8, self.showBusinessName);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 9) || !self.showOriginalPrice) {
         output.encodeBooleanElement(serialDesc, 9, self.showOriginalPrice);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 10) || !self.showDiscount) {
         output.encodeBooleanElement(serialDesc, 10, self.showDiscount);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 11) || self.showBatchNumber) {
         output.encodeBooleanElement(serialDesc, 11, self.showBatchNumber);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 12) || !self.showPriceLabel) {
         output.encodeBooleanElement(serialDesc, 12, self.showPriceLabel);
      }

      // Intrinsics.areEqual is used for strings, so a null value counts as different from the
      // default and is passed on to encodeStringElement.
      if (output.shouldEncodeElementDefault(serialDesc, 13) || !Intrinsics.areEqual(self.priceLabelText, "Our Price")) {
         output.encodeStringElement(serialDesc, 13, self.priceLabelText);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 14) || !Intrinsics.areEqual(self.originalPriceLabelText, "Original Price")) {
         output.encodeStringElement(serialDesc, 14, self.originalPriceLabelText);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 15) || self.smartLabelTemplate != 2) {
         output.encodeIntElement(serialDesc, 15, self.smartLabelTemplate);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 16) || self.itemLabelTemplate != 1) {
         output.encodeIntElement(serialDesc, 16, self.itemLabelTemplate);
      }

      // Float.compare against 1.0F is exact: 1.0000001F, -0.0F-style variants and NaN all differ
      // from the default and are written.
      if (output.shouldEncodeElementDefault(serialDesc, 17) || Float.compare(self.originalPriceAmountScale, 1.0F) != 0) {
         output.encodeFloatElement(serialDesc, 17, self.originalPriceAmountScale);
      }

      // The default literal 1.3F is the same one the constructors assign, so a value restored by
      // default compares equal here and stays omitted on the next write.
      if (output.shouldEncodeElementDefault(serialDesc, 18) || Float.compare(self.salePriceAmountScale, 1.3F) != 0) {
         output.encodeFloatElement(serialDesc, 18, self.salePriceAmountScale);
      }

      // Written as element 19, which the descriptor names discountBadgeTextScale.
      if (output.shouldEncodeElementDefault(serialDesc, 19) || Float.compare(self.discountBadgeScale, 1.0F) != 0) {
         output.encodeFloatElement(serialDesc, 19, self.discountBadgeScale);
      }

      // smartLabelLayout defaults to false, so only true is written.
      if (output.shouldEncodeElementDefault(serialDesc, 20) || self.smartLabelLayout) {
         output.encodeBooleanElement(serialDesc, 20, self.smartLabelLayout);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 21) || !self.dryCleaningShowTitle) {
         output.encodeBooleanElement(serialDesc, 21, self.dryCleaningShowTitle);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 22) || !self.dryCleaningShowCustomer) {
         output.encodeBooleanElement(serialDesc, 22, self.dryCleaningShowCustomer);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 23) || !self.dryCleaningShowPayment) {
         output.encodeBooleanElement(serialDesc, 23, self.dryCleaningShowPayment);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 24) || !self.dryCleaningShowTotal) {
         output.encodeBooleanElement(serialDesc, 24, self.dryCleaningShowTotal);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 25) || !self.dryCleaningShowBarcode) {
         output.encodeBooleanElement(serialDesc, 25, self.dryCleaningShowBarcode);
      }

      // The dry-cleaning barcode content is skipped only when it equals "TICKET_NUMBER" exactly; a
      // different case or added spaces is written out.
      if (output.shouldEncodeElementDefault(serialDesc, 26) || !Intrinsics.areEqual(self.dryCleaningBarcodeContent, "TICKET_NUMBER")) {
         output.encodeStringElement(serialDesc, 26, self.dryCleaningBarcodeContent);
      }

      // The dry-cleaning integers at indices 27 to 30 are compared against 6, 58, 25 and 48, the
      // same literals the seen-bits constructor assigns.
      if (output.shouldEncodeElementDefault(serialDesc, 27) || self.dryCleaningPaddingMm != 6) {
         output.encodeIntElement(serialDesc, 27, self.dryCleaningPaddingMm);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 28) || self.dryCleaningWidthMm != 58) {
         output.encodeIntElement(serialDesc, 28, self.dryCleaningWidthMm);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 29) || self.dryCleaningHeightMm != 25) {
         output.encodeIntElement(serialDesc, 29, self.dryCleaningHeightMm);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 30) || self.dryCleaningPrintableWidthMm != 48) {
         output.encodeIntElement(serialDesc, 30, self.dryCleaningPrintableWidthMm);
      }

      // Index 31 is the last element covered by seen1 when the data is read back.
      if (output.shouldEncodeElementDefault(serialDesc, 31) || !Intrinsics.areEqual(self.dryCleaningFitMode, "FIT_TO_PRINT_AREA")) {
         output.encodeStringElement(serialDesc, 31, self.dryCleaningFitMode);
      }

      // Index 32 is the first element whose presence deserialize records in seen2 instead of
      // seen1.
      if (output.shouldEncodeElementDefault(serialDesc, 32) || self.dryCleaningHorizontalPaddingMm != 4) {
         output.encodeIntElement(serialDesc, 32, self.dryCleaningHorizontalPaddingMm);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 33) || self.dryCleaningVerticalPaddingMm != 1) {
         output.encodeIntElement(serialDesc, 33, self.dryCleaningVerticalPaddingMm);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 34) || !Intrinsics.areEqual(self.dryCleaningContentAlignment, "CENTER")) {
         output.encodeStringElement(serialDesc, 34, self.dryCleaningContentAlignment);
      }

      // Offsets are written only when nonzero, so a zero offset appears in the output only when
      // the format asks for defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 35) || self.dryCleaningPrinterOffsetXMm != 0) {
         output.encodeIntElement(serialDesc, 35, self.dryCleaningPrinterOffsetXMm);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 36) || self.dryCleaningPrinterOffsetYMm != 0) {
         output.encodeIntElement(serialDesc, 36, self.dryCleaningPrinterOffsetYMm);
      }

   }

   // Used by the deserializer: fields whose bit is not set in seen1/seen2 get their defaults.
   public ProductLabelSettings(int seen1, int seen2, int widthMm, int heightMm, boolean showName, boolean showPrice, boolean showBarcode, boolean showBarcodeNumber, boolean showSku, boolean showCategory, boolean showBusinessName, boolean showOriginalPrice, boolean showDiscount, boolean showBatchNumber, boolean showPriceLabel, String priceLabelText, String originalPriceLabelText, int smartLabelTemplate, int itemLabelTemplate, float originalPriceAmountScale, float salePriceAmountScale, float discountBadgeScale, boolean smartLabelLayout, boolean dryCleaningShowTitle, boolean dryCleaningShowCustomer, boolean dryCleaningShowPayment, boolean dryCleaningShowTotal, boolean dryCleaningShowBarcode, String dryCleaningBarcodeContent, int dryCleaningPaddingMm, int dryCleaningWidthMm, int dryCleaningHeightMm, int dryCleaningPrintableWidthMm, String dryCleaningFitMode, int dryCleaningHorizontalPaddingMm, int dryCleaningVerticalPaddingMm, String dryCleaningContentAlignment, int dryCleaningPrinterOffsetXMm, int dryCleaningPrinterOffsetYMm, SerializationConstructorMarker serializationConstructorMarker) {
      // seen1 bit i covers index i for i up to 31, and seen2 bit i minus 32 covers the rest; a
      // clear bit ignores the argument entirely, which is how the zero, false and null
      // placeholders from deserialize never reach a field. After a sequential read the decoder
      // passes -1 and 31, selecting every argument.
      if ((seen1 & 1) == 0) {
         this.widthMm = 48;
      } else {
         this.widthMm = widthMm;
      }

      if ((seen1 & 2) == 0) {
         this.heightMm = 30;
      } else {
         this.heightMm = heightMm;
      }

      if ((seen1 & 4) == 0) {
         this.showName = true;
      } else {
         this.showName = showName;
      }

      if ((seen1 & 8) == 0) {
         this.showPrice = true;
      } else {
         this.showPrice = showPrice;
      }

      if ((seen1 & 16) == 0) {
         this.showBarcode = true;
      } else {
         this.showBarcode = showBarcode;
      }

      if ((seen1 & 32) == 0) {
         this.showBarcodeNumber = true;
      } else {
         this.showBarcodeNumber = showBarcodeNumber;
      }

      if ((seen1 & 64) == 0) {
         this.showSku = false;
      } else {
         this.showSku = showSku;
      }

      if ((seen1 & 128) == 0) {
         this.showCategory = false;
      } else {
         this.showCategory = showCategory;
      }

      if ((seen1 & 256) == 0) {
         this.showBusinessName = false;
      } else {
         this.showBusinessName = showBusinessName;
      }

      if ((seen1 & 512) == 0) {
         this.showOriginalPrice = true;
      } else {
         this.showOriginalPrice = showOriginalPrice;
      }

      if ((seen1 & 1024) == 0) {
         this.showDiscount = true;
      } else {
         this.showDiscount = showDiscount;
      }

      if ((seen1 & 2048) == 0) {
         this.showBatchNumber = false;
      } else {
         this.showBatchNumber = showBatchNumber;
      }

      if ((seen1 & 4096) == 0) {
         this.showPriceLabel = true;
      } else {
         this.showPriceLabel = showPriceLabel;
      }

      // When the bit is set the string is stored exactly as decoded, with no null check.
      if ((seen1 & 8192) == 0) {
         this.priceLabelText = "Our Price";
      } else {
         this.priceLabelText = priceLabelText;
      }

      if ((seen1 & 16384) == 0) {
         this.originalPriceLabelText = "Original Price";
      } else {
         this.originalPriceLabelText = originalPriceLabelText;
      }

      if ((seen1 & 32768) == 0) {
         this.smartLabelTemplate = 2;
      } else {
         this.smartLabelTemplate = smartLabelTemplate;
      }

      if ((seen1 & 65536) == 0) {
         this.itemLabelTemplate = 1;
      } else {
         this.itemLabelTemplate = itemLabelTemplate;
      }

      if ((seen1 & 131072) == 0) {
         this.originalPriceAmountScale = 1.0F;
      } else {
         this.originalPriceAmountScale = originalPriceAmountScale;
      }

      if ((seen1 & 262144) == 0) {
         this.salePriceAmountScale = 1.3F;
      } else {
         this.salePriceAmountScale = salePriceAmountScale;
      }

      if ((seen1 & 524288) == 0) {
         this.discountBadgeScale = 1.0F;
      } else {
         this.discountBadgeScale = discountBadgeScale;
      }

      if ((seen1 & 1048576) == 0) {
         this.smartLabelLayout = false;
      } else {
         this.smartLabelLayout = smartLabelLayout;
      }

      if ((seen1 & 2097152) == 0) {
         this.dryCleaningShowTitle = true;
      } else {
         this.dryCleaningShowTitle = dryCleaningShowTitle;
      }

      if ((seen1 & 4194304) == 0) {
         this.dryCleaningShowCustomer = true;
      } else {
         this.dryCleaningShowCustomer = dryCleaningShowCustomer;
      }

      if ((seen1 & 8388608) == 0) {
         this.dryCleaningShowPayment = true;
      } else {
         this.dryCleaningShowPayment = dryCleaningShowPayment;
      }

      if ((seen1 & 16777216) == 0) {
         this.dryCleaningShowTotal = true;
      } else {
         this.dryCleaningShowTotal = dryCleaningShowTotal;
      }

      if ((seen1 & 33554432) == 0) {
         this.dryCleaningShowBarcode = true;
      } else {
         this.dryCleaningShowBarcode = dryCleaningShowBarcode;
      }

      if ((seen1 & 67108864) == 0) {
         this.dryCleaningBarcodeContent = "TICKET_NUMBER";
      } else {
         this.dryCleaningBarcodeContent = dryCleaningBarcodeContent;
      }

      if ((seen1 & 134217728) == 0) {
         this.dryCleaningPaddingMm = 6;
      } else {
         this.dryCleaningPaddingMm = dryCleaningPaddingMm;
      }

      if ((seen1 & 268435456) == 0) {
         this.dryCleaningWidthMm = 58;
      } else {
         this.dryCleaningWidthMm = dryCleaningWidthMm;
      }

      if ((seen1 & 536870912) == 0) {
         this.dryCleaningHeightMm = 25;
      } else {
         this.dryCleaningHeightMm = dryCleaningHeightMm;
      }

      if ((seen1 & 1073741824) == 0) {
         this.dryCleaningPrintableWidthMm = 48;
      } else {
         this.dryCleaningPrintableWidthMm = dryCleaningPrintableWidthMm;
      }

      // Integer.MIN_VALUE tests bit 31; masking with the sign bit works like any other single-bit
      // test.
      if ((seen1 & Integer.MIN_VALUE) == 0) {
         this.dryCleaningFitMode = "FIT_TO_PRINT_AREA";
      } else {
         this.dryCleaningFitMode = dryCleaningFitMode;
      }

      // seen2 is checked only for bits 1 to 16; any other bits are ignored.
      if ((seen2 & 1) == 0) {
         this.dryCleaningHorizontalPaddingMm = 4;
      } else {
         this.dryCleaningHorizontalPaddingMm = dryCleaningHorizontalPaddingMm;
      }

      if ((seen2 & 2) == 0) {
         this.dryCleaningVerticalPaddingMm = 1;
      } else {
         this.dryCleaningVerticalPaddingMm = dryCleaningVerticalPaddingMm;
      }

      if ((seen2 & 4) == 0) {
         this.dryCleaningContentAlignment = "CENTER";
      } else {
         this.dryCleaningContentAlignment = dryCleaningContentAlignment;
      }

      if ((seen2 & 8) == 0) {
         this.dryCleaningPrinterOffsetXMm = 0;
      } else {
         this.dryCleaningPrinterOffsetXMm = dryCleaningPrinterOffsetXMm;
      }

      if ((seen2 & 16) == 0) {
         this.dryCleaningPrinterOffsetYMm = 0;
      } else {
         this.dryCleaningPrinterOffsetYMm = dryCleaningPrinterOffsetYMm;
      }

   }

   /**
    * Exposes serializer() so callers need not name the nested serializer class.
    */
   public static final class Companion {
      public Companion() {
      }

      /**
       * Always returns the same INSTANCE; the serializer holds no per-call state.
       */
      public final KSerializer serializer() {
         return ProductLabelSettings.ProductLabelSettingsSerializer.INSTANCE;
      }

      /**
       * Overload used by the static Companion field initializer; it only delegates to the
       * no-argument constructor.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   /**
    * Stateless singleton serializer. INSTANCE is initialized before the static block because the
    * static initializers run in textual order, and the descriptor built there takes INSTANCE as
    * its owning serializer.
    */
   public static final class ProductLabelSettingsSerializer implements GeneratedSerializer {
      public static final ProductLabelSettings.ProductLabelSettingsSerializer INSTANCE = new ProductLabelSettings.ProductLabelSettingsSerializer();
      /**
       * Assigned once in the static block and shared by every encode, decode and getDescriptor
       * call.
       */
      private static final SerialDescriptor descriptor;

      /**
       * beginStructure and endStructure must bracket write$Self, which emits only the elements
       * that differ from their defaults or that the format asks for.
       */
      public final void encode(Encoder encoder, ProductLabelSettings value) {
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         ProductLabelSettings.write$Self(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped KSerializer entry point; a value that is not a ProductLabelSettings fails the
         // cast with ClassCastException before anything is written.
         this.encode(encoder, (ProductLabelSettings)value);
      }

      @Override
      public final ProductLabelSettings deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         // seen1 and seen2 record which indices arrived, using the same bit layout as the defaults
         // constructor; the other locals start as zero, false or null placeholders that the
         // seen-bits constructor discards for every unset bit.
         int seen1 = 0;
         int seen2 = 0;
         int widthMm = 0;
         int heightMm = 0;
         boolean showName = false;
         boolean showPrice = false;
         boolean showBarcode = false;
         boolean showBarcodeNumber = false;
         boolean showSku = false;
         boolean showCategory = false;
         boolean showBusinessName = false;
         boolean showOriginalPrice = false;
         boolean showDiscount = false;
         boolean showBatchNumber = false;
         boolean showPriceLabel = false;
         String priceLabelText = null;
         String originalPriceLabelText = null;
         int smartLabelTemplate = 0;
         int itemLabelTemplate = 0;
         float originalPriceAmountScale = 0.0F;
         float salePriceAmountScale = 0.0F;
         float discountBadgeScale = 0.0F;
         boolean smartLabelLayout = false;
         boolean dryCleaningShowTitle = false;
         boolean dryCleaningShowCustomer = false;
         boolean dryCleaningShowPayment = false;
         boolean dryCleaningShowTotal = false;
         boolean dryCleaningShowBarcode = false;
         String dryCleaningBarcodeContent = null;
         int dryCleaningPaddingMm = 0;
         int dryCleaningWidthMm = 0;
         int dryCleaningHeightMm = 0;
         int dryCleaningPrintableWidthMm = 0;
         String dryCleaningFitMode = null;
         int dryCleaningHorizontalPaddingMm = 0;
         int dryCleaningVerticalPaddingMm = 0;
         String dryCleaningContentAlignment = null;
         int dryCleaningPrinterOffsetXMm = 0;
         int dryCleaningPrinterOffsetYMm = 0;
         // When the decoder reports that all elements arrive in index order with none missing, all
         // 37 are read in order without index lookups.
         if (input.decodeSequentially()) {
            widthMm = input.decodeIntElement(serialDesc, 0);
            heightMm = input.decodeIntElement(serialDesc, 1);
            showName = input.decodeBooleanElement(serialDesc, 2);
            showPrice = input.decodeBooleanElement(serialDesc, 3);
            showBarcode = input.decodeBooleanElement(serialDesc, 4);
            showBarcodeNumber = input.decodeBooleanElement(serialDesc, 5);
            showSku = input.decodeBooleanElement(serialDesc, 6);
            showCategory = input.decodeBooleanElement(serialDesc, 7);
            showBusinessName = input.decodeBooleanElement(serialDesc, 8);
            showOriginalPrice = input.decodeBooleanElement(serialDesc, 9);
            showDiscount = input.decodeBooleanElement(serialDesc, 10);
            showBatchNumber = input.decodeBooleanElement(serialDesc, 11);
            showPriceLabel = input.decodeBooleanElement(serialDesc, 12);
            priceLabelText = input.decodeStringElement(serialDesc, 13);
            originalPriceLabelText = input.decodeStringElement(serialDesc, 14);
            smartLabelTemplate = input.decodeIntElement(serialDesc, 15);
            itemLabelTemplate = input.decodeIntElement(serialDesc, 16);
            originalPriceAmountScale = input.decodeFloatElement(serialDesc, 17);
            salePriceAmountScale = input.decodeFloatElement(serialDesc, 18);
            discountBadgeScale = input.decodeFloatElement(serialDesc, 19);
            smartLabelLayout = input.decodeBooleanElement(serialDesc, 20);
            dryCleaningShowTitle = input.decodeBooleanElement(serialDesc, 21);
            dryCleaningShowCustomer = input.decodeBooleanElement(serialDesc, 22);
            dryCleaningShowPayment = input.decodeBooleanElement(serialDesc, 23);
            dryCleaningShowTotal = input.decodeBooleanElement(serialDesc, 24);
            dryCleaningShowBarcode = input.decodeBooleanElement(serialDesc, 25);
            dryCleaningBarcodeContent = input.decodeStringElement(serialDesc, 26);
            dryCleaningPaddingMm = input.decodeIntElement(serialDesc, 27);
            dryCleaningWidthMm = input.decodeIntElement(serialDesc, 28);
            dryCleaningHeightMm = input.decodeIntElement(serialDesc, 29);
            dryCleaningPrintableWidthMm = input.decodeIntElement(serialDesc, 30);
            dryCleaningFitMode = input.decodeStringElement(serialDesc, 31);
            dryCleaningHorizontalPaddingMm = input.decodeIntElement(serialDesc, 32);
            dryCleaningVerticalPaddingMm = input.decodeIntElement(serialDesc, 33);
            dryCleaningContentAlignment = input.decodeStringElement(serialDesc, 34);
            dryCleaningPrinterOffsetXMm = input.decodeIntElement(serialDesc, 35);
            dryCleaningPrinterOffsetYMm = input.decodeIntElement(serialDesc, 36);
            // -1 sets all 32 bits of seen1, and 31 (binary 11111) sets the five seen2 bits for
            // indices 32 to 36, so the constructor keeps every decoded value.
            seen1 = -1;
            seen2 = 31;
         } else {
            // Otherwise elements may arrive in any order or be missing, and each index read sets
            // its own bit.
            boolean reading = true;

            while(reading) {
               // decodeElementIndex returns -1 once the structure has no more elements; a repeated
               // index overwrites the earlier value and sets the same bit again.
               int index = input.decodeElementIndex(serialDesc);
               switch (index) {
                  case -1:
                     reading = false;
                     break;
                  case 0:
                     widthMm = input.decodeIntElement(serialDesc, 0);
                     seen1 |= 1;
                     break;
                  case 1:
                     heightMm = input.decodeIntElement(serialDesc, 1);
                     seen1 |= 2;
                     break;
                  case 2:
                     showName = input.decodeBooleanElement(serialDesc, 2);
                     seen1 |= 4;
                     break;
                  case 3:
                     showPrice = input.decodeBooleanElement(serialDesc, 3);
                     seen1 |= 8;
                     break;
                  case 4:
                     showBarcode = input.decodeBooleanElement(serialDesc, 4);
                     seen1 |= 16;
                     break;
                  case 5:
                     showBarcodeNumber = input.decodeBooleanElement(serialDesc, 5);
                     seen1 |= 32;
                     break;
                  case 6:
                     showSku = input.decodeBooleanElement(serialDesc, 6);
                     seen1 |= 64;
                     break;
                  case 7:
                     showCategory = input.decodeBooleanElement(serialDesc, 7);
                     seen1 |= 128;
                     break;
                  case 8:
                     showBusinessName = input.decodeBooleanElement(serialDesc, 8);
                     seen1 |= 256;
                     break;
                  case 9:
                     showOriginalPrice = input.decodeBooleanElement(serialDesc, 9);
                     seen1 |= 512;
                     break;
                  case 10:
                     showDiscount = input.decodeBooleanElement(serialDesc, 10);
                     seen1 |= 1024;
                     break;
                  case 11:
                     showBatchNumber = input.decodeBooleanElement(serialDesc, 11);
                     seen1 |= 2048;
                     break;
                  case 12:
                     showPriceLabel = input.decodeBooleanElement(serialDesc, 12);
                     seen1 |= 4096;
                     break;
                  case 13:
                     priceLabelText = input.decodeStringElement(serialDesc, 13);
                     seen1 |= 8192;
                     break;
                  case 14:
                     originalPriceLabelText = input.decodeStringElement(serialDesc, 14);
                     seen1 |= 16384;
                     break;
                  case 15:
                     smartLabelTemplate = input.decodeIntElement(serialDesc, 15);
                     seen1 |= 32768;
                     break;
                  case 16:
                     itemLabelTemplate = input.decodeIntElement(serialDesc, 16);
                     seen1 |= 65536;
                     break;
                  case 17:
                     originalPriceAmountScale = input.decodeFloatElement(serialDesc, 17);
                     seen1 |= 131072;
                     break;
                  case 18:
                     salePriceAmountScale = input.decodeFloatElement(serialDesc, 18);
                     seen1 |= 262144;
                     break;
                  case 19:
                     discountBadgeScale = input.decodeFloatElement(serialDesc, 19);
                     seen1 |= 524288;
                     break;
                  case 20:
                     smartLabelLayout = input.decodeBooleanElement(serialDesc, 20);
                     seen1 |= 1048576;
                     break;
                  case 21:
                     dryCleaningShowTitle = input.decodeBooleanElement(serialDesc, 21);
                     seen1 |= 2097152;
                     break;
                  case 22:
                     dryCleaningShowCustomer = input.decodeBooleanElement(serialDesc, 22);
                     seen1 |= 4194304;
                     break;
                  case 23:
                     dryCleaningShowPayment = input.decodeBooleanElement(serialDesc, 23);
                     seen1 |= 8388608;
                     break;
                  case 24:
                     dryCleaningShowTotal = input.decodeBooleanElement(serialDesc, 24);
                     seen1 |= 16777216;
                     break;
                  case 25:
                     dryCleaningShowBarcode = input.decodeBooleanElement(serialDesc, 25);
                     seen1 |= 33554432;
                     break;
                  case 26:
                     dryCleaningBarcodeContent = input.decodeStringElement(serialDesc, 26);
                     seen1 |= 67108864;
                     break;
                  case 27:
                     dryCleaningPaddingMm = input.decodeIntElement(serialDesc, 27);
                     seen1 |= 134217728;
                     break;
                  case 28:
                     dryCleaningWidthMm = input.decodeIntElement(serialDesc, 28);
                     seen1 |= 268435456;
                     break;
                  case 29:
                     dryCleaningHeightMm = input.decodeIntElement(serialDesc, 29);
                     // Same bit-or as the other cases, written with the constant on the left.
                     seen1 = 536870912 | seen1;
                     break;
                  case 30:
                     dryCleaningPrintableWidthMm = input.decodeIntElement(serialDesc, 30);
                     seen1 = 1073741824 | seen1;
                     break;
                  case 31:
                     dryCleaningFitMode = input.decodeStringElement(serialDesc, 31);
                     // Or-ing Integer.MIN_VALUE sets bit 31 and makes seen1 negative, which is
                     // still an ordinary mask to the constructor.
                     seen1 = Integer.MIN_VALUE | seen1;
                     break;
                  case 32:
                     dryCleaningHorizontalPaddingMm = input.decodeIntElement(serialDesc, 32);
                     // From index 32 on, presence is tracked in seen2, starting again at bit 1.
                     seen2 |= 1;
                     break;
                  case 33:
                     dryCleaningVerticalPaddingMm = input.decodeIntElement(serialDesc, 33);
                     seen2 |= 2;
                     break;
                  case 34:
                     dryCleaningContentAlignment = input.decodeStringElement(serialDesc, 34);
                     seen2 |= 4;
                     break;
                  case 35:
                     dryCleaningPrinterOffsetXMm = input.decodeIntElement(serialDesc, 35);
                     seen2 |= 8;
                     break;
                  case 36:
                     dryCleaningPrinterOffsetYMm = input.decodeIntElement(serialDesc, 36);
                     seen2 |= 16;
                     break;
                  // An index outside 0 to 36 is passed to SerializationErrors.unknownElement, and
                  // the method returns null instead of building an instance.
                  default:
                     SerializationErrors.unknownElement(index);
                     return null;
               }
            }
         }

         // Ends the structure after the last element and before the object is built, pairing with
         // beginStructure above.
         input.endStructure(serialDesc);
         // Missing fields become defaults inside the seen-bits constructor. Example: input holding
         // only widthMm 60 leaves seen1 = 1 and seen2 = 0, giving widthMm 60, heightMm 30,
         // showName true and every other default.
         return new ProductLabelSettings(seen1, seen2, widthMm, heightMm, showName, showPrice, showBarcode, showBarcodeNumber, showSku, showCategory, showBusinessName, showOriginalPrice, showDiscount, showBatchNumber, showPriceLabel, priceLabelText, originalPriceLabelText, smartLabelTemplate, itemLabelTemplate, originalPriceAmountScale, salePriceAmountScale, discountBadgeScale, smartLabelLayout, dryCleaningShowTitle, dryCleaningShowCustomer, dryCleaningShowPayment, dryCleaningShowTotal, dryCleaningShowBarcode, dryCleaningBarcodeContent, dryCleaningPaddingMm, dryCleaningWidthMm, dryCleaningHeightMm, dryCleaningPrintableWidthMm, dryCleaningFitMode, dryCleaningHorizontalPaddingMm, dryCleaningVerticalPaddingMm, dryCleaningContentAlignment, dryCleaningPrinterOffsetXMm, dryCleaningPrinterOffsetYMm, (SerializationConstructorMarker)null);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         // Returns the one descriptor built in the static block.
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so the library's default implementation is used.
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Returns one serializer per element in index order, 37 in all; the array must stay
         // aligned with the descriptor and with the decode calls, so position 13 is the string
         // serializer because priceLabelText is read with decodeStringElement.
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
         return new KSerializer[]{intSerializer, intSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, floatSerializer, floatSerializer, floatSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, intSerializer, intSerializer, stringSerializer, intSerializer, intSerializer};
      }

      static {
         // The serial name passed here is part of the stored format and need not match this
         // class's package; 37 is the element count and must equal the number of addElement calls
         // below.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dalrorel.pos.data.local.preferences.ProductLabelSettings", INSTANCE, 37);
         // The order of addElement calls fixes indices 0 to 36; true marks each element optional,
         // matching the defaults that fill in any missing element on decode.
         serialDesc.addElement("widthMm", true);
         serialDesc.addElement("heightMm", true);
         serialDesc.addElement("showName", true);
         serialDesc.addElement("showPrice", true);
         serialDesc.addElement("showBarcode", true);
         serialDesc.addElement("showBarcodeNumber", true);
         serialDesc.addElement("showSku", true);
         serialDesc.addElement("showCategory", true);
         serialDesc.addElement("showBusinessName", true);
         serialDesc.addElement("showOriginalPrice", true);
         serialDesc.addElement("showDiscount", true);
         serialDesc.addElement("showBatchNumber", true);
         serialDesc.addElement("showPriceLabel", true);
         serialDesc.addElement("priceLabelText", true);
         serialDesc.addElement("originalPriceLabelText", true);
         serialDesc.addElement("smartLabelTemplate", true);
         serialDesc.addElement("itemLabelTemplate", true);
         serialDesc.addElement("originalPriceAmountScale", true);
         serialDesc.addElement("salePriceAmountScale", true);
         // Index 19 is named discountBadgeTextScale, so input carrying a discountBadgeScale key
         // does not map to this element.
         serialDesc.addElement("discountBadgeTextScale", true);
         serialDesc.addElement("smartLabelLayout", true);
         serialDesc.addElement("dryCleaningShowTitle", true);
         serialDesc.addElement("dryCleaningShowCustomer", true);
         serialDesc.addElement("dryCleaningShowPayment", true);
         serialDesc.addElement("dryCleaningShowTotal", true);
         serialDesc.addElement("dryCleaningShowBarcode", true);
         serialDesc.addElement("dryCleaningBarcodeContent", true);
         serialDesc.addElement("dryCleaningPaddingMm", true);
         serialDesc.addElement("dryCleaningWidthMm", true);
         serialDesc.addElement("dryCleaningHeightMm", true);
         serialDesc.addElement("dryCleaningPrintableWidthMm", true);
         serialDesc.addElement("dryCleaningFitMode", true);
         serialDesc.addElement("dryCleaningHorizontalPaddingMm", true);
         serialDesc.addElement("dryCleaningVerticalPaddingMm", true);
         serialDesc.addElement("dryCleaningContentAlignment", true);
         serialDesc.addElement("dryCleaningPrinterOffsetXMm", true);
         serialDesc.addElement("dryCleaningPrinterOffsetYMm", true);
         // The descriptor is published only after all 37 elements have been added.
         descriptor = serialDesc;
      }
   }
}

/*
 * Builds the dialog where the user picks label print options. The fields include label size, which
 * parts of the label to show, a layout with previews, and an optional step that moves stock after
 * printing. labelOptionsDialog creates one state object per field from the incoming
 * ProductLabelSettings, the optional quantity and the optional LiquidationMove. On every pass it
 * works out whether the form can be confirmed, then hands the states to dialogContent (which draws
 * the fields) and to confirmButton (which wires submitLabelPrint). Edits reach the states through
 * small onXxxChange handlers, which filter the text and write through the setXxx helpers.
 * submitLabelPrint reads the states back through the getXxx/isXxx helpers and passes a settings
 * copy, the quantity, a move flag and an optional destination to onConfirm. The many ...Lambda,
 * ...Wrapper and ...WithFlags methods only forward to their named targets with the same arguments.
 */
package app.pos.workspace;

import a4.g_2;

import com.dalrorel.pos.data.remote.model.request.LiquidationMoveDestination;
import com.dalrorel.pos.data.remote.model.request.LiquidationMoveQuantity;

import pos.ui.theme.PosThemeColors;

import e2.f7_2;
import e2.g6_2;
import e2.j2_2;
import e2.j3_2;
import e2.m0_2;
import e2.n_2;
import e2.r4_2;
import e2.u5_2;
import e2.y_2;

import e3.f_2;

import app.config.ProductLabelSettings;

import ed.d0_2;
import ed.x_2;

import f1.c0_2;
import f1.c3_2;
import f1.d_2;
import f1.f3_2;
import f1.g3_2;
import f1.i3_2;
import f1.q2_2;
import f1.s_2;
import f1.z_2;

import fc.f0_2;
import fc.o_2;
import fc.u_2;

import app.printing.PrintableProductLabel;
import app.printing.LabelRenderer;

import gc.s0_2;
import gc.t0_2;
import gc.v_2;
import gc.w_2;

import h3.i2_2;
import h3.n0_2;
import h3.q1_2;

import i2.e0_2;
import i2.j5_2;
import i2.n2_2;
import i2.p4_2;
import i2.r_2;
import i2.t3_2;
import i2.t_2;
import i2.x5_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import l4.a4_2;

import q4.a0_2;

import app.pos.product.CustomerInfo;

import vc.a_2;
import vc.q_2;

import x4.h_2;

import y3.i_2;
import y3.p0_2;

import z0.g0_2;
import z0.p;

import z2.c_2;
import z2.j_2;
import z2.m_2;

/**
 * Has no fields: all dialog state lives in the objects created inside labelOptionsDialog and
 * passed down explicitly. A new field must therefore be created there, threaded through the
 * dialogContent and confirmButton lambdas, and read in submitLabelPrint, or it will never reach
 * onConfirm.
 */
public abstract class LabelOptionsDialogKt {
    /**
     * Re-entry point for moveToItemsOption. It sets bit 0 of the original changed flags before
     * passing them through t3_2.a, and recomposeFlags is not read. The same shape is used by
     * labelLayoutPickerWrapper, labelOptionCheckboxWithDefaults and showLabelOptionsDialog.
     */
    public static f0_2 moveToItemsOptionWithFlags(String text, boolean selected, a_2 onClick, int changed, r_2 composer,
            int recomposeFlags) {
        moveToItemsOption(text, selected, onClick, composer, t3_2.a(changed | 1));
        return f0_2.a;
    }

    public static final void setShowProductName(n2_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Runs the caller's action. moveToItemsOption uses it as the row's click handler, so tapping
     * the label text has the same effect as tapping the radio button.
     */
    public static final f0_2 invokeAction(a_2 action) {
        action.a();
        return f0_2.a;
    }

    /**
     * Re-entry point for labelOptionsDialog. Whatever the parameter names suggest, the third
     * argument is forwarded as allowMoveToItems and the fourth as moveToItemsByDefault. defaults
     * is passed unchanged, so the same defaulted parameters are reset again inside
     * labelOptionsDialog on every re-entry.
     */
    public static f0_2 showLabelOptionsDialog(ProductLabelSettings currentSettings, Integer quantity,
            boolean shouldHideControls, boolean showContinueInsteadOfPrint, LiquidationMove moveRequest, a_2 dismiss,
            vc.r_2 onPrint, int changed, int defaults, r_2 composer, int recomposeFlags) {
        labelOptionsDialog(currentSettings, quantity, shouldHideControls, showContinueInsteadOfPrint, moveRequest,
                dismiss, onPrint, composer, t3_2.a(changed | 1), defaults);
        return f0_2.a;
    }

    public static final boolean isShowCategory(n2_2 state) {
        return (Boolean) state.getValue();
    }

    public static f0_2 onShowSalePriceChangeLambda(n2_2 state, boolean value) {
        return onShowSalePriceChange(state, value);
    }

    public static final void setHeightText(n2_2 state, String value) {
        state.setValue(value);
    }

    public static f0_2 moveQuantityLabelLambda(LiquidationMove move, String maxQuantity, LiquidationMoveItem item,
            r_2 composer, int changed) {
        return moveQuantityLabel(move, maxQuantity, item, composer, changed);
    }

    public static final void setShowCategory(n2_2 state, boolean value) {
        state.setValue(value);
    }

    public static f0_2 onShowBarcodeChangeLambda(n2_2 state, boolean value) {
        return onShowBarcodeChange(state, value);
    }

    public static final String getQuantityText(n2_2 state) {
        return (String) state.getValue();
    }

    public static f0_2 quantityErrorTextLambda(String maxQuantity, r_2 composer, int changed) {
        return quantityErrorText(maxQuantity, composer, changed);
    }

    public static final void setQuantityText(n2_2 state, String value) {
        state.setValue(value);
    }

    public static f0_2 onShowCategoryChangeLambda(n2_2 state, boolean value) {
        return onShowCategoryChange(state, value);
    }

    public static final boolean isMoveToItems(n2_2 state) {
        return (Boolean) state.getValue();
    }

    public static f0_2 onMoveQuantityChangeLambda(LiquidationMoveItem item, n2_2 state, String value) {
        return onMoveQuantityChange(item, state, value);
    }

    public static final void setMoveToItems(n2_2 state, boolean value) {
        state.setValue(value);
    }

    public static f0_2 onOriginalPriceCaptionChangeLambda(n2_2 state, String value) {
        return onOriginalPriceCaptionChange(state, value);
    }

    public static final boolean isChangeLocation(n2_2 state) {
        return (Boolean) state.getValue();
    }

    public static final void setChangeLocation(n2_2 state, boolean value) {
        state.setValue(value);
    }

    public static f0_2 onSalePriceScaleChangeLambda(n2_2 state, float value) {
        return onSalePriceScaleChange(state, value);
    }

    public static final String getDestinationLocationId(n2_2 state) {
        return (String) state.getValue();
    }

    /**
     * Re-entry point for labelLayoutPicker; it sets bit 0 of changed through t3_2.a and ignores
     * recomposeFlags.
     */
    public static f0_2 labelLayoutPickerWrapper(int selectedLayout, Map previews, vc.l_2 onLayoutSelected,
            int changed, r_2 composer, int recomposeFlags) {
        labelLayoutPicker(selectedLayout, previews, onLayoutSelected, composer, t3_2.a(changed | 1));
        return f0_2.a;
    }

    public static final void setDestinationLocationId(n2_2 state, String value) {
        state.setValue(value);
    }

    public static final boolean isLocationMenuExpanded(n2_2 state) {
        return (Boolean) state.getValue();
    }

    public static f0_2 onChangeLocationChangeLambda(n2_2 state, boolean value) {
        return onChangeLocationChange(state, value);
    }

    public static final void setLocationMenuExpanded(n2_2 state, boolean value) {
        state.setValue(value);
    }

    public static f0_2 onOriginalPriceScaleChangeLambda(n2_2 state, float value) {
        return onOriginalPriceScaleChange(state, value);
    }

    /**
     * The map is keyed by LiquidationMoveItem id and holds the raw text typed for each item, not
     * parsed numbers. onMoveQuantityChange replaces it as a whole on every edit, and it is parsed
     * only when validating and when building the destination.
     */
    public static final Map getMoveQuantities(n2_2 state) {
        return (Map) state.getValue();
    }

    public static final void setMoveQuantities(n2_2 state, Map value) {
        state.setValue(value);
    }

    public static final boolean isShowBarcode(n2_2 state) {
        return (Boolean) state.getValue();
    }

    public static f0_2 onShowProductNameChangeLambda(n2_2 state, boolean value) {
        return onShowProductNameChange(state, value);
    }

    /**
     * Reads every dialog state at the moment confirm is pressed and calls onConfirm once. The four
     * arguments are a settings copy, the typed quantity, whether to move after printing, and an
     * optional destination. It assumes the button was enabled, because only canConfirm in
     * labelOptionsDialog guarantees that the size texts parse and that each item has a valid
     * amount.
     */
    public static final f0_2 submitLabelPrint(vc.r_2 onConfirm, ProductLabelSettings productLabelSettings,
            boolean canMove, boolean moveWithNewLocation, LiquidationMove move, n2_2 widthText, n2_2 heightText,
            n2_2 showBarcode, n2_2 showSalePrice, n2_2 showOriginalPrice, n2_2 showDiscount, n2_2 showBatchNumber,
            n2_2 showStoreName, n2_2 showSalePriceCaption, n2_2 salePriceCaption, n2_2 originalPriceCaption,
            n2_2 showProductName, n2_2 showCategory, n2_2 labelLayout, n2_2 originalPriceScale, n2_2 salePriceScale,
            n2_2 discountBadgeScale, n2_2 quantityText, n2_2 moveToItems, n2_2 destinationLocationId,
            n2_2 moveQuantities) {
        // Integer.parseInt throws on an empty or non-numeric string. This method is reached only
        // through the confirm button, which stays disabled unless the width text yields 20..100
        // and the height text yields 15..100.
        int width = Integer.parseInt(getWidthText(widthText));
        int height = Integer.parseInt(getHeightText(heightText));
        boolean barcode = isShowBarcode(showBarcode);
        boolean salePrice = isShowSalePrice(showSalePrice);
        boolean originalPrice = isShowOriginalPrice(showOriginalPrice);
        boolean discount = isShowDiscount(showDiscount);
        boolean batchNumber = isShowBatchNumber(showBatchNumber);
        boolean storeName = isShowStoreName(showStoreName);
        boolean salePriceCaptionShown = isShowSalePriceCaption(showSalePriceCaption);
        String saleCaption = getSalePriceCaption(salePriceCaption);
        String originalCaption = getOriginalPriceCaption(originalPriceCaption);
        // Layout-specific options are only taken from the dialog when layouts are enabled
        ProductLabelSettings settings = ProductLabelSettings.copy$default(productLabelSettings, width, height,
                productLabelSettings.getSmartLabelLayout() ? isShowProductName(showProductName)
                        : productLabelSettings.getShowName(),
                salePrice, barcode, false, false,
                productLabelSettings.getSmartLabelLayout() ? isShowCategory(showCategory)
                        : productLabelSettings.getShowCategory(),
                storeName, originalPrice, discount, batchNumber, salePriceCaptionShown, saleCaption, originalCaption,
                productLabelSettings.getSmartLabelLayout() ? getLabelLayout(labelLayout) : productLabelSettings.getSmartLabelTemplate(),
                0,
                productLabelSettings.getSmartLabelLayout() ? getOriginalPriceScale(originalPriceScale)
                        : productLabelSettings.getOriginalPriceAmountScale(),
                productLabelSettings.getSmartLabelLayout() ? getSalePriceScale(salePriceScale)
                        : productLabelSettings.getSalePriceAmountScale(),
                productLabelSettings.getSmartLabelLayout() ? getDiscountBadgeScale(discountBadgeScale)
                        : productLabelSettings.getDiscountBadgeScale(),
                false, false, false, false, false, false, null, 0, 0, 0, 0, null, 0, 0, null, 0, 0, -982944, 31, null);
        // The quantity text goes through x_2.s with no range check here. The 1..100000 check runs
        // only in labelOptionsDialog, and only when the dialog was opened with a non-null
        // quantity; in that case it has already gated the confirm button.
        Integer quantity = x_2.s(getQuantityText(quantityText));
        // Moving needs both the caller's permission and the user's choice, so a moveToItems state
        // holding true cannot cause a move when canMove is false.
        Boolean moveAfterPrint = canMove && isMoveToItems(moveToItems);
        LiquidationMoveDestination destination;
        // moveWithNewLocation is computed by labelOptionsDialog as: canMove, move-to-items chosen,
        // move present and change-location switched on. A destination is built only in that case;
        // otherwise onConfirm receives null for it.
        if (moveWithNewLocation) {
            String locationId = getDestinationLocationId(destinationLocationId);
            Iterable items = move.getItems();
            // w_2.y(items, 10) only sizes the list. The list ends with exactly one
            // LiquidationMoveQuantity per move item, in the move's item order.
            int capacity = w_2.y(items, 10);
            ArrayList<LiquidationMoveQuantity> quantities = new ArrayList<>(capacity);
            for (LiquidationMoveItem item : (Iterable<LiquidationMoveItem>) items) {
                String itemId = item.getId();
                // Every item id must have an entry in the amounts map. The map is seeded with
                // every item id, and canConfirm blocks confirmation while any item's entry is null
                // or invalid, so requireNonNull is not expected to fire on this path.
                Object entered = getMoveQuantities(moveQuantities).get(item.getId());
                Objects.requireNonNull(entered);
                // The amount is sent as text (after d0_2.c1 and toString), not as a BigDecimal.
                // The request therefore carries the same text whose parsed value passed the
                // greater-than-zero and not-above-quantity checks in labelOptionsDialog.
                String amount = d0_2.c1((String) entered).toString();
                quantities.add(new LiquidationMoveQuantity(itemId, amount));
            }
            destination = new LiquidationMoveDestination(locationId, quantities);
        } else {
            destination = null;
        }
        // onConfirm is the only output. Nothing here calls onDismiss, so closing the dialog after
        // confirmation is up to whoever supplied the callback.
        onConfirm.m(settings, quantity, moveAfterPrint, destination);
        return f0_2.a;
    }

    /**
     * Draws one card per layout option 1, 2 and 3 in a row. Each card has a title, an optional
     * preview image, the layout name and a radio button. Tapping the card or its radio reports
     * that option's number through onLayoutSelected. The picker keeps no selection of its own and
     * highlights whichever option equals selectedLayout.
     */
    public static final void labelLayoutPicker(int selectedLayout, Map previews, vc.l_2 onLayoutSelected,
            r_2 composer, int changed) {
        // dirty packs two bits per parameter: 0x6 for selectedLayout, 0x30 for previews and 0x180
        // for onLayoutSelected. A slot the caller left at zero is filled here with its high value
        // (4, 32 or 256) or its low value (2, 16 or 128), depending on the startedComposer check
        // for that argument.
        int dirty = changed;
        r_2 startedComposer = composer.q(1674773953);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.h(selectedLayout) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // previews is tested with V unless bit 0x40 of changed is set, in which case k is
            // used. labelOptionsDialog does the same for productLabelSettings with bit 8 and for
            // liquidationMove with bit 0x8000.
            dirty |= ((changed & 0x40) == 0 ? startedComposer.V(previews) : startedComposer.k(previews)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startedComposer.k(onLayoutSelected) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each of the three slots. 146 (0x92) means every slot
        // is at its low value (2, 16, 128) with bit 0 clear, and it is the only case that makes
        // the first argument false and sends control to startedComposer.C(). A single high slot
        // value, or bit 0 set, draws the body.
        if (startedComposer.E((dirty & 0x93) != 146, dirty & 1)) {
            if (t_2.j()) {
                t_2.m(1674773953, dirty, -1, "com.dalrorel.pos.ui.screens.LabelLayoutPicker (LabelOptionsDialog.kt:350)");
            }
            // The cards are spaced by h_2.g(6) through the row arrangement. Each card's modifier
            // below starts from f3_2.b with 1.0 on rowScope.
            d_2.f_2 rowArrangement = d_2.a.p(h_2.g(6));
            m_2 rowModifier = i3_2.h(m_2.c, 0.0F, 1, null);
            p0_2 rowPolicy = c3_2.b(rowArrangement, c_2.a.l(), startedComposer, 6);
            int rowHash = Long.hashCode(i2.m_2.b(startedComposer, 0));
            e0_2 rowLocals = startedComposer.I();
            m_2 rowMaterialized = j_2.e(startedComposer, rowModifier);
            g_2.a_2 nodeFactory = g_2.a_5;
            a_2 rowConstructor = nodeFactory.b();
            // Before each layout node in this file is started, i2.m_2.d() is called if
            // startedComposer.w() is null. The same guard precedes every row, column and box
            // below.
            if (startedComposer.w() == null) {
                i2.m_2.d();
            }
            startedComposer.t();
            // When startedComposer.m() is true, the row is built from nodeFactory's constructor
            // through X. Otherwise K() is called and the constructor is not used.
            if (startedComposer.m()) {
                startedComposer.X(rowConstructor);
            } else {
                startedComposer.K();
            }
            // The five updater calls set the measure policy, the locals, the Long-derived hash,
            // the factory's a() entry and the materialized modifier, always in this order. Every
            // layout node in this file repeats the same sequence after its t/X/K step.
            r_2 rowUpdater = x5_2.b(startedComposer);
            x5_2.e(rowUpdater, rowPolicy, nodeFactory.d());
            x5_2.e(rowUpdater, rowLocals, nodeFactory.f());
            x5_2.e(rowUpdater, rowHash, nodeFactory.c());
            x5_2.d(rowUpdater, nodeFactory.a());
            x5_2.e(rowUpdater, rowMaterialized, nodeFactory.e());
            g3_2 rowScope = g3_2.a;
            startedComposer.W(1189427953);
            // The option list is fixed: 1 Classic, 2 Shelf card, 3 Sale strip. labelOptionsDialog
            // seeds the layout state with bounds 1 and 3 and renders previews keyed 1..3. Adding a
            // layout means changing this list, those bounds and that range together.
            for (o_2 option : (List<o_2>) v_2.q(new o_2[]{u_2.a(1, "Classic"), u_2.a(2, "Shelf card"),
                    u_2.a(3, "Sale strip")})) {
                int layout = ((Number) option.a()).intValue();
                String layoutName = (String) option.b();
                // Selection is decided only by equality with selectedLayout. If the state ever
                // held a number outside 1..3, no card would look selected.
                boolean selected = selectedLayout == layout;
                m1.g_2 shape = m1.h_2.c(h_2.g(9));
                c_2.b_2 horizontalAlignment = c_2.a.g();
                d_2.f_2 columnArrangement = d_2.a.p(h_2.g(3));
                m_2.a_2 modifierCompanion = m_2.c;
                m_2 weighted = f_2.a(f3_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), shape);
                long background;
                // A selected card takes the accent colour passed through q1_2.m with 0.06 as its
                // background; the others use q1_2.b.h(). Each branch is bracketed by W with its
                // own key and L, so the two paths use distinct group keys.
                if (selected) {
                    startedComposer.W(303123185);
                    background = q1_2.m(PosThemeColors.accentColor(startedComposer, 0), 0.06F, 0.0F, 0.0F, 0.0F, 14,
                            null);
                    startedComposer.L();
                } else {
                    startedComposer.W(303124163);
                    startedComposer.L();
                    background = q1_2.b.h();
                }
                m_2 withBackground = z0.j_2.d(weighted, background, null, 2, null);
                float borderWidth = h_2.g(1);
                long borderColor;
                // The border is the accent colour when selected, or the secondary text colour
                // passed through q1_2.m with 0.3 otherwise. Both branches open a W group, and the
                // single L after them closes whichever one was opened.
                if (selected) {
                    startedComposer.W(303125925);
                    borderColor = PosThemeColors.accentColor(startedComposer, 0);
                } else {
                    startedComposer.W(303126640);
                    borderColor = q1_2.m(PosThemeColors.secondaryTextColor(startedComposer, 0), 0.3F, 0.0F, 0.0F,
                            0.0F, 14, null);
                }
                startedComposer.L();
                m_2 withBorder = p.h(withBackground, borderWidth, borderColor, shape);
                // onSelectedFlags holds the 0x380 bits of dirty; 256 means the onLayoutSelected
                // slot reported its high value. In that case, when startedComposer.h(layout) is
                // true, or when the slot still holds the r_2.a.a() marker, the click lambda is
                // rebuilt because it captures both the callback and this card's layout number.
                int onSelectedFlags = dirty & 0x380;
                boolean clickInvalid = onSelectedFlags == 256 | startedComposer.h(layout);
                Object onClick = startedComposer.f();
                if (clickInvalid || onClick == r_2.a.a()) {
                    onClick = (a_2) () -> selectLabelLayout(onLayoutSelected, layout);
                    startedComposer.M(onClick);
                }
                m_2 columnModifier = q2_2.m(g0_2.n(withBorder, false, null, null, null, (a_2) onClick, 15, null),
                        h_2.g(5));
                p0_2 columnPolicy = z_2.a(columnArrangement, horizontalAlignment, startedComposer, 54);
                int columnHash = Long.hashCode(i2.m_2.b(startedComposer, 0));
                e0_2 columnLocals = startedComposer.I();
                m_2 columnMaterialized = j_2.e(startedComposer, columnModifier);
                g_2.a_2 columnNodeFactory = g_2.a_5;
                a_2 columnConstructor = columnNodeFactory.b();
                if (startedComposer.w() == null) {
                    i2.m_2.d();
                }
                startedComposer.t();
                if (startedComposer.m()) {
                    startedComposer.X(columnConstructor);
                } else {
                    startedComposer.K();
                }
                r_2 columnUpdater = x5_2.b(startedComposer);
                x5_2.e(columnUpdater, columnPolicy, columnNodeFactory.d());
                x5_2.e(columnUpdater, columnLocals, columnNodeFactory.f());
                x5_2.e(columnUpdater, columnHash, columnNodeFactory.c());
                x5_2.d(columnUpdater, columnNodeFactory.a());
                x5_2.e(columnUpdater, columnMaterialized, columnNodeFactory.e());
                f1.d0_2 columnScope = f1.d0_2.a;
                // The title reads "Option 1", "Option 2" or "Option 3"; the layout's name appears
                // separately under the preview.
                String optionTitle = "Option " + layout;
                long titleColor = PosThemeColors.accentColor(startedComposer, 0);
                p4.r_2 titleWeight = p4.r_2.n.b();
                j2_2 theme = j2_2.a;
                a4_2 titleStyle = theme.e(startedComposer, 6).u();
                f7_2.h(optionTitle, null, titleColor, null, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, titleStyle, startedComposer, 1572864, 0, 131002);
                // previews is looked up with the boxed layout number, matching the keys put in by
                // labelOptionsDialog. The map is empty when layouts are disabled, and a missing
                // entry is not an error: the card then shows only its texts and radio.
                i2_2 preview = (i2_2) previews.get(layout);
                if (preview == null) {
                    startedComposer.W(-1799227527);
                    startedComposer.L();
                } else {
                    startedComposer.W(-1799227526);
                    // The image description combines number and name, for example "Option 2: Shelf
                    // card label preview" for the second card.
                    String description = "Option " + layout + ": " + layoutName + " label preview";
                    i_2 contentScale = i_2.a.b();
                    z0.q1_2.e(preview, description,
                            z0.j_2.d(f_2.a(i3_2.i(i3_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(76)),
                                    m1.h_2.c(h_2.g(4))), q1_2.b.h(), null, 2, null),
                            null, contentScale, 0.0F, null, 0, startedComposer, 24576, 232);
                    f0_2 unit = f0_2.a;
                    startedComposer.L();
                }
                f7_2.h(layoutName, null, PosThemeColors.secondaryTextColor(startedComposer, 0), null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 1, 0, null, theme.e(startedComposer, 6).w(),
                        startedComposer, 0, 24576, 114682);
                // The radio's handler uses the same rebuild rule as the card's click handler, with
                // the two tests in the opposite order. Both end with onLayoutSelected receiving
                // this card's layout number.
                boolean onSelectedChanged = onSelectedFlags == 256;
                boolean radioInvalid = startedComposer.h(layout) | onSelectedChanged;
                Object onRadioClick = startedComposer.f();
                if (radioInvalid || onRadioClick == r_2.a.a()) {
                    onRadioClick = (a_2) () -> selectLabelLayoutFromRadio(onLayoutSelected, layout);
                    startedComposer.M(onRadioClick);
                }
                r4_2.c(selected, (a_2) onRadioClick, null, false, null, null, startedComposer, 0, 60);
                // T closes the column opened for this card. After the loop, L closes group
                // 1189427953 and T closes the row.
                startedComposer.T();
            }
            startedComposer.L();
            startedComposer.T();
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            startedComposer.C();
        }
        // startedComposer.y() may be null, and then nothing is registered. Otherwise the lambda
        // re-enters through labelLayoutPickerWrapper with the original changed flags, not dirty,
        // so each slot is tested afresh.
        p4_2 restartScope = startedComposer.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, force) -> labelLayoutPickerWrapper(selectedLayout, previews,
                    onLayoutSelected, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Label for the confirm button: "Continue" whenever the dialog was opened with a non-null
     * quantity, "Print labels" otherwise. The body is skipped only when bit 4 of changed is set
     * and bit 0 is clear, i.e. when changed & 0x11 equals 16.
     */
    public static final f0_2 confirmButtonContent(Integer quantity, f3_2 rowScope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-530068614, changed, -1,
                        "com.dalrorel.pos.ui.screens.LabelOptionsDialog.<anonymous>.<anonymous> (LabelOptionsDialog.kt:325)");
            }
            f7_2.h(quantity != null ? "Continue" : "Print labels", null, 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * Forwards the chosen layout number unchanged. In dialogContent the callback is
     * onLabelLayoutChangeLambda, which stores it into the layout state.
     */
    public static final f0_2 selectLabelLayout(vc.l_2 onSelect, int layout) {
        onSelect.i(layout);
        return f0_2.a;
    }

    /**
     * Example: pasting "1,250 pcs" stores "1250". Signs and decimal points are dropped, so the
     * text can never express a negative or fractional count. "0" or an empty string can still be
     * stored, and the 1..100000 check in labelOptionsDialog catches them.
     */
    public static final f0_2 onQuantityTextChange(n2_2 state, String value) {
        // Keep only digits, at most six of them
        StringBuilder builder = new StringBuilder();
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char character = value.charAt(index);
            if (Character.isDigit(character)) {
                builder.append(character);
            }
        }
        // With six digits the largest storable value is 999999, which the range check rejects;
        // 100000 is the largest value it accepts.
        setQuantityText(state, ed.g0_2.n1(builder.toString(), 6));
        return f0_2.a;
    }

    /**
     * Same effect as selectLabelLayout; this one is the target of the radio button's lambda rather
     * than the card's.
     */
    public static final f0_2 selectLabelLayoutFromRadio(vc.l_2 onSelect, int layout) {
        onSelect.i(layout);
        return f0_2.a;
    }

    /**
     * Same digit filter as the quantity, but limited to three characters: "12.5" becomes "125".
     * The value may still fall outside 20..100, which only disables confirmation and is never
     * corrected here.
     */
    public static final f0_2 onWidthTextChange(n2_2 state, String value) {
        StringBuilder builder = new StringBuilder();
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char character = value.charAt(index);
            if (Character.isDigit(character)) {
                builder.append(character);
            }
        }
        setWidthText(state, ed.g0_2.n1(builder.toString(), 3));
        return f0_2.a;
    }

    /**
     * Checkbox with a text label inside a clickable row; the row and the checkbox both report the
     * new value through onCheckedChange. It holds no state of its own and always shows the checked
     * value its caller passes.
     */
    public static final void labelOptionCheckbox(String text, boolean checked, vc.l_2 onCheckedChange,
            r_2 composer, int changed) {
        int dirty = changed;
        r_2 startedComposer = composer.q(2086499075);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.V(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.c(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startedComposer.k(onCheckedChange) ? 256 : 128;
        }
        // Same skip rule as labelLayoutPicker: 146 in the 0x93 bits means text, checked and
        // callback all reported their low values and bit 0 is clear.
        if (startedComposer.E((dirty & 0x93) != 146, dirty & 1)) {
            if (t_2.j()) {
                t_2.m(2086499075, dirty, -1, "com.dalrorel.pos.ui.screens.LabelOptionCheckbox (LabelOptionsDialog.kt:332)");
            }
            c_2.c_3 verticalAlignment = c_2.a.i();
            m_2.a_2 modifierCompanion = m_2.c;
            // The row's lambda captures checked, so it is rebuilt when the callback slot reads 256
            // or the checked slot reads 32. A stale lambda would send the inverse of an old value
            // instead of flipping the current one.
            boolean clickInvalid = (dirty & 0x380) == 256 | (dirty & 0x70) == 32;
            Object onClick = startedComposer.f();
            if (clickInvalid || onClick == r_2.a.a()) {
                onClick = (a_2) () -> toggleCheckbox(onCheckedChange, checked);
                startedComposer.M(onClick);
            }
            m_2 rowModifier = g0_2.n(modifierCompanion, false, null, null, null, (a_2) onClick, 15, null);
            p0_2 rowPolicy = c3_2.b(d_2.a.h(), verticalAlignment, startedComposer, 48);
            int rowHash = Long.hashCode(i2.m_2.b(startedComposer, 0));
            e0_2 rowLocals = startedComposer.I();
            m_2 rowMaterialized = j_2.e(startedComposer, rowModifier);
            g_2.a_2 nodeFactory = g_2.a_5;
            a_2 rowConstructor = nodeFactory.b();
            if (startedComposer.w() == null) {
                i2.m_2.d();
            }
            startedComposer.t();
            if (startedComposer.m()) {
                startedComposer.X(rowConstructor);
            } else {
                startedComposer.K();
            }
            r_2 rowUpdater = x5_2.b(startedComposer);
            x5_2.e(rowUpdater, rowPolicy, nodeFactory.d());
            x5_2.e(rowUpdater, rowLocals, nodeFactory.f());
            x5_2.e(rowUpdater, rowHash, nodeFactory.c());
            x5_2.d(rowUpdater, nodeFactory.a());
            x5_2.e(rowUpdater, rowMaterialized, nodeFactory.e());
            g3_2 rowScope = g3_2.a;
            // dirty >> 3 & 0x7e moves the checked slot (0x30) and the callback slot (0x180) down
            // to 0x6 and 0x30 for m0_2.f. For example, 0x1B6 becomes 0x36.
            m0_2.f(checked, onCheckedChange, null, false, null, null, startedComposer, dirty >> 3 & 0x7e, 60);
            // dirty & 0xe passes the text slot's bits on to f7_2.h.
            f7_2.h(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    startedComposer, dirty & 0xe, 0, 262142);
            startedComposer.T();
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            startedComposer.C();
        }
        p4_2 restartScope = startedComposer.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, force) -> labelOptionCheckboxWithDefaults(text, checked, onCheckedChange,
                    changed, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Same three-digit filter as the width. The height is accepted only in 15..100, and the hint
     * text says so.
     */
    public static final f0_2 onHeightTextChange(n2_2 state, String value) {
        StringBuilder builder = new StringBuilder();
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char character = value.charAt(index);
            if (Character.isDigit(character)) {
                builder.append(character);
            }
        }
        setHeightText(state, ed.g0_2.n1(builder.toString(), 3));
        return f0_2.a;
    }

    /**
     * Reports the inverse of the checked value that was captured when the lambda was built, which
     * is why labelOptionCheckbox rebuilds the lambda when checked changes.
     */
    public static final f0_2 toggleCheckbox(vc.l_2 onCheckedChange, boolean checked) {
        onCheckedChange.i(!checked);
        return f0_2.a;
    }

    public static final f0_2 onOriginalPriceCaptionChange(n2_2 state, String value) {
        setOriginalPriceCaption(state, value);
        return f0_2.a;
    }

    /**
     * Entry point of the dialog. It seeds one state per editable field, recomputes on every pass
     * whether the form can be confirmed, and renders previews per layout when layouts are enabled.
     * The states go to the confirm, dismiss and content slots of e2.j_2.b. Each state is built
     * only while its slot read equals the r_2.a.a() marker, so later changes to
     * productLabelSettings, quantity or move do not reseed fields already created.
     */
    public static final void labelOptionsDialog(ProductLabelSettings productLabelSettings, Integer quantity,
            boolean allowMoveToItems, boolean moveToItemsByDefault, LiquidationMove liquidationMove, a_2 onDismiss,
            vc.r_2 onConfirm, r_2 composer, int changed, int defaults) {
        Integer currentQuantity = quantity;
        boolean canMove = allowMoveToItems;
        boolean moveByDefault = moveToItemsByDefault;
        LiquidationMove move = liquidationMove;
        // dirty packs two bits per parameter: 0x6 settings, 0x30 quantity, 0x180 allowMoveToItems,
        // 0xc00 moveToItemsByDefault, 0x6000 liquidationMove, 0x30000 onDismiss, 0x180000
        // onConfirm.
        int dirty = changed;
        r_2 startedComposer = composer.q(620712626);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? startedComposer.V(productLabelSettings)
                    : startedComposer.k(productLabelSettings)) ? 4 : 2) | changed;
        }
        // defaults carries one bit per optional parameter: 2 for quantity, 4 for allowMoveToItems,
        // 8 for moveToItemsByDefault and 0x10 for liquidationMove. A set bit fills that
        // parameter's dirty slot outright, and inside the body the value is replaced with null or
        // false whatever was passed.
        int quantityDefault = defaults & 2;
        if (quantityDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startedComposer.V(quantity) ? 32 : 16;
        }
        int allowMoveDefault = defaults & 4;
        if (allowMoveDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startedComposer.c(allowMoveToItems) ? 256 : 128;
        }
        int moveByDefaultDefault = defaults & 8;
        if (moveByDefaultDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startedComposer.c(moveToItemsByDefault) ? 2048 : 1024;
        }
        int moveDefault = defaults & 0x10;
        if (moveDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? startedComposer.V(liquidationMove)
                    : startedComposer.k(liquidationMove)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= startedComposer.k(onDismiss) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= startedComposer.k(onConfirm) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and one bit from each of the seven slots. 599186 (0x92492) is every
        // slot at its low value with bit 0 clear, the only combination that skips the body.
        if (startedComposer.E((dirty & 0x92493) != 599186, dirty & 1)) {
            // Defaults are applied only inside the body. The restart lambda at the end captures
            // the reset values and also forwards defaults, so the same parameters are reset again
            // on re-entry.
            if (quantityDefault != 0) {
                currentQuantity = null;
            }
            if (allowMoveDefault != 0) {
                canMove = false;
            }
            if (moveByDefaultDefault != 0) {
                moveByDefault = false;
            }
            if (moveDefault != 0) {
                move = null;
            }
            if (t_2.j()) {
                t_2.m(620712626, dirty, -1, "com.dalrorel.pos.ui.screens.LabelOptionsDialog (LabelOptionsDialog.kt:92)");
            }
            // Dialog state, seeded once from the current settings
            r_2.a_2 composerCompanion = r_2.a;
            Object remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                // Width and height are held as text, not ints, so the user can clear a field or
                // type part of a number; their validity is judged from the text on every pass.
                remembered = j5_2.j(String.valueOf(productLabelSettings.getWidthMm()), null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 widthText = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                remembered = j5_2.j(String.valueOf(productLabelSettings.getHeightMm()), null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 heightText = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                remembered = j5_2.j(productLabelSettings.getShowBarcode(), null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 showBarcode = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                remembered = j5_2.j(productLabelSettings.getShowPrice(), null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 showSalePrice = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                remembered = j5_2.j(productLabelSettings.getShowOriginalPrice(), null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 showOriginalPrice = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                remembered = j5_2.j(productLabelSettings.getShowDiscount(), null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 showDiscount = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                remembered = j5_2.j(productLabelSettings.getShowBatchNumber(), null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 showBatchNumber = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                remembered = j5_2.j(productLabelSettings.getShowBusinessName(), null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 showStoreName = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                remembered = j5_2.j(productLabelSettings.getShowPriceLabel(), null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 showSalePriceCaption = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                remembered = j5_2.j(productLabelSettings.getPriceLabelText(), null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 salePriceCaption = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                remembered = j5_2.j(productLabelSettings.getOriginalPriceLabelText(), null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 originalPriceCaption = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                // The layout is seeded through bd.h_2.m with bounds 1 and 3, the option numbers
                // offered by labelLayoutPicker.
                remembered = j5_2.j(bd.h_2.m(productLabelSettings.getSmartLabelTemplate(), 1, 3), null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 labelLayout = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                // Both price scales are seeded with bounds 1.0 and 2.0, the same pair as their
                // sliders' bd.g_2.b(1.0F, 2.0F) in dialogContent. The discount badge scale uses
                // 1.0 and 2.5 to match its own slider.
                remembered = j5_2.j(bd.h_2.l(productLabelSettings.getOriginalPriceAmountScale(), 1.0F, 2.0F), null, 2,
                        null);
                startedComposer.M(remembered);
            }
            n2_2 originalPriceScale = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                remembered = j5_2.j(bd.h_2.l(productLabelSettings.getSalePriceAmountScale(), 1.0F, 2.0F), null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 salePriceScale = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                remembered = j5_2.j(bd.h_2.l(productLabelSettings.getDiscountBadgeScale(), 1.0F, 2.5F), null, 2,
                        null);
                startedComposer.M(remembered);
            }
            n2_2 discountBadgeScale = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                remembered = j5_2.j(productLabelSettings.getShowName(), null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 showProductName = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                remembered = j5_2.j(productLabelSettings.getShowCategory(), null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 showCategory = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                String initialQuantity;
                // A null quantity seeds an empty string. dialogContent draws the quantity field
                // only when quantity is non-null, so this empty text is then never shown or
                // edited.
                if (currentQuantity != null) {
                    initialQuantity = String.valueOf(currentQuantity.intValue());
                } else {
                    initialQuantity = null;
                }
                remembered = j5_2.j(initialQuantity == null ? "" : initialQuantity, null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 quantityText = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                // Moving is preselected only when the caller asks for it and moving is allowed at
                // all.
                remembered = j5_2.j(moveByDefault && canMove, null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 moveToItems = (n2_2) remembered;
            boolean quantityValid;
            // Example: opened with quantity 3, the text seeds as "3" and is valid. Clearing it
            // makes the parsed value null, which becomes 0 and fails the lower bound of 1. Without
            // a quantity the check is skipped and counts as valid.
            if (currentQuantity != null) {
                Integer parsedQuantity = x_2.s(getQuantityText(quantityText));
                int quantityValue;
                if (parsedQuantity != null) {
                    quantityValue = parsedQuantity;
                } else {
                    quantityValue = 0;
                }
                quantityValid = 1 <= quantityValue && quantityValue < 100001;
            } else {
                quantityValid = true;
            }
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                // Change-location always starts off, so per-item amounts and the destination are
                // not validated until the user switches it on.
                remembered = j5_2.j(Boolean.FALSE, null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 changeLocation = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                // Prefer the move's default destination when it is one of the offered locations,
                // else the first offered location
                String initialLocationId = null;
                if (move != null) {
                    String preferredId = move.getDefaultDestinationId();
                    // A non-null default destination is used only if some offered location's id
                    // matches it through wc.t_2.c; otherwise it is ignored.
                    if (preferredId != null) {
                        for (CustomerInfo location : (List<CustomerInfo>) move.getLocations()) {
                            if (wc.t_2.c(location.getId(), preferredId)) {
                                initialLocationId = preferredId;
                                break;
                            }
                        }
                    }
                }
                // Runs when there is no move, no default destination, or no matching location.
                if (initialLocationId == null) {
                    List locations;
                    CustomerInfo firstLocation;
                    if (move != null && (locations = move.getLocations()) != null
                            && (firstLocation = (CustomerInfo) gc.e0_2.g0(locations)) != null) {
                        initialLocationId = firstLocation.getId();
                    }
                }
                // If neither source gives an id, the id starts as the empty string. changeLocation
                // can only be switched on from the row dialogContent draws when the move has at
                // least one location.
                remembered = j5_2.j(initialLocationId == null ? "" : initialLocationId, null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 destinationLocationId = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                remembered = j5_2.j(Boolean.FALSE, null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 locationMenuExpanded = (n2_2) remembered;
            remembered = startedComposer.f();
            if (remembered == composerCompanion.a()) {
                Iterable items;
                Map initialQuantities;
                if (move != null && (items = move.getItems()) != null) {
                    // The initial capacity comes from the item count through w_2.y, s0_2.e and
                    // bd.h_2.e with 16, and only affects sizing. LinkedHashMap keeps the entries
                    // in the move's item order.
                    int capacity = bd.h_2.e(s0_2.e(w_2.y(items, 10)), 16);
                    initialQuantities = new LinkedHashMap<>(capacity);
                    for (LiquidationMoveItem item : (Iterable<LiquidationMoveItem>) items) {
                        // Each amount is seeded with the item's full quantity, written with no
                        // trailing zeros or exponent: 5.000 becomes "5", 2.50 becomes "2.5" and
                        // 1.0E+1 becomes "10". Confirming without edits therefore sends every
                        // item's full quantity.
                        o_2 entry = u_2.a(item.getId(), item.getQuantity().stripTrailingZeros().toPlainString());
                        initialQuantities.put(entry.c(), entry.d());
                    }
                } else {
                    initialQuantities = null;
                }
                // With no move, or no items, the map is t0_2.h(). moveWithNewLocation is false
                // whenever move is null, so the amount loop below never reads it in that case.
                remembered = j5_2.j(initialQuantities == null ? t0_2.h() : initialQuantities, null, 2, null);
                startedComposer.M(remembered);
            }
            n2_2 moveQuantities = (n2_2) remembered;
            // Recomputed on every pass from four conditions. It decides whether the per-item
            // amounts and the destination id count toward canConfirm, and whether submitLabelPrint
            // builds a destination.
            boolean moveWithNewLocation = canMove && isMoveToItems(moveToItems) && move != null
                    && isChangeLocation(changeLocation);
            boolean quantitiesValid = true;
            if (moveWithNewLocation) {
                // Each item needs text that parses, after d0_2.c1, to more than zero and no more
                // than the item's quantity. compareTo ignores scale, so for a quantity of 5 the
                // text "5.00" passes while "5.01" and "0" fail. The loop stops at the first
                // failing item.
                for (LiquidationMoveItem item : (List<LiquidationMoveItem>) move.getItems()) {
                    String entered = (String) getMoveQuantities(moveQuantities).get(item.getId());
                    BigDecimal amount;
                    boolean itemValid = entered != null && (amount = ed.w_2.p(d0_2.c1(entered).toString())) != null
                            && amount.compareTo(BigDecimal.ZERO) > 0 && amount.compareTo(item.getQuantity()) <= 0;
                    if (!itemValid) {
                        quantitiesValid = false;
                        break;
                    }
                }
            }
            // The width must yield 20..100 and the height 15..100, the same bounds as the hint
            // under the size fields. The height is parsed only once the width has passed, and a
            // failed width sets canConfirm to false outright.
            bd.f_2 widthRange = new bd.f_2(20, 100);
            Integer parsedWidth = x_2.s(getWidthText(widthText));
            boolean canConfirm;
            if (parsedWidth != null && widthRange.u(parsedWidth.intValue())) {
                bd.f_2 heightRange = new bd.f_2(15, 100);
                Integer parsedHeight = x_2.s(getHeightText(heightText));
                // Conditions that enable the confirm button: a valid size, a valid quantity when
                // one was asked for, valid per-item amounts, and, only when moving to a new
                // location, a destination id for which d0_2.i0 is false.
                canConfirm = parsedHeight != null && heightRange.u(parsedHeight.intValue()) && quantityValid
                        && quantitiesValid
                        && (!moveWithNewLocation || !d0_2.i0(getDestinationLocationId(destinationLocationId)));
            } else {
                canConfirm = false;
            }
            // The preview size uses the typed text when x_2.s yields a value, put through bd.h_2.m
            // with the same bounds as the check. When the text yields null it falls back to the
            // saved size, so previews keep drawing while a field is empty.
            Integer previewWidthValue = x_2.s(getWidthText(widthText));
            int previewWidth = previewWidthValue != null ? bd.h_2.m(previewWidthValue.intValue(), 20, 100)
                    : productLabelSettings.getWidthMm();
            Integer previewHeightValue = x_2.s(getHeightText(heightText));
            int previewHeight = previewHeightValue != null ? bd.h_2.m(previewHeightValue.intValue(), 15, 100)
                    : productLabelSettings.getHeightMm();
            boolean barcode = isShowBarcode(showBarcode);
            boolean barcodeAgain = isShowBarcode(showBarcode);
            boolean salePrice = isShowSalePrice(showSalePrice);
            boolean originalPrice = isShowOriginalPrice(showOriginalPrice);
            boolean discount = isShowDiscount(showDiscount);
            boolean batchNumber = isShowBatchNumber(showBatchNumber);
            boolean storeName = isShowStoreName(showStoreName);
            boolean salePriceCaptionShown = isShowSalePriceCaption(showSalePriceCaption);
            String saleCaption = getSalePriceCaption(salePriceCaption);
            String originalCaption = getOriginalPriceCaption(originalPriceCaption);
            float originalScale = getOriginalPriceScale(originalPriceScale);
            float saleScale = getSalePriceScale(salePriceScale);
            float discountScale = getDiscountBadgeScale(discountBadgeScale);
            int layoutValue = getLabelLayout(labelLayout);
            boolean layoutsEnabled = productLabelSettings.getSmartLabelLayout();
            // previewSettings mirrors the current choices, including layoutsEnabled from
            // productLabelSettings. It is used only to draw previews; submitLabelPrint builds its
            // own copy from the states.
            ProductLabelSettings previewSettings = ProductLabelSettings.copy$default(productLabelSettings, previewWidth,
                    previewHeight, isShowProductName(showProductName), salePrice, barcode, barcodeAgain, false,
                    isShowCategory(showCategory), storeName, originalPrice, discount, batchNumber,
                    salePriceCaptionShown, saleCaption, originalCaption, layoutValue, 0, originalScale, saleScale,
                    discountScale, layoutsEnabled, false, false, false, false, false, null, 0, 0, 0, 0, null, 0, 0,
                    null, 0, 0, -2031616, 31, null);
            boolean previewLayoutsEnabled = productLabelSettings.getSmartLabelLayout();
            // The preview map is rebuilt when V reports that previewSettings changed, when c
            // reports that layoutsEnabled changed, or when the slot still holds the marker.
            // Otherwise the previous map is reused, so editing only the quantity or move fields
            // does not render the three labels again.
            boolean settingsChanged = startedComposer.V(previewSettings);
            boolean previewsInvalid = startedComposer.c(previewLayoutsEnabled) | settingsChanged;
            remembered = startedComposer.f();
            if (previewsInvalid || remembered == r_2.a.a()) {
                if (productLabelSettings.getSmartLabelLayout()) {
                    // One sample preview per layout, rendered with the current choices
                    Iterable layouts = new bd.f_2(1, 3);
                    Map rendered = new LinkedHashMap<>(bd.h_2.e(s0_2.e(w_2.y(layouts, 10)), 16));
                    // Every layout gets the same fixed sample product data and the store text
                    // "Store Name"; only the layout value differs from previewSettings. Keys are
                    // the objects iterated from bd.f_2(1, 3), which labelLayoutPicker later looks
                    // up with the boxed layout number.
                    for (Object layoutKey : layouts) {
                        int layout = ((Number) layoutKey).intValue();
                        rendered.put(layoutKey,
                                n0_2.c(LabelRenderer.INSTANCE.renderBitmap(new PrintableProductLabel("PRODUCT NAME", "$24.49",
                                        "5161516484651651", null, "Category", "$49.99", "50% OFF", "Batch 1031"),
                                        ProductLabelSettings.copy$default(previewSettings, 0, 0, false, false, false,
                                                false, false, false, false, false, false, false, false, null, null,
                                                layout, 0, 0.0F, 0.0F, 0.0F, false, false, false, false, false, false,
                                                null, 0, 0, 0, 0, null, 0, 0, null, 0, 0, -32769, 31, null),
                                        "Store Name")));
                    }
                    remembered = rendered;
                } else {
                    // With layouts disabled, no preview is rendered and the map is t0_2.h().
                    // dialogContent does not draw the picker in that case.
                    remembered = t0_2.h();
                }
                startedComposer.M(remembered);
            }
            Map previews = (Map) remembered;
            // Copies the values as they stand after defaults were applied into locals the lambdas
            // below can capture.
            LiquidationMove dialogMove = move;
            Integer dialogQuantity = currentQuantity;
            boolean dialogCanMove = canMove;
            // confirmButton receives canConfirm for the button's enabled flag, plus every state,
            // so that submitLabelPrint reads their latest values when clicked.
            vc.p confirmContent = (nextComposer, force) -> confirmButton(onConfirm, productLabelSettings,
                    dialogCanMove, moveWithNewLocation, dialogMove, canConfirm, widthText, heightText, showBarcode,
                    showSalePrice, showOriginalPrice, showDiscount, showBatchNumber, showStoreName,
                    showSalePriceCaption, salePriceCaption, originalPriceCaption, showProductName, showCategory,
                    labelLayout, originalPriceScale, salePriceScale, discountBadgeScale, quantityText, moveToItems,
                    destinationLocationId, moveQuantities, dialogQuantity, (r_2) nextComposer, (Integer) force);
            s2.f_2 confirmSlot = s2.m_2.d(-1578434198, true, confirmContent, startedComposer, 54);
            s2.f_2 dismissSlot = s2.m_2.d(1368399528, true,
                    (vc.p) (nextComposer, force) -> dismissButton(onDismiss, (r_2) nextComposer, (Integer) force),
                    startedComposer, 54);
            vc.p titleSlot = (vc.p) LabelOptionsComposables.INSTANCE.get$titleLambda();
            vc.p textContent = (nextComposer, force) -> dialogContent(dialogQuantity, quantityValid,
                    productLabelSettings, previews, dialogCanMove, dialogMove, quantityText, widthText, heightText,
                    labelLayout, showProductName, showCategory, showBarcode, showSalePrice, showSalePriceCaption,
                    salePriceCaption, showOriginalPrice, originalPriceCaption, originalPriceScale, salePriceScale,
                    showDiscount, discountBadgeScale, showBatchNumber, showStoreName, moveToItems, changeLocation,
                    locationMenuExpanded, destinationLocationId, moveQuantities, (r_2) nextComposer, (Integer) force);
            // dirty >> 15 & 0xe moves onDismiss's slot (0x30000) down to 0x6 for e2.j_2.b's first
            // argument; for example, 0x20000 becomes 0x4.
            e2.j_2.b(onDismiss, confirmSlot, null, dismissSlot, null, titleSlot,
                    s2.m_2.d(-653800827, true, textContent, startedComposer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null,
                    startedComposer, dirty >> 15 & 0xe | 0x1b0c30, 0, 16276);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            startedComposer.C();
        }
        // Registers re-entry through showLabelOptionsDialog with the original changed and
        // defaults, only when startedComposer.y() is non-null.
        p4_2 restartScope = startedComposer.y();
        if (restartScope != null) {
            Integer restartQuantity = currentQuantity;
            boolean restartCanMove = canMove;
            boolean restartMoveByDefault = moveByDefault;
            LiquidationMove restartMove = move;
            restartScope.a((nextComposer, force) -> showLabelOptionsDialog(productLabelSettings, restartQuantity,
                    restartCanMove, restartMoveByDefault, restartMove, onDismiss, onConfirm, changed, defaults,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    public static final f0_2 onOriginalPriceScaleChange(n2_2 state, float value) {
        setOriginalPriceScale(state, value);
        return f0_2.a;
    }

    public static final String getWidthText(n2_2 state) {
        return (String) state.getValue();
    }

    public static final f0_2 onSalePriceScaleChange(n2_2 state, float value) {
        setSalePriceScale(state, value);
        return f0_2.a;
    }

    public static final boolean isShowSalePrice(n2_2 state) {
        return (Boolean) state.getValue();
    }

    public static final f0_2 onShowDiscountChange(n2_2 state, boolean value) {
        setShowDiscount(state, value);
        return f0_2.a;
    }

    public static f0_2 onShowStoreNameChangeLambda(n2_2 state, boolean value) {
        return onShowStoreNameChange(state, value);
    }

    public static final void setShowSalePrice(n2_2 state, boolean value) {
        state.setValue(value);
    }

    public static final f0_2 onDiscountBadgeScaleChange(n2_2 state, float value) {
        setDiscountBadgeScale(state, value);
        return f0_2.a;
    }

    public static final boolean isShowOriginalPrice(n2_2 state) {
        return (Boolean) state.getValue();
    }

    public static final f0_2 onShowBatchNumberChange(n2_2 state, boolean value) {
        setShowBatchNumber(state, value);
        return f0_2.a;
    }

    /**
     * Dismiss button: its click goes straight to onDismiss, and its text comes from
     * getDismissText(). The body is skipped when changed & 3 equals 2.
     */
    public static f0_2 dismissButton(a_2 onDismiss, r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1368399528, changed, -1,
                        "com.dalrorel.pos.ui.screens.LabelOptionsDialog.<anonymous> (LabelOptionsDialog.kt:327)");
            }
            y_2.g(onDismiss, null, false, null, null, null, null, null, null,
                    LabelOptionsComposables.INSTANCE.get$cancelLambda(), composer, 805306368, 510);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static final void setShowOriginalPrice(n2_2 state, boolean value) {
        state.setValue(value);
    }

    public static final f0_2 onShowStoreNameChange(n2_2 state, boolean value) {
        setShowStoreName(state, value);
        return f0_2.a;
    }

    public static f0_2 locationMenuItemTextLambda(CustomerInfo location, r_2 composer, int changed) {
        return locationMenuItemText(location, composer, changed);
    }

    public static final boolean isShowDiscount(n2_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * selectOnlyPrint and selectMoveToItems write opposite values into the same state, which makes
     * the two moveToItemsOption rows act as one radio group.
     */
    public static final f0_2 selectOnlyPrint(n2_2 state) {
        setMoveToItems(state, false);
        return f0_2.a;
    }

    public static f0_2 onShowSalePriceCaptionChangeLambda(n2_2 state, boolean value) {
        return onShowSalePriceCaptionChange(state, value);
    }

    public static final void setShowDiscount(n2_2 state, boolean value) {
        state.setValue(value);
    }

    public static final f0_2 selectMoveToItems(n2_2 state) {
        setMoveToItems(state, true);
        return f0_2.a;
    }

    public static final boolean isShowBatchNumber(n2_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Used by the change-location row, which flips the current value. The switch inside that row
     * instead writes the value it reports, through onChangeLocationChange.
     */
    public static final f0_2 toggleChangeLocation(n2_2 state) {
        setChangeLocation(state, !isChangeLocation(state));
        return f0_2.a;
    }

    public static final void setWidthText(n2_2 state, String value) {
        state.setValue(value);
    }

    /**
     * Stores the number reported by labelLayoutPicker. A change here immediately alters which
     * caption and scale controls dialogContent shows, and which preview is highlighted.
     */
    public static final f0_2 onLabelLayoutChange(n2_2 state, int layout) {
        setLabelLayout(state, layout);
        return f0_2.a;
    }

    public static final void setShowBatchNumber(n2_2 state, boolean value) {
        state.setValue(value);
    }

    public static final f0_2 onChangeLocationChange(n2_2 state, boolean value) {
        setChangeLocation(state, value);
        return f0_2.a;
    }

    /**
     * Body of the dialog: a column holding, in order, the quantity field (only when quantity is
     * non-null), the size row, the layout picker (only with layouts enabled), the field checkboxes
     * with captions and scale sliders, and the after-printing section (only when canMove). Each
     * callback is built once and writes into the state it captured. Every conditional block,
     * including the empty else branches, is bracketed by W and L with its own key.
     */
    public static f0_2 dialogContent(Integer quantity, boolean quantityValid, ProductLabelSettings productLabelSettings,
            Map previews, boolean canMove, LiquidationMove move, n2_2 quantityText, n2_2 widthText, n2_2 heightText,
            n2_2 labelLayout, n2_2 showProductName, n2_2 showCategory, n2_2 showBarcode, n2_2 showSalePrice,
            n2_2 showSalePriceCaption, n2_2 salePriceCaption, n2_2 showOriginalPrice, n2_2 originalPriceCaption,
            n2_2 originalPriceScale, n2_2 salePriceScale, n2_2 showDiscount, n2_2 discountBadgeScale,
            n2_2 showBatchNumber, n2_2 showStoreName, n2_2 moveToItems, n2_2 changeLocation,
            n2_2 locationMenuExpanded, n2_2 destinationLocationId, n2_2 moveQuantities, r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-653800827, changed, -1,
                        "com.dalrorel.pos.ui.screens.LabelOptionsDialog.<anonymous> (LabelOptionsDialog.kt:169)");
            }
            m_2.a_2 baseModifier = m_2.c;
            m_2 columnModifier = z0.c3_2.i(baseModifier, z0.c3_2.d(0, composer, 0, 1), false, null, false, 14, null);
            d_2 arrangement = d_2.a;
            float spacing = 8;
            d_2.f_2 columnArrangement = arrangement.p(h_2.g(spacing));
            c_2.a_2 alignment = c_2.a;
            p0_2 columnPolicy = z_2.a(columnArrangement, alignment.k(), composer, 6);
            int columnHash = Long.hashCode(i2.m_2.b(composer, 0));
            e0_2 columnLocals = composer.I();
            m_2 columnMaterialized = j_2.e(composer, columnModifier);
            g_2.a_2 nodeFactory = g_2.a_5;
            a_2 columnConstructor = nodeFactory.b();
            if (composer.w() == null) {
                i2.m_2.d();
            }
            composer.t();
            if (composer.m()) {
                composer.X(columnConstructor);
            } else {
                composer.K();
            }
            r_2 columnUpdater = x5_2.b(composer);
            x5_2.e(columnUpdater, columnPolicy, nodeFactory.d());
            x5_2.e(columnUpdater, columnLocals, nodeFactory.f());
            x5_2.e(columnUpdater, columnHash, nodeFactory.c());
            x5_2.d(columnUpdater, nodeFactory.a());
            x5_2.e(columnUpdater, columnMaterialized, nodeFactory.e());
            f1.d0_2 columnScope = f1.d0_2.a;
            // The quantity field exists only when the dialog was opened with a quantity, which is
            // also when confirmButtonContent says "Continue".
            if (quantity != null) {
                composer.W(552314890);
                String quantityValue = getQuantityText(quantityText);
                boolean quantityError = !quantityValid;
                // The quantity, width and height fields build n1.c3_2 with a0_2.b.d(). The
                // per-item amount fields use a0_2.b.b(), and their text filter also keeps dots.
                n1.c3_2 numberKeyboard = new n1.c3_2(0, null, a0_2.b.d(), 0, null, null, null, 123, null);
                m_2 quantityModifier = i3_2.h(baseModifier, 0.0F, 1, null);
                Object onQuantityChange = composer.f();
                // Built only when the slot holds the marker, with no key test. That is enough
                // because the lambda captures the quantityText state object, not its value.
                if (onQuantityChange == r_2.a.a()) {
                    onQuantityChange = (vc.l_2) value -> onQuantityTextChangeLambda(quantityText, (String) value);
                    composer.M(onQuantityChange);
                }
                // quantityError marks the field when quantityValid is false, i.e. when a quantity
                // was asked for and the text does not yield 1..100000.
                j3_2.f(quantityValue, (vc.l_2) onQuantityChange, quantityModifier, false, false, null,
                        LabelOptionsComposables.INSTANCE.get$labelCountLambda(), null, null, null, null,
                        null, null, quantityError, null, numberKeyboard, null, true, 0, 0, null, null, null, composer,
                        1573296, 12779520, 0, 8216504);
                composer.L();
            } else {
                composer.W(552771923);
                composer.L();
            }
            f7_2.h("Choose the label size for this print job.", null, PosThemeColors.secondaryTextColor(composer, 0),
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                    262138);
            // The size row lays out the width and height fields side by side, spaced by the same 8
            // as the column.
            p0_2 sizeRowPolicy = c3_2.b(arrangement.p(h_2.g(spacing)), alignment.l(), composer, 6);
            int sizeRowHash = Long.hashCode(i2.m_2.b(composer, 0));
            e0_2 sizeRowLocals = composer.I();
            m_2 sizeRowMaterialized = j_2.e(composer, baseModifier);
            a_2 sizeRowConstructor = nodeFactory.b();
            if (composer.w() == null) {
                i2.m_2.d();
            }
            composer.t();
            if (composer.m()) {
                composer.X(sizeRowConstructor);
            } else {
                composer.K();
            }
            r_2 sizeRowUpdater = x5_2.b(composer);
            x5_2.e(sizeRowUpdater, sizeRowPolicy, nodeFactory.d());
            x5_2.e(sizeRowUpdater, sizeRowLocals, nodeFactory.f());
            x5_2.e(sizeRowUpdater, sizeRowHash, nodeFactory.c());
            x5_2.d(sizeRowUpdater, nodeFactory.a());
            x5_2.e(sizeRowUpdater, sizeRowMaterialized, nodeFactory.e());
            g3_2 sizeRowScope = g3_2.a;
            String widthValue = getWidthText(widthText);
            a0_2.a_2 keyboardTypes = a0_2.b;
            n1.c3_2 widthKeyboard = new n1.c3_2(0, null, keyboardTypes.d(), 0, null, null, null, 123, null);
            m_2 widthModifier = f3_2.b(sizeRowScope, baseModifier, 1.0F, false, 2, null);
            Object onWidthChange = composer.f();
            r_2.a_2 composerCompanion = r_2.a;
            if (onWidthChange == composerCompanion.a()) {
                onWidthChange = (vc.l_2) value -> onWidthTextChangeLambda(widthText, (String) value);
                composer.M(onWidthChange);
            }
            vc.l_2 widthCallback = (vc.l_2) onWidthChange;
            LabelOptionsComposables singletons = LabelOptionsComposables.INSTANCE;
            j3_2.f(widthValue, widthCallback, widthModifier, false, false, null, singletons.get$widthLambda(), null,
                    null, null, null, null, null, false, null, widthKeyboard, null, true, 0, 0, null, null, null,
                    composer, 1572912, 12779520, 0, 8224696);
            String heightValue = getHeightText(heightText);
            n1.c3_2 heightKeyboard = new n1.c3_2(0, null, keyboardTypes.d(), 0, null, null, null, 123, null);
            m_2 heightModifier = f3_2.b(sizeRowScope, baseModifier, 1.0F, false, 2, null);
            Object onHeightChange = composer.f();
            if (onHeightChange == composerCompanion.a()) {
                onHeightChange = (vc.l_2) value -> onHeightTextChangeLambda(heightText, (String) value);
                composer.M(onHeightChange);
            }
            j3_2.f(heightValue, (vc.l_2) onHeightChange, heightModifier, false, false, null,
                    singletons.get$heightLambda(), null, null, null, null, null, null, false, null, heightKeyboard, null,
                    true, 0, 0, null, null, null, composer, 1572912, 12779520, 0, 8224696);
            composer.T();
            long hintColor = PosThemeColors.secondaryTextColor(composer, 0);
            j2_2 theme = j2_2.a;
            // This hint states the same bounds canConfirm enforces (width 20..100, height
            // 15..100). Keep the text and those checks in step when changing either.
            f7_2.h("Width: 20\u2013100 mm \u00b7 Height: 15\u2013100 mm", null, hintColor, null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, theme.e(composer, 6).e(), composer, 6, 0, 131066);
            // The layout heading, picker and preview note appear only with layouts enabled, the
            // same condition under which previews are rendered.
            if (productLabelSettings.getSmartLabelLayout()) {
                composer.W(553616053);
                f7_2.h("Choose a label layout", null, PosThemeColors.accentColor(composer, 0), null, 0L, null,
                        p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0,
                        262074);
                int layout = getLabelLayout(labelLayout);
                Object onLayoutChange = composer.f();
                if (onLayoutChange == composerCompanion.a()) {
                    onLayoutChange = (vc.l_2) value -> onLabelLayoutChangeLambda(labelLayout, (Integer) value);
                    composer.M(onLayoutChange);
                }
                // 384 (0x180) presets only the onLayoutSelected slot in labelLayoutPicker's flags,
                // so layout and previews are still tested inside it.
                labelLayoutPicker(layout, previews, (vc.l_2) onLayoutChange, composer, 384);
                f7_2.h("Each preview updates to match the fields and paper size you choose below.", null,
                        PosThemeColors.secondaryTextColor(composer, 0), null, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, theme.e(composer, 6).e(), composer, 6, 0, 131066);
                composer.L();
            } else {
                composer.W(553983155);
                composer.L();
            }
            long headingColor = PosThemeColors.accentColor(composer, 0);
            p4.r_2.a_2 fontWeights = p4.r_2.n;
            f7_2.h("What to show on the label", null, headingColor, null, 0L, null, fontWeights.b(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074);
            // Shown only with layouts enabled, the same condition under which submitLabelPrint
            // reads these two states instead of the saved values.
            if (productLabelSettings.getSmartLabelLayout()) {
                composer.W(554131924);
                boolean productNameShown = isShowProductName(showProductName);
                Object onProductNameChange = composer.f();
                if (onProductNameChange == composerCompanion.a()) {
                    onProductNameChange = (vc.l_2) value -> onShowProductNameChangeLambda(showProductName,
                            (Boolean) value);
                    composer.M(onProductNameChange);
                }
                // 390 (0x186) presets the text and callback slots of labelOptionCheckbox's flags
                // and leaves the checked slot to be tested inside.
                labelOptionCheckbox("Product name", productNameShown, (vc.l_2) onProductNameChange, composer, 390);
                boolean categoryShown = isShowCategory(showCategory);
                Object onCategoryChange = composer.f();
                if (onCategoryChange == composerCompanion.a()) {
                    onCategoryChange = (vc.l_2) value -> onShowCategoryChangeLambda(showCategory, (Boolean) value);
                    composer.M(onCategoryChange);
                }
                labelOptionCheckbox("Category", categoryShown, (vc.l_2) onCategoryChange, composer, 390);
                composer.L();
            } else {
                composer.W(554315475);
                composer.L();
            }
            boolean barcodeShown = isShowBarcode(showBarcode);
            Object onBarcodeChange = composer.f();
            if (onBarcodeChange == composerCompanion.a()) {
                onBarcodeChange = (vc.l_2) value -> onShowBarcodeChangeLambda(showBarcode, (Boolean) value);
                composer.M(onBarcodeChange);
            }
            labelOptionCheckbox("Barcode", barcodeShown, (vc.l_2) onBarcodeChange, composer, 390);
            boolean salePriceShown = isShowSalePrice(showSalePrice);
            Object onSalePriceChange = composer.f();
            if (onSalePriceChange == composerCompanion.a()) {
                onSalePriceChange = (vc.l_2) value -> onShowSalePriceChangeLambda(showSalePrice, (Boolean) value);
                composer.M(onSalePriceChange);
            }
            labelOptionCheckbox("Sale price", salePriceShown, (vc.l_2) onSalePriceChange, composer, 390);
            // The caption toggle applies only to layouts 2 and 3; layout 1 never shows captions or
            // scale sliders. The hidden states keep their values, and submitLabelPrint still saves
            // the caption flag and texts.
            if (productLabelSettings.getSmartLabelLayout() && getLabelLayout(labelLayout) != 1) {
                composer.W(554552501);
                boolean captionShown = isShowSalePriceCaption(showSalePriceCaption);
                Object onCaptionShownChange = composer.f();
                if (onCaptionShownChange == composerCompanion.a()) {
                    onCaptionShownChange = (vc.l_2) value -> onShowSalePriceCaptionChangeLambda(showSalePriceCaption,
                            (Boolean) value);
                    composer.M(onCaptionShownChange);
                }
                labelOptionCheckbox("Show sale price caption", captionShown, (vc.l_2) onCaptionShownChange, composer,
                        390);
                composer.L();
            } else {
                composer.W(554673587);
                composer.L();
            }
            // The caption text field also requires the caption to be switched on; switching it off
            // hides the field but does not clear the typed text.
            if (isShowSalePriceCaption(showSalePriceCaption) && productLabelSettings.getSmartLabelLayout()
                    && getLabelLayout(labelLayout) != 1) {
                composer.W(554796626);
                String caption = getSalePriceCaption(salePriceCaption);
                m_2 captionModifier = i3_2.h(baseModifier, 0.0F, 1, null);
                Object onCaptionChange = composer.f();
                if (onCaptionChange == composerCompanion.a()) {
                    onCaptionChange = (vc.l_2) value -> onSalePriceCaptionChangeLambda(salePriceCaption,
                            (String) value);
                    composer.M(onCaptionChange);
                }
                j3_2.f(caption, (vc.l_2) onCaptionChange, captionModifier, false, false, null,
                        singletons.get$salePriceLambda(), null, null, null, null, null, null, false, null, null, null,
                        true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
                composer.L();
            } else {
                composer.W(555122963);
                composer.L();
            }
            boolean originalPriceShown = isShowOriginalPrice(showOriginalPrice);
            Object onOriginalPriceChange = composer.f();
            if (onOriginalPriceChange == composerCompanion.a()) {
                onOriginalPriceChange = (vc.l_2) value -> onShowOriginalPriceChangeLambda(showOriginalPrice,
                        (Boolean) value);
                composer.M(onOriginalPriceChange);
            }
            labelOptionCheckbox("Original price", originalPriceShown, (vc.l_2) onOriginalPriceChange, composer, 390);
            // The original price caption field appears for layouts 2 and 3 whenever the original
            // price is shown. Unlike the sale price caption, it has no separate on/off toggle.
            if (isShowOriginalPrice(showOriginalPrice) && productLabelSettings.getSmartLabelLayout()
                    && getLabelLayout(labelLayout) != 1) {
                composer.W(555347930);
                String caption = getOriginalPriceCaption(originalPriceCaption);
                m_2 captionModifier = i3_2.h(baseModifier, 0.0F, 1, null);
                Object onCaptionChange = composer.f();
                if (onCaptionChange == composerCompanion.a()) {
                    onCaptionChange = (vc.l_2) value -> onOriginalPriceCaptionChangeLambda(originalPriceCaption,
                            (String) value);
                    composer.M(onCaptionChange);
                }
                j3_2.f(caption, (vc.l_2) onCaptionChange, captionModifier, false, false, null,
                        singletons.get$originalPriceLambda(), null, null, null, null, null, null, false, null, null,
                        null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
                composer.L();
            } else {
                composer.W(555666579);
                composer.L();
            }
            if (productLabelSettings.getSmartLabelLayout() && isShowOriginalPrice(showOriginalPrice)
                    && getLabelLayout(labelLayout) != 1) {
                composer.W(555774676);
                // The percentage is the scale times 100, passed through yc.c_2.d; a scale of 1.5
                // reads "Original price amount · 150%".
                f7_2.h("Original price amount \u00b7 " + yc.c_2.d(getOriginalPriceScale(originalPriceScale) * 100.0F)
                        + "%", null, PosThemeColors.secondaryTextColor(composer, 0), null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, theme.e(composer, 6).e(), composer, 0, 0, 131066);
                float scale = getOriginalPriceScale(originalPriceScale);
                Object onScaleChange = composer.f();
                if (onScaleChange == composerCompanion.a()) {
                    onScaleChange = (vc.l_2) value -> onOriginalPriceScaleChangeLambda(originalPriceScale,
                            (Float) value);
                    composer.M(onScaleChange);
                }
                // The slider bounds 1.0 to 2.0 match the bounds used when seeding this scale, so
                // the slider starts inside its range.
                u5_2.h(scale, (vc.l_2) onScaleChange, null, false, bd.g_2.b(1.0F, 2.0F), 9, null, null, null,
                        composer, 196656, 460);
                composer.L();
            } else {
                composer.W(556204243);
                composer.L();
            }
            if (productLabelSettings.getSmartLabelLayout() && isShowSalePrice(showSalePrice)
                    && getLabelLayout(labelLayout) != 1) {
                composer.W(556303908);
                f7_2.h("Sale price amount \u00b7 " + yc.c_2.d(getSalePriceScale(salePriceScale) * 100.0F) + "%", null,
                        PosThemeColors.secondaryTextColor(composer, 0), null, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, theme.e(composer, 6).e(), composer, 0, 0, 131066);
                float scale = getSalePriceScale(salePriceScale);
                Object onScaleChange = composer.f();
                if (onScaleChange == composerCompanion.a()) {
                    onScaleChange = (vc.l_2) value -> onSalePriceScaleChangeLambda(salePriceScale, (Float) value);
                    composer.M(onScaleChange);
                }
                u5_2.h(scale, (vc.l_2) onScaleChange, null, false, bd.g_2.b(1.0F, 2.0F), 9, null, null, null,
                        composer, 196656, 460);
                composer.L();
            } else {
                composer.W(556718099);
                composer.L();
            }
            boolean discountShown = isShowDiscount(showDiscount);
            Object onDiscountChange = composer.f();
            if (onDiscountChange == composerCompanion.a()) {
                onDiscountChange = (vc.l_2) value -> onShowDiscountChangeLambda(showDiscount, (Boolean) value);
                composer.M(onDiscountChange);
            }
            labelOptionCheckbox("Discount", discountShown, (vc.l_2) onDiscountChange, composer, 390);
            // The badge size slider exists only for layout 2 with the discount shown. Its bounds,
            // 1.0 to 2.5, match the seeding bounds of discountBadgeScale.
            if (productLabelSettings.getSmartLabelLayout() && getLabelLayout(labelLayout) == 2
                    && isShowDiscount(showDiscount)) {
                composer.W(556904037);
                f7_2.h("Discount badge size \u00b7 " + yc.c_2.d(getDiscountBadgeScale(discountBadgeScale) * 100.0F)
                        + "%", null, PosThemeColors.secondaryTextColor(composer, 0), null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, theme.e(composer, 6).e(), composer, 0, 0, 131066);
                float scale = getDiscountBadgeScale(discountBadgeScale);
                Object onScaleChange = composer.f();
                if (onScaleChange == composerCompanion.a()) {
                    onScaleChange = (vc.l_2) value -> onDiscountBadgeScaleChangeLambda(discountBadgeScale,
                            (Float) value);
                    composer.M(onScaleChange);
                }
                u5_2.h(scale, (vc.l_2) onScaleChange, null, false, bd.g_2.b(1.0F, 2.5F), 14, null, null, null,
                        composer, 196656, 460);
                composer.L();
            } else {
                composer.W(557317267);
                composer.L();
            }
            boolean batchNumberShown = isShowBatchNumber(showBatchNumber);
            Object onBatchNumberChange = composer.f();
            if (onBatchNumberChange == composerCompanion.a()) {
                onBatchNumberChange = (vc.l_2) value -> onShowBatchNumberChangeLambda(showBatchNumber,
                        (Boolean) value);
                composer.M(onBatchNumberChange);
            }
            labelOptionCheckbox("Batch number", batchNumberShown, (vc.l_2) onBatchNumberChange, composer, 390);
            boolean storeNameShown = isShowStoreName(showStoreName);
            Object onStoreNameChange = composer.f();
            if (onStoreNameChange == composerCompanion.a()) {
                onStoreNameChange = (vc.l_2) value -> onShowStoreNameChangeLambda(showStoreName, (Boolean) value);
                composer.M(onStoreNameChange);
            }
            labelOptionCheckbox("Store name", storeNameShown, (vc.l_2) onStoreNameChange, composer, 390);
            // The after-printing section depends only on canMove. The location controls inside it
            // also need move-to-items chosen, a non-null move and at least one location.
            if (canMove) {
                composer.W(557654485);
                f7_2.h("After printing", null, PosThemeColors.accentColor(composer, 0), null, 0L, null,
                        fontWeights.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0,
                        262074);
                // onlyPrint and moveSelected are always opposites, both read from the same
                // moveToItems state.
                boolean onlyPrint = !isMoveToItems(moveToItems);
                Object onOnlyPrint = composer.f();
                if (onOnlyPrint == composerCompanion.a()) {
                    onOnlyPrint = (a_2) () -> selectOnlyPrint(moveToItems);
                    composer.M(onOnlyPrint);
                }
                // 390 presets the text and onClick slots of moveToItemsOption's flags; only
                // selected is tested inside it.
                moveToItemsOption("Only print label", onlyPrint, (a_2) onOnlyPrint, composer, 390);
                boolean moveSelected = isMoveToItems(moveToItems);
                Object onMoveSelected = composer.f();
                if (onMoveSelected == composerCompanion.a()) {
                    onMoveSelected = (a_2) () -> selectMoveToItems(moveToItems);
                    composer.M(onMoveSelected);
                }
                moveToItemsOption("Print label and move product to the POS Items", moveSelected,
                        (a_2) onMoveSelected, composer, 390);
                // This is the only place the change-location switch is drawn, so changeLocation
                // can become true only when the move offers at least one location.
                if (isMoveToItems(moveToItems) && move != null && !move.getLocations().isEmpty()) {
                    composer.W(558046015);
                    c_2.c_3 verticalAlignment = alignment.i();
                    d_2.f_2 switchRowArrangement = arrangement.p(h_2.g(spacing));
                    // The whole row toggles changeLocation through toggleChangeLocation, while the
                    // switch inside writes the value it reports. Both end up in the same state.
                    Object onSwitchRowClick = composer.f();
                    if (onSwitchRowClick == composerCompanion.a()) {
                        onSwitchRowClick = (a_2) () -> toggleChangeLocation(changeLocation);
                        composer.M(onSwitchRowClick);
                    }
                    m_2 switchRowModifier = g0_2.n(baseModifier, false, null, null, null, (a_2) onSwitchRowClick, 15,
                            null);
                    p0_2 switchRowPolicy = c3_2.b(switchRowArrangement, verticalAlignment, composer, 54);
                    int switchRowHash = Long.hashCode(i2.m_2.b(composer, 0));
                    e0_2 switchRowLocals = composer.I();
                    m_2 switchRowMaterialized = j_2.e(composer, switchRowModifier);
                    a_2 switchRowConstructor = nodeFactory.b();
                    if (composer.w() == null) {
                        i2.m_2.d();
                    }
                    composer.t();
                    if (composer.m()) {
                        composer.X(switchRowConstructor);
                    } else {
                        composer.K();
                    }
                    r_2 switchRowUpdater = x5_2.b(composer);
                    x5_2.e(switchRowUpdater, switchRowPolicy, nodeFactory.d());
                    x5_2.e(switchRowUpdater, switchRowLocals, nodeFactory.f());
                    x5_2.e(switchRowUpdater, switchRowHash, nodeFactory.c());
                    x5_2.d(switchRowUpdater, nodeFactory.a());
                    x5_2.e(switchRowUpdater, switchRowMaterialized, nodeFactory.e());
                    boolean changingLocation = isChangeLocation(changeLocation);
                    Object onChangeLocationChange = composer.f();
                    if (onChangeLocationChange == composerCompanion.a()) {
                        onChangeLocationChange = (vc.l_2) value -> onChangeLocationChangeLambda(changeLocation,
                                (Boolean) value);
                        composer.M(onChangeLocationChange);
                    }
                    g6_2.c(changingLocation, (vc.l_2) onChangeLocationChange, null, null, false, null, null, composer,
                            48, 124);
                    f7_2.h("Change location", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 262142);
                    composer.T();
                    // With change-location off, only a note is shown. If d0_2.i0 holds for the
                    // location name, the note says "the batch's location" instead of the name.
                    if (!isChangeLocation(changeLocation)) {
                        composer.W(558382117);
                        String locationName = move.getLocationName();
                        f7_2.h("Stock goes to "
                                + String.valueOf(d0_2.i0(locationName) ? "the batch's location" : locationName) + ".",
                                null, PosThemeColors.secondaryTextColor(composer, 0), null, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, theme.e(composer, 6).e(), composer, 0, 0,
                                131066);
                        composer.L();
                    } else {
                        composer.W(558659412);
                        p0_2 boxPolicy = f1.m_2.h(alignment.o(), false);
                        int boxHash = Long.hashCode(i2.m_2.b(composer, 0));
                        e0_2 boxLocals = composer.I();
                        m_2 boxMaterialized = j_2.e(composer, baseModifier);
                        a_2 boxConstructor = nodeFactory.b();
                        if (composer.w() == null) {
                            i2.m_2.d();
                        }
                        composer.t();
                        if (composer.m()) {
                            composer.X(boxConstructor);
                        } else {
                            composer.K();
                        }
                        r_2 boxUpdater = x5_2.b(composer);
                        x5_2.e(boxUpdater, boxPolicy, nodeFactory.d());
                        x5_2.e(boxUpdater, boxLocals, nodeFactory.f());
                        x5_2.e(boxUpdater, boxHash, nodeFactory.c());
                        x5_2.d(boxUpdater, nodeFactory.a());
                        x5_2.e(boxUpdater, boxMaterialized, nodeFactory.e());
                        s_2 boxScope = s_2.a;
                        // The menu opens from the button and closes either on its dismiss callback
                        // or after a pick in selectDestinationLocation.
                        Object onMenuOpen = composer.f();
                        if (onMenuOpen == composerCompanion.a()) {
                            onMenuOpen = (a_2) () -> openLocationMenu(locationMenuExpanded);
                            composer.M(onMenuOpen);
                        }
                        y_2.f((a_2) onMenuOpen, i3_2.h(baseModifier, 0.0F, 1, null), false, null, null, null, null,
                                null, null,
                                s2.m_2.d(-1851148322, true,
                                        (q_2) (rowScope, nextComposer, force) -> locationMenuButtonContentLambda(move,
                                                destinationLocationId, (f3_2) rowScope, (r_2) nextComposer,
                                                (Integer) force),
                                        composer, 54),
                                composer, 805306422, 508);
                        boolean menuExpanded = isLocationMenuExpanded(locationMenuExpanded);
                        Object onMenuDismiss = composer.f();
                        if (onMenuDismiss == composerCompanion.a()) {
                            onMenuDismiss = (a_2) () -> closeLocationMenu(locationMenuExpanded);
                            composer.M(onMenuDismiss);
                        }
                        // The menu and its items share destinationLocationId and
                        // locationMenuExpanded with the button, so a pick updates the button label
                        // on the next pass.
                        n_2.d(menuExpanded, (a_2) onMenuDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                                s2.m_2.d(1789778635, true,
                                        (q_2) (menuScope, nextComposer, force) -> locationMenuItemsLambda(move,
                                                destinationLocationId, locationMenuExpanded, (c0_2) menuScope,
                                                (r_2) nextComposer, (Integer) force),
                                        composer, 54),
                                composer, 48, 48, 2044);
                        composer.T();
                        composer.W(-1367426583);
                        // One amount field per item, in move order, showing the entered text or ""
                        // when the map has no entry. Its validity test is the same as the one
                        // feeding canConfirm, so any field in error means confirm is disabled.
                        for (LiquidationMoveItem item : (List<LiquidationMoveItem>) move.getItems()) {
                            String maxQuantity = item.getQuantity().stripTrailingZeros().toPlainString();
                            String entered = (String) getMoveQuantities(moveQuantities).get(item.getId());
                            if (entered == null) {
                                entered = "";
                            }
                            BigDecimal amount = ed.w_2.p(d0_2.c1(entered).toString());
                            boolean amountValid = amount != null && amount.compareTo(BigDecimal.ZERO) > 0
                                    && amount.compareTo(item.getQuantity()) <= 0;
                            boolean amountError = !amountValid;
                            s2.f_2 supportingText;
                            // The error text is built only for invalid amounts and names the
                            // item's maximum, e.g. "Enter more than 0 and no more than 5".
                            if (!amountValid) {
                                composer.W(-516773111);
                                supportingText = s2.m_2.d(-1090129603, true,
                                        (vc.p) (nextComposer, force) -> quantityErrorTextLambda(maxQuantity,
                                                (r_2) nextComposer, (Integer) force),
                                        composer, 54);
                                composer.L();
                            } else {
                                composer.W(-516716103);
                                composer.L();
                                supportingText = null;
                            }
                            n1.c3_2 decimalKeyboard = new n1.c3_2(0, null, a0_2.b.b(), 0, null, null, null, 123, null);
                            m_2 amountModifier = i3_2.h(m_2.c, 0.0F, 1, null);
                            // The change callback captures the item, so it is rebuilt when V
                            // reports that the item changed. Without that, a reused field could
                            // write into another item's map entry.
                            boolean itemChanged = composer.V(item);
                            Object onAmountChange = composer.f();
                            if (itemChanged || onAmountChange == r_2.a.a()) {
                                onAmountChange = (vc.l_2) value -> onMoveQuantityChangeLambda(item, moveQuantities,
                                        (String) value);
                                composer.M(onAmountChange);
                            }
                            // The field label is built by moveQuantityLabel, which names the item
                            // only when the move has more than one.
                            j3_2.f(entered, (vc.l_2) onAmountChange, amountModifier, false, false, null,
                                    s2.m_2.d(933570090, true,
                                            (vc.p) (nextComposer, force) -> moveQuantityLabelLambda(move, maxQuantity,
                                                    item, (r_2) nextComposer, (Integer) force),
                                            composer, 54),
                                    null, null, null, null, null, supportingText, amountError, null, decimalKeyboard,
                                    null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8212408);
                        }
                        composer.L();
                        // A note that unmoved units stay behind appears only when the chosen
                        // destination id differs from the move's own location id under wc.t_2.c.
                        if (!wc.t_2.c(getDestinationLocationId(destinationLocationId), move.getLocationId())) {
                            composer.W(560693043);
                            String locationName = move.getLocationName();
                            f7_2.h("Units not moved stay at "
                                    + String.valueOf(d0_2.i0(locationName) ? "the batch's location" : locationName)
                                    + ".", null, PosThemeColors.secondaryTextColor(composer, 0), null, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, j2_2.a.e(composer, 6).e(),
                                    composer, 0, 0, 131066);
                            composer.L();
                        } else {
                            composer.W(560908307);
                            composer.L();
                        }
                        // These L calls close, in reverse order, the W groups for the
                        // change-location branch, the location section and the after-printing
                        // section.
                        composer.L();
                    }
                    composer.L();
                } else {
                    composer.W(560955923);
                    composer.L();
                }
                composer.L();
            } else {
                composer.W(560973779);
                composer.L();
            }
            // T closes the outer column opened at the start of this body.
            composer.T();
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static final boolean isShowStoreName(n2_2 state) {
        return (Boolean) state.getValue();
    }

    public static final f0_2 openLocationMenu(n2_2 state) {
        setLocationMenuExpanded(state, true);
        return f0_2.a;
    }

    public static f0_2 onShowDiscountChangeLambda(n2_2 state, boolean value) {
        return onShowDiscountChange(state, value);
    }

    public static final void setShowStoreName(n2_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Label for the destination menu button. It finds the first offered location whose id matches
     * the selected id through wc.t_2.c and shows its name after "Move stock to: ".
     */
    public static final f0_2 locationMenuButtonContent(LiquidationMove move, n2_2 destinationLocationId,
            f3_2 rowScope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1851148322, changed, -1,
                        "com.dalrorel.pos.ui.screens.LabelOptionsDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LabelOptionsDialog.kt:265)");
            }
            CustomerInfo selected = null;
            for (CustomerInfo location : (List<CustomerInfo>) move.getLocations()) {
                if (wc.t_2.c(location.getId(), getDestinationLocationId(destinationLocationId))) {
                    selected = location;
                    break;
                }
            }
            String locationName;
            // "Select location" covers two cases: no location matches the stored id (for example
            // the empty seed), or the matching location's name is null.
            if (selected == null || (locationName = selected.getName()) == null) {
                locationName = "Select location";
            }
            f7_2.h("Move stock to: ".concat(locationName), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static final boolean isShowSalePriceCaption(n2_2 state) {
        return (Boolean) state.getValue();
    }

    public static final f0_2 closeLocationMenu(n2_2 state) {
        setLocationMenuExpanded(state, false);
        return f0_2.a;
    }

    public static f0_2 onHeightTextChangeLambda(n2_2 state, String value) {
        return onHeightTextChange(state, value);
    }

    public static final void setShowSalePriceCaption(n2_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * One menu entry per offered location, in list order. Each click handler captures its own
     * location and is rebuilt when k reports that location changed.
     */
    public static final f0_2 locationMenuItems(LiquidationMove move, n2_2 destinationLocationId,
            n2_2 locationMenuExpanded, c0_2 menuScope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1789778635, changed, -1,
                        "com.dalrorel.pos.ui.screens.LabelOptionsDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LabelOptionsDialog.kt:268)");
            }
            for (CustomerInfo location : (List<CustomerInfo>) move.getLocations()) {
                s2.f_2 itemText = s2.m_2.d(1410912103, true,
                        (vc.p) (nextComposer, force) -> locationMenuItemTextLambda(location, (r_2) nextComposer,
                                (Integer) force),
                        composer, 54);
                boolean locationChanged = composer.k(location);
                Object onClick = composer.f();
                if (locationChanged || onClick == r_2.a.a()) {
                    onClick = (a_2) () -> selectDestinationLocation(location, destinationLocationId,
                            locationMenuExpanded);
                    composer.M(onClick);
                }
                n_2.e(itemText, (a_2) onClick, null, null, null, false, null, null, null, composer, 6, 508);
            }
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 locationMenuButtonContentLambda(LiquidationMove move, n2_2 destinationLocationId,
            f3_2 rowScope, r_2 composer, int changed) {
        return locationMenuButtonContent(move, destinationLocationId, rowScope, composer, changed);
    }

    public static final String getSalePriceCaption(n2_2 state) {
        return (String) state.getValue();
    }

    /**
     * Text of one menu entry: the location's name as returned by getName().
     */
    public static final f0_2 locationMenuItemText(CustomerInfo location, r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1410912103, changed, -1,
                        "com.dalrorel.pos.ui.screens.LabelOptionsDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LabelOptionsDialog.kt:269)");
            }
            f7_2.h(location.getName(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static final void setSalePriceCaption(n2_2 state, String value) {
        state.setValue(value);
    }

    /**
     * Stores the picked id and closes the menu in the same call, so a pick never leaves the menu
     * open.
     */
    public static final f0_2 selectDestinationLocation(CustomerInfo location, n2_2 destinationLocationId,
            n2_2 locationMenuExpanded) {
        setDestinationLocationId(destinationLocationId, location.getId());
        setLocationMenuExpanded(locationMenuExpanded, false);
        return f0_2.a;
    }

    public static f0_2 onQuantityTextChangeLambda(n2_2 state, String value) {
        return onQuantityTextChange(state, value);
    }

    public static final String getOriginalPriceCaption(n2_2 state) {
        return (String) state.getValue();
    }

    /**
     * maxQuantity is the item's quantity already stripped of trailing zeros, so a quantity of
     * 5.000 reads "no more than 5".
     */
    public static final f0_2 quantityErrorText(String maxQuantity, r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1090129603, changed, -1,
                        "com.dalrorel.pos.ui.screens.LabelOptionsDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LabelOptionsDialog.kt:282)");
            }
            f7_2.h("Enter more than 0 and no more than " + maxQuantity, null, 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * Re-entry point for labelOptionCheckbox; it sets bit 0 of changed through t3_2.a and ignores
     * recomposeFlags.
     */
    public static f0_2 labelOptionCheckboxWithDefaults(String text, boolean checked, vc.l_2 onCheckedChange,
            int changed, r_2 composer, int recomposeFlags) {
        labelOptionCheckbox(text, checked, onCheckedChange, composer, t3_2.a(changed | 1));
        return f0_2.a;
    }

    public static final void setOriginalPriceCaption(n2_2 state, String value) {
        state.setValue(value);
    }

    /**
     * Passes the current map and an (item id, filtered text) pair to t0_2.n and stores the result
     * as the new state value. The map is never changed in place here, so the state always receives
     * a new value on an edit.
     */
    public static final f0_2 onMoveQuantityChange(LiquidationMoveItem item, n2_2 state, String value) {
        Map quantities = getMoveQuantities(state);
        String itemId = item.getId();
        // Keep only digits and dots, at most twelve characters
        StringBuilder builder = new StringBuilder();
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char character = value.charAt(index);
            if (Character.isDigit(character) || character == '.') {
                builder.append(character);
            }
        }
        // Example: typing "1,5 kg" stores "15" because the comma and letters are dropped. "1.2.3"
        // keeps both dots and is stored as typed; only the later parse in labelOptionsDialog
        // judges it.
        setMoveQuantities(state, t0_2.n(quantities, u_2.a(itemId, ed.g0_2.n1(builder.toString(), 12))));
        return f0_2.a;
    }

    public static f0_2 onLabelLayoutChangeLambda(n2_2 state, int layout) {
        return onLabelLayoutChange(state, layout);
    }

    /**
     * Unboxes whatever Number the state holds; setLabelLayout stores an int.
     */
    public static final int getLabelLayout(n2_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Label for an item's amount field. With a single item it reads "Units to move (up to 5)";
     * with several, the item's name is prefixed, as in "<name>: units to move (up to 5)".
     */
    public static final f0_2 moveQuantityLabel(LiquidationMove move, String maxQuantity, LiquidationMoveItem item,
            r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(933570090, changed, -1,
                        "com.dalrorel.pos.ui.screens.LabelOptionsDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LabelOptionsDialog.kt:280)");
            }
            f7_2.h(move.getItems().size() == 1 ? "Units to move (up to " + maxQuantity + ")"
                    : item.getName() + ": units to move (up to " + maxQuantity + ")", null, 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 locationMenuItemsLambda(LiquidationMove move, n2_2 destinationLocationId,
            n2_2 locationMenuExpanded, c0_2 menuScope, r_2 composer, int changed) {
        return locationMenuItems(move, destinationLocationId, locationMenuExpanded, menuScope, composer, changed);
    }

    public static final void setLabelLayout(n2_2 state, int layout) {
        state.setValue(layout);
    }

    public static final f0_2 onShowProductNameChange(n2_2 state, boolean value) {
        setShowProductName(state, value);
        return f0_2.a;
    }

    public static final float getOriginalPriceScale(n2_2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final f0_2 onShowCategoryChange(n2_2 state, boolean value) {
        setShowCategory(state, value);
        return f0_2.a;
    }

    /**
     * Confirm button, enabled by canConfirm, which runs submitLabelPrint when clicked. The
     * captured states are the same objects on every pass, so the click reads their latest values
     * even when the lambda is reused.
     */
    public static f0_2 confirmButton(vc.r_2 onConfirm, ProductLabelSettings productLabelSettings, boolean canMove,
            boolean moveWithNewLocation, LiquidationMove move, boolean canConfirm, n2_2 widthText, n2_2 heightText,
            n2_2 showBarcode, n2_2 showSalePrice, n2_2 showOriginalPrice, n2_2 showDiscount, n2_2 showBatchNumber,
            n2_2 showStoreName, n2_2 showSalePriceCaption, n2_2 salePriceCaption, n2_2 originalPriceCaption,
            n2_2 showProductName, n2_2 showCategory, n2_2 labelLayout, n2_2 originalPriceScale, n2_2 salePriceScale,
            n2_2 discountBadgeScale, n2_2 quantityText, n2_2 moveToItems, n2_2 destinationLocationId,
            n2_2 moveQuantities, Integer quantity, r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1578434198, changed, -1,
                        "com.dalrorel.pos.ui.screens.LabelOptionsDialog.<anonymous> (LabelOptionsDialog.kt:297)");
            }
            // The click lambda is rebuilt only when onConfirm, productLabelSettings, canMove,
            // moveWithNewLocation or move is reported changed. These are the plain values it
            // captures; everything else it reads through states.
            boolean clickInvalid = composer.V(onConfirm) | composer.k(productLabelSettings) | composer.c(canMove)
                    | composer.c(moveWithNewLocation) | composer.k(move);
            Object onClick = composer.f();
            if (clickInvalid || onClick == r_2.a.a()) {
                a_2 submit = () -> submitLabelPrint(onConfirm, productLabelSettings, canMove, moveWithNewLocation, move,
                        widthText, heightText, showBarcode, showSalePrice, showOriginalPrice, showDiscount,
                        showBatchNumber, showStoreName, showSalePriceCaption, salePriceCaption, originalPriceCaption,
                        showProductName, showCategory, labelLayout, originalPriceScale, salePriceScale,
                        discountBadgeScale, quantityText, moveToItems, destinationLocationId, moveQuantities);
                composer.M(submit);
                onClick = submit;
            }
            // canConfirm is the third argument of y_2.e, next to the click handler. The button's
            // content is built by confirmButtonContent from the captured quantity.
            y_2.e((a_2) onClick, null, canConfirm, null, null, null, null, null, null,
                    s2.m_2.d(-530068614, true,
                            (q_2) (rowScope, nextComposer, force) -> confirmButtonContentLambda(quantity,
                                    (f3_2) rowScope, (r_2) nextComposer, (Integer) force),
                            composer, 54),
                    composer, 805306368, 506);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static final void setOriginalPriceScale(n2_2 state, float value) {
        state.setValue(value);
    }

    public static final f0_2 onShowBarcodeChange(n2_2 state, boolean value) {
        setShowBarcode(state, value);
        return f0_2.a;
    }

    public static f0_2 confirmButtonContentLambda(Integer quantity, f3_2 rowScope, r_2 composer, int changed) {
        return confirmButtonContent(quantity, rowScope, composer, changed);
    }

    public static final String getHeightText(n2_2 state) {
        return (String) state.getValue();
    }

    public static final f0_2 onShowSalePriceChange(n2_2 state, boolean value) {
        setShowSalePrice(state, value);
        return f0_2.a;
    }

    public static f0_2 onSalePriceCaptionChangeLambda(n2_2 state, String value) {
        return onSalePriceCaptionChange(state, value);
    }

    public static final float getSalePriceScale(n2_2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final f0_2 onShowSalePriceCaptionChange(n2_2 state, boolean value) {
        setShowSalePriceCaption(state, value);
        return f0_2.a;
    }

    public static f0_2 onShowBatchNumberChangeLambda(n2_2 state, boolean value) {
        return onShowBatchNumberChange(state, value);
    }

    public static final void setSalePriceScale(n2_2 state, float value) {
        state.setValue(value);
    }

    public static final f0_2 onSalePriceCaptionChange(n2_2 state, String value) {
        setSalePriceCaption(state, value);
        return f0_2.a;
    }

    public static f0_2 onWidthTextChangeLambda(n2_2 state, String value) {
        return onWidthTextChange(state, value);
    }

    public static final float getDiscountBadgeScale(n2_2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final f0_2 onShowOriginalPriceChange(n2_2 state, boolean value) {
        setShowOriginalPrice(state, value);
        return f0_2.a;
    }

    public static f0_2 onShowOriginalPriceChangeLambda(n2_2 state, boolean value) {
        return onShowOriginalPriceChange(state, value);
    }

    public static final void setDiscountBadgeScale(n2_2 state, float value) {
        state.setValue(value);
    }

    public static final void setShowBarcode(n2_2 state, boolean value) {
        state.setValue(value);
    }

    public static f0_2 onDiscountBadgeScaleChangeLambda(n2_2 state, float value) {
        return onDiscountBadgeScaleChange(state, value);
    }

    public static final boolean isShowProductName(n2_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Radio button with a text label inside a clickable row; both the row and the radio call
     * onClick. Which option looks selected is driven only by the selected argument.
     */
    public static final void moveToItemsOption(String text, boolean selected, a_2 onClick, r_2 composer,
            int changed) {
        int dirty = changed;
        r_2 startedComposer = composer.q(1942067973);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.V(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.c(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startedComposer.k(onClick) ? 256 : 128;
        }
        if (startedComposer.E((dirty & 0x93) != 146, dirty & 1)) {
            if (t_2.j()) {
                t_2.m(1942067973, dirty, -1, "com.dalrorel.pos.ui.screens.MoveToItemsOption (LabelOptionsDialog.kt:340)");
            }
            c_2.c_3 verticalAlignment = c_2.a.i();
            m_2.a_2 modifierCompanion = m_2.c;
            // Only the onClick slot triggers a rebuild, since the row lambda captures nothing
            // else.
            boolean clickInvalid = (dirty & 0x380) == 256;
            Object onRowClick = startedComposer.f();
            if (clickInvalid || onRowClick == r_2.a.a()) {
                onRowClick = (a_2) () -> invokeAction(onClick);
                startedComposer.M(onRowClick);
            }
            m_2 rowModifier = g0_2.n(modifierCompanion, false, null, null, null, (a_2) onRowClick, 15, null);
            p0_2 rowPolicy = c3_2.b(d_2.a.h(), verticalAlignment, startedComposer, 48);
            int rowHash = Long.hashCode(i2.m_2.b(startedComposer, 0));
            e0_2 rowLocals = startedComposer.I();
            m_2 rowMaterialized = j_2.e(startedComposer, rowModifier);
            g_2.a_2 nodeFactory = g_2.a_5;
            a_2 rowConstructor = nodeFactory.b();
            if (startedComposer.w() == null) {
                i2.m_2.d();
            }
            startedComposer.t();
            if (startedComposer.m()) {
                startedComposer.X(rowConstructor);
            } else {
                startedComposer.K();
            }
            r_2 rowUpdater = x5_2.b(startedComposer);
            x5_2.e(rowUpdater, rowPolicy, nodeFactory.d());
            x5_2.e(rowUpdater, rowLocals, nodeFactory.f());
            x5_2.e(rowUpdater, rowHash, nodeFactory.c());
            x5_2.d(rowUpdater, nodeFactory.a());
            x5_2.e(rowUpdater, rowMaterialized, nodeFactory.e());
            g3_2 rowScope = g3_2.a;
            // dirty >> 3 & 0x7e moves the selected and onClick slots into r4_2.c's first two
            // slots, the same shift labelOptionCheckbox uses for m0_2.f.
            r4_2.c(selected, onClick, null, false, null, null, startedComposer, dirty >> 3 & 0x7e, 60);
            f7_2.h(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    startedComposer, dirty & 0xe, 0, 262142);
            startedComposer.T();
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            startedComposer.C();
        }
        // Registers re-entry through moveToItemsOptionWithFlags with the original changed flags,
        // only when startedComposer.y() is non-null.
        p4_2 restartScope = startedComposer.y();
        if (restartScope != null) {
            restartScope.a((nextComposer, force) -> moveToItemsOptionWithFlags(text, selected, onClick, changed,
                    (r_2) nextComposer, (Integer) force));
        }
    }
}

/*
 * Draws the checkout payment UI with the Compose runtime: a header with a leading button,
 * payment-method chips and an optional split toggle, plus an entry panel with the amount due and a
 * charge button. For cash, the panel also shows cash received, change, suggested amounts and a
 * keypad. Each composable opens a restart group and folds every argument's changed/unchanged state
 * into a dirty bitmask. It skips its body when nothing changed, and registers a restart lambda
 * that calls its restartX helper with the original flags plus the force bit. Layout choices depend
 * on the width read from a constraint scope. User input leaves only through the callbacks.
 */
package app.pos.workspace;

import a4.g_2;

import bd.h_2;

import c2.a0_2;
import c2.f1_2;

import com.dalrorel.pos.data.remote.model.response.PaymentMethodResponse;

import e2.b2_2;
import e2.f7_2;
import e2.j2_2;
import e2.s_2;
import e2.y_2;

import e3.f_2;

import ed.w_2;

import f1.c0_2;
import f1.c3_2;
import f1.d0_2;
import f1.d_2;
import f1.f3_2;
import f1.g3_2;
import f1.i3_2;
import f1.l3_2;
import f1.q2_2;
import f1.t2_2;
import f1.x_2;
import f1.z_2;

import fc.f0_2;

import format.LabelFormatter;

import h1.o0_2;

import h3.q1_2;

import i2.e0_2;
import i2.p4_2;
import i2.r_2;
import i2.t3_2;
import i2.t_2;
import i2.x5_2;

import java.util.Iterator;
import java.util.List;

import q4.u0_2;

import pos.ui.theme.PosThemeColors;

import vc.a_2;
import vc.l_2;
import vc.q_2;

import w4.v_2;

import y3.p0_2;

import z0.g0_2;
import z0.p;

import z2.c_2;
import z2.j_2;
import z2.m_2;

/**
 * Never instantiated in the shown code; every member is static, and the composables call each
 * other directly or through the restart helpers.
 */
public abstract class CheckoutPaymentPanel {
    /**
     * Draws the payment entry area. The first ten arguments each own a three-bit slot in changed,
     * from bit 1 upward; onCharge and modifier own slots in changed1. A slot of 4 means the caller
     * knows the argument changed, 2 means unchanged, and 0 asks this method to compare against the
     * stored value itself. Bit 0 of changed forces the body to run.
     */
    public static final void PaymentEntryPanel(double amountDue, List paymentMethods, String selectedPaymentMethodId,
            String currencyCode, u0_2 cashInput, boolean isCharging, String errorMessage, l_2 onKeypadKey,
            l_2 onSuggestedAmount, a_2 onCashCharge, a_2 onCharge, m_2 modifier, r_2 composer, int changed,
            int changed1, int defaults) {
        int dirty = changed;
        // Opens the restart group under a fixed key; the composer returned here, not the incoming
        // one, must be used for everything below, including the y() call at the end.
        r_2 restartComposer = composer.q(-1426842798);
        // Only fills a slot the caller left at 0; the boolean from l picks 4 (changed) or 2
        // (same).
        if ((changed & 6) == 0) {
            dirty = (restartComposer.l(amountDue) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed selects between V and k for the list; either way a true result
            // marks the slot 32 and false 16.
            dirty |= ((changed & 0x40) == 0 ? restartComposer.V(paymentMethods) : restartComposer.k(paymentMethods))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.V(selectedPaymentMethodId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.V(currencyCode) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.V(cashInput) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.c(isCharging) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.V(errorMessage) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.k(onKeypadKey) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.k(onSuggestedAmount) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.k(onCashCharge) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.k(onCharge) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Bit 0x800 of defaults means the caller omitted modifier; its slot is then set to 0x30,
        // whose low bit reads as unchanged in the skip check, and m_2.c is used instead.
        int modifierDefault = defaults & 0x800;
        if (modifierDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.V(modifier) ? 32 : 16;
        }
        m_2 actualModifier;
        // The mask picks the force bit and the lowest bit of every slot; 306783378 (0x12492492)
        // has every slot's low bit set and force clear. If amountDue's slot is 4, its low bit is
        // 0, so the values differ and the body runs; dirty1 is checked the same way with 0x13 and
        // 18.
        if (restartComposer.E((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = m_2.c;
            } else {
                actualModifier = modifier;
            }
            // t_2.m receives the group key, both flag words and a label with the source position;
            // the t_2.l() call at the end of the body must stay paired with it.
            if (t_2.j()) {
                t_2.m(-1426842798, dirty, dirty1,
                        "com.dalrorel.pos.ui.screens.PaymentEntryPanel (CheckoutPaymentPanel.kt:168)");
            }
            // Takes the first method whose id matches selectedPaymentMethodId through wc.t_2.c; an
            // empty list or no match leaves found null. Every element must be a
            // PaymentMethodResponse, or the cast throws.
            Iterator iterator = paymentMethods.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!wc.t_2.c(((PaymentMethodResponse) found).getId(), selectedPaymentMethodId));
            PaymentMethodResponse selectedMethod = (PaymentMethodResponse) found;
            // isCash needs a matching method; with none, null is passed in place of the type.
            boolean isCash = wc.t_2.c(selectedMethod != null ? selectedMethod.getMethodType() : null, "CASH");
            // A null result from w_2.q counts as 0.0 received, so the change and the charge check
            // further down still get a number.
            Double parsedCash = w_2.q(cashInput.k());
            double cashReceived = parsedCash != null ? parsedCash : 0.0;
            // Change comes from cash received minus amount due, passed with 0.0 to h_2.c; e.g.
            // 50.0 received on 42.5 due gives a difference of 7.5.
            double change = h_2.c(cashReceived - amountDue, 0.0);
            // True only when amountDue's slot reads 4; the suggested amounts depend on nothing
            // else.
            int amountChanged = (dirty & 0xe) == 4 ? 1 : 0;
            // Suggested amounts live in the composer's slot table. PriceKeypad.suggestedAmounts
            // rebuilds them only when amountDue changed or nothing is stored yet (the r_2.a.a()
            // sentinel); otherwise the stored list is reused.
            Object remembered = restartComposer.f();
            if (amountChanged != 0 || remembered == r_2.a.a()) {
                remembered = PriceKeypad.suggestedAmounts(amountDue);
                restartComposer.M(remembered);
            }
            List suggestedAmounts = (List) remembered;
            m_2 fillModifier = i3_2.h(actualModifier, 0.0F, 1, null);
            // The content lambda gets the box's constraint scope, so PaymentEntryContent can size
            // itself from the available width and height; it captures the cash figures computed
            // above.
            f1.w_2.d(fillModifier, null, false,
                    s2.m_2.d(771755068, true,
                    (q_2) (scope, contentComposer, flags) -> PaymentEntryContent(isCash, errorMessage, selectedMethod,
                    onCashCharge, onCharge, isCharging, cashReceived, amountDue, currencyCode, change,
                    suggestedAmounts, onSuggestedAmount, onKeypadKey, cashInput, (x_2) scope,
                    (r_2) contentComposer, (Integer) flags), restartComposer, 54), restartComposer, 3072, 6);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            // Skipped: the previous output stays and the caller's modifier is kept for the restart
            // lambda.
            restartComposer.C();
            actualModifier = modifier;
        }
        // A non-null scope means this group can be recomposed on its own. The lambda calls
        // restartPaymentEntryPanel with the original flags, not dirty, so comparisons run again;
        // finalModifier exists because a lambda can only capture an effectively final variable.
        p4_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            m_2 finalModifier = actualModifier;
            updateScope.a((nextComposer, force) -> restartPaymentEntryPanel(amountDue, paymentMethods,
                    selectedPaymentMethodId, currencyCode, cashInput, isCharging, errorMessage, onKeypadKey,
                    onSuggestedAmount, onCashCharge, onCharge, finalModifier, changed, changed1, defaults,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Callback body for a suggested-amount button: hands the amount to onSuggestedAmount and
     * returns f0_2.a, as every callback in this file does.
     */
    public static final f0_2 selectSuggestedAmount(l_2 onSuggestedAmount, double amount) {
        onSuggestedAmount.i(amount);
        return f0_2.a;
    }

    /**
     * Callback body for a keypad key: PriceKeypad.applyKey computes the new cash text from the
     * current input and the key, and only that result reaches onKeypadKey.
     */
    public static final f0_2 pressKeypadKey(l_2 onKeypadKey, u0_2 cashInput, String key) {
        onKeypadKey.i(PriceKeypad.applyKey(cashInput, key));
        return f0_2.a;
    }

    /**
     * Lays out the header in its constraint scope. A column holds a 48-high row with the leading
     * button, then the method list or a flexible spacer, then the optional split button. On narrow
     * widths the method list leaves the row and sits full width beneath it.
     */
    public static f0_2 PaymentHeaderBody(boolean showPaymentMethods, List paymentMethods,
            String selectedPaymentMethodId, boolean enabled, l_2 onSelect, a_2 onLeadingAction,
            boolean showSplitButton, a_2 onSplitToggle, boolean splitActive, x_2 scope, r_2 composer, int changed) {
        // Only the scope takes a slot here; the other arguments are captured values and play no
        // part in the skip check.
        if ((changed & 6) == 0) {
            changed |= composer.V(scope) ? 4 : 2;
        }
        // (changed & 0x13) != 18 is false only when the scope slot reads unchanged and the force
        // bit is clear, letting the body be skipped.
        if (composer.E((changed & 0x13) != 18, changed & 1)) {
            if (t_2.j()) {
                t_2.m(2086479022, changed, -1,
                        "com.dalrorel.pos.ui.screens.CheckoutPaymentHeader.<anonymous> (CheckoutPaymentPanel.kt:76)");
            }
            // Widths below 480 count as narrow: e.g. 400 gives 12 horizontal padding and puts the
            // methods on a second line, while 600 gives 20 and keeps them in the header row.
            boolean narrow = x4.h_2.f(scope.e(), x4.h_2.g(480)) < 0;
            m_2.a_2 modifierCompanion = m_2.c;
            float horizontalPadding = x4.h_2.g(narrow ? 12 : 20);
            float smallSpacing = 10;
            m_2 paddedModifier = q2_2.n(modifierCompanion, horizontalPadding, x4.h_2.g(smallSpacing));
            d_2 arrangement = d_2.a;
            d_2.n_2 vertical = arrangement.i();
            c_2.a_2 alignment = c_2.a;
            // Every layout node here is emitted the same way. The measure policy, locals and key
            // hash are gathered first. When composer.m() is true a node is made through X with
            // node.b(); otherwise K() is called. Policy, locals, key hash and modifier are then
            // written through the updater in a fixed order, and T() later closes the node.
            p0_2 columnPolicy = z_2.a(vertical, alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(i2.m_2.b(composer, 0));
            e0_2 columnLocals = composer.I();
            m_2 columnMaterialized = j_2.e(composer, paddedModifier);
            g_2.a_2 node = g_2.a_5;
            a_2 columnFactory = node.b();
            if (composer.w() == null) {
                i2.m_2.d();
            }
            composer.t();
            if (composer.m()) {
                composer.X(columnFactory);
            } else {
                composer.K();
            }
            r_2 columnUpdater = x5_2.b(composer);
            x5_2.e(columnUpdater, columnPolicy, node.d());
            x5_2.e(columnUpdater, columnLocals, node.f());
            x5_2.e(columnUpdater, columnKeyHash, node.c());
            x5_2.d(columnUpdater, node.a());
            x5_2.e(columnUpdater, columnMaterialized, node.e());
            d0_2 columnScope = d0_2.a;
            // The row fills the width at a fixed height of 48.
            m_2 rowModifier = i3_2.i(i3_2.h(modifierCompanion, 0.0F, 1, null), x4.h_2.g(48));
            c_2.c_3 centerVertically = alignment.i();
            p0_2 rowPolicy = c3_2.b(arrangement.h(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(i2.m_2.b(composer, 0));
            e0_2 rowLocals = composer.I();
            m_2 rowMaterialized = j_2.e(composer, rowModifier);
            a_2 rowFactory = node.b();
            if (composer.w() == null) {
                i2.m_2.d();
            }
            composer.t();
            if (composer.m()) {
                composer.X(rowFactory);
            } else {
                composer.K();
            }
            r_2 rowUpdater = x5_2.b(composer);
            x5_2.e(rowUpdater, rowPolicy, node.d());
            x5_2.e(rowUpdater, rowLocals, node.f());
            x5_2.e(rowUpdater, rowKeyHash, node.c());
            x5_2.d(rowUpdater, node.a());
            x5_2.e(rowUpdater, rowMaterialized, node.e());
            g3_2 rowScope = g3_2.a;
            // The leading button is always shown and follows enabled; its content is
            // the panel's "Back to cart" label.
            y_2.g(onLeadingAction, null, enabled, null, null, null, null, q2_2.g(x4.h_2.g(4), 0.0F, 2, null), null,
                    CheckoutPaymentPanelSingletons.INSTANCE.getBackToCartLambda(), composer, 817889280, 378);
            // Wide layouts show the payment methods inside the header row
            if (showPaymentMethods && !narrow) {
                // Each branch opens its own keyed group with W and closes it with L, so switching
                // branches replaces that branch's slots. The empty else branches below still open
                // and close a group for the same reason.
                composer.W(-2078173093);
                CheckoutPaymentMethods(paymentMethods, selectedPaymentMethodId, enabled, onSelect,
                        q2_2.o(f3_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), x4.h_2.g(16), 0.0F, 2,
                        null), composer, 0);
                composer.L();
            } else {
                composer.W(-2077920009);
                // A weight-1.0 spacer fills the space the method list would take, keeping the
                // split button at the row's end.
                l3_2.a(f3_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 0);
                composer.L();
            }
            // The split button has a 1-wide border built from the theme outline colour with 0.65
            // passed to q1_2.m; its label flips with splitActive.
            if (showSplitButton) {
                composer.W(-2077807851);
                y_2.f(onSplitToggle, null, enabled, m1.h_2.c(x4.h_2.g(smallSpacing)), null, null,
                        z0.y_2.a(x4.h_2.g(1), q1_2.m(PosThemeColors.outline(composer, 0), 0.65F, 0.0F, 0.0F, 0.0F,
                        14, null)),
                        q2_2.g(x4.h_2.g(16), 0.0F, 2, null), null,
                        s2.m_2.d(635759052, true,
                        (q_2) (buttonScope, buttonComposer, flags) -> splitButtonLabel(splitActive,
                        (f3_2) buttonScope, (r_2) buttonComposer, (Integer) flags), composer, 54), composer,
                        817889280, 306);
                composer.L();
            } else {
                composer.W(-2077311014);
                composer.L();
            }
            // Closes the row node; on narrow widths the method list is added to the column after
            // it.
            composer.T();
            if (showPaymentMethods && narrow) {
                composer.W(-662614965);
                CheckoutPaymentMethods(paymentMethods, selectedPaymentMethodId, enabled, onSelect,
                        i3_2.h(modifierCompanion, 0.0F, 1, null), composer, 24576);
                composer.L();
            } else {
                composer.W(-662412194);
                composer.L();
            }
            // Closes the outer column opened at the start of the body.
            composer.T();
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * Restart entry for CheckoutPaymentMethods: sets the force bit with changed | 1; force is
     * ignored.
     */
    public static f0_2 restartPaymentMethods(List paymentMethods, String selectedId, boolean enabled, l_2 onSelect,
            m_2 modifier, int changed, r_2 composer, int force) {
        CheckoutPaymentMethods(paymentMethods, selectedId, enabled, onSelect, modifier, composer,
                t3_2.a(changed | 1));
        return f0_2.a;
    }

    /**
     * Lays out the entry panel, with scope.e() as the width and scope.f() as the height. In order
     * it shows the summary card, then the suggestions row and keypad (cash) or an icon and method
     * name (other), an optional error line, and the charge button.
     */
    public static f0_2 PaymentEntryContent(boolean isCash, String errorMessage, PaymentMethodResponse selectedMethod,
            a_2 onCashCharge, a_2 onCharge, boolean isCharging, double cashReceived, double amountDue,
            String currencyCode, double change, List suggestedAmounts, l_2 onSuggestedAmount, l_2 onKeypadKey,
            u0_2 cashInput, x_2 scope, r_2 composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.V(scope) ? 4 : 2;
        }
        if (composer.E((changed & 0x13) != 18, changed & 1)) {
            if (t_2.j()) {
                t_2.m(771755068, changed, -1,
                        "com.dalrorel.pos.ui.screens.PaymentEntryPanel.<anonymous> (CheckoutPaymentPanel.kt:176)");
            }
            // Below 480 counts as compact, with smaller padding, spacing and fonts and full-width
            // keypad and button. Below 420 counts as very compact, which only changes the cash
            // summary layout.
            boolean compact = x4.h_2.f(scope.e(), x4.h_2.g(480)) < 0;
            boolean veryCompact = x4.h_2.f(scope.e(), x4.h_2.g(420)) < 0;
            float outerPadding = x4.h_2.g(compact ? (float) 12 : 20);
            float sectionSpacing = x4.h_2.g(compact ? (float) 10 : 14);
            // A very compact cash summary stacks its figures, so the card grows from 96 to 168.
            float summaryHeight = x4.h_2.g(veryCompact && isCash ? 168 : 96);
            float largeSize = 56;
            float chargeButtonHeight = x4.h_2.g(largeSize);
            float suggestionHeight = 48;
            // Height taken by every section except the keypad
            float reservedHeight = x4.h_2.g(x4.h_2.g(x4.h_2.g(x4.h_2.g(x4.h_2.g(summaryHeight
                    + x4.h_2.g(suggestionHeight)) + chargeButtonHeight) + x4.h_2.g(3 * sectionSpacing))
                    + outerPadding) + x4.h_2.g(errorMessage != null ? (float) 52 : 0));
            // For a wide cash screen with no error, the reserved height is 96 + 48 + 56 + 42 + 20
            // = 262. A 600-high area therefore leaves 338, which is passed to h_2.p with 224 and
            // 400.
            float keypadHeight = ((x4.h_2) h_2.p(x4.h_2.d(x4.h_2.g(scope.f() - reservedHeight)),
                    x4.h_2.d(x4.h_2.g(224)), x4.h_2.d(x4.h_2.g(400)))).l();
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 contentModifier = q2_2.q(z0.c3_2.i(i3_2.f(modifierCompanion, 0.0F, 1, null),
                    z0.c3_2.d(0, composer, 0, 1), false, null, false, 14, null),
                    outerPadding, 0.0F, outerPadding, outerPadding, 2, null);
            c_2.a_2 alignment = c_2.a;
            c_2.b_2 centerHorizontally = alignment.g();
            d_2 arrangement = d_2.a;
            // Sections are spaced by sectionSpacing and centred; the 3 * sectionSpacing in
            // reservedHeight covers the gaps between summary, suggestions, keypad and charge
            // button.
            p0_2 columnPolicy = z_2.a(arrangement.p(sectionSpacing), centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(i2.m_2.b(composer, 0));
            e0_2 columnLocals = composer.I();
            m_2 columnMaterialized = j_2.e(composer, contentModifier);
            g_2.a_2 node = g_2.a_5;
            a_2 columnFactory = node.b();
            if (composer.w() == null) {
                i2.m_2.d();
            }
            composer.t();
            if (composer.m()) {
                composer.X(columnFactory);
            } else {
                composer.K();
            }
            r_2 columnUpdater = x5_2.b(composer);
            x5_2.e(columnUpdater, columnPolicy, node.d());
            x5_2.e(columnUpdater, columnLocals, node.f());
            x5_2.e(columnUpdater, columnKeyHash, node.c());
            x5_2.d(columnUpdater, node.a());
            x5_2.e(columnUpdater, columnMaterialized, node.e());
            d0_2 columnScope = d0_2.a;
            // Summary card: full width, summaryHeight high, surface colour, corner 18.
            m_2 summaryModifier = z0.j_2.c(i3_2.i(i3_2.h(modifierCompanion, 0.0F, 1, null), summaryHeight),
                    PosThemeColors.surface(composer, 0), m1.h_2.c(x4.h_2.g(18)));
            float summaryHorizontalPadding = compact ? x4.h_2.g(12) : x4.h_2.g(16);
            float smallGap = 6;
            m_2 summaryPadded = q2_2.n(summaryModifier, summaryHorizontalPadding, x4.h_2.g(smallGap));
            c_2.c_3 centerVertically = alignment.i();
            float mediumGap = 12;
            p0_2 summaryPolicy = c3_2.b(arrangement.p(x4.h_2.g(mediumGap)), centerVertically, composer, 54);
            int summaryKeyHash = Long.hashCode(i2.m_2.b(composer, 0));
            e0_2 summaryLocals = composer.I();
            m_2 summaryMaterialized = j_2.e(composer, summaryPadded);
            a_2 summaryFactory = node.b();
            if (composer.w() == null) {
                i2.m_2.d();
            }
            composer.t();
            if (composer.m()) {
                composer.X(summaryFactory);
            } else {
                composer.K();
            }
            r_2 summaryUpdater = x5_2.b(composer);
            x5_2.e(summaryUpdater, summaryPolicy, node.d());
            x5_2.e(summaryUpdater, summaryLocals, node.f());
            x5_2.e(summaryUpdater, summaryKeyHash, node.c());
            x5_2.d(summaryUpdater, node.a());
            x5_2.e(summaryUpdater, summaryMaterialized, node.e());
            g3_2 rowScope = g3_2.a;
            // Very compact cash layout: amount due and change sit side by side in a row, with cash
            // received full width beneath. Every other case uses a single row.
            if (veryCompact && isCash) {
                composer.W(770806842);
                p0_2 amountsPolicy = z_2.a(arrangement.p(x4.h_2.g(10)), alignment.k(), composer, 6);
                int amountsKeyHash = Long.hashCode(i2.m_2.b(composer, 0));
                e0_2 amountsLocals = composer.I();
                m_2 amountsMaterialized = j_2.e(composer, modifierCompanion);
                a_2 amountsFactory = node.b();
                if (composer.w() == null) {
                    i2.m_2.d();
                }
                composer.t();
                if (composer.m()) {
                    composer.X(amountsFactory);
                } else {
                    composer.K();
                }
                r_2 amountsUpdater = x5_2.b(composer);
                x5_2.e(amountsUpdater, amountsPolicy, node.d());
                x5_2.e(amountsUpdater, amountsLocals, node.f());
                x5_2.e(amountsUpdater, amountsKeyHash, node.c());
                x5_2.d(amountsUpdater, node.a());
                x5_2.e(amountsUpdater, amountsMaterialized, node.e());
                p0_2 amountsRowPolicy = c3_2.b(arrangement.p(x4.h_2.g(mediumGap)), alignment.l(), composer, 6);
                int amountsRowKeyHash = Long.hashCode(i2.m_2.b(composer, 0));
                e0_2 amountsRowLocals = composer.I();
                m_2 amountsRowMaterialized = j_2.e(composer, modifierCompanion);
                a_2 amountsRowFactory = node.b();
                if (composer.w() == null) {
                    i2.m_2.d();
                }
                composer.t();
                if (composer.m()) {
                    composer.X(amountsRowFactory);
                } else {
                    composer.K();
                }
                r_2 amountsRowUpdater = x5_2.b(composer);
                x5_2.e(amountsRowUpdater, amountsRowPolicy, node.d());
                x5_2.e(amountsRowUpdater, amountsRowLocals, node.f());
                x5_2.e(amountsRowUpdater, amountsRowKeyHash, node.c());
                x5_2.d(amountsRowUpdater, node.a());
                x5_2.e(amountsRowUpdater, amountsRowMaterialized, node.e());
                // defaults 16 makes CheckoutAmount use its default center of false; flag 6 marks
                // the literal label as static so it is not compared.
                CheckoutAmount("Total amount due", amountDue, currencyCode,
                        f3_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), false, composer, 6, 16);
                // 24582 (0x6006) marks both the literal label and the literal true for center as
                // static, so CheckoutAmount compares neither.
                CheckoutAmount("Change due", change, currencyCode,
                        f3_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), true, composer, 24582, 0);
                composer.T();
                CheckoutCashReceived(cashReceived, currencyCode, i3_2.h(modifierCompanion, 0.0F, 1, null), composer,
                        384);
                composer.T();
                composer.L();
            } else {
                composer.W(771353186);
                CheckoutAmount("Total amount due", amountDue, currencyCode,
                        f3_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), false, composer, 6, 16);
                // Cash received has weight 1.45 against 1.0 for each amount, so it takes about
                // 1.45 / 3.45 ≈ 0.42 of the row width.
                if (isCash) {
                    composer.W(771478519);
                    CheckoutCashReceived(cashReceived, currencyCode,
                            f3_2.b(rowScope, modifierCompanion, 1.45F, false, 2, null), composer, 0);
                    CheckoutAmount("Change due", change, currencyCode,
                            f3_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), true, composer, 24582, 0);
                    composer.L();
                } else {
                    composer.W(771702432);
                    composer.L();
                }
                composer.L();
            }
            composer.T();
            // Cash adds the suggested-amount buttons and the keypad; any other method shows an
            // icon and the method name between two 32-high spacers.
            if (isCash) {
                composer.W(-1997888842);
                m_2 suggestionsModifier = i3_2.h(modifierCompanion, 0.0F, 1, null);
                p0_2 suggestionsPolicy = c3_2.b(arrangement.p(compact ? x4.h_2.g(smallGap) : x4.h_2.g(8)),
                        alignment.l(), composer, 0);
                int suggestionsKeyHash = Long.hashCode(i2.m_2.b(composer, 0));
                e0_2 suggestionsLocals = composer.I();
                m_2 suggestionsMaterialized = j_2.e(composer, suggestionsModifier);
                a_2 suggestionsFactory = node.b();
                if (composer.w() == null) {
                    i2.m_2.d();
                }
                composer.t();
                if (composer.m()) {
                    composer.X(suggestionsFactory);
                } else {
                    composer.K();
                }
                r_2 suggestionsUpdater = x5_2.b(composer);
                x5_2.e(suggestionsUpdater, suggestionsPolicy, node.d());
                x5_2.e(suggestionsUpdater, suggestionsLocals, node.f());
                x5_2.e(suggestionsUpdater, suggestionsKeyHash, node.c());
                x5_2.d(suggestionsUpdater, node.a());
                x5_2.e(suggestionsUpdater, suggestionsMaterialized, node.e());
                composer.W(1795010912);
                Iterator amountIterator = suggestedAmounts.iterator();
                while (amountIterator.hasNext()) {
                    double amount = ((Number) amountIterator.next()).doubleValue();
                    // A suggestion is highlighted when it is within 0.001 of the cash received:
                    // 20.0 matches 20.0004 but not 20.01.
                    boolean selected = Math.abs(amount - cashReceived) < 0.001;
                    // Every suggestion button is disabled while a charge is running.
                    boolean buttonEnabled = !isCharging;
                    m_2 buttonModifier = i3_2.i(f3_2.b(rowScope, m_2.c, 1.0F, false, 2, null),
                            x4.h_2.g(suggestionHeight));
                    m1.g_2 buttonShape = m1.h_2.a(50);
                    float borderWidth = x4.h_2.g(1);
                    long borderColor;
                    if (selected) {
                        composer.W(-1039307330);
                        borderColor = PosThemeColors.primary(composer, 0);
                    } else {
                        composer.W(-1039306647);
                        borderColor = q1_2.m(PosThemeColors.outline(composer, 0), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
                    }
                    composer.L();
                    z0.x_2 border = z0.y_2.a(borderWidth, borderColor);
                    s_2 buttonDefaults = s_2.a;
                    long containerColor;
                    if (selected) {
                        composer.W(-1039301602);
                        containerColor = PosThemeColors.primary(composer, 0);
                    } else {
                        composer.W(-1039301186);
                        containerColor = PosThemeColors.card(composer, 0);
                    }
                    composer.L();
                    long contentColor;
                    if (selected) {
                        composer.W(-1039298756);
                        composer.L();
                        contentColor = q1_2.b.h();
                    } else {
                        composer.W(-1039298402);
                        contentColor = PosThemeColors.textPrimary(composer, 0);
                        composer.L();
                    }
                    e2.r_2 colors = buttonDefaults.p(containerColor, contentColor, 0L, 0L, composer, 24576, 12);
                    t2_2 contentPadding = q2_2.g(x4.h_2.g(4), 0.0F, 2, null);
                    // The click lambda is stored in the slot table and rebuilt only when
                    // onSuggestedAmount or this amount differs. The non-short-circuit | makes both
                    // comparisons run every time, so the slot sequence is the same whatever the
                    // first result is.
                    boolean invalid = composer.V(onSuggestedAmount) | composer.l(amount);
                    Object remembered = composer.f();
                    if (invalid || remembered == r_2.a.a()) {
                        remembered = (a_2) () -> selectSuggestedAmount(onSuggestedAmount, amount);
                        composer.M(remembered);
                    }
                    y_2.f((a_2) remembered, buttonModifier, buttonEnabled, buttonShape, colors, null, border,
                            contentPadding, null,
                            s2.m_2.d(1558663241, true,
                            (q_2) (labelScope, labelComposer, flags) -> suggestedAmountLabel(amount, currencyCode,
                            compact, (f3_2) labelScope, (r_2) labelComposer, (Integer) flags), composer, 54),
                            composer, 817889280, 288);
                }
                composer.L();
                composer.T();
                // The keypad is the full width when compact and 0.7 of it otherwise, passed with
                // 640 to i3_2.w; its height is keypadHeight.
                m_2 keypadModifier = i3_2.i(i3_2.w(i3_2.g(m_2.c, compact ? 1.0F : 0.7F), 0.0F, x4.h_2.g(640), 1,
                        null), keypadHeight);
                float keyGap = 8;
                p0_2 keypadPolicy = z_2.a(d_2.a.p(x4.h_2.g(keyGap)), c_2.a.k(), composer, 6);
                int keypadKeyHash = Long.hashCode(i2.m_2.b(composer, 0));
                e0_2 keypadLocals = composer.I();
                m_2 keypadMaterialized = j_2.e(composer, keypadModifier);
                a_2 keypadFactory = node.b();
                if (composer.w() == null) {
                    i2.m_2.d();
                }
                composer.t();
                if (composer.m()) {
                    composer.X(keypadFactory);
                } else {
                    composer.K();
                }
                r_2 keypadUpdater = x5_2.b(composer);
                x5_2.e(keypadUpdater, keypadPolicy, node.d());
                x5_2.e(keypadUpdater, keypadLocals, node.f());
                x5_2.e(keypadUpdater, keypadKeyHash, node.c());
                x5_2.d(keypadUpdater, node.a());
                x5_2.e(keypadUpdater, keypadMaterialized, node.e());
                d0_2 keypadScope = d0_2.a;
                composer.W(1405499173);
                // Keypad rows; the "backspace" key is drawn as an icon
                Iterator rowIterator = gc.v_2.q(new List[]{gc.v_2.q(new String[]{"1", "2", "3"}),
                        gc.v_2.q(new String[]{"4", "5", "6"}), gc.v_2.q(new String[]{"7", "8", "9"}),
                        gc.v_2.q(new String[]{"00", "0", "backspace"})}).iterator();
                // Each key row has weight 1.0 in the keypad column and each key weight 1.0 in its
                // row, so four rows of three keys share the space evenly.
                while (rowIterator.hasNext()) {
                    Iterable keys = (List) rowIterator.next();
                    m_2 keyRowModifier = c0_2.c(keypadScope, m_2.c, 1.0F, false, 2, null);
                    p0_2 keyRowPolicy = c3_2.b(d_2.a.p(x4.h_2.g(keyGap)), c_2.a.l(), composer, 6);
                    int keyRowKeyHash = Long.hashCode(i2.m_2.b(composer, 0));
                    e0_2 keyRowLocals = composer.I();
                    m_2 keyRowMaterialized = j_2.e(composer, keyRowModifier);
                    a_2 keyRowFactory = node.b();
                    if (composer.w() == null) {
                        i2.m_2.d();
                    }
                    composer.t();
                    if (composer.m()) {
                        composer.X(keyRowFactory);
                    } else {
                        composer.K();
                    }
                    r_2 keyRowUpdater = x5_2.b(composer);
                    x5_2.e(keyRowUpdater, keyRowPolicy, node.d());
                    x5_2.e(keyRowUpdater, keyRowLocals, node.f());
                    x5_2.e(keyRowUpdater, keyRowKeyHash, node.c());
                    x5_2.d(keyRowUpdater, node.a());
                    x5_2.e(keyRowUpdater, keyRowMaterialized, node.e());
                    g3_2 keyRowScope = g3_2.a;
                    composer.W(-202105214);
                    for (String key : (Iterable<String>) keys) {
                        m_2.a_2 keyCompanion = m_2.c;
                        m_2 keyBackground = z0.j_2.d(f_2.a(i3_2.f(f3_2.b(keyRowScope, keyCompanion, 1.0F, false, 2,
                                null), 0.0F, 1, null), m1.h_2.c(x4.h_2.g(mediumGap))),
                                PosThemeColors.surface(composer, 0), null, 2, null);
                        boolean keyEnabled = !isCharging;
                        // Same pattern as the suggestions: the click lambda is rebuilt when the
                        // handler, the cash input or the key differs, and | keeps all three
                        // comparisons running.
                        boolean invalid = composer.V(onKeypadKey) | composer.V(cashInput) | composer.V(key);
                        Object remembered = composer.f();
                        if (invalid || remembered == r_2.a.a()) {
                            remembered = (a_2) () -> pressKeypadKey(onKeypadKey, cashInput, key);
                            composer.M(remembered);
                        }
                        // Keys accept clicks only while no charge is running.
                        m_2 keyModifier = g0_2.n(keyBackground, keyEnabled, null, null, null, (a_2) remembered, 14,
                                null);
                        p0_2 keyBoxPolicy = f1.m_2.h(c_2.a.e(), false);
                        int keyBoxKeyHash = Long.hashCode(i2.m_2.b(composer, 0));
                        e0_2 keyBoxLocals = composer.I();
                        m_2 keyBoxMaterialized = j_2.e(composer, keyModifier);
                        a_2 keyBoxFactory = node.b();
                        if (composer.w() == null) {
                            i2.m_2.d();
                        }
                        composer.t();
                        if (composer.m()) {
                            composer.X(keyBoxFactory);
                        } else {
                            composer.K();
                        }
                        r_2 keyBoxUpdater = x5_2.b(composer);
                        x5_2.e(keyBoxUpdater, keyBoxPolicy, node.d());
                        x5_2.e(keyBoxUpdater, keyBoxLocals, node.f());
                        x5_2.e(keyBoxUpdater, keyBoxKeyHash, node.c());
                        x5_2.d(keyBoxUpdater, node.a());
                        x5_2.e(keyBoxUpdater, keyBoxMaterialized, node.e());
                        f1.s_2 boxScope = f1.s_2.a;
                        // The "backspace" entry is drawn as an icon with a content description;
                        // every other key shows its own text at size 28.
                        if (wc.t_2.c(key, "backspace")) {
                            composer.W(87327463);
                            n3.d_2 icon = b2.c_2.a(a2.a_2.a);
                            long tint = PosThemeColors.textPrimary(composer, 0);
                            b2_2.e(icon, "Delete last digit", i3_2.p(keyCompanion, x4.h_2.g(26)), tint, composer,
                                    432, 0);
                            composer.L();
                        } else {
                            composer.W(87672958);
                            f7_2.h(key, null, PosThemeColors.textPrimary(composer, 0), null, x4.w_2.f(28), null,
                                    p4.r_2.n.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    1597440, 0, 262058);
                            composer.L();
                        }
                        composer.T();
                    }
                    composer.L();
                    composer.T();
                }
                composer.L();
                composer.T();
                composer.L();
            } else {
                composer.W(-1994513748);
                float spacerHeight = 32;
                l3_2.a(i3_2.i(modifierCompanion, x4.h_2.g(spacerHeight)), composer, 6);
                n3.d_2 icon = a0_2.a(a2.b_2.a);
                long tint = PosThemeColors.primary(composer, 0);
                b2_2.e(icon, null, i3_2.p(modifierCompanion, x4.h_2.g(largeSize)), tint, composer, 432, 0);
                String name;
                // Falls back to the prompt text when no method is selected or its name is null.
                if (selectedMethod == null || (name = selectedMethod.getName()) == null) {
                    name = "Select a payment method";
                }
                f7_2.h(name, null, PosThemeColors.textSecondary(composer, 0), null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, j2_2.a.e(composer, 6).y(), composer, 0, 0, 131066);
                l3_2.a(i3_2.i(modifierCompanion, x4.h_2.g(spacerHeight)), composer, 6);
                composer.L();
            }
            // The error line exists only for a non-null message, which matches the 52 added to
            // reservedHeight.
            if (errorMessage != null) {
                composer.W(-1994116917);
                f7_2.h(errorMessage, null, PosThemeColors.error(composer, 0), null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, j2_2.a.e(composer, 6).c(), composer, 0, 0, 131066);
                composer.L();
            } else {
                composer.W(-1994008324);
                composer.L();
            }
            // Charging needs a selected method and no charge in progress; cash also needs enough
            // money. With 42.50 due, 42.499 + 0.001 reaches 42.5 and enables the button, while
            // 42.0 does not.
            boolean chargeEnabled = selectedMethod != null && !isCharging
                    && (!isCash || cashReceived + 0.001 >= amountDue);
            // Cash goes to onCashCharge and everything else to onCharge; the button follows the
            // keypad's width rule and is chargeButtonHeight high.
            y_2.e(isCash ? onCashCharge : onCharge,
                    i3_2.i(i3_2.w(i3_2.g(m_2.c, compact ? 1.0F : 0.7F), 0.0F, x4.h_2.g(640), 1, null),
                    chargeButtonHeight), chargeEnabled,
                    m1.h_2.c(x4.h_2.g(mediumGap)),
                    s_2.a.b(PosThemeColors.primary(composer, 0), q1_2.b.h(), 0L, 0L, composer, 24624, 12), null,
                    null, null, null,
                    s2.m_2.d(-983772650, true,
                    (q_2) (labelScope, labelComposer, flags) -> ChargeLabel(isCharging, amountDue, currencyCode,
                    (f3_2) labelScope, (r_2) labelComposer, (Integer) flags), composer, 54), composer, 805306368,
                    480);
            composer.T();
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * Restart entry for PaymentEntryPanel: the force bit goes into changed, whose bit 0 is passed
     * to E; changed1 and defaults pass through with no bit added.
     */
    public static f0_2 restartPaymentEntryPanel(double amountDue, List paymentMethods,
            String selectedPaymentMethodId, String currencyCode, u0_2 cashInput, boolean isCharging,
            String errorMessage, l_2 onKeypadKey, l_2 onSuggestedAmount, a_2 onCashCharge, a_2 onCharge,
            m_2 modifier, int changed, int changed1, int defaults, r_2 composer, int force) {
        PaymentEntryPanel(amountDue, paymentMethods, selectedPaymentMethodId, currencyCode, cashInput, isCharging,
                errorMessage, onKeypadKey, onSuggestedAmount, onCashCharge, onCharge, modifier, composer,
                t3_2.a(changed | 1), t3_2.a(changed1), defaults);
        return f0_2.a;
    }

    /**
     * Restart entry for CheckoutPaymentHeader: adds the force bit to changed; force is ignored.
     */
    public static f0_2 restartPaymentHeader(List paymentMethods, String selectedPaymentMethodId,
            boolean showPaymentMethods, boolean showSplitButton, boolean splitActive, boolean enabled,
            a_2 onLeadingAction, l_2 onSelect, a_2 onSplitToggle, int changed, r_2 composer, int force) {
        CheckoutPaymentHeader(paymentMethods, selectedPaymentMethodId, showPaymentMethods, showSplitButton,
                splitActive, enabled, onLeadingAction, onSelect, onSplitToggle, composer, t3_2.a(changed | 1));
        return f0_2.a;
    }

    /**
     * Charge button label: "CHARGING…" while isCharging, otherwise "CHARGE " followed by amountDue
     * formatted by LabelFormatter for currencyCode.
     */
    public static final f0_2 ChargeLabel(boolean isCharging, double amountDue, String currencyCode, f3_2 scope,
            r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-983772650, changed, -1,
                        "com.dalrorel.pos.ui.screens.PaymentEntryPanel.<anonymous>.<anonymous>.<anonymous> (CheckoutPaymentPanel.kt:295)");
            }
            f7_2.h(isCharging ? "CHARGING\u2026" : "CHARGE " + LabelFormatter.formatDefault(LabelFormatter.INSTANCE,
                    amountDue, currencyCode, null, 4, null), null, 0L, null,
                    x4.w_2.f(20), null, p4.r_2.n.b(), null, 0L, null, null, 0L, v_2.a.b(), false, 1, 0, null, null,
                    composer, 1597440, 24960, 241582);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * Shows a small muted caption above an amount. center switches to the centred alignment and
     * the primary colour; otherwise the amount uses the primary text colour. Bit 0x10 of defaults
     * means center was omitted, and it is then treated as false.
     */
    public static final void CheckoutAmount(String label, double amount, String currencyCode, m_2 modifier,
            boolean center, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        r_2 restartComposer = composer.q(-425564993);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.V(label) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.l(amount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.V(currencyCode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.V(modifier) ? 2048 : 1024;
        }
        int centerDefault = defaults & 0x10;
        if (centerDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.c(center) ? 16384 : 8192;
        }
        // 0x2493 picks the force bit and the lowest bit of the five slots; 9362 (0x2492) is all
        // five unchanged with force clear.
        if (restartComposer.E((dirty & 0x2493) != 9362, dirty & 1)) {
            if (centerDefault != 0) {
                center = false;
            }
            if (t_2.j()) {
                t_2.m(-425564993, dirty, -1, "com.dalrorel.pos.ui.screens.CheckoutAmount (CheckoutPaymentPanel.kt:330)");
            }
            c_2.a_2 alignment = c_2.a;
            c_2.b_2 horizontal = center ? alignment.j() : alignment.k();
            p0_2 columnPolicy = z_2.a(d_2.a.i(), horizontal, restartComposer, 0);
            int columnKeyHash = Long.hashCode(i2.m_2.b(restartComposer, 0));
            e0_2 columnLocals = restartComposer.I();
            m_2 columnMaterialized = j_2.e(restartComposer, modifier);
            g_2.a_2 node = g_2.a_5;
            a_2 columnFactory = node.b();
            if (restartComposer.w() == null) {
                i2.m_2.d();
            }
            restartComposer.t();
            if (restartComposer.m()) {
                restartComposer.X(columnFactory);
            } else {
                restartComposer.K();
            }
            r_2 columnUpdater = x5_2.b(restartComposer);
            x5_2.e(columnUpdater, columnPolicy, node.d());
            x5_2.e(columnUpdater, columnLocals, node.f());
            x5_2.e(columnUpdater, columnKeyHash, node.c());
            x5_2.d(columnUpdater, node.a());
            x5_2.e(columnUpdater, columnMaterialized, node.e());
            d0_2 columnScope = d0_2.a;
            f7_2.h(label, null, PosThemeColors.textMuted(restartComposer, 0), null, x4.w_2.f(13), null,
                    p4.r_2.n.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer,
                    dirty & 0xe | 0x186000, 0, 262058);
            long color;
            if (center) {
                restartComposer.W(2071661680);
                color = PosThemeColors.primary(restartComposer, 0);
            } else {
                restartComposer.W(2071662096);
                color = PosThemeColors.textPrimary(restartComposer, 0);
            }
            restartComposer.L();
            // Shifting by 3 moves amount (0x70) and currency (0x380) into slots 0xe and 0x70, and
            // center (0xe000) into 0x1c00. Those are CheckoutMoney's slots, so known results carry
            // over; color's slot stays 0 and is compared there.
            CheckoutMoney(amount, currencyCode, color, center, restartComposer, dirty >> 3 & 0x1c7e, 0);
            restartComposer.T();
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            restartComposer.C();
        }
        p4_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            boolean finalCenter = center;
            updateScope.a((nextComposer, force) -> restartCheckoutAmount(label, amount, currencyCode, modifier,
                    finalCenter, changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    public static f0_2 restartCheckoutAmount(String label, double amount, String currencyCode, m_2 modifier,
            boolean center, int changed, int defaults, r_2 composer, int force) {
        CheckoutAmount(label, amount, currencyCode, modifier, center, composer, t3_2.a(changed | 1), defaults);
        return f0_2.a;
    }

    /**
     * Bordered card with an icon and the "Cash received" caption above the received amount: a
     * 1.5-wide primary border around a card-coloured background with corner 12.
     */
    public static final void CheckoutCashReceived(double receivedAmount, String currencyCode, m_2 modifier,
            r_2 composer, int changed) {
        int dirty = changed;
        r_2 restartComposer = composer.q(1359065444);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.l(receivedAmount) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.V(currencyCode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.V(modifier) ? 256 : 128;
        }
        // 0x93 and 146 test the three slots and the force bit in the same way as the other skip
        // checks.
        if (restartComposer.E((dirty & 0x93) != 146, dirty & 1)) {
            if (t_2.j()) {
                t_2.m(1359065444, dirty, -1,
                        "com.dalrorel.pos.ui.screens.CheckoutCashReceived (CheckoutPaymentPanel.kt:308)");
            }
            long background = PosThemeColors.card(restartComposer, 0);
            float cornerRadius = 12;
            m_2 boxModifier = q2_2.n(p.h(z0.j_2.c(modifier, background, m1.h_2.c(x4.h_2.g(cornerRadius))),
                    x4.h_2.g((float) 1.5), PosThemeColors.primary(restartComposer, 0),
                    m1.h_2.c(x4.h_2.g(cornerRadius))), x4.h_2.g(16), x4.h_2.g(10));
            d_2 arrangement = d_2.a;
            d_2.n_2 vertical = arrangement.i();
            c_2.a_2 alignment = c_2.a;
            p0_2 columnPolicy = z_2.a(vertical, alignment.k(), restartComposer, 0);
            int columnKeyHash = Long.hashCode(i2.m_2.b(restartComposer, 0));
            e0_2 columnLocals = restartComposer.I();
            m_2 columnMaterialized = j_2.e(restartComposer, boxModifier);
            g_2.a_2 node = g_2.a_5;
            a_2 columnFactory = node.b();
            if (restartComposer.w() == null) {
                i2.m_2.d();
            }
            restartComposer.t();
            if (restartComposer.m()) {
                restartComposer.X(columnFactory);
            } else {
                restartComposer.K();
            }
            r_2 columnUpdater = x5_2.b(restartComposer);
            x5_2.e(columnUpdater, columnPolicy, node.d());
            x5_2.e(columnUpdater, columnLocals, node.f());
            x5_2.e(columnUpdater, columnKeyHash, node.c());
            x5_2.d(columnUpdater, node.a());
            x5_2.e(columnUpdater, columnMaterialized, node.e());
            d0_2 columnScope = d0_2.a;
            c_2.c_3 centerVertically = alignment.i();
            d_2.f_2 rowArrangement = arrangement.p(x4.h_2.g(6));
            m_2.a_2 modifierCompanion = m_2.c;
            p0_2 rowPolicy = c3_2.b(rowArrangement, centerVertically, restartComposer, 54);
            int rowKeyHash = Long.hashCode(i2.m_2.b(restartComposer, 0));
            e0_2 rowLocals = restartComposer.I();
            m_2 rowMaterialized = j_2.e(restartComposer, modifierCompanion);
            a_2 rowFactory = node.b();
            if (restartComposer.w() == null) {
                i2.m_2.d();
            }
            restartComposer.t();
            if (restartComposer.m()) {
                restartComposer.X(rowFactory);
            } else {
                restartComposer.K();
            }
            r_2 rowUpdater = x5_2.b(restartComposer);
            x5_2.e(rowUpdater, rowPolicy, node.d());
            x5_2.e(rowUpdater, rowLocals, node.f());
            x5_2.e(rowUpdater, rowKeyHash, node.c());
            x5_2.d(rowUpdater, node.a());
            x5_2.e(rowUpdater, rowMaterialized, node.e());
            g3_2 rowScope = g3_2.a;
            n3.d_2 icon = f1_2.a(a2.b_2.a);
            long tint = PosThemeColors.primary(restartComposer, 0);
            b2_2.e(icon, null, i3_2.p(modifierCompanion, x4.h_2.g(18)), tint, restartComposer, 432, 0);
            long labelColor = PosThemeColors.primary(restartComposer, 0);
            p4.r_2 weight = p4.r_2.n.f();
            f7_2.h("Cash received", null, labelColor, null, x4.w_2.f(13), null, weight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, restartComposer, 1597446, 0, 262058);
            restartComposer.T();
            // dirty & 0x7e forwards the amount and currency slots, which sit at the same positions
            // in CheckoutMoney; defaults 8 selects its default center of false.
            CheckoutMoney(receivedAmount, currencyCode, PosThemeColors.textPrimary(restartComposer, 0), false,
                    restartComposer, dirty & 0x7e, 8);
            restartComposer.T();
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            restartComposer.C();
        }
        p4_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> restartCashReceived(receivedAmount, currencyCode, modifier,
                    changed, (r_2) nextComposer, (Integer) force));
        }
    }

    public static f0_2 restartCashReceived(double receivedAmount, String currencyCode, m_2 modifier, int changed,
            r_2 composer, int force) {
        CheckoutCashReceived(receivedAmount, currencyCode, modifier, composer, t3_2.a(changed | 1));
        return f0_2.a;
    }

    /**
     * Formats the amount with LabelFormatter and draws it in a full-width constraint box, so
     * checkoutMoneyContent can pick a font size from the width. Bit 8 of defaults marks center as
     * omitted, meaning false.
     */
    public static final void CheckoutMoney(double amount, String currencyCode, long color, boolean center,
            r_2 composer, int changed, int defaults) {
        int dirty = changed;
        r_2 restartComposer = composer.q(2051437168);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.l(amount) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.V(currencyCode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.i(color) ? 256 : 128;
        }
        int centerDefault = defaults & 8;
        if (centerDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.c(center) ? 2048 : 1024;
        }
        if (restartComposer.E((dirty & 0x493) != 1170, dirty & 1)) {
            if (centerDefault != 0) {
                center = false;
            }
            if (t_2.j()) {
                t_2.m(2051437168, dirty, -1, "com.dalrorel.pos.ui.screens.CheckoutMoney (CheckoutPaymentPanel.kt:338)");
            }
            // The string is built before the box so the content lambda captures it ready-made.
            String text = LabelFormatter.formatDefault(LabelFormatter.INSTANCE, amount, currencyCode, null, 4, null);
            boolean centerValue = center;
            f1.w_2.d(i3_2.h(m_2.c, 0.0F, 1, null), null, false,
                    s2.m_2.d(-1333274554, true,
                    (q_2) (scope, contentComposer, flags) -> checkoutMoneyContent(text, centerValue, color,
                    (x_2) scope, (r_2) contentComposer, (Integer) flags), restartComposer,
                    54), restartComposer, 3078, 6);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            restartComposer.C();
        }
        p4_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            // Captured copy because center may be reassigned above and a lambda needs an
            // effectively final variable.
            boolean finalCenter = center;
            updateScope.a((nextComposer, force) -> restartCheckoutMoney(amount, currencyCode, color, finalCenter,
                    changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    public static f0_2 restartCheckoutMoney(double amount, String currencyCode, long color, boolean center,
            int changed, int defaults, r_2 composer, int force) {
        CheckoutMoney(amount, currencyCode, color, center, composer, t3_2.a(changed | 1), defaults);
        return f0_2.a;
    }

    /**
     * Draws the formatted amount with a width-dependent font size, bold weight, and start or
     * centre alignment depending on center.
     */
    public static f0_2 checkoutMoneyContent(String text, boolean center, long color, x_2 scope, r_2 composer,
            int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.V(scope) ? 4 : 2;
        }
        if (composer.E((changed & 0x13) != 18, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1333274554, changed, -1,
                        "com.dalrorel.pos.ui.screens.CheckoutMoney.<anonymous> (CheckoutPaymentPanel.kt:342)");
            }
            // Font size shrinks with the text length to fit the available width
            long fontSize = x4.w_2.e(h_2.l(scope.e() / (text.length() * 0.61F), 14.0F, 38.0F));
            m_2 fillWidth = i3_2.h(m_2.c, 0.0F, 1, null);
            // The semantics block is kept in the slot table and rebuilt only when the text
            // differs.
            boolean invalid = composer.V(text);
            Object remembered = composer.f();
            if (invalid || remembered == r_2.a.a()) {
                remembered = (l_2) receiver -> setMoneySemantics(text, (i4.f0_2) receiver);
                composer.M(remembered);
            }
            m_2 semanticsModifier = i4.t_2.d(fillWidth, false, (l_2) remembered, 1, null);
            x4.w_2.b(fontSize);
            // Line height is 1.15 times the font size, in the font size's own unit; e.g. 38 gives
            // 43.7.
            long lineHeight = x4.w_2.h(x4.v_2.f(fontSize), x4.v_2.h(fontSize) * 1.15F);
            p4.r_2 weight = p4.r_2.n.b();
            w4.j_2.a_2 textAlign = w4.j_2.b;
            f7_2.h(text, semanticsModifier, color, null, fontSize, null, weight, null, 0L, null,
                    w4.j_2.h(center ? textAlign.b() : textAlign.f()), lineHeight, 0, false, 1, 0,
                    null, null, composer, 1572864, 24576, 242600);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * Semantics callback: passes the formatted money text to i4.d0_2.N for the receiver.
     */
    public static final f0_2 setMoneySemantics(String text, i4.f0_2 receiver) {
        i4.d0_2.N(receiver, text);
        return f0_2.a;
    }

    /**
     * Header entry point. Nine arguments take three-bit slots from bit 1, and bit 8 of changed
     * chooses how the list is compared. Unless skipped, it draws PaymentHeaderBody inside a
     * full-width constraint box.
     */
    public static final void CheckoutPaymentHeader(List paymentMethods, String selectedPaymentMethodId,
            boolean showPaymentMethods, boolean showSplitButton, boolean splitActive, boolean enabled,
            a_2 onLeadingAction, l_2 onSelect, a_2 onSplitToggle, r_2 composer, int changed) {
        int dirty = changed;
        r_2 restartComposer = composer.q(1320827736);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.V(paymentMethods) : restartComposer.k(paymentMethods))
                    ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.V(selectedPaymentMethodId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.c(showPaymentMethods) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.c(showSplitButton) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.c(splitActive) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.c(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.k(onLeadingAction) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.k(onSelect) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= restartComposer.k(onSplitToggle) ? 67108864 : 33554432;
        }
        // 0x2492493 picks the force bit and each slot's lowest bit; 38347922 (0x2492492) means all
        // nine slots unchanged with force clear.
        if (restartComposer.E((0x2492493 & dirty) != 38347922, dirty & 1)) {
            if (t_2.j()) {
                t_2.m(1320827736, dirty, -1,
                        "com.dalrorel.pos.ui.screens.CheckoutPaymentHeader (CheckoutPaymentPanel.kt:74)");
            }
            f1.w_2.d(i3_2.h(m_2.c, 0.0F, 1, null), null, false,
                    s2.m_2.d(2086479022, true,
                    (q_2) (scope, contentComposer, flags) -> PaymentHeaderBody(showPaymentMethods, paymentMethods,
                    selectedPaymentMethodId, enabled, onSelect, onLeadingAction, showSplitButton, onSplitToggle,
                    splitActive, (x_2) scope, (r_2) contentComposer, (Integer) flags), restartComposer, 54),
                    restartComposer, 3078, 6);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            restartComposer.C();
        }
        p4_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> restartPaymentHeader(paymentMethods, selectedPaymentMethodId,
                    showPaymentMethods, showSplitButton, splitActive, enabled, onLeadingAction, onSelect,
                    onSplitToggle, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Split button label: "CANCEL SPLIT" while a split is active, "SPLIT" otherwise.
     */
    public static final f0_2 splitButtonLabel(boolean splitActive, f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(635759052, changed, -1,
                        "com.dalrorel.pos.ui.screens.CheckoutPaymentHeader.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutPaymentPanel.kt:107)");
            }
            f7_2.h(splitActive ? "CANCEL SPLIT" : "SPLIT", null, 0L, null, 0L, null, p4.r_2.n.b(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * Draws the payment methods as a lazy list with 6 spacing and centred items. Its item builder
     * comes from paymentMethodItems and is kept in the slot table between compositions.
     */
    public static final void CheckoutPaymentMethods(List paymentMethods, String selectedId, boolean enabled,
            l_2 onSelect, m_2 modifier, r_2 composer, int changed) {
        int dirty = changed;
        r_2 restartComposer = composer.q(-156591984);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.V(paymentMethods) : restartComposer.k(paymentMethods))
                    ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.V(selectedId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.c(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.k(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.V(modifier) ? 16384 : 8192;
        }
        if (restartComposer.E((dirty & 0x2493) != 9362, dirty & 1)) {
            if (t_2.j()) {
                t_2.m(-156591984, dirty, -1,
                        "com.dalrorel.pos.ui.screens.CheckoutPaymentMethods (CheckoutPaymentPanel.kt:128)");
            }
            d_2 arrangement = d_2.a;
            float spacing = x4.h_2.g(6);
            c_2.a_2 alignment = c_2.a;
            d_2.e_2 horizontal = arrangement.q(spacing, alignment.g());
            c_2.c_3 centerVertically = alignment.i();
            // The item builder is rebuilt when the list, selectedId, onSelect or enabled slot
            // reads changed (4, 32, 2048, 256), or when bit 8 asks for an instance comparison that
            // reports a change. E.g. flipping only enabled gives 256 in slot 0x380 and forces a
            // rebuild.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !restartComposer.k(paymentMethods)) ? 0 : 1)
                    | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = restartComposer.f();
            if (invalid != 0 || remembered == r_2.a.a()) {
                remembered = (l_2) listScope -> paymentMethodItems(paymentMethods, selectedId, onSelect, enabled,
                        (o0_2) listScope);
                restartComposer.M(remembered);
            }
            // dirty >> 12 & 0xe moves the modifier slot (0xe000) into the first slot position of
            // the h1.d_2.d call.
            h1.d_2.d(modifier, null, null, false, horizontal, centerVertically, null, false, null, (l_2) remembered,
                    restartComposer, dirty >> 12 & 0xe | 0x36000, 462);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            restartComposer.C();
        }
        p4_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> restartPaymentMethods(paymentMethods, selectedId, enabled,
                    onSelect, modifier, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Registers one item per payment method: ItemKeyMapper gives item i its id as the key,
     * NoKeyMapper gives its content type, and PaymentMethodItem draws it. All three read the same
     * list by index.
     */
    public static final f0_2 paymentMethodItems(List paymentMethods, String selectedId, l_2 onSelect,
            boolean enabled, o0_2 listScope) {
        l_2 keySelector = item -> paymentMethodId((PaymentMethodResponse) item);
        CheckoutPaymentPanel$NoKeyMapper contentType = CheckoutPaymentPanel$NoKeyMapper.INSTANCE;
        listScope.g(paymentMethods.size(), new CheckoutPaymentPanel$ItemKeyMapper(keySelector, paymentMethods),
                new CheckoutPaymentPanel$ItemContentTypeMapper(contentType, paymentMethods),
                s2.m_2.b(802480018, true,
                new CheckoutPaymentPanel$PaymentMethodItem(paymentMethods, selectedId, onSelect, enabled)));
        return f0_2.a;
    }

    /**
     * Suggested-amount label: the amount formatted for currencyCode, bold, size 12 when compact
     * and 16 otherwise.
     */
    public static final f0_2 suggestedAmountLabel(double amount, String currencyCode, boolean compact, f3_2 scope,
            r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1558663241, changed, -1,
                        "com.dalrorel.pos.ui.screens.PaymentEntryPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutPaymentPanel.kt:233)");
            }
            String text = LabelFormatter.formatDefault(LabelFormatter.INSTANCE, amount, currencyCode, null, 4, null);
            p4.r_2 weight = p4.r_2.n.b();
            f7_2.h(text, null, 0L, null, compact ? x4.w_2.f(12) : x4.w_2.f(16), null, weight, null, 0L, null, null,
                    0L, v_2.a.b(), false, 1, 0, null, null, composer, 1572864, 28032, 233390);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * Key selector for the method list; the id is used as the item key.
     */
    public static final Object paymentMethodId(PaymentMethodResponse paymentMethodResponse) {
        return paymentMethodResponse.getId();
    }
}

/*
 * Defines the fixed content pieces of the receipts screen: button bodies, labels, icons and the
 * refund-print dialog text. Each piece is written once as a static method and wrapped once by
 * m_2.b into a static field when the class loads, so callers reuse the same wrapped objects. The
 * getters on INSTANCE expose those fields. Every content method has the same shape: ask
 * $composer.E whether to run, bracket the body with t_2.m and t_2.l when t_2.j() is true,
 * otherwise call $composer.C(), and return f0_2.a. Fields of type q_2 take an f3_2 receiver first;
 * fields of type p take only the composer and the flag int.
 */
package app.pos.workspace;

import a2.a_2;
import a2.b_2;

import c2.c1_2;
import c2.n1_2;
import c2.x_2;

import e2.b2_2;
import e2.f7_2;
import e2.j2_2;

import f1.f3_2;
import f1.i3_2;
import f1.l3_2;

import fc.f0_2;

import h3.q1_2;

import i2.r_2;
import i2.t_2;

import l4.a4_2;

import s2.m_2;

import pos.ui.theme.PosThemeColors;

import vc.p;
import vc.q_2;

import x4.h_2;

/**
 * Shared composable lambdas used by the receipts screen.
 */
public final class ReceiptsComposables {
    /**
     * The single shared instance holds no state of its own. The getters below only read static
     * fields, so calling them on INSTANCE gives the same objects as reading the fields directly.
     */
    public static final ReceiptsComposables INSTANCE = new ReceiptsComposables();

    /**
     * The first argument to m_2.b is the same key that printButtonContent passes to t_2.m, and
     * every field and method pair in this file shares its number that way; keep the two equal when
     * editing either. The q_2 cast selects the three-argument form, and its arguments are cast
     * back to f3_2, r_2 and Integer, so passing other types raises ClassCastException.
     */
    public static q_2 printButton = m_2.b(-1469925933, false,
            (q_2) (given0, given1, given2) -> printButtonContent((f3_2) given0, (r_2) given1, (Integer) given2));
    public static q_2 noThanksButton = m_2.b(1327609058, false,
            (q_2) (given0, given1, given2) -> noThanksButtonContent((f3_2) given0, (r_2) given1, (Integer) given2));
    /**
     * The two-argument p form has no f3_2 receiver: the lambda gets only the composer and the flag
     * int, and casts them to r_2 and Integer.
     */
    public static p printRefundTitle = m_2.b(-845794329, false,
            (p) (given0, given1) -> printRefundTitleContent((r_2) given0, (Integer) given1));
    public static p refundCompletedMessage = m_2.b(1363330152, false,
            (p) (given0, given1) -> refundCompletedMessageContent((r_2) given0, (Integer) given1));
    public static q_2 backToReceiptsButton = m_2.b(-1266559366, false,
            (q_2) (given0, given1, given2) -> backToReceiptsButtonContent((f3_2) given0, (r_2) given1, (Integer) given2));
    public static p clearSearchLabel = m_2.b(-837717968, false,
            (p) (given0, given1) -> clearSearchLabelContent((r_2) given0, (Integer) given1));
    public static p receiptActionsIcon = m_2.b(-1349003662, false,
            (p) (given0, given1) -> receiptActionsIconContent((r_2) given0, (Integer) given1));
    /**
     * placeholderIcon and unlabeledIcon (below) wrap identical bodies under different keys.
     */
    public static p placeholderIcon = m_2.b(367774110, false,
            (p) (given0, given1) -> placeholderIconContent((r_2) given0, (Integer) given1));
    public static p emailButton = m_2.b(-911628206, false,
            (p) (given0, given1) -> emailButtonContent((r_2) given0, (Integer) given1));
    public static p refundButton = m_2.b(1967867510, false,
            (p) (given0, given1) -> refundButtonContent((r_2) given0, (Integer) given1));
    /**
     * This field's body is the same as clearSearchLabel's, under its own key.
     */
    public static p clearSearchIcon = m_2.b(373510282, false,
            (p) (given0, given1) -> clearSearchIconContent((r_2) given0, (Integer) given1));
    public static p refundSaleButton = m_2.b(-1445182566, false,
            (p) (given0, given1) -> refundSaleButtonContent((r_2) given0, (Integer) given1));
    public static p emailReceiptLabel = m_2.b(-1120254914, false,
            (p) (given0, given1) -> emailReceiptLabelContent((r_2) given0, (Integer) given1));
    public static p receiptActionsLabel = m_2.b(-41688546, false,
            (p) (given0, given1) -> receiptActionsLabelContent((r_2) given0, (Integer) given1));
    public static p unlabeledIcon = m_2.b(14356338, false,
            (p) (given0, given1) -> unlabeledIconContent((r_2) given0, (Integer) given1));
    public static q_2 cancelButton = m_2.b(2129350808, false,
            (q_2) (given0, given1, given2) -> cancelButtonContent((f3_2) given0, (r_2) given1, (Integer) given2));
    public static p receiptsLogoIcon = m_2.b(1124767863, false,
            (p) (given0, given1) -> receiptsLogoIconContent((r_2) given0, (Integer) given1));
    public static p receiptIcon = m_2.b(912639515, false,
            (p) (given0, given1) -> receiptIconContent((r_2) given0, (Integer) given1));
    public static p emailReceiptButton = m_2.b(163623110, false,
            (p) (given0, given1) -> emailReceiptButtonContent((r_2) given0, (Integer) given1));
    public static p emailAddressField = m_2.b(-2037797547, false,
            (p) (given0, given1) -> emailAddressFieldContent((r_2) given0, (Integer) given1));
    public static p backButton = m_2.b(-1816100687, false,
            (p) (given0, given1) -> backButtonContent((r_2) given0, (Integer) given1));
    public static q_2 minusButton = m_2.b(-1120356507, false,
            (q_2) (given0, given1, given2) -> minusButtonContent((f3_2) given0, (r_2) given1, (Integer) given2));
    public static q_2 plusButton = m_2.b(-421903652, false,
            (q_2) (given0, given1, given2) -> plusButtonContent((f3_2) given0, (r_2) given1, (Integer) given2));

    /**
     * Emits three children in call order: an icon, a spacer, then the text "Print". Reordering
     * these calls reorders what is emitted.
     */
    public static f0_2 printButtonContent(f3_2 Button, r_2 $composer, int $changed) {
        // The body runs only when $composer.E returns true. Its first argument is false exactly
        // when bit 0 of $changed is 0 and bit 4 is 1. For example, $changed = 16 gives 16 & 0x11 =
        // 16, so false is passed, while $changed = 17 gives 17, so true is passed. The lowest bit
        // is always passed separately as the second argument.
        if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
            // The opening call t_2.m and the closing call t_2.l are each guarded by t_2.j(). When
            // it is true they bracket the body; when it is false neither runs, but the body still
            // executes.
            if (t_2.j()) {
                // Only the key and $changed vary in this call across methods; the string is a
                // fixed label passed to t_2.m.
                t_2.m(-1469925933, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$-1469925933.<anonymous> (ReceiptsScreen.kt:377)");
            }
            // b2_2.e draws the icon from n1_2.a(b_2.a) with a modifier built from h_2.g(18). Its
            // null second slot is where the search, actions and back icons pass a text.
            b2_2.e(n1_2.a(b_2.a), null, i3_2.p(z2.m_2.c, h_2.g(18)), 0L, $composer, 432, 8);
            // The spacer uses i3_2.u on the base modifier z2.m_2.c with h_2.g(8).
            // backToReceiptsButtonContent uses the same 8, so change both to keep the two buttons
            // alike.
            l3_2.a(i3_2.u(z2.m_2.c, h_2.g(8)), $composer, 6);
            // Only the string is set here, and every other slot is null or zero. In this file,
            // calls that also pass a color end in 262138, and calls that also pass a p4.r_2.n
            // value use 1572870 and 262074. So changing which slots are filled goes together with
            // changing these ints.
            f7_2.h("Print", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            // This is the skip path: nothing is emitted and C() is called instead. The method
            // still returns f0_2.a, as every method here does on both paths.
            $composer.C();
        }
        return f0_2.a;
    }

    /**
     * Emits a single text child whose color is read from PosThemeColors through the current
     * composer. Because the color slot is filled, the last int is 262138 rather than 262142.
     */
    public static f0_2 noThanksButtonContent(f3_2 TextButton, r_2 $composer, int $changed) {
        if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(1327609058, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$1327609058.<anonymous> (ReceiptsScreen.kt:384)");
            }
            f7_2.h("No, thanks", null, PosThemeColors.getPosNavy($composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262138);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 printRefundTitleContent(r_2 $composer, int $changed) {
        // Two-argument content checks the two low bits instead. $changed = 2 gives 2 & 3 = 2, so E
        // receives false; $changed = 0, 1 or 3 makes it receive true.
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(-845794329, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$-845794329.<anonymous> (ReceiptsScreen.kt:362)");
            }
            // The navy title fills the seventh slot with p4.r_2.n.b(). That extra slot goes with
            // 1572870 and 262074 in place of 6 and 262142.
            f7_2.h("Print refund receipt?", null, PosThemeColors.getPosNavy($composer, 0), null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1572870, 0, 262074);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 refundCompletedMessageContent(r_2 $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(1363330152, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$1363330152.<anonymous> (ReceiptsScreen.kt:364)");
            }
            // The string is passed as one literal. It takes the slate color, unlike the navy title
            // from printRefundTitleContent.
            f7_2.h("The refund was completed successfully. Would you like to print the refund receipt now?", null, PosThemeColors.getPosSlate($composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262138);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    /**
     * Uses the same three-child layout as printButtonContent, but with a different icon and no
     * icon modifier.
     */
    public static f0_2 backToReceiptsButtonContent(f3_2 Button, r_2 $composer, int $changed) {
        if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1266559366, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$-1266559366.<anonymous> (ReceiptsScreen.kt:444)");
            }
            // The icon comes from b2.a_2.a(a_2.a), the same one backButtonContent draws. With no
            // modifier slot filled, b2_2.e receives 48 and 12 here instead of the 432 and 8 used
            // in printButtonContent.
            b2_2.e(b2.a_2.a(a_2.a), null, null, 0L, $composer, 48, 12);
            l3_2.a(i3_2.u(z2.m_2.c, h_2.g(8)), $composer, 6);
            f7_2.h("Back to receipts", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 clearSearchLabelContent(r_2 $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(-837717968, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$-837717968.<anonymous> (ReceiptsScreen.kt:602)");
            }
            // The icon carries the text "Clear search" and the slate tint. clearSearchIconContent
            // below has an identical body, so a change meant for both must be made in both places.
            b2_2.e(x_2.a(b_2.a), "Clear search", null, PosThemeColors.getPosSlate($composer, 0), $composer, 48, 4);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 receiptActionsIconContent(r_2 $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1349003662, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$-1349003662.<anonymous> (ReceiptsScreen.kt:660)");
            }
            // Same icon and text as receiptActionsLabelContent, but tinted slate instead of navy.
            b2_2.e(c1_2.a(b_2.a), "Receipt actions", null, PosThemeColors.getPosSlate($composer, 0), $composer, 48, 4);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 placeholderIconContent(r_2 $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(367774110, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$367774110.<anonymous> (ReceiptsScreen.kt:665)");
            }
            // An untinted icon with no text: null and 0L sit in the text and color slots.
            // unlabeledIconContent has the same body.
            b2_2.e(n1_2.a(b_2.a), null, null, 0L, $composer, 48, 12);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 emailButtonContent(r_2 $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(-911628206, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$-911628206.<anonymous> (ReceiptsScreen.kt:669)");
            }
            // Plain text with every optional slot empty. Several other methods here share this
            // exact shape and differ only in their string and key.
            f7_2.h("Email", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 refundButtonContent(r_2 $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(1967867510, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$1967867510.<anonymous> (ReceiptsScreen.kt:671)");
            }
            f7_2.h("Refund", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 clearSearchIconContent(r_2 $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(373510282, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$373510282.<anonymous> (ReceiptsScreen.kt:732)");
            }
            b2_2.e(x_2.a(b_2.a), "Clear search", null, PosThemeColors.getPosSlate($composer, 0), $composer, 48, 4);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 refundSaleButtonContent(r_2 $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1445182566, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$-1445182566.<anonymous> (ReceiptsScreen.kt:954)");
            }
            f7_2.h("Refund sale", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 emailReceiptLabelContent(r_2 $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1120254914, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$-1120254914.<anonymous> (ReceiptsScreen.kt:960)");
            }
            // emailReceiptButtonContent also shows "Email receipt", but fills the navy color and
            // the p4 slot. This one leaves both empty.
            f7_2.h("Email receipt", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 receiptActionsLabelContent(r_2 $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(-41688546, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$-41688546.<anonymous> (ReceiptsScreen.kt:943)");
            }
            b2_2.e(c1_2.a(b_2.a), "Receipt actions", null, PosThemeColors.getPosNavy($composer, 0), $composer, 48, 4);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 unlabeledIconContent(r_2 $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(14356338, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$14356338.<anonymous> (ReceiptsScreen.kt:948)");
            }
            b2_2.e(n1_2.a(b_2.a), null, null, 0L, $composer, 48, 12);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    /**
     * Same text shape as noThanksButtonContent: the navy color is filled, so the call ends in
     * 262138.
     */
    public static f0_2 cancelButtonContent(f3_2 TextButton, r_2 $composer, int $changed) {
        if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(2129350808, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$2129350808.<anonymous> (ReceiptsScreen.kt:1347)");
            }
            f7_2.h("Cancel", null, PosThemeColors.getPosNavy($composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262138);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 receiptsLogoIconContent(r_2 $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(1124767863, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$1124767863.<anonymous> (ReceiptsScreen.kt:955)");
            }
            // The icon is taken from b2.h_2.a(a_2.a), from the a_2 set like the back icons rather
            // than the b_2 set used by most icons here.
            b2_2.e(b2.h_2.a(a_2.a), null, null, 0L, $composer, 48, 12);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 receiptIconContent(r_2 $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(912639515, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$912639515.<anonymous> (ReceiptsScreen.kt:961)");
            }
            // c2.f0_2 is written fully qualified because the simple name f0_2 already refers to
            // the imported fc.f0_2 return type.
            b2_2.e(c2.f0_2.a(b_2.a), null, null, 0L, $composer, 48, 12);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 emailReceiptButtonContent(r_2 $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(163623110, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$163623110.<anonymous> (ReceiptsScreen.kt:1313)");
            }
            // Passes p4.r_2.n.f() where the refund title and the plus and minus buttons pass .b().
            // The flag ints match those calls because the same slots are filled.
            f7_2.h("Email receipt", null, PosThemeColors.getPosNavy($composer, 0), null, 0L, null, p4.r_2.n.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1572870, 0, 262074);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 emailAddressFieldContent(r_2 $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(-2037797547, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$-2037797547.<anonymous> (ReceiptsScreen.kt:1319)");
            }
            f7_2.h("Email address", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 backButtonContent(r_2 $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1816100687, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$-1816100687.<anonymous> (ReceiptsScreen.kt:1401)");
            }
            // This is the only icon whose tint comes from q1_2.b.h() rather than a PosThemeColors
            // getter. It passes 3120 where the other icons pass 48.
            b2_2.e(b2.a_2.a(a_2.a), "Back", null, q1_2.b.h(), $composer, 3120, 4);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 minusButtonContent(f3_2 OutlinedButton, r_2 $composer, int $changed) {
        if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1120356507, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$-1120356507.<anonymous> (ReceiptsScreen.kt:1542)");
            }
            // Color and text style are read into locals, each through $composer, before the text
            // call.
            long color = PosThemeColors.getPosForeground($composer, 0);
            // The style comes from j2_2.a.e($composer, 6).y(). It goes into the slot just before
            // $composer, where every other text call here passes null, and this call ends in
            // 131002 instead of 262074.
            a4_2 textStyle = j2_2.a.e($composer, 6).y();
            // The text is the Unicode minus sign (U+2212), not the ASCII hyphen.
            f7_2.h("\u2212", null, color, null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 1572870, 0, 131002);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    /**
     * Mirrors minusButtonContent with "+" as the text. Keep the two in step so the pair matches.
     */
    public static f0_2 plusButtonContent(f3_2 OutlinedButton, r_2 $composer, int $changed) {
        if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(-421903652, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ReceiptsScreenKt.lambda$-421903652.<anonymous> (ReceiptsScreen.kt:1552)");
            }
            long color = PosThemeColors.getPosForeground($composer, 0);
            a4_2 textStyle = j2_2.a.e($composer, 6).y();
            f7_2.h("+", null, color, null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 1572870, 0, 131002);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    /**
     * Each getter returns its static field, so every call yields the same object that m_2.b built
     * at class load.
     */
    public final p getClearSearchIcon() {
        return clearSearchIcon;
    }

    public final q_2 getCancelButton() {
        return cancelButton;
    }

    public final p getUnlabeledIcon() {
        return unlabeledIcon;
    }

    public final q_2 getPrintButton() {
        return printButton;
    }

    public final q_2 getPlusButton() {
        return plusButton;
    }

    public final p getRefundCompletedMessage() {
        return refundCompletedMessage;
    }

    public final q_2 getBackToReceiptsButton() {
        return backToReceiptsButton;
    }

    public final p getClearSearchLabel() {
        return clearSearchLabel;
    }

    public final p getReceiptActionsIcon() {
        return receiptActionsIcon;
    }

    public final p getPlaceholderIcon() {
        return placeholderIcon;
    }

    public final p getEmailButton() {
        return emailButton;
    }

    public final p getRefundButton() {
        return refundButton;
    }

    public final p getReceiptActionsLabel() {
        return receiptActionsLabel;
    }

    public final p getRefundSaleButton() {
        return refundSaleButton;
    }

    public final p getReceiptsLogoIcon() {
        return receiptsLogoIcon;
    }

    public final p getEmailReceiptLabel() {
        return emailReceiptLabel;
    }

    public final p getReceiptIcon() {
        return receiptIcon;
    }

    public final p getEmailReceiptButton() {
        return emailReceiptButton;
    }

    public final p getEmailAddressField() {
        return emailAddressField;
    }

    public final p getBackButton() {
        return backButton;
    }

    public final q_2 getMinusButton() {
        return minusButton;
    }

    public final q_2 getNoThanksButton() {
        return noThanksButton;
    }

    public final p getPrintRefundTitle() {
        return printRefundTitle;
    }
}

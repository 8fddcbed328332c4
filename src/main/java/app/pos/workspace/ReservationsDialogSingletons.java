/*
 * Supplies the reservations dialog's fixed strings as shared function objects. Each public static
 * field stores the result of m_2.b, called with an int key, false and a lambda that casts its raw
 * arguments and forwards them to one static method of this class. Each such method passes two
 * values derived from changed to composer.E. If E returns true, it hands one string to f7_2.h,
 * between t_2.m and t_2.l calls that run only while t_2.j() is true; otherwise it calls composer.C
 * and passes no string. The fields are assigned once, during class initialization, and the
 * instance getters on INSTANCE just return them.
 */
package app.pos.workspace;

import e2.f7_2;

import f1.f3_2;

import fc.Unit;

import i2.r_2;
import i2.t_2;

import pos.ui.theme.PosThemeColors;

import s2.m_2;

import vc.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared composable lambdas (button labels, field labels) used by the reservations dialog.
 */
public final class ReservationsDialogSingletons {
    /**
     * The getters at the end of the class are reached through this object, but every field and
     * content method is static and none reads it. It is created before the fields below; since
     * getters read the static fields at call time, that order only matters to code run during
     * class initialization.
     */
    public static final ReservationsDialogSingletons INSTANCE = new ReservationsDialogSingletons();
    /**
     * Three-argument content: the lambda receives scope, composer and changed as Objects and casts
     * them to f3_2, r_2 and Integer. A caller passing other types gets a ClassCastException, and a
     * null changed fails with a NullPointerException when the Integer is unboxed to int. The key
     * -616021590 given to m_2.b is the one headerNewBookingText passes to t_2.m; every field below
     * keeps this pairing with its method, so an edit to either key should change both.
     */
    public static Function3 headerNewBookingContent = m_2.b(-616021590, false,
            (Function3) (scope, composer, changed) -> headerNewBookingText((f3_2) scope, (r_2) composer, (Integer) changed));
    public static Function3 refreshContent = m_2.b(-1894563684, false,
            (Function3) (scope, composer, changed) -> refreshText((f3_2) scope, (r_2) composer, (Integer) changed));
    public static Function3 headerCloseContent = m_2.b(-490770285, false,
            (Function3) (scope, composer, changed) -> headerCloseText((f3_2) scope, (r_2) composer, (Integer) changed));
    public static Function3 keepContent = m_2.b(-128404928, false,
            (Function3) (scope, composer, changed) -> keepText((f3_2) scope, (r_2) composer, (Integer) changed));
    /**
     * Two-argument content: there is no scope, so reasonLabelText takes only composer and changed,
     * and it tests (changed & 3) != 2 instead of the 0x11 mask used by the three-argument methods.
     */
    public static Function2 reasonLabelContent = m_2.b(224055126, false,
            (Function2) (composer, changed) -> reasonLabelText((r_2) composer, (Integer) changed));
    /**
     * Confirm and decline are separate fields: declineText passes ThemeColors.destructiveColor()
     * and different trailing ints, while confirmText uses the plain defaults.
     */
    public static Function3 confirmContent = m_2.b(1150868580, false,
            (Function3) (scope, composer, changed) -> confirmText((f3_2) scope, (r_2) composer, (Integer) changed));
    public static Function3 declineContent = m_2.b(240511078, false,
            (Function3) (scope, composer, changed) -> declineText((f3_2) scope, (r_2) composer, (Integer) changed));
    public static Function3 seatContent = m_2.b(65693837, false,
            (Function3) (scope, composer, changed) -> seatText((f3_2) scope, (r_2) composer, (Integer) changed));
    public static Function3 changeTableContent = m_2.b(1385462799, false,
            (Function3) (scope, composer, changed) -> changeTableText((f3_2) scope, (r_2) composer, (Integer) changed));
    public static Function3 noShowContent = m_2.b(-1394789782, false,
            (Function3) (scope, composer, changed) -> noShowText((f3_2) scope, (r_2) composer, (Integer) changed));
    /**
     * Both this and formCancelContent produce the text "Cancel", but only cancelReservationText
     * passes ThemeColors.destructiveColor(); using one in place of the other changes the colour
     * argument, not the string.
     */
    public static Function3 cancelReservationContent = m_2.b(993093190, false,
            (Function3) (scope, composer, changed) -> cancelReservationText((f3_2) scope, (r_2) composer, (Integer) changed));
    public static Function3 markCompletedContent = m_2.b(1028315785, false,
            (Function3) (scope, composer, changed) -> markCompletedText((f3_2) scope, (r_2) composer, (Integer) changed));
    /**
     * Two-argument content whose method passes no string to f7_2.h at all; only the E, t_2 and C
     * calls run.
     */
    public static Function2 emptyContent = m_2.b(-1113054568, false,
            (Function2) (composer, changed) -> emptyContentBody((r_2) composer, (Integer) changed));
    /**
     * Same "Close" text as headerCloseContent, but a separate object with its own key 1798841943
     * and method footerCloseText.
     */
    public static Function3 footerCloseContent = m_2.b(1798841943, false,
            (Function3) (scope, composer, changed) -> footerCloseText((f3_2) scope, (r_2) composer, (Integer) changed));
    public static Function3 formCancelContent = m_2.b(240393918, false,
            (Function3) (scope, composer, changed) -> formCancelText((f3_2) scope, (r_2) composer, (Integer) changed));
    /**
     * Carries the same "New booking" text as headerNewBookingContent but as a Function2 with no
     * scope; the two cannot stand in for each other where a caller expects the other arity.
     */
    public static Function2 newBookingTitleContent = m_2.b(-776354557, false,
            (Function2) (composer, changed) -> newBookingTitleText((r_2) composer, (Integer) changed));
    public static Function3 previousContent = m_2.b(86070416, false,
            (Function3) (scope, composer, changed) -> previousText((f3_2) scope, (r_2) composer, (Integer) changed));
    public static Function3 nextContent = m_2.b(-154731385, false,
            (Function3) (scope, composer, changed) -> nextText((f3_2) scope, (r_2) composer, (Integer) changed));
    /**
     * Decrease and increase use a one-character string each; decreaseText escapes its character
     * while increaseText uses a plain "+".
     */
    public static Function3 decreaseContent = m_2.b(-1870329976, false,
            (Function3) (scope, composer, changed) -> decreaseText((f3_2) scope, (r_2) composer, (Integer) changed));
    public static Function3 increaseContent = m_2.b(709038729, false,
            (Function3) (scope, composer, changed) -> increaseText((f3_2) scope, (r_2) composer, (Integer) changed));
    public static Function3 anyContent = m_2.b(-208093071, false,
            (Function3) (scope, composer, changed) -> anyText((f3_2) scope, (r_2) composer, (Integer) changed));
    public static Function2 guestNameLabelContent = m_2.b(2008995412, false,
            (Function2) (composer, changed) -> guestNameLabelText((r_2) composer, (Integer) changed));
    public static Function2 phoneLabelContent = m_2.b(760495243, false,
            (Function2) (composer, changed) -> phoneLabelText((r_2) composer, (Integer) changed));
    public static Function2 specialRequestsLabelContent = m_2.b(-1045008052, false,
            (Function2) (composer, changed) -> specialRequestsLabelText((r_2) composer, (Integer) changed));
    public static Function3 phoneContent = m_2.b(1410030880, false,
            (Function3) (scope, composer, changed) -> phoneText((f3_2) scope, (r_2) composer, (Integer) changed));
    /**
     * Returns the same string as phoneContent, and both methods' t_2.m strings end in the same
     * location suffix, yet this field has its own key -513018773 and its own method
     * phoneAlternateText.
     */
    public static Function3 phoneAlternateContent = m_2.b(-513018773, false,
            (Function3) (scope, composer, changed) -> phoneAlternateText((f3_2) scope, (r_2) composer, (Integer) changed));
    public static Function3 walkInContent = m_2.b(1629221143, false,
            (Function3) (scope, composer, changed) -> walkInText((f3_2) scope, (r_2) composer, (Integer) changed));
    /**
     * Like walkInContent in text and location suffix, but keyed 414441890 and backed by
     * walkInAlternateText.
     */
    public static Function3 walkInAlternateContent = m_2.b(414441890, false,
            (Function3) (scope, composer, changed) -> walkInAlternateText((f3_2) scope, (r_2) composer, (Integer) changed));

    /**
     * composer.E receives (changed & 0x11) != 16 and changed & 1. The first value is false only
     * when bit 4 is set and bit 0 is clear: changed = 16 gives 16 & 0x11 = 16, so false; changed =
     * 17 gives 17 and changed = 0 gives 0, both true. scope is never read by any three-argument
     * method here.
     */
    public static Unit refreshText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            // t_2.m and t_2.l each sit behind their own t_2.j() check, one before and one after
            // the f7_2.h call; t_2.m gets the same key, -1894563684, that refreshContent passed to
            // m_2.b, plus changed and -1.
            if (t_2.j()) {
                t_2.m(-1894563684, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$-1894563684.<anonymous> (ReservationsDialog.kt:192)");
            }
            // Across the plain labels only the first argument changes; every other slot is null,
            // 0L, 0 or false, and the trailing ints are always 6, 0 and 262142.
            f7_2.h("Refresh", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            // Reached when composer.E returns false; f7_2.h is not called on this path and the
            // method still returns Unit.INSTANCE.
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same structure as refreshText; only the key 1028315785, the location string and the text
     * differ.
     */
    public static Unit markCompletedText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1028315785, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$1028315785.<anonymous> (ReservationsDialog.kt:327)");
            }
            f7_2.h("Mark completed", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes "Cancel" with default arguments, unlike cancelReservationText, which passes the same
     * word with ThemeColors.destructiveColor().
     */
    public static Unit formCancelText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(240393918, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$240393918.<anonymous> (ReservationsDialog.kt:484)");
            }
            f7_2.h("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Three-argument twin of newBookingTitleText: both pass "New booking", but this one takes a
     * scope and uses the 0x11 mask test.
     */
    public static Unit headerNewBookingText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-616021590, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$-616021590.<anonymous> (ReservationsDialog.kt:189)");
            }
            f7_2.h("New booking", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the same "Close" string as headerCloseText; the two differ only in key and location
     * string.
     */
    public static Unit footerCloseText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1798841943, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$1798841943.<anonymous> (ReservationsDialog.kt:376)");
            }
            f7_2.h("Close", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    public static Unit nextText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-154731385, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$-154731385.<anonymous> (ReservationsDialog.kt:430)");
            }
            // The label is a single character written as a Unicode escape rather than a word;
            // previousText uses another single escaped character.
            f7_2.h("\u203a", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * (changed & 3) != 2 is false only when bit 1 is set and bit 0 is clear: changed = 2 gives
     * false and the else branch calls composer.C; changed = 3 or 0 gives true and "Guest name"
     * goes to f7_2.h. changed & 1 is still passed as E's second argument.
     */
    public static Unit guestNameLabelText(r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(2008995412, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$2008995412.<anonymous> (ReservationsDialog.kt:459)");
            }
            f7_2.h("Guest name", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Two-argument label, unlike phoneText and phoneAlternateText, which pass the same "Phone"
     * string through the three-argument form.
     */
    public static Unit phoneLabelText(r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(760495243, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$760495243.<anonymous> (ReservationsDialog.kt:461)");
            }
            f7_2.h("Phone", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    public static Unit headerCloseText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-490770285, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$-490770285.<anonymous> (ReservationsDialog.kt:193)");
            }
            f7_2.h("Close", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * The "(optional)" wording is part of the string passed to f7_2.h; no other code here marks a
     * field optional.
     */
    public static Unit reasonLabelText(r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(224055126, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$224055126.<anonymous> (ReservationsDialog.kt:251)");
            }
            f7_2.h("Reason (optional)", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same structure as the other action labels; only the key -1394789782 and the text "No-show"
     * differ.
     */
    public static Unit noShowText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1394789782, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$-1394789782.<anonymous> (ReservationsDialog.kt:323)");
            }
            f7_2.h("No-show", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    // Renders nothing; only the composer group is traced or skipped.
    public static Unit emptyContentBody(r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1113054568, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$-1113054568.<anonymous> (ReservationsDialog.kt:375)");
            }
            // This t_2.l check follows the t_2.m check directly because no f7_2.h call sits
            // between them, unlike every other method in the class.
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes "Keep" with default arguments; its key -128404928 matches keepContent.
     */
    public static Unit keepText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-128404928, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$-128404928.<anonymous> (ReservationsDialog.kt:257)");
            }
            f7_2.h("Keep", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    public static Unit cancelReservationText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(993093190, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$993093190.<anonymous> (ReservationsDialog.kt:324)");
            }
            // Compared with the plain labels, the third argument is ThemeColors.destructiveColor()
            // instead of 0L, and the trailing ints are 390 and 262138 instead of 6 and 262142;
            // declineText shows the same two changes together.
            f7_2.h("Cancel", null, PosThemeColors.getPosError(composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 390, 0, 262138);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    public static Unit seatText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(65693837, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$65693837.<anonymous> (ReservationsDialog.kt:321)");
            }
            f7_2.h("Seat", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body is identical to walkInText apart from the key 414441890; both location strings end in
     * the same suffix.
     */
    public static Unit walkInAlternateText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(414441890, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$414441890.<anonymous> (ReservationsDialog.kt:467)");
            }
            f7_2.h("Walk-in", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body is identical to phoneAlternateText apart from the key 1410030880.
     */
    public static Unit phoneText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1410030880, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$1410030880.<anonymous> (ReservationsDialog.kt:466)");
            }
            f7_2.h("Phone", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes "Confirm" with default arguments, while declineText, next to it in the dialog's field
     * list, carries the destructive colour.
     */
    public static Unit confirmText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1150868580, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$1150868580.<anonymous> (ReservationsDialog.kt:317)");
            }
            f7_2.h("Confirm", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    public static Unit previousText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(86070416, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$86070416.<anonymous> (ReservationsDialog.kt:425)");
            }
            // Single escaped character, the counterpart of the one in nextText.
            f7_2.h("\u2039", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * (changed & 3) != 2 decides E's first argument here, so changed = 2 skips to composer.C,
     * while headerNewBookingText, with the same text, skips on changed = 16.
     */
    public static Unit newBookingTitleText(r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-776354557, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$-776354557.<anonymous> (ReservationsDialog.kt:421)");
            }
            f7_2.h("New booking", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only the key differs from phoneText; keeping both means phoneContent and
     * phoneAlternateContent stay distinct objects with distinct keys.
     */
    public static Unit phoneAlternateText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-513018773, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$-513018773.<anonymous> (ReservationsDialog.kt:466)");
            }
            f7_2.h("Phone", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    public static Unit declineText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(240511078, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$240511078.<anonymous> (ReservationsDialog.kt:318)");
            }
            // Like cancelReservationText, the destructive colour in the third slot comes with 390
            // and 262138 in place of 6 and 262142.
            f7_2.h("Decline", null, PosThemeColors.getPosError(composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 390, 0, 262138);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    public static Unit walkInText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1629221143, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$1629221143.<anonymous> (ReservationsDialog.kt:467)");
            }
            f7_2.h("Walk-in", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    public static Unit anyText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-208093071, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$-208093071.<anonymous> (ReservationsDialog.kt:452)");
            }
            // Passes the word "Any" with default arguments; the key -208093071 matches anyContent.
            f7_2.h("Any", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    public static Unit specialRequestsLabelText(r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1045008052, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$-1045008052.<anonymous> (ReservationsDialog.kt:464)");
            }
            // As with reasonLabelText, "(optional)" is only part of the string.
            f7_2.h("Special requests (optional)", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same structure as seatText and the other action labels; key 1385462799.
     */
    public static Unit changeTableText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(1385462799, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$1385462799.<anonymous> (ReservationsDialog.kt:322)");
            }
            f7_2.h("Change table", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    public static Unit increaseText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(709038729, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$709038729.<anonymous> (ReservationsDialog.kt:434)");
            }
            // Uses a plain ASCII "+", while decreaseText uses an escaped character.
            f7_2.h("+", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    public static Unit decreaseText(f3_2 scope, r_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1870329976, changed, -1,
                        "com.dalrorel.pos.ui.screens.ComposableSingletons$ReservationsDialogKt.lambda$-1870329976.<anonymous> (ReservationsDialog.kt:432)");
            }
            f7_2.h("\u2212", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }

    /**
     * Every getter reads its public static field when called and caches nothing. Because the
     * fields are not final, any reassignment elsewhere is what later getter calls return.
     */
    public final Function2 getSpecialRequestsLabelContent() {
        return specialRequestsLabelContent;
    }

    /**
     * Returns the two-argument content that passes no string to f7_2.h.
     */
    public final Function2 getEmptyContent() {
        return emptyContent;
    }

    public final Function3 getKeepContent() {
        return keepContent;
    }

    public final Function3 getNoShowContent() {
        return noShowContent;
    }

    public final Function3 getNextContent() {
        return nextContent;
    }

    public final Function3 getDecreaseContent() {
        return decreaseContent;
    }

    public final Function3 getRefreshContent() {
        return refreshContent;
    }

    public final Function3 getAnyContent() {
        return anyContent;
    }

    public final Function3 getHeaderCloseContent() {
        return headerCloseContent;
    }

    /**
     * Returns phoneAlternateContent, not phoneContent; both yield "Phone" but are different
     * objects with different keys.
     */
    public final Function3 getPhoneAlternateContent() {
        return phoneAlternateContent;
    }

    public final Function3 getHeaderNewBookingContent() {
        return headerNewBookingContent;
    }

    /**
     * Returns the Function2 form of "New booking"; getHeaderNewBookingContent returns the
     * Function3 form.
     */
    public final Function2 getNewBookingTitleContent() {
        return newBookingTitleContent;
    }

    public final Function3 getMarkCompletedContent() {
        return markCompletedContent;
    }

    public final Function3 getConfirmContent() {
        return confirmContent;
    }

    public final Function3 getChangeTableContent() {
        return changeTableContent;
    }

    public final Function3 getPhoneContent() {
        return phoneContent;
    }

    public final Function3 getWalkInContent() {
        return walkInContent;
    }

    /**
     * Returns footerCloseContent; getHeaderCloseContent returns the other "Close" object.
     */
    public final Function3 getFooterCloseContent() {
        return footerCloseContent;
    }

    public final Function2 getGuestNameLabelContent() {
        return guestNameLabelContent;
    }

    public final Function2 getReasonLabelContent() {
        return reasonLabelContent;
    }

    /**
     * Returns the plain "Cancel" content; getCancelReservationContent returns the one with the
     * destructive colour.
     */
    public final Function3 getFormCancelContent() {
        return formCancelContent;
    }

    public final Function3 getDeclineContent() {
        return declineContent;
    }

    /**
     * Returns walkInAlternateContent, separate from getWalkInContent's object though both yield
     * "Walk-in".
     */
    public final Function3 getWalkInAlternateContent() {
        return walkInAlternateContent;
    }

    public final Function3 getSeatContent() {
        return seatContent;
    }

    public final Function3 getIncreaseContent() {
        return increaseContent;
    }

    public final Function2 getPhoneLabelContent() {
        return phoneLabelContent;
    }

    public final Function3 getPreviousContent() {
        return previousContent;
    }

    /**
     * Returns the destructive-coloured "Cancel" content, the one cancelReservationText backs, not
     * formCancelContent.
     */
    public final Function3 getCancelReservationContent() {
        return cancelReservationContent;
    }
}

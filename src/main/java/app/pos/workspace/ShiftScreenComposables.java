/*
 * Holds the fixed text pieces of the shift screen as static fields, each built once in the static
 * initializer by passing an int key, false and a lambda to m_2.b. Every lambda casts its arguments
 * and forwards to one static build method. Most build methods first check scope for null. Each
 * runs its body only when composer.E returns true; the body makes a single f7_2.h call with the
 * text, bracketed by t_2.m and t_2.l when t_2.j() is true. Otherwise the method calls
 * composer.C(). All builders return f0_2.a on both paths, and callers read the results through the
 * shared instance or the public fields directly.
 */
package app.pos.workspace;

import pos.ui.theme.PosThemeColors;

import e2.f7_2;

import f1.f3_2;
import f1.q2_2;

import fc.f0_2;

import h1.e_2;

import h3.q1_2;

import i2.r_2;
import i2.t_2;

import s2.m_2;

import vc.p;
import vc.q_2;

import x4.h_2;

/** Composable text lambdas used by the shift screen. */
public final class ShiftScreenComposables {
  /**
   * Gives callers access to the getters at the end of the class. Those are instance methods that
   * only return the static fields, so going through instance or reading a field directly yields
   * the same object unless a field has been reassigned, which the public non-final fields allow.
   */
  public static final ShiftScreenComposables instance = new ShiftScreenComposables();

  /** Close. */
  public static q_2 closeButton;

  /** Print Detailed. */
  public static q_2 printDetailed;

  /** Close Shift. */
  public static q_2 closeShiftButton;

  /** Close. */
  public static q_2 dialogClose;

  /** Expenses. */
  public static q_2 expensesButton;

  /** Cash Management. */
  public static q_2 cashManagementButton;

  /** Close Shift. */
  public static q_2 cashManagementLabel;

  /** Expenses. */
  public static q_2 closeShiftTitle;

  /** Cash Management. */
  public static q_2 expensesLabel;

  /** Close Shift. */
  public static q_2 closeShiftLabel;

  /** Open Shift. */
  public static q_2 openShiftButton;

  /** View all. */
  public static q_2 viewAllButton;

  /** No manual cash movements yet. */
  public static q_2 noCashMovements;

  /** Reprint. */
  public static q_2 reprintButton;

  /** No items sold yet. */
  public static q_2 noItemsSold;

  /** Cancel. */
  public static q_2 cancelButton;

  /** Close Shift. */
  public static p closeShiftAlt;

  /** Cashier name. */
  public static p cashierNameLabel;

  static {
    // Each m_2.b call takes an int key, false and a lambda; the key is the same number the
    // matching builder passes first to t_2.m, which is how a field and its builder can be paired
    // up. The lambda casts scope and composer, so a wrong type throws ClassCastException, and it
    // unboxes changed from Integer, so a null changed throws NullPointerException.
    closeButton = m_2.b(
            -567421850,
            false,
            (q_2) (scope, composer, changed) -> buildCloseButton((f3_2) scope, (r_2) composer, (Integer) changed)
    );
    printDetailed = m_2.b(
            -530030404,
            false,
            (q_2) (scope, composer, changed) -> buildPrintDetailed((f3_2) scope, (r_2) composer, (Integer) changed)
    );
    closeShiftButton = m_2.b(
            -1340718176,
            false,
            (q_2) (scope, composer, changed) -> buildCloseShiftButton((f3_2) scope, (r_2) composer, (Integer) changed)
    );
    dialogClose = m_2.b(
            -1411107288,
            false,
            (q_2) (scope, composer, changed) -> buildCloseDialogButton((f3_2) scope, (r_2) composer, (Integer) changed)
    );
    expensesButton = m_2.b(
            2108165159,
            false,
            (q_2) (scope, composer, changed) -> buildExpensesButton((f3_2) scope, (r_2) composer, (Integer) changed)
    );
    cashManagementButton = m_2.b(
            1982335568,
            false,
            (q_2) (scope, composer, changed) -> buildCashManagementButton((f3_2) scope, (r_2) composer, (Integer) changed)
    );
    // cashManagementLabel forwards to buildCloseShiftAlt, so the text it renders is "Close Shift";
    // likewise closeShiftTitle below renders "Expenses" and expensesLabel renders "Cash
    // Management". Go by the builder called, not the field name, when picking one.
    cashManagementLabel = m_2.b(
            284531305,
            false,
            (q_2) (scope, composer, changed) -> buildCloseShiftAlt((f3_2) scope, (r_2) composer, (Integer) changed)
    );
    closeShiftTitle = m_2.b(
            995166196,
            false,
            (q_2) (scope, composer, changed) -> buildExpensesLabel((f3_2) scope, (r_2) composer, (Integer) changed)
    );
    expensesLabel = m_2.b(
            -1384351715,
            false,
            (q_2) (scope, composer, changed) -> buildCashManagementLabel((f3_2) scope, (r_2) composer, (Integer) changed)
    );
    closeShiftLabel = m_2.b(
            632773174,
            false,
            (q_2) (scope, composer, changed) -> buildCloseShiftLabel((f3_2) scope, (r_2) composer, (Integer) changed)
    );
    openShiftButton = m_2.b(
            -1010090107,
            false,
            (q_2) (scope, composer, changed) -> buildOpenShiftButton((f3_2) scope, (r_2) composer, (Integer) changed)
    );
    viewAllButton = m_2.b(
            -1102986031,
            false,
            (q_2) (scope, composer, changed) -> buildViewAll((f3_2) scope, (r_2) composer, (Integer) changed)
    );
    // This lambda casts scope to e_2 to match buildNoCashMovements; noItemsSold below does the
    // same, so those two must be invoked with an e_2 scope rather than an f3_2.
    noCashMovements = m_2.b(
            -1428496147,
            false,
            (q_2) (scope, composer, changed) -> buildNoCashMovements((e_2) scope, (r_2) composer, (Integer) changed)
    );
    reprintButton = m_2.b(
            -487492127,
            false,
            (q_2) (scope, composer, changed) -> buildReprint((f3_2) scope, (r_2) composer, (Integer) changed)
    );
    noItemsSold = m_2.b(
            -991274774,
            false,
            (q_2) (scope, composer, changed) -> buildNoItemsSold((e_2) scope, (r_2) composer, (Integer) changed)
    );
    cancelButton = m_2.b(
            583406525,
            false,
            (q_2) (scope, composer, changed) -> buildCancelButton((f3_2) scope, (r_2) composer, (Integer) changed)
    );
    // closeShiftAlt and cashierNameLabel use the two-argument p form with no scope; closeShiftAlt
    // forwards to buildCloseShiftTitle, the navy "Close Shift" variant.
    closeShiftAlt = m_2.b(
            2114531501,
            false,
            (p) (composer, changed) -> buildCloseShiftTitle((r_2) composer, (Integer) changed)
    );
    cashierNameLabel = m_2.b(
            -107127878,
            false,
            (p) (composer, changed) -> buildCashierNameLabel((r_2) composer, (Integer) changed)
    );
  }

  /**
   * Renders the plain text "Close" for closeButton. Every builder below repeats this shape, so the
   * step comments here apply to them too; only the text, the key and the f7_2.h arguments change.
   */
  public static f0_2 buildCloseButton(f3_2 scope,
                                      r_2 composer, int changed) {
    // Throws NullPointerException at once when scope is null; scope is not read anywhere else.
    scope.getClass();

    // The first argument to composer.E is false only when bit 4 is set and bit 0 is clear in
    // changed. For example, changed 16 gives 16 & 17 = 16, so false, while 17 gives 17 and 0 gives
    // 0, both true. The low bit of changed is passed on as the second argument.
    if (composer.E((changed & 17) != 16, changed & 1)) {
      // t_2.m and the closing t_2.l are both guarded by t_2.j(), so they run as a pair around the
      // f7_2.h call. The key given to t_2.m equals the one given to m_2.b for closeButton.
      if (t_2.j()) {
        t_2.m(
                -567421850, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ShiftScreenKt.lambda$-567421850.<anonymous> (ShiftScreen.kt:148)");
      }

      // Only the text and composer are set; every other argument is null, 0 or false. The trailing
      // 6, 0, 262142 recur in every builder that sets nothing else, and the builders that fill
      // more arguments use different values, so copy these ints only together with this argument
      // pattern.
      f7_2.h(
              "Close",
              null,
              0L,
              null,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              6,
              0,
              262142
      );

      if (t_2.j()) {
        t_2.l();
      }
    } else {
      // When composer.E returns false, composer.C() is the only call made and no text is passed to
      // f7_2.h; the method still returns f0_2.a.
      composer.C();
    }
    return f0_2.a;
  }

  /**
   * Renders "Cancel" for cancelButton; identical to buildCloseButton apart from the text and key.
   */
  public static f0_2 buildCancelButton(f3_2 scope,
                                       r_2 composer, int changed) {
    scope.getClass();

    if (composer.E((changed & 17) != 16, changed & 1)) {
      if (t_2.j()) {
        t_2.m(
                583406525, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ShiftScreenKt.lambda$583406525.<anonymous> (ShiftScreen.kt:948)");
      }

      f7_2.h(
              "Cancel",
              null,
              0L,
              null,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              6,
              0,
              262142
      );

      if (t_2.j()) {
        t_2.l();
      }
    } else {
      composer.C();
    }
    return f0_2.a;
  }

  /**
   * Renders "Expenses" with no extra arguments; the field wired to it is closeShiftTitle, not
   * expensesLabel.
   */
  public static f0_2 buildExpensesLabel(f3_2 scope,
                                        r_2 composer, int changed) {
    scope.getClass();

    if (composer.E((changed & 17) != 16, changed & 1)) {
      if (t_2.j()) {
        t_2.m(
                995166196, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ShiftScreenKt.lambda$995166196.<anonymous> (ShiftScreen.kt:494)");
      }

      f7_2.h(
              "Expenses",
              null,
              0L,
              null,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              6,
              0,
              262142
      );

      if (t_2.j()) {
        t_2.l();
      }
    } else {
      composer.C();
    }
    return f0_2.a;
  }

  /**
   * Renders "No items sold yet." for noItemsSold. Its scope is an e_2, and it sets two more
   * arguments: q2_2.m applied to z2.m_2.c and h_2.g(16), and the PosThemeColors.getPosSlate value
   * read through the same composer.
   */
  public static f0_2 buildNoItemsSold(e_2 scope,
                                      r_2 composer, int changed) {
    scope.getClass();

    if (composer.E((changed & 17) != 16, changed & 1)) {
      if (t_2.j()) {
        t_2.m(
                -991274774, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ShiftScreenKt.lambda$-991274774.<anonymous> (ShiftScreen.kt:778)");
      }

      // The last int is 262136, which is 262142 − 2 − 4, i.e. 262142 with bits 1 and 2 cleared; 1
      // and 2 are also the zero-based positions of the two arguments this call fills. The int
      // after composer moves from 6 to 54.
      f7_2.h(
              "No items sold yet.",
              q2_2.m(z2.m_2.c, h_2.g(16)),

              PosThemeColors.getPosSlate(composer, 0),
              null,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              54,
              0,
              262136
      );

      if (t_2.j()) {
        t_2.l();
      }
    } else {
      composer.C();
    }
    return f0_2.a;
  }

  /**
   * Renders "View all" for viewAllButton, with p4.r_2.n.d() as the seventh argument (position 6).
   * The last int is 262078, which is 262142 − 64, so bit 6 is the one cleared, and the int after
   * composer is 1572870.
   */
  public static f0_2 buildViewAll(f3_2 scope,
                                  r_2 composer, int changed) {
    scope.getClass();

    if (composer.E((changed & 17) != 16, changed & 1)) {
      if (t_2.j()) {
        t_2.m(
                -1102986031, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ShiftScreenKt.lambda$-1102986031.<anonymous> (ShiftScreen.kt:671)");
      }

      f7_2.h(
              "View all",
              null,
              0L,
              null,
              0L,
              null,
              p4.r_2.n.d(),
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              1572870,
              0,
              262078
      );

      if (t_2.j()) {
        t_2.l();
      }
    } else {
      composer.C();
    }
    return f0_2.a;
  }

  /**
   * Renders "Close Shift" for closeShiftButton using p4.r_2.n.b() at position 6. It has the same
   * arguments and trailing ints as buildPrintDetailed; only the text and key tell the two apart.
   */
  public static f0_2 buildCloseShiftButton(f3_2 scope,
                                           r_2 composer, int changed) {
    scope.getClass();

    if (composer.E((changed & 17) != 16, changed & 1)) {
      if (t_2.j()) {
        t_2.m(
                -1340718176, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ShiftScreenKt.lambda$-1340718176.<anonymous> (ShiftScreen.kt:214)");
      }

      f7_2.h(
              "Close Shift",
              null,
              0L,
              null,
              0L,
              null,
              p4.r_2.n.b(),
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              1572870,
              0,
              262078
      );

      if (t_2.j()) {
        t_2.l();
      }
    } else {
      composer.C();
    }
    return f0_2.a;
  }

  /**
   * Renders "No manual cash movements yet." for noCashMovements. It takes an e_2 scope and passes
   * exactly the same extra arguments and trailing ints as buildNoItemsSold.
   */
  public static f0_2 buildNoCashMovements(e_2 scope,
                                          r_2 composer, int changed) {
    scope.getClass();

    if (composer.E((changed & 17) != 16, changed & 1)) {
      if (t_2.j()) {
        t_2.m(
                -1428496147, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ShiftScreenKt.lambda$-1428496147.<anonymous> (ShiftScreen.kt:721)");
      }

      f7_2.h(
              "No manual cash movements yet.",
              q2_2.m(z2.m_2.c, h_2.g(16)),

              PosThemeColors.getPosSlate(composer, 0),
              null,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              54,
              0,
              262136
      );

      if (t_2.j()) {
        t_2.l();
      }
    } else {
      composer.C();
    }
    return f0_2.a;
  }

  /**
   * Renders "Cash Management" with no extra arguments; it is reached through the expensesLabel
   * field.
   */
  public static f0_2 buildCashManagementLabel(f3_2 scope,
                                              r_2 composer, int changed) {
    scope.getClass();

    if (composer.E((changed & 17) != 16, changed & 1)) {
      if (t_2.j()) {
        t_2.m(
                -1384351715, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ShiftScreenKt.lambda$-1384351715.<anonymous> (ShiftScreen.kt:503)");
      }

      f7_2.h(
              "Cash Management",
              null,
              0L,
              null,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              6,
              0,
              262142
      );

      if (t_2.j()) {
        t_2.l();
      }
    } else {
      composer.C();
    }
    return f0_2.a;
  }

  /**
   * Renders "Close Shift" for closeShiftAlt. It takes no scope, so there is no null check, and its
   * test uses mask 3 against 2 instead of 17 against 16. For example, changed 2 gives 2 & 3 = 2, a
   * false first argument to composer.E, while 0, 1 and 3 all give true.
   */
  public static f0_2 buildCloseShiftTitle(r_2 composer, int changed) {
    if (composer.E((changed & 3) != 2, changed & 1)) {
      if (t_2.j()) {
        t_2.m(
                2114531501, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ShiftScreenKt.lambda$2114531501.<anonymous> (ShiftScreen.kt:908)");
      }

      // Fills two arguments: PosThemeColors.getPosNavy at position 2 and p4.r_2.n.f() at position
      // 6. The last int, 262074, is 262142 − 4 − 64, which clears bits 2 and 6.
      f7_2.h(
              "Close Shift",
              null,

              PosThemeColors.getPosNavy(composer, 0),
              null,
              0L,
              null,
              p4.r_2.n.f(),
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              1572870,
              0,
              262074
      );

      if (t_2.j()) {
        t_2.l();
      }
    } else {
      composer.C();
    }
    return f0_2.a;
  }

  /**
   * Renders "Cash Management" for cashManagementButton. A 1 at position 14 (the fifteenth
   * argument) replaces the usual 0, and the int before the last becomes 24576. The last int
   * becomes 245758, which is 262142 − 16384, so bit 14 is cleared; buildCloseShiftAlt and
   * buildExpensesButton use the same set.
   */
  public static f0_2 buildCashManagementButton(f3_2 scope,
                                               r_2 composer, int changed) {
    scope.getClass();

    if (composer.E((changed & 17) != 16, changed & 1)) {
      if (t_2.j()) {
        t_2.m(
                1982335568, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ShiftScreenKt.lambda$1982335568.<anonymous> (ShiftScreen.kt:457)");
      }

      f7_2.h(
              "Cash Management",
              null,
              0L,
              null,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              1,
              0,
              null,
              null,
              composer,
              6,
              24576,
              245758
      );

      if (t_2.j()) {
        t_2.l();
      }
    } else {
      composer.C();
    }
    return f0_2.a;
  }

  /**
   * Renders "Close Shift" with no extra arguments for closeShiftLabel; this is the only plain
   * variant of that text.
   */
  public static f0_2 buildCloseShiftLabel(f3_2 scope,
                                          r_2 composer, int changed) {
    scope.getClass();

    if (composer.E((changed & 17) != 16, changed & 1)) {
      if (t_2.j()) {
        t_2.m(
                632773174, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ShiftScreenKt.lambda$632773174.<anonymous> (ShiftScreen.kt:512)");
      }

      f7_2.h(
              "Close Shift",
              null,
              0L,
              null,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              6,
              0,
              262142
      );

      if (t_2.j()) {
        t_2.l();
      }
    } else {
      composer.C();
    }
    return f0_2.a;
  }

  /**
   * Renders "Close Shift" with the position-14 value 1, like buildCashManagementButton; it backs
   * the cashManagementLabel field.
   */
  public static f0_2 buildCloseShiftAlt(f3_2 scope,
                                        r_2 composer, int changed) {
    scope.getClass();

    if (composer.E((changed & 17) != 16, changed & 1)) {
      if (t_2.j()) {
        t_2.m(
                284531305, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ShiftScreenKt.lambda$284531305.<anonymous> (ShiftScreen.kt:463)");
      }

      f7_2.h(
              "Close Shift",
              null,
              0L,
              null,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              1,
              0,
              null,
              null,
              composer,
              6,
              24576,
              245758
      );

      if (t_2.j()) {
        t_2.l();
      }
    } else {
      composer.C();
    }
    return f0_2.a;
  }

  /**
   * Renders "Print Detailed" for printDetailed, sharing buildCloseShiftButton's p4.r_2.n.b()
   * argument and trailing ints.
   */
  public static f0_2 buildPrintDetailed(f3_2 scope,
                                        r_2 composer, int changed) {
    scope.getClass();

    if (composer.E((changed & 17) != 16, changed & 1)) {
      if (t_2.j()) {
        t_2.m(
                -530030404, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ShiftScreenKt.lambda$-530030404.<anonymous> (ShiftScreen.kt:197)");
      }

      f7_2.h(
              "Print Detailed",
              null,
              0L,
              null,
              0L,
              null,
              p4.r_2.n.b(),
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              1572870,
              0,
              262078
      );

      if (t_2.j()) {
        t_2.l();
      }
    } else {
      composer.C();
    }
    return f0_2.a;
  }

  /**
   * Renders "Close" for dialogClose. It makes the same call as buildCloseButton under a different
   * key, so both fields render identical text.
   */
  public static f0_2 buildCloseDialogButton(f3_2 scope,
                                            r_2 composer, int changed) {
    scope.getClass();

    if (composer.E((changed & 17) != 16, changed & 1)) {
      if (t_2.j()) {
        t_2.m(
                -1411107288, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ShiftScreenKt.lambda$-1411107288.<anonymous> (ShiftScreen.kt:241)");
      }

      f7_2.h(
              "Close",
              null,
              0L,
              null,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              6,
              0,
              262142
      );

      if (t_2.j()) {
        t_2.l();
      }
    } else {
      composer.C();
    }
    return f0_2.a;
  }

  /**
   * Renders "Cashier name" for cashierNameLabel with the plain argument set. Like
   * buildCloseShiftTitle, it has no scope and tests changed with mask 3 against 2.
   */
  public static f0_2 buildCashierNameLabel(r_2 composer, int changed) {
    if (composer.E((changed & 3) != 2, changed & 1)) {
      if (t_2.j()) {
        t_2.m(
                -107127878, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ShiftScreenKt.lambda$-107127878.<anonymous> (ShiftScreen.kt:915)");
      }

      f7_2.h(
              "Cashier name",
              null,
              0L,
              null,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              6,
              0,
              262142
      );

      if (t_2.j()) {
        t_2.l();
      }
    } else {
      composer.C();
    }
    return f0_2.a;
  }

  /**
   * Renders "Open Shift" for openShiftButton with q1_2.b.h() at position 2. The last int, 262138,
   * is 262142 − 4, so bit 2 is cleared, and the int after composer is 390.
   */
  public static f0_2 buildOpenShiftButton(f3_2 scope,
                                          r_2 composer, int changed) {
    scope.getClass();

    if (composer.E((changed & 17) != 16, changed & 1)) {
      if (t_2.j()) {
        t_2.m(
                -1010090107, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ShiftScreenKt.lambda$-1010090107.<anonymous> (ShiftScreen.kt:629)");
      }

      f7_2.h(
              "Open Shift",
              null,

              q1_2.b.h(),
              null,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              390,
              0,
              262138
      );

      if (t_2.j()) {
        t_2.l();
      }
    } else {
      composer.C();
    }
    return f0_2.a;
  }

  /**
   * Renders "Expenses" for expensesButton with the position-14 value 1 and the same trailing ints
   * as buildCashManagementButton.
   */
  public static f0_2 buildExpensesButton(f3_2 scope,
                                         r_2 composer, int changed) {
    scope.getClass();

    if (composer.E((changed & 17) != 16, changed & 1)) {
      if (t_2.j()) {
        t_2.m(
                2108165159, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ShiftScreenKt.lambda$2108165159.<anonymous> (ShiftScreen.kt:452)");
      }

      f7_2.h(
              "Expenses",
              null,
              0L,
              null,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              1,
              0,
              null,
              null,
              composer,
              6,
              24576,
              245758
      );

      if (t_2.j()) {
        t_2.l();
      }
    } else {
      composer.C();
    }
    return f0_2.a;
  }

  /**
   * Renders "Reprint" for reprintButton with only the text set.
   */
  public static f0_2 buildReprint(f3_2 scope,
                                  r_2 composer, int changed) {
    scope.getClass();

    if (composer.E((changed & 17) != 16, changed & 1)) {
      if (t_2.j()) {
        t_2.m(
                -487492127, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$ShiftScreenKt.lambda$-487492127.<anonymous> (ShiftScreen.kt:753)");
      }

      f7_2.h(
              "Reprint",
              null,
              0L,
              null,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              6,
              0,
              262142
      );

      if (t_2.j()) {
        t_2.l();
      }
    } else {
      composer.C();
    }
    return f0_2.a;
  }

  /**
   * These getters return the current value of each static field, so a reassignment of a public
   * field is also seen through them. getCloseShiftAlt and getCashierNameLabel return the p type;
   * the rest return q_2.
   */
  public final q_2 getPrintDetailed() {
    return printDetailed;
  }

  public final q_2 getCloseButton() {
    return closeButton;
  }

  public final q_2 getNoItemsSold() {
    return noItemsSold;
  }

  public final q_2 getCashManagementButton() {
    return cashManagementButton;
  }

  public final q_2 getExpensesButton() {
    return expensesButton;
  }

  public final p getCloseShiftAlt() {
    return closeShiftAlt;
  }

  public final q_2 getCashManagementLabel() {
    return cashManagementLabel;
  }

  public final q_2 getCancelButton() {
    return cancelButton;
  }

  public final q_2 getCloseShiftLabel() {
    return closeShiftLabel;
  }

  public final q_2 getCloseShiftTitle() {
    return closeShiftTitle;
  }

  public final q_2 getOpenShiftButton() {
    return openShiftButton;
  }

  public final p getCashierNameLabel() {
    return cashierNameLabel;
  }

  public final q_2 getViewAllButton() {
    return viewAllButton;
  }

  public final q_2 getCloseShiftButton() {
    return closeShiftButton;
  }

  public final q_2 getExpensesLabel() {
    return expensesLabel;
  }

  public final q_2 getDialogClose() {
    return dialogClose;
  }

  public final q_2 getNoCashMovements() {
    return noCashMovements;
  }

  public final q_2 getReprintButton() {
    return reprintButton;
  }

}

/*
 * Builds six UI lambdas once in the static initializer, wraps each with m_2.b, keeps them in
 * static fields and hands them out through getters on INSTANCE. Four draw a fixed text label with
 * f7_2.h and two draw an icon with b2_2.e. Every body has the same shape: test changed through
 * composer.E, draw between optional t_2.m and t_2.l calls, otherwise call composer.C, and return
 * f0_2.a.
 */
package app.pos.workspace;

import a2.b_2;

import c2.a_2;

import e2.b2_2;
import e2.f7_2;

import f1.f3_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import pos.ui.theme.PosThemeColors;

import s2.m_2;

import vc.p;
import vc.q_2;

// Composable lambdas of the attendance screen, created once and shared
public final class AttendanceScreenSingletons {
   /**
    * Needed because the getters are instance methods while the lambdas live in static fields.
    */
   public static final AttendanceScreenSingletons INSTANCE;
   public static p accessPinLambda;
   public static p backButtonLambda;
   public static q_2 cancelLambda;
   public static q_2 clockInOutLambda;
   public static p employeePinLambda;
   public static p iconButtonLambda;

   static {
      INSTANCE = new AttendanceScreenSingletons();
      // Each int key given to m_2.b is repeated as the first argument of t_2.m inside that
      // lambda's body, for example 1709849271 for the back button, so changing one means changing
      // the other.
      backButtonLambda = m_2.b(1709849271, false, (p) (composer, changed) -> backButtonLambda$lambda$0((r_2) composer, (Integer) changed));
      accessPinLambda = m_2.b(108095086, false, (p) (composer, changed) -> accessPinLambda$lambda$1((r_2) composer, (Integer) changed));
      employeePinLambda = m_2.b(-1706444959, false, (p) (composer, changed) -> employeePinLambda$lambda$2((r_2) composer, (Integer) changed));
      // The clock-in/out and cancel lambdas take an extra f3_2 scope argument and are typed q_2
      // instead of p; their bodies never use the scope.
      clockInOutLambda = m_2.b(845856715, false, (q_2) (scope, composer, changed) -> clockInOutLambda$lambda$2((f3_2) scope, (r_2) composer, (Integer) changed));
      cancelLambda = m_2.b(-652902327, false, (q_2) (scope, composer, changed) -> cancelLambda$lambda$3((f3_2) scope, (r_2) composer, (Integer) changed));
      iconButtonLambda = m_2.b(-407813427, false, (p) (composer, changed) -> iconButtonLambda$lambda$4((r_2) composer, (Integer) changed));
   }

   public static f0_2 accessPinLambda$lambda$1(r_2 composer, int changed) {
      // The draw path runs unless the low two bits of changed equal 2: changed 0 or 1 draws,
      // changed 2 falls to the else branch; changed & 1 goes along as the second argument.
      if(composer.E((changed & 3) != 2, changed & 1)) {
         // This t_2.m call and the t_2.l call after drawing sit behind the same t_2.j() test, so
         // they stay paired.
         if(t_2.j()) {
            t_2.m(108095086, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AttendanceScreenKt.lambda$108095086.<anonymous> (AttendanceScreen.kt:184)");
         }

         f7_2.h("Access PIN", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
         if(t_2.j()) {
            t_2.l();
         }
      } else {
         composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 backButtonLambda$lambda$0(r_2 composer, int changed) {
      if(composer.E((changed & 3) != 2, changed & 1)) {
         if(t_2.j()) {
            t_2.m(1709849271, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AttendanceScreenKt.lambda$1709849271.<anonymous> (AttendanceScreen.kt:151)");
         }

         // Draws the icon from b2.a_2.a(a2.a_2.a) with the text "Back" and the navy theme colour,
         // read through the current composer.
         b2_2.e(b2.a_2.a(a2.a_2.a), "Back", null, PosThemeColors.getPosNavy(composer, 0), composer, 48, 4);
         if(t_2.j()) {
            t_2.l();
         }
      } else {
         composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 cancelLambda$lambda$3(f3_2 scope, r_2 composer, int changed) {
      // Three-argument lambdas test bits 0 and 4 instead: changed 16 gives 16 & 17 = 16 and skips,
      // while 17 gives 17 and draws.
      if(composer.E((changed & 17) != 16, changed & 1)) {
         if(t_2.j()) {
            t_2.m(-652902327, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AttendanceScreenKt.lambda$-652902327.<anonymous> (AttendanceScreen.kt:331)");
         }

         // Unlike the other labels, this one passes the slate theme colour as the third argument.
         f7_2.h("Cancel", null, PosThemeColors.getPosSlate(composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
         if(t_2.j()) {
            t_2.l();
         }
      } else {
         composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 clockInOutLambda$lambda$2(f3_2 scope, r_2 composer, int changed) {
      if(composer.E((changed & 17) != 16, changed & 1)) {
         if(t_2.j()) {
            t_2.m(845856715, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AttendanceScreenKt.lambda$845856715.<anonymous> (AttendanceScreen.kt:236)");
         }

         f7_2.h("Clock in / out", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
         if(t_2.j()) {
            t_2.l();
         }
      } else {
         composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 employeePinLambda$lambda$2(r_2 composer, int changed) {
      if(composer.E((changed & 3) != 2, changed & 1)) {
         if(t_2.j()) {
            t_2.m(-1706444959, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AttendanceScreenKt.lambda$-1706444959.<anonymous> (AttendanceScreen.kt:220)");
         }

         f7_2.h("Employee PIN", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
         if(t_2.j()) {
            t_2.l();
         }
      } else {
         composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 iconButtonLambda$lambda$4(r_2 composer, int changed) {
      if(composer.E((changed & 3) != 2, changed & 1)) {
         if(t_2.j()) {
            t_2.m(-407813427, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$AttendanceScreenKt.lambda$-407813427.<anonymous> (AttendanceScreen.kt:315)");
         }

         // Draws the icon from a_2.a(b_2.a) in the blue theme colour, passing null where the back
         // icon passes its text.
         b2_2.e(a_2.a(b_2.a), null, null, PosThemeColors.getPosBlue(composer, 0), composer, 48, 4);
         if(t_2.j()) {
            t_2.l();
         }
      } else {
         composer.C();
      }

      return f0_2.a;
   }

   /**
    * The getters read the static fields at call time, so they return whatever each field currently
    * holds.
    */
   public final p getAccessPinLambda() {
      return accessPinLambda;
   }

   public final p getBackButtonLambda() {
      return backButtonLambda;
   }

   public final q_2 getCancelLambda() {
      return cancelLambda;
   }

   public final q_2 getClockInOutLambda() {
      return clockInOutLambda;
   }

   public final p getEmployeePinLambda() {
      return employeePinLambda;
   }

   public final p getIconButtonLambda() {
      return iconButtonLambda;
   }
}

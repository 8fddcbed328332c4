/*
 * Holds three prebuilt UI content objects for a table-reservation notice. They carry the message
 * "This table is reserved soon" and two button labels, "Seat anyway" and "Cancel". Each static
 * field wraps one of the methods below through m_2.b when the class initialises, and the getters
 * return those field values. Every method takes the same path: a test on the composer and the
 * changed bits, an optional pair of t_2 calls, one f7_2.h call with its label, and finally a
 * return of f0_2.a.
 */
package app.pos.workspace;

import e2.f7_2;

import f1.f3_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import s2.m_2;

import vc.p;
import vc.q_2;

public final class PosReservationsComposables {
   public static final PosReservationsComposables INSTANCE = new PosReservationsComposables();
   /**
    * The two q_2 lambdas take three arguments and cast the first to f3_2; the p lambda takes two.
    * changed is cast to Integer and then unboxed to int, so a null would throw
    * NullPointerException.
    */
   public static q_2 seatAnywayContent = m_2.b(1057339689, false,
           (q_2) (scope, composer, changed) -> seatAnywayText((f3_2) scope, (r_2) composer, (Integer) changed));
   public static q_2 cancelContent = m_2.b(-171192618, false,
           (q_2) (scope, composer, changed) -> cancelText((f3_2) scope, (r_2) composer, (Integer) changed));
   public static p reservedSoonContent = m_2.b(1607674261, false,
           (p) (composer, changed) -> reservedSoonText((r_2) composer, (Integer) changed));

   // Draws the label unless the composer lets this group be skipped.
   public static f0_2 seatAnywayText(f3_2 $this$Button, r_2 $composer, int $changed) {
      // Button labels test ($changed & 17) != 16, while reservedSoonText tests ($changed & 3) !=
      // 2. If E returns false, the else branch calls C and draws nothing.
      if ($composer.E(($changed & 17) != 16, $changed & 1)) {
         // t_2.m and t_2.l each run only when t_2.j() returns true at that point. The key passed
         // to m matches the one this method's field was created with.
         if (t_2.j()) {
            t_2.m(1057339689, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$PosReservationsKt.lambda$1057339689.<anonymous> (PosReservations.kt:271)");
         }

         // Only the label string varies among the three methods. The other arguments, including
         // the trailing 6, 0, 262142, are identical.
         f7_2.h("Seat anyway", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 cancelText(f3_2 $this$Button, r_2 $composer, int $changed) {
      if ($composer.E(($changed & 17) != 16, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(-171192618, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$PosReservationsKt.lambda$-171192618.<anonymous> (PosReservations.kt:278)");
         }

         f7_2.h("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 reservedSoonText(r_2 $composer, int $changed) {
      if ($composer.E(($changed & 3) != 2, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(1607674261, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$PosReservationsKt.lambda$1607674261.<anonymous> (PosReservations.kt:263)");
         }

         f7_2.h("This table is reserved soon", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   /**
    * The fields are static but not final, so these getters return whatever value the field holds
    * at the moment of the call.
    */
   public final q_2 getSeatAnywayContent() {
      return seatAnywayContent;
   }

   public final q_2 getCancelContent() {
      return cancelContent;
   }

   public final p getReservedSoonContent() {
      return reservedSoonContent;
   }
}

/*
 * Holds six prebuilt UI content lambdas for a categories screen: button labels for delete, cancel,
 * save, a second cancel and add-category, plus a delete dialog title. Each static field is created
 * once, at class load, by m_2.b with a fixed integer key and false, wrapping a static method; the
 * getters return those same shared instances. Every method has the same shape: a guard call on the
 * composer, then either optional tracing around the content calls, or $composer.C() when the guard
 * returns false.
 */
package app.pos.workspace;

import a2.b_2;

import c2.c_2;

import e2.b2_2;
import e2.f7_2;

import f1.f3_2;
import f1.i3_2;
import f1.l3_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import s2.m_2;

import pos.ui.theme.PosThemeColors;

import vc.p;
import vc.q_2;

import x4.h_2;

public final class CategoriesScreenSingletons {
   /**
    * Singleton whose instance getters expose the static fields; the fields themselves are static
    * and shared by all callers.
    */
   public static final CategoriesScreenSingletons INSTANCE = new CategoriesScreenSingletons();
   public static q_2 lambda$457952001 = m_2.b(457952001, false,
         (q_2) (scope, composer, changed) -> deleteButtonLabel((f3_2) scope, (r_2) composer, (Integer) changed));
   public static q_2 lambda$1206514693 = m_2.b(1206514693, false,
         (q_2) (scope, composer, changed) -> cancelButtonLabel((f3_2) scope, (r_2) composer, (Integer) changed));
   public static p lambda$762964245 = m_2.b(762964245, false,
         (p) (composer, changed) -> deleteDialogTitle((r_2) composer, (Integer) changed));
   public static q_2 lambda$672106705 = m_2.b(672106705, false,
         (q_2) (scope, composer, changed) -> addCategoryButtonContent((f3_2) scope, (r_2) composer, (Integer) changed));
   public static q_2 lambda$772615622 = m_2.b(772615622, false,
         (q_2) (scope, composer, changed) -> saveButtonLabel((f3_2) scope, (r_2) composer, (Integer) changed));
   /**
    * The key passed to m_2.b is -1843504694, while the field name drops the minus sign. The trace
    * text in dialogCancelButtonLabel uses the signed key, so keep the key and the trace in step if
    * either changes.
    */
   public static q_2 lambda$1843504694 = m_2.b(-1843504694, false,
         (q_2) (scope, composer, changed) -> dialogCancelButtonLabel((f3_2) scope, (r_2) composer, (Integer) changed));

   public static f0_2 deleteButtonLabel(f3_2 $this$TextButton, r_2 $composer, int $changed) {
      // The first argument to E is true unless ($changed & 0x11) equals 16: a $changed of 16 gives
      // false, while 0, 1 or 17 give true. $changed & 1 is passed alongside it.
      if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
         if (t_2.j()) {
            // Tracing runs only when t_2.j() is true, and the same check guards t_2.l() below so
            // the two calls stay paired. The key here equals the one given to m_2.b.
            t_2.m(457952001, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CategoriesScreenKt.lambda$457952001.<anonymous> (CategoriesScreen.kt:140)");
         }

         f7_2.h("Delete", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 cancelButtonLabel(f3_2 $this$TextButton, r_2 $composer, int $changed) {
      if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(1206514693, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CategoriesScreenKt.lambda$1206514693.<anonymous> (CategoriesScreen.kt:142)");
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

   public static f0_2 deleteDialogTitle(r_2 $composer, int $changed) {
      // This two-parameter variant masks with 3 instead: a $changed of 2 makes the first argument
      // false, and any other low-bit pattern makes it true.
      if ($composer.E(($changed & 3) != 2, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(762964245, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CategoriesScreenKt.lambda$762964245.<anonymous> (CategoriesScreen.kt:122)");
         }

         // Unlike the plain labels, the title passes a color from PosThemeColors.getPosNavy and
         // p4.r_2.n.b() as extra arguments, along with different trailing integers.
         f7_2.h("Delete category?", null, PosThemeColors.getPosNavy($composer, 0), null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1572870, 0, 262074);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 addCategoryButtonContent(f3_2 $this$TextButton, r_2 $composer, int $changed) {
      if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(672106705, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CategoriesScreenKt.lambda$672106705.<anonymous> (CategoriesScreen.kt:150)");
         }

         // Three calls are emitted in order, so the text from f7_2.h comes after the b2_2.e and
         // l3_2.a content.
         b2_2.e(c_2.a(b_2.a), null, null, 0L, $composer, 48, 12);
         l3_2.a(i3_2.u(z2.m_2.c, h_2.g(8)), $composer, 6);
         f7_2.h("Add Category", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 saveButtonLabel(f3_2 $this$TextButton, r_2 $composer, int $changed) {
      if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(772615622, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CategoriesScreenKt.lambda$772615622.<anonymous> (CategoriesScreen.kt:243)");
         }

         f7_2.h("Save", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 dialogCancelButtonLabel(f3_2 $this$TextButton, r_2 $composer, int $changed) {
      if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(-1843504694, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$CategoriesScreenKt.lambda$-1843504694.<anonymous> (CategoriesScreen.kt:245)");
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

   public final q_2 getDeleteLabel() {
      return lambda$457952001;
   }

   public final q_2 getCancelLabel() {
      return lambda$1206514693;
   }

   public final p getDeleteDialogTitle() {
      return lambda$762964245;
   }

   public final q_2 getAddCategoryLabel() {
      return lambda$672106705;
   }

   public final q_2 getSaveLabel() {
      return lambda$772615622;
   }

   /**
    * Unlike the other getters, this name carries the $app_release suffix and has to be referenced
    * as spelled.
    */
   public final q_2 getDialogCancelLambda$app_release() {
      return lambda$1843504694;
   }
}

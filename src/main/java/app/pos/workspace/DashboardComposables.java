/*
 * Builds fifteen fixed pieces of dashboard UI: dialog titles and messages, button labels, and
 * three icons. Each public static field wraps one of the static lambda$…$lambda$N methods through
 * m_2.b, using that body's own integer key, and each getter returns its field, so every caller
 * gets the same object. Every body follows one path: it tests $changed with $composer.E, emits its
 * content between guarded t_2.m and t_2.l calls, or else calls $composer.C, and then returns
 * f0_2.a. Two-argument bodies (p) take a composer and change flags, and three-argument bodies
 * (q_2) also take an f3_2 scope.
 */
package app.pos.workspace;

import a2.b_2;

import a4.g_2;

import c2.a1_2;
import c2.y0_2;

import e2.b2_2;
import e2.f7_2;
import e2.j2_2;

import f1.d0_2;
import f1.f3_2;
import f1.i3_2;
import f1.z_2;

import fc.f0_2;

import h3.q1_2;

import i2.e0_2;
import i2.r_2;
import i2.t_2;
import i2.x5_2;

import l4.a4_2;

import n3.d_2;

import s2.m_2;

import pos.ui.theme.PosThemeColors;

import vc.a_2;
import vc.p;
import vc.q_2;

import x4.h_2;

import y3.p0_2;

import z2.c_2;
import z2.j_2;

/**
 * Composable lambdas used by the dashboard screen.
 */
public final class DashboardComposables {
   /**
    * This is the single instance; the getters below are instance methods, so callers reach the
    * static fields through it.
    */
   public static final DashboardComposables INSTANCE = new DashboardComposables();
   /**
    * Each field is built once when the class initialises. m_2.b receives the same key that the
    * body later passes to t_2.m (here -1244644462), false, and a lambda that casts the composer to
    * r_2 and unboxes changed to int. A null Integer would throw NullPointerException at that
    * unboxing.
    */
   public static p lambda$_1244644462 = m_2.b(-1244644462, false, (p) (composer, changed) -> lambda$_1244644462$lambda$21((r_2) composer, (Integer) changed));
   public static p lambda$_1426377711 = m_2.b(-1426377711, false, (p) (composer, changed) -> lambda$_1426377711$lambda$20((r_2) composer, (Integer) changed));
   public static p lambda$_1584017424 = m_2.b(-1584017424, false, (p) (composer, changed) -> lambda$_1584017424$lambda$12((r_2) composer, (Integer) changed));
   public static p lambda$_1587419571 = m_2.b(-1587419571, false, (p) (composer, changed) -> lambda$_1587419571$lambda$26((r_2) composer, (Integer) changed));
   public static p lambda$_19833688 = m_2.b(-19833688, false, (p) (composer, changed) -> lambda$_19833688$lambda$5((r_2) composer, (Integer) changed));
   public static p lambda$1014926513 = m_2.b(1014926513, false, (p) (composer, changed) -> lambda$1014926513$lambda$9((r_2) composer, (Integer) changed));
   /**
    * The q_2 fields take three arguments. The first is cast to f3_2 and passed to the body ahead
    * of the composer, and these bodies test $changed with mask 0x11 rather than 3.
    */
   public static q_2 lambda$1932647644 = m_2.b(1932647644, false, (q_2) (scope, composer, changed) -> lambda$1932647644$lambda$13((f3_2) scope, (r_2) composer, (Integer) changed));
   public static p lambda$1781540498 = m_2.b(1781540498, false, (p) (composer, changed) -> lambda$1781540498$lambda$25((r_2) composer, (Integer) changed));
   public static p lambda$2123650473 = m_2.b(2123650473, false, (p) (composer, changed) -> lambda$2123650473$lambda$6((r_2) composer, (Integer) changed));
   public static q_2 lambda$287478563 = m_2.b(287478563, false, (q_2) (scope, composer, changed) -> lambda$287478563$lambda$3((f3_2) scope, (r_2) composer, (Integer) changed));
   public static q_2 lambda$295477537 = m_2.b(295477537, false, (q_2) (scope, composer, changed) -> lambda$295477537$lambda$2((f3_2) scope, (r_2) composer, (Integer) changed));
   public static q_2 lambda$32067329 = m_2.b(32067329, false, (q_2) (scope, composer, changed) -> lambda$32067329$lambda$17((f3_2) scope, (r_2) composer, (Integer) changed));
   public static p lambda$35064663 = m_2.b(35064663, false, (p) (composer, changed) -> lambda$35064663$lambda$16((r_2) composer, (Integer) changed));
   public static q_2 lambda$163337952 = m_2.b(163337952, false, (q_2) (scope, composer, changed) -> lambda$163337952$lambda$14((f3_2) scope, (r_2) composer, (Integer) changed));
   public static q_2 lambda$493723908 = m_2.b(493723908, false, (q_2) (scope, composer, changed) -> lambda$493723908$lambda$18((f3_2) scope, (r_2) composer, (Integer) changed));

   /**
    * Emits the exit confirmation message, with its style taken from j2_2.a.e($composer, 6).a() and
    * passed in the style slot.
    */
   public static f0_2 lambda$_1244644462$lambda$21(r_2 $composer, int $changed) {
      // The first argument is false only when the two low bits of $changed equal 2. For example,
      // $changed = 2 gives 2 & 3 = 2, so false, and 2 & 1 = 0 is passed as well; $changed = 3
      // gives true. When E returns false nothing is emitted, and the else branch calls C.
      if ($composer.E(($changed & 3) != 2, $changed & 1)) {
         // The guarded t_2.m call receives this body's own key, the incoming $changed, -1, and a
         // label that names a source location. The matching t_2.l call after the content sits
         // under the same kind of guard.
         if (t_2.j()) {
            t_2.m(-1244644462, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DashboardScreenKt.lambda$-1244644462.<anonymous> (DashboardScreen.kt:1777)");
         }

         f7_2.h("Are you sure, you want to exit?", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j2_2.a.e($composer, 6).a(), $composer, 6, 0, 131070);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      // Both branches reach this line, so the body always returns f0_2.a.
      return f0_2.a;
   }

   public static f0_2 lambda$_1426377711$lambda$20(r_2 $composer, int $changed) {
      if ($composer.E(($changed & 3) != 2, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(-1426377711, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DashboardScreenKt.lambda$-1426377711.<anonymous> (DashboardScreen.kt:1770)");
         }

         // The style is read before the text call and passed in the slot where plain labels pass
         // null. The seventh slot takes p4.r_2.n.c(), and the first int argument becomes 1572870
         // instead of 6.
         a4_2 titleStyle = j2_2.a.e($composer, 6).y();
         f7_2.h("Sign out?", null, 0L, null, 0L, null, p4.r_2.n.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 1572870, 0, 131006);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 lambda$_1584017424$lambda$12(r_2 $composer, int $changed) {
      if ($composer.E(($changed & 3) != 2, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(-1584017424, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DashboardScreenKt.lambda$-1584017424.<anonymous> (DashboardScreen.kt:626)");
         }

         // The title passes PosThemeColors.getPosNavy in the third slot, where plain labels pass
         // 0L, and p4.r_2.n.b() in the seventh slot. Its final int is 262074 rather than the plain
         // labels' 262142.
         f7_2.h("Full screen required", null, PosThemeColors.getPosNavy($composer, 0), null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1572870, 0, 262074);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 lambda$_1587419571$lambda$26(r_2 $composer, int $changed) {
      if ($composer.E(($changed & 3) != 2, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(-1587419571, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DashboardScreenKt.lambda$-1587419571.<anonymous> (DashboardScreen.kt:2003)");
         }

         // The icon comes from a1_2.a(b_2.a). Its size is h_2.g(24) applied to z2.m_2.c through
         // i3_2.p, and the string goes in the slot after the icon.
         d_2 icon = a1_2.a(b_2.a);
         long tint = PosThemeColors.getPosNavy($composer, 0);
         b2_2.e(icon, "Toggle sidebar", i3_2.p(z2.m_2.c, h_2.g(24)), tint, $composer, 432, 0);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 lambda$_19833688$lambda$5(r_2 $composer, int $changed) {
      if ($composer.E(($changed & 3) != 2, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(-19833688, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DashboardScreenKt.lambda$-19833688.<anonymous> (DashboardScreen.kt:449)");
         }

         // This is a plain title: every optional slot holds null or 0L, with ints 6, 0 and 262142,
         // which is the pattern most labels below share.
         f7_2.h("Update Tillwise", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 lambda$1014926513$lambda$9(r_2 $composer, int $changed) {
      if ($composer.E(($changed & 3) != 2, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(1014926513, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DashboardScreenKt.lambda$1014926513.<anonymous> (DashboardScreen.kt:633)");
         }

         // Row with 12dp spacing, emitted directly as a layout node
         f1.d_2.f_2 arrangement = f1.d_2.a.p(h_2.g(12));
         z2.m_2.a_2 baseModifier = z2.m_2.c;
         p0_2 measurePolicy = z_2.a(arrangement, c_2.a.k(), $composer, 6);
         // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)). For example,
         // v = 5 gives 5, and v = 1L << 32 gives 1.
         int compositeKeyHash = Long.hashCode(i2.m_2.b($composer, 0));
         e0_2 localMap = $composer.I();
         z2.m_2 modifier = j_2.e($composer, baseModifier);
         g_2.a_2 nodeFactory = g_2.a_5;
         a_2 constructor = nodeFactory.b();
         // When $composer.w() returns null, i2.m_2.d() is called before the node work goes on.
         if ($composer.w() == null) {
            i2.m_2.d();
         }

         // Keep the order from t() to T() intact. The code calls X(constructor) when m() is true
         // or K() otherwise, then writes the updater values, then emits the child text, and only
         // then calls T().
         $composer.t();
         if ($composer.m()) {
            $composer.X(constructor);
         } else {
            $composer.K();
         }

         r_2 updater = x5_2.b($composer);
         // Each write pairs a value with a slot from nodeFactory: the measure policy, then the
         // local map, then the key hash, then d with only the a() slot, then the modifier. When
         // reordering, keep each value with its own slot.
         x5_2.e(updater, measurePolicy, nodeFactory.d());
         x5_2.e(updater, localMap, nodeFactory.f());
         x5_2.e(updater, compositeKeyHash, nodeFactory.c());
         x5_2.d(updater, nodeFactory.a());
         x5_2.e(updater, modifier, nodeFactory.e());
         d0_2 rowScope = d0_2.a;
         // The message text takes its colour from PosThemeColors.getPosSlate, and its final int is
         // 262138.
         f7_2.h("Please turn on full screen to continue using the POS. You can delay this reminder for five minutes.", null, PosThemeColors.getPosSlate($composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262138);
         // T() runs after the child text, so the text is emitted between the t() and T() calls.
         $composer.T();
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 lambda$1781540498$lambda$25(r_2 $composer, int $changed) {
      if ($composer.E(($changed & 3) != 2, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(1781540498, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DashboardScreenKt.lambda$1781540498.<anonymous> (DashboardScreen.kt:1993)");
         }

         // The back icon is built from b2.a_2.a(a2.a_2.a). It uses the same 24 size, the same navy
         // tint and the same 432 flag as the sidebar icon.
         d_2 icon = b2.a_2.a(a2.a_2.a);
         long tint = PosThemeColors.getPosNavy($composer, 0);
         b2_2.e(icon, "Back", i3_2.p(z2.m_2.c, h_2.g(24)), tint, $composer, 432, 0);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 lambda$1932647644$lambda$13(f3_2 $this$TextButton, r_2 $composer, int $changed) {
      // Three-argument bodies test mask 0x11. For example, $changed = 16 gives 16 & 17 = 16, so
      // false and nothing is emitted; $changed = 17 gives 17, so true. The f3_2 scope plays no
      // part in the test.
      if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(1932647644, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DashboardScreenKt.lambda$1932647644.<anonymous> (DashboardScreen.kt:648)");
         }

         // This plain label shares the title pattern, with every optional slot null or 0L.
         f7_2.h("Turn on full screen", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 lambda$163337952$lambda$14(f3_2 $this$TextButton, r_2 $composer, int $changed) {
      if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(163337952, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DashboardScreenKt.lambda$163337952.<anonymous> (DashboardScreen.kt:653)");
         }

         // This is a plain label like the one above, shown by one of the full-screen TextButton
         // bodies.
         f7_2.h("Remind me in 5 minutes", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 lambda$2123650473$lambda$6(r_2 $composer, int $changed) {
      if ($composer.E(($changed & 3) != 2, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(2123650473, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DashboardScreenKt.lambda$2123650473.<anonymous> (DashboardScreen.kt:451)");
         }

         // The long warning message has no style or colour arguments of its own, so it takes
         // whatever f7_2.h uses when those slots are null or 0L.
         f7_2.h("Please update only at the end of the day, after closing the store. Do not update during store operations.", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 lambda$287478563$lambda$3(f3_2 $this$TextButton, r_2 $composer, int $changed) {
      if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(287478563, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DashboardScreenKt.lambda$287478563.<anonymous> (DashboardScreen.kt:457)");
         }

         // This is a plain label in the same q_2 form as its neighbours; only the string differs.
         f7_2.h("Later", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 lambda$295477537$lambda$2(f3_2 $this$TextButton, r_2 $composer, int $changed) {
      if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(295477537, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DashboardScreenKt.lambda$295477537.<anonymous> (DashboardScreen.kt:454)");
         }

         f7_2.h("Update now", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 lambda$32067329$lambda$17(f3_2 $this$Button, r_2 $composer, int $changed) {
      if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(32067329, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DashboardScreenKt.lambda$32067329.<anonymous> (DashboardScreen.kt:1809)");
         }

         // This label alone passes p4.r_2.n.f() in the seventh slot, together with 1572870 and
         // 262078 as its int arguments.
         f7_2.h("Cancel", null, 0L, null, 0L, null, p4.r_2.n.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1572870, 0, 262078);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 lambda$35064663$lambda$16(r_2 $composer, int $changed) {
      if ($composer.E(($changed & 3) != 2, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(35064663, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DashboardScreenKt.lambda$35064663.<anonymous> (DashboardScreen.kt:1727)");
         }

         d_2 icon = y0_2.a(b_2.a);
         // The tint comes from q1_2.b.h() rather than from PosThemeColors, and the size is 21
         // rather than 24. The int argument is 3504, where the other icons pass 432.
         long tint = q1_2.b.h();
         b2_2.e(icon, "Lock POS", i3_2.p(z2.m_2.c, h_2.g(21)), tint, $composer, 3504, 0);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 lambda$493723908$lambda$18(f3_2 $this$Button, r_2 $composer, int $changed) {
      if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(493723908, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DashboardScreenKt.lambda$493723908.<anonymous> (DashboardScreen.kt:719)");
         }

         // The plain button label has the same arguments as the other single-word labels.
         f7_2.h("Retry", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   /**
    * Each getter returns its static field object unchanged on every call, so every caller sees
    * whatever value the field holds at that moment.
    */
   public final p getLambda$_1244644462$app_release() {
      return lambda$_1244644462;
   }

   public final p getLambda$_1426377711$app_release() {
      return lambda$_1426377711;
   }

   public final p getLambda$_1584017424$app_release() {
      return lambda$_1584017424;
   }

   public final p getLambda$_1587419571$app_release() {
      return lambda$_1587419571;
   }

   public final p getLambda$_19833688$app_release() {
      return lambda$_19833688;
   }

   public final p getLambda$1014926513$app_release() {
      return lambda$1014926513;
   }

   public final q_2 getLambda$1932647644$app_release() {
      return lambda$1932647644;
   }

   public final p getLambda$1781540498$app_release() {
      return lambda$1781540498;
   }

   public final p getLambda$2123650473$app_release() {
      return lambda$2123650473;
   }

   public final q_2 getLambda$287478563$app_release() {
      return lambda$287478563;
   }

   public final q_2 getLambda$295477537$app_release() {
      return lambda$295477537;
   }

   public final q_2 getLambda$32067329$app_release() {
      return lambda$32067329;
   }

   public final p getLambda$35064663$app_release() {
      return lambda$35064663;
   }

   public final q_2 getLambda$163337952$app_release() {
      return lambda$163337952;
   }

   /**
    * Like the others, this getter returns the public, non-final field as it is. If the field were
    * reassigned, including to null, callers would receive that value.
    */
   public final q_2 getLambda$493723908$app_release() {
      return lambda$493723908;
   }
}

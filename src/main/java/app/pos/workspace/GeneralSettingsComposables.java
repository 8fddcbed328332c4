/*
 * Holds ten content lambdas for the general settings screen as static fields. Each is built once
 * in the static initializer by passing a static method of this class to m_2.b, under an integer
 * key that matches the key the method later passes to t_2.m. Every method has the same shape. It
 * tests the changed bitmask through composer.E, emits its content when that returns true, calls
 * composer.C otherwise, and always returns f0_2.a. Some lambdas nest others: the home screen
 * layout card embeds the grid view card content, and the grid view info row embeds the layout
 * preview grid. Callers reach eight lambdas through the getters on INSTANCE.
 */
package app.pos.workspace;

import a2.b_2;

import a4.g_2;

import c2.k0_2;

import e2.f7_2;
import e2.j2_2;

import f1.c0_2;
import f1.c3_2;
import f1.d0_2;
import f1.d_2;
import f1.f3_2;
import f1.g3_2;
import f1.i3_2;
import f1.l3_2;
import f1.q2_2;
import f1.z_2;

import fc.f0_2;

import h3.q1_2;

import i2.e0_2;
import i2.r_2;
import i2.t_2;
import i2.x5_2;

import l4.a4_2;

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
 * Composable lambda singletons used by the general settings screen.
 */
public final class GeneralSettingsComposables {
   /**
    * Shared instance through which the getters are called; the lambda fields themselves are
    * static, so every caller receives the same objects.
    */
   public static final GeneralSettingsComposables INSTANCE = new GeneralSettingsComposables();
   public static q_2 lambda$866026685;
   public static p lambda$1304046786;
   public static p lambda$1359540013;
   public static q_2 lambda$887667195;
   public static q_2 lambda$482795487;
   public static q_2 lambda$1472299751;
   public static q_2 lambda$301978665;
   public static q_2 lambda$834132769;
   public static q_2 lambda$991950635;
   public static q_2 lambda$331176707;

   static {
      // Each m_2.b key is the number in the field name, negated wherever the method's t_2.m key is
      // negative. For example, lambda$887667195 is registered with -887667195, the same value
      // gridViewCardContent reports, so keep the two in step when adding an entry.
      lambda$866026685 = m_2.b(866026685, false,
            (q_2) (scope, composer, changed) -> cancelButtonLabel((f3_2) scope, (r_2) composer, (Integer) changed));
      // The p lambdas take no scope, so their methods test changed with mask 3 instead of 0x11.
      lambda$1304046786 = m_2.b(1304046786, false,
            (p) (composer, changed) -> renameDeviceTitle((r_2) composer, (Integer) changed));
      lambda$1359540013 = m_2.b(-1359540013, false,
            (p) (composer, changed) -> deviceNameLabel((r_2) composer, (Integer) changed));
      lambda$887667195 = m_2.b(-887667195, false,
            (q_2) (scope, composer, changed) -> gridViewCardContent((c0_2) scope, (r_2) composer, (Integer) changed));
      lambda$482795487 = m_2.b(-482795487, false,
            (q_2) (scope, composer, changed) -> homeScreenLayoutCard((f3_2) scope, (r_2) composer, (Integer) changed));
      lambda$1472299751 = m_2.b(-1472299751, false,
            (q_2) (scope, composer, changed) -> posInterfaceLanguageContent((c0_2) scope, (r_2) composer, (Integer) changed));
      lambda$301978665 = m_2.b(-301978665, false,
            (q_2) (scope, composer, changed) -> renameButtonLabel((f3_2) scope, (r_2) composer, (Integer) changed));
      lambda$834132769 = m_2.b(-834132769, false,
            (q_2) (scope, composer, changed) -> layoutPreviewGrid((c0_2) scope, (r_2) composer, (Integer) changed));
      lambda$991950635 = m_2.b(991950635, false,
            (q_2) (scope, composer, changed) -> gridViewInfoRow((c0_2) scope, (r_2) composer, (Integer) changed));
      lambda$331176707 = m_2.b(331176707, false,
            (q_2) (scope, composer, changed) -> englishLanguageChip((c0_2) scope, (r_2) composer, (Integer) changed));
   }

   public static f0_2 posInterfaceLanguageContent(c0_2 scope, r_2 composer, int changed) {
      // The first argument is false only when bits 0x11 of changed equal exactly 16. changed = 16
      // gives false, while 0 or 17 give true. The helper text, the l3_2 element built with 14 and
      // the language options row are emitted only on the true branch.
      if (composer.E((changed & 0x11) != 16, changed & 1)) {
         // Start and end of tracing sit behind the same t_2.j() check, so the t_2.l() call below
         // runs exactly when t_2.m ran here; the same pairing holds in every method.
         if (t_2.j()) {
            t_2.m(-1472299751, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$GeneralSettingsScreenKt.lambda$-1472299751.<anonymous> (GeneralSettingsScreen.kt:315)");
         }

         GeneralSettingsScreenKt.renderHelperText("The POS interface is currently available in English.", composer, 6);
         l3_2.a(i3_2.i(z2.m_2.c, h_2.g(14)), composer, 6);
         GeneralSettingsScreenKt.renderLanguageOptionsRow(composer, 0);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 renameButtonLabel(f3_2 scope, r_2 composer, int changed) {
      if (composer.E((changed & 0x11) != 16, changed & 1)) {
         if (t_2.j()) {
            t_2.m(-301978665, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$GeneralSettingsScreenKt.lambda$-301978665.<anonymous> (GeneralSettingsScreen.kt:363)");
         }

         // Only the label string differs from the other plain text labels in this class, which all
         // pass 6, 0 and 262142. A new label can copy this call with just the string changed.
         f7_2.h("Rename", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 cancelButtonLabel(f3_2 scope, r_2 composer, int changed) {
      if (composer.E((changed & 0x11) != 16, changed & 1)) {
         if (t_2.j()) {
            t_2.m(866026685, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$GeneralSettingsScreenKt.lambda$866026685.<anonymous> (GeneralSettingsScreen.kt:230)");
         }

         f7_2.h("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 deviceNameLabel(r_2 composer, int changed) {
      // This is the two-argument form of the 0x11/16 test: changed = 2 gives false, while 3 or 0
      // give true.
      if (composer.E((changed & 3) != 2, changed & 1)) {
         if (t_2.j()) {
            t_2.m(-1359540013, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$GeneralSettingsScreenKt.lambda$-1359540013.<anonymous> (GeneralSettingsScreen.kt:208)");
         }

         f7_2.h("Device name", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 homeScreenLayoutCard(f3_2 scope, r_2 composer, int changed) {
      // Only this method inspects its scope before the test. If bits 6 are clear, it sets 4 when
      // composer.V(scope) is true and 2 otherwise. For example, changed = 0 with V false becomes
      // 2, and 2 & 0x13 = 2, not 18, so the content runs. changed = 18 keeps its bits, and 18 &
      // 0x13 = 18 yields false.
      if ((changed & 6) == 0) {
         changed |= composer.V(scope) ? 4 : 2;
      }

      if (composer.E((changed & 0x13) != 18, changed & 1)) {
         if (t_2.j()) {
            t_2.m(-482795487, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$GeneralSettingsScreenKt.lambda$-482795487.<anonymous> (GeneralSettingsScreen.kt:298)");
         }

         // The card body is lambda$887667195, so gridViewCardContent is composed inside this card.
         // That field is read at call time and is already set by the static initializer. The
         // caller's scope goes into f3_2.b with 1.0F.
         GeneralSettingsScreenKt.renderSettingsCardWrapper("Home Screen Item Layout", k0_2.a(b_2.a), f3_2.b(scope, z2.m_2.c, 1.0F, false, 2, null), h_2.g(240), lambda$887667195, composer, 27654, 0);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 gridViewInfoRow(c0_2 scope, r_2 composer, int changed) {
      if (composer.E((changed & 0x11) != 16, changed & 1)) {
         if (t_2.j()) {
            t_2.m(991950635, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$GeneralSettingsScreenKt.lambda$991950635.<anonymous> (GeneralSettingsScreen.kt:591)");
         }

         z2.m_2.a_2 modifierCompanion = z2.m_2.c;
         z2.m_2 rowModifier = i3_2.h(modifierCompanion, 0.0F, 1, null);
         // The measure policy uses 12 as the spacing passed to d_2.a.p. It is computed together
         // with the key hash, local map and modifier before the node starts, because all four are
         // written into the node below.
         p0_2 measurePolicy = c3_2.b(d_2.a.p(h_2.g(12)), c_2.a.l(), composer, 6);
         int keyHash = Long.hashCode(i2.m_2.b(composer, 0));
         e0_2 localMap = composer.I();
         z2.m_2 materializedModifier = j_2.e(composer, rowModifier);
         g_2.a_2 node = g_2.a_5;
         a_2 nodeFactory = node.b();
         // Emit the row layout node, creating it on first composition and reusing it afterwards.
         if (composer.w() == null) {
            i2.m_2.d();
         }

         composer.t();
         // composer.m() chooses between X with nodeFactory and K; both branches continue into the
         // same updater writes.
         if (composer.m()) {
            composer.X(nodeFactory);
         } else {
            composer.K();
         }

         r_2 updater = x5_2.b(composer);
         // The five values are written through x5_2 in the order d, f, c, a, e of the node. The
         // same order is repeated for every node this class emits.
         x5_2.e(updater, measurePolicy, node.d());
         x5_2.e(updater, localMap, node.f());
         x5_2.e(updater, keyHash, node.c());
         x5_2.d(updater, node.a());
         x5_2.e(updater, materializedModifier, node.e());
         g3_2 rowScope = g3_2.a;
         // The info row receives lambda$834132769, so layoutPreviewGrid is composed inside it.
         GeneralSettingsScreenKt.renderInfoRow("Grid View", true, i3_2.h(modifierCompanion, 0.0F, 1, null), lambda$834132769, composer, 3510, 0);
         // T closes the node opened by t above and must stay after all of this row's children.
         composer.T();
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 gridViewCardContent(c0_2 scope, r_2 composer, int changed) {
      if (composer.E((changed & 0x11) != 16, changed & 1)) {
         if (t_2.j()) {
            t_2.m(-887667195, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$GeneralSettingsScreenKt.lambda$-887667195.<anonymous> (GeneralSettingsScreen.kt:304)");
         }

         // Mirrors the language content: helper text, an l3_2 element built with 16, then the
         // layout preview row.
         GeneralSettingsScreenKt.renderHelperText("Grid View is enabled for this device.", composer, 6);
         l3_2.a(i3_2.i(z2.m_2.c, h_2.g(16)), composer, 6);
         GeneralSettingsScreenKt.renderLayoutPreviewRow(composer, 0);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 layoutPreviewGrid(c0_2 scope, r_2 composer, int changed) {
      if (composer.E((changed & 0x11) != 16, changed & 1)) {
         if (t_2.j()) {
            t_2.m(-834132769, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$GeneralSettingsScreenKt.lambda$-834132769.<anonymous> (GeneralSettingsScreen.kt:600)");
         }

         d_2 arrangement = d_2.a;
         // One gap of 6 is used for the column spacing and for each row's spacing, so the tiles
         // are evenly spaced across and down.
         float gap = 6;
         d_2.f_2 columnSpacing = arrangement.p(h_2.g(gap));
         z2.m_2.a_2 modifierCompanion = z2.m_2.c;
         p0_2 columnPolicy = z_2.a(columnSpacing, c_2.a.k(), composer, 6);
         int columnKeyHash = Long.hashCode(i2.m_2.b(composer, 0));
         e0_2 columnLocals = composer.I();
         z2.m_2 columnModifier = j_2.e(composer, modifierCompanion);
         g_2.a_2 columnNode = g_2.a_5;
         a_2 columnFactory = columnNode.b();
         // Column of two rows, each holding three placeholder tiles.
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
         x5_2.e(columnUpdater, columnPolicy, columnNode.d());
         x5_2.e(columnUpdater, columnLocals, columnNode.f());
         x5_2.e(columnUpdater, columnKeyHash, columnNode.c());
         x5_2.d(columnUpdater, columnNode.a());
         x5_2.e(columnUpdater, columnModifier, columnNode.e());
         d0_2 columnScope = d0_2.a;
         // The group keyed -600036324 wraps both rows and is closed by the L just before the
         // column's T. Each row's group keyed -903763162 closes after its tile loop.
         composer.W(-600036324);

         // Two passes emit two row nodes. Each repeats the full t, X or K, update, children, T
         // cycle, so every pass must stay balanced.
         for (int row = 0; row < 2; row++) {
            d_2.f_2 rowSpacing = d_2.a.p(h_2.g(gap));
            z2.m_2.a_2 rowCompanion = z2.m_2.c;
            p0_2 rowPolicy = c3_2.b(rowSpacing, c_2.a.l(), composer, 6);
            int rowKeyHash = Long.hashCode(i2.m_2.b(composer, 0));
            e0_2 rowLocals = composer.I();
            z2.m_2 rowModifier = j_2.e(composer, rowCompanion);
            g_2.a_2 rowNode = g_2.a_5;
            a_2 rowFactory = rowNode.b();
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
            x5_2.e(rowUpdater, rowPolicy, rowNode.d());
            x5_2.e(rowUpdater, rowLocals, rowNode.f());
            x5_2.e(rowUpdater, rowKeyHash, rowNode.c());
            x5_2.d(rowUpdater, rowNode.a());
            x5_2.e(rowUpdater, rowModifier, rowNode.e());
            g3_2 rowScope = g3_2.a;
            composer.W(-903763162);

            // Three tiles per row, six in total. Each tile is built with size 24 via i3_2.p and
            // corner 8, and coloured from the theme blue passed through q1_2.m with 0.18.
            for (int column = 0; column < 3; column++) {
               f1.m_2.b(z0.j_2.c(i3_2.p(z2.m_2.c, h_2.g(24)),
                     q1_2.m(PosThemeColors.getPosBlue(composer, 0), 0.18F, 0.0F, 0.0F, 0.0F, 14, null), m1.h_2.c(h_2.g(8))), composer, 0);
            }

            // Closes the row group and then the row node, the reverse of the order in which they
            // were opened.
            composer.L();
            composer.T();
         }

         // Closes the outer group and column node in the same reverse order, after both rows are
         // emitted.
         composer.L();
         composer.T();
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 englishLanguageChip(c0_2 scope, r_2 composer, int changed) {
      if (composer.E((changed & 0x11) != 16, changed & 1)) {
         if (t_2.j()) {
            t_2.m(331176707, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$GeneralSettingsScreenKt.lambda$331176707.<anonymous> (GeneralSettingsScreen.kt:684)");
         }

         z2.m_2.a_2 modifierCompanion = z2.m_2.c;
         long chipColor = PosThemeColors.getPosBlue(composer, 0);
         float cornerRadius = 12;
         // The modifier builds from the inside out. z0.j_2.c takes the theme blue and radius 12,
         // then z0.p.h takes width 1 with the same blue and the same radius, then q2_2.n takes 14
         // and 11. Sharing cornerRadius keeps both shapes matched.
         z2.m_2 chipModifier = q2_2.n(z0.p.h(z0.j_2.c(modifierCompanion, chipColor, m1.h_2.c(h_2.g(cornerRadius))), h_2.g(1), PosThemeColors.getPosBlue(composer, 0),
               m1.h_2.c(h_2.g(cornerRadius))), h_2.g(14), h_2.g(11));
         c_2.c_3 verticalAlignment = c_2.a.i();
         // The row policy pairs d_2.a.h() with the c_2.a.i() alignment and uses flag 48, unlike
         // the 6 used by the other rows here.
         p0_2 measurePolicy = c3_2.b(d_2.a.h(), verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(i2.m_2.b(composer, 0));
         e0_2 localMap = composer.I();
         z2.m_2 materializedModifier = j_2.e(composer, chipModifier);
         g_2.a_2 node = g_2.a_5;
         a_2 nodeFactory = node.b();
         // Emit the chip's row layout node, creating it on first composition and reusing it afterwards.
         if (composer.w() == null) {
            i2.m_2.d();
         }

         composer.t();
         if (composer.m()) {
            composer.X(nodeFactory);
         } else {
            composer.K();
         }

         r_2 updater = x5_2.b(composer);
         x5_2.e(updater, measurePolicy, node.d());
         x5_2.e(updater, localMap, node.f());
         x5_2.e(updater, keyHash, node.c());
         x5_2.d(updater, node.a());
         x5_2.e(updater, materializedModifier, node.e());
         g3_2 rowScope = g3_2.a;
         // The text style, q1_2.b.h() and p4.r_2.n.f() fill extra slots of the text call. Its
         // flags 1573254 and 131002 therefore differ from the plain labels' 6 and 262142.
         a4_2 textStyle = j2_2.a.e(composer, 6).C();
         f7_2.h("English", null, q1_2.b.h(), null, 0L, null, p4.r_2.n.f(), null, 0L, null, null, 0L, 0, false, 0, 0,
               null, textStyle, composer, 1573254, 0, 131002);
         composer.T();
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         composer.C();
      }

      return f0_2.a;
   }

   public static f0_2 renameDeviceTitle(r_2 composer, int changed) {
      // Uses the same mask-3 test as deviceNameLabel.
      if (composer.E((changed & 3) != 2, changed & 1)) {
         if (t_2.j()) {
            t_2.m(1304046786, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$GeneralSettingsScreenKt.lambda$1304046786.<anonymous> (GeneralSettingsScreen.kt:200)");
         }

         f7_2.h("Rename this device", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               null, composer, 6, 0, 262142);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         composer.C();
      }

      return f0_2.a;
   }

   /**
    * Returns the deviceNameLabel lambda. Like every getter here, it hands out the shared static
    * field rather than a new object.
    */
   public final p getDeviceNameLambda$feature_app_release() {
      return lambda$1359540013;
   }

   /**
    * Returns the posInterfaceLanguageContent lambda.
    */
   public final q_2 getPosInterfaceLambda$feature_app_release() {
      return lambda$1472299751;
   }

   /**
    * Returns the renameButtonLabel lambda.
    */
   public final q_2 getRenameLambda$feature_app_release() {
      return lambda$301978665;
   }

   /**
    * Returns the homeScreenLayoutCard lambda, which in turn embeds gridViewCardContent.
    */
   public final q_2 getHomeScreenItemLayoutLambda$feature_app_release() {
      return lambda$482795487;
   }

   /**
    * Returns the renameDeviceTitle lambda.
    */
   public final p getRenameDeviceLambda$feature_app_release() {
      return lambda$1304046786;
   }

   /**
    * Returns the englishLanguageChip lambda.
    */
   public final q_2 getEnglishLambda$feature_app_release() {
      return lambda$331176707;
   }

   /**
    * Returns the cancelButtonLabel lambda.
    */
   public final q_2 getCancelLambda$feature_app_release() {
      return lambda$866026685;
   }

   /**
    * Returns the gridViewInfoRow lambda, which in turn embeds layoutPreviewGrid.
    */
   public final q_2 getGridViewLambda$feature_app_release() {
      return lambda$991950635;
   }
}

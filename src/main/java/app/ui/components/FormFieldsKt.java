/*
 * Draws a labelled input with a label, then a bordered row holding an icon, a text field, optional
 * error text and optional trailing content. There are two variants: drawRegisterField takes a
 * plain String value, and drawRegisterFieldState takes a u0_2 whose text comes from k(). Each draw
 * method first packs per-argument bits into $dirty1 and $dirty, then resolves defaults from the
 * $default mask. It then lays out the column and row and registers a restart lambda. That lambda
 * calls registerField or registerFieldState, which call straight back into the matching draw
 * method. The hint functions act as the text field's decoration content and draw the hint only
 * while the text is empty.
 */
package app.ui.components;

import e2.b2_2;
import e2.f7_2;
import e2.j2_2;

import e3.f_2;

import f1.d0_2;
import f1.f3_2;
import f1.g3_2;
import f1.i3_2;
import f1.l3_2;
import f1.q2_2;
import f1.z_2;

import fc.f0_2;

import i2.e0_2;
import i2.p4_2;
import i2.r_2;
import i2.t3_2;
import i2.t_2;
import i2.x5_2;

import l4.a4_2;

import flow.b3_2;
import flow.c3_2;
import flow.u_2;

import n3.d_2;

import q4.f1_2;
import q4.u0_2;

import pos.ui.theme.PosThemeColors;

import vc.a_2;
import vc.l_2;
import vc.p;
import vc.q_2;

import x4.h_2;

import y3.p0_2;

import z2.c_2;
import z2.j_2;
import z2.m_2;

/**
 * Holds only static functions and no state; every call gets all its data through parameters.
 */
public abstract class FormFieldsKt {
   // Restart entry used by the recomposition scope of drawRegisterField.
   public static f0_2 registerField(
        String label,
        String value,
        String hint,
        d_2 icon,
        final l_2 onValueChange,
        m_2 modifier,
        m_2 fieldModifier,
        String error,
        p trailingIcon,
        f1_2 visualTransformation,
        c3_2 keyboardOptions,
        b3_2 keyboardActions,
        int $changed,
        int $changed1,
        int $default,
        r_2 $composer,
        int $force
    ) {
        // Sets bit 0 of $changed before passing it through t3_2.a, while $changed1 and $default go
        // on as received. In drawRegisterField, bit 0 is part of the skip mask, and the value that
        // mask is compared against has bit 0 clear.
        FormFieldsKt.drawRegisterField(label, value, hint, icon, onValueChange, modifier, fieldModifier, error, trailingIcon, visualTransformation, keyboardOptions, keyboardActions, $composer, t3_2.a($changed | 1), t3_2.a($changed1), $default);
        return f0_2.a;
   }

   // Restart entry used by the recomposition scope of drawRegisterFieldState.
   public static f0_2 registerFieldState(
        String label,
        u0_2 value,
        String hint,
        d_2 icon,
        final l_2 onValueChange,
        m_2 modifier,
        m_2 fieldModifier,
        String error,
        p trailingIcon,
        f1_2 visualTransformation,
        c3_2 keyboardOptions,
        b3_2 keyboardActions,
        int $changed,
        int $changed1,
        int $default,
        r_2 $composer,
        int $force
    ) {
        // Same re-entry as registerField, for the u0_2 variant; both restart entries must keep
        // parameter order identical to their draw method.
        FormFieldsKt.drawRegisterFieldState(label, value, hint, icon, onValueChange, modifier, fieldModifier, error, trailingIcon, visualTransformation, keyboardOptions, keyboardActions, $composer, t3_2.a($changed | 1), t3_2.a($changed1), $default);
        return f0_2.a;
   }

   /**
    * Argument order matters. The five required arguments fill slots 0 to 4 of $dirty1, the
    * optional ones fill slots 5 to 9, and keyboardOptions and keyboardActions spill into slots 0
    * and 1 of $dirty.
    */
   public static final void drawRegisterField(final String label, final String value, final String hint, final d_2 icon, final l_2 onValueChange, m_2 modifier, m_2 fieldModifier, String error, p trailingIcon, f1_2 visualTransformation, c3_2 keyboardOptions, b3_2 keyboardActions, r_2 $composer, int $changed, int $changed1, final int $default) {
      m_2 fieldModifier0;
      String error0;
      p trailingIcon0;
      m_2 modifier0;
      f1_2 visualTransformation0;
      c3_2 keyboardOptions0;
      b3_2 keyboardActions0;
      // The five required arguments are dereferenced here, so a null for any of them throws
      // NullPointerException before anything is drawn; the optional ones are not checked.
      label.getClass();
      value.getClass();
      hint.getClass();
      icon.getClass();
      onValueChange.getClass();
      r_2 $composer1 = $composer.q(1335454946);
      // Each argument owns a 3-bit slot starting at bit 1 + 3*index. label uses mask 6 (bits 1-2)
      // and value uses 48 (bits 4-5). A slot the caller left at 0 is filled with 4 when the call
      // returns true and 2 otherwise.
      int $dirty1 = $changed;
      if (($changed & 6) == 0) {
         $dirty1 |= $composer1.V(label) ? 4 : 2;
      }

      if (($changed & 48) == 0) {
         $dirty1 |= $composer1.V(value) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty1 |= $composer1.V(hint) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty1 |= $composer1.V(icon) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         $dirty1 |= $composer1.k(onValueChange) ? 16384 : 8192;
      }

      // Bit 32 of $default marks argument index 5 as omitted. Its slot is then forced to 196608 (6
      // << 15), so no check is made for it, and modifier0 later becomes m_2.c.
      if (($default & 32) != 0) {
         $dirty1 |= 196608;
      } else if (($changed & 196608) == 0) {
         $dirty1 |= $composer1.V(modifier) ? 131072 : 65536;
      }

      if (($default & 64) != 0) {
         $dirty1 |= 1572864;
      } else if (($changed & 1572864) == 0) {
         $dirty1 |= $composer1.V(fieldModifier) ? 1048576 : 524288;
      }

      if (($default & 128) != 0) {
         $dirty1 |= 12582912;
      } else if (($changed & 12582912) == 0) {
         $dirty1 |= $composer1.V(error) ? 8388608 : 4194304;
      }

      if (($default & 256) != 0) {
         $dirty1 |= 100663296;
      } else if (($changed & 100663296) == 0) {
         $dirty1 |= $composer1.k(trailingIcon) ? 67108864 : 33554432;
      }

      if (($default & 512) != 0) {
         $dirty1 |= 805306368;
      } else if (($changed & 805306368) == 0) {
         $dirty1 |= $composer1.V(visualTransformation) ? 536870912 : 268435456;
      }

      // The second bit word holds only two slots: 6 for keyboardOptions (argument index 10) and 48
      // for keyboardActions (index 11). Their default bits are 1024 and 2048.
      int $dirty = $changed1;
      if (($default & 1024) != 0) {
         $dirty |= 6;
      } else if (($changed1 & 6) == 0) {
         $dirty |= $composer1.V(keyboardOptions) ? 4 : 2;
      }

      if (($default & 2048) != 0) {
         $dirty |= 48;
      } else if (($changed1 & 48) == 0) {
         $dirty |= $composer1.V(keyboardActions) ? 32 : 16;
      }

      // 306783378 has only the value-2 bit set in each of the ten slots. The mask adds bit 0, so
      // the first test passes only when every slot has that bit and bit 0 is clear. Example: a
      // label check that returned true leaves slot value 4, whose 2-bit is 0, so the body runs. A
      // defaulted slot of 6 keeps the 2-bit and does not force the body by itself.
      if ($composer1.E(($dirty1 & 306783379) != 306783378 || ($dirty & 19) != 18, $dirty1 & 1)) {
         // Defaults resolve only on this path. modifier and fieldModifier fall back to m_2.c,
         // error and trailingIcon to null, and the last three to the g/a factory values.
         if (($default & 32) != 0) {
            modifier0 = m_2.c;
         } else {
            modifier0 = modifier;
         }

         if (($default & 64) != 0) {
            fieldModifier0 = m_2.c;
         } else {
            fieldModifier0 = fieldModifier;
         }

         if (($default & 128) != 0) {
            error0 = null;
         } else {
            error0 = error;
         }

         if (($default & 256) != 0) {
            trailingIcon0 = null;
         } else {
            trailingIcon0 = trailingIcon;
         }

         if (($default & 512) != 0) {
            visualTransformation0 = f1_2.a.b();
         } else {
            visualTransformation0 = visualTransformation;
         }

         if (($default & 1024) != 0) {
            keyboardOptions0 = c3_2.g.a();
         } else {
            keyboardOptions0 = keyboardOptions;
         }

         if (($default & 2048) != 0) {
            keyboardActions0 = b3_2.g.a();
         } else {
            keyboardActions0 = keyboardActions;
         }

         // Uses the same key as the q call above, so both sets of calls refer to the same number.
         if (t_2.j()) {
            t_2.m(1335454946, $dirty1, $dirty, "com.example.pos.ui.components.RegisterField (FormFields.kt:47)");
         }

         // Outer column: label above the bordered input row.
         f1.d_2 arrangement = f1.d_2.a;
         // The outer column is built here; it receives modifier0, not fieldModifier0.
         f1.d_2.n_2 verticalArrangement = arrangement.i();
         c_2.a_2 alignment = c_2.a;
         p0_2 columnMeasurePolicy = z_2.a(verticalArrangement, alignment.k(), $composer1, 0);
         int compositeKeyHash = Long.hashCode(i2.m_2.b($composer1, 0));
         e0_2 localMap = $composer1.I();
         m_2 materializedModifier = j_2.e($composer1, modifier0);
         a4.g_2.a_2 node = a4.g_2.a_5;
         a_2 factory = node.b();
         if ($composer1.w() == null) {
            i2.m_2.d();
         }

         // The column's node is opened here and stays open until the first of the two T calls at
         // the end of the body.
         $composer1.t();
         if ($composer1.m()) {
            $composer1.X(factory);
         } else {
            $composer1.K();
         }

         r_2 updater = x5_2.b($composer1);
         x5_2.e(updater, columnMeasurePolicy, node.d());
         x5_2.e(updater, localMap, node.f());
         x5_2.e(updater, compositeKeyHash, node.c());
         x5_2.d(updater, node.a());
         x5_2.e(updater, materializedModifier, node.e());
         d0_2 columnScope = d0_2.a;
         j2_2 materialTheme = j2_2.a;
         // The label is drawn with the theme's C() style and the label colour from PosThemeColors.
         a4_2 labelStyle = materialTheme.e($composer1, 6).C();
         long labelColor = PosThemeColors.labelColor($composer1, 0);
         p4.r_2.a_2 fontWeights = p4.r_2.n;
         // $dirty1 & 14 passes label's own slot as the first slot. 1572864 is 6 << 18, marking
         // argument index 6 (the font weight). 131002 leaves bits 0, 2 and 6 clear, which are
         // exactly the arguments that carry values (text, colour, weight).
         f7_2.h(label, null, labelColor, null, 0L, null, fontWeights.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer1, $dirty1 & 14 | 1572864, 0, 131002);
         m_2.a_2 companion = m_2.c;
         // The value 10 is used three times: for the gap under the label and twice in the row
         // modifier chain below. Editing it shifts all three together.
         float spacing = 10;
         l3_2.a(i3_2.i(companion, h_2.g(spacing)), $composer1, 6);
         // Besides spacing, the chain uses fixed sizes 48, 1 and 14. The fieldBackground and
         // fieldBorder colours are read here on every run of the body.
         m_2 rowModifier = q2_2.o(z0.p.h(z0.j_2.d(f_2.a(i3_2.i(i3_2.h(companion, 0.0F, 1, null), h_2.g(48)), m1.h_2.c(h_2.g(spacing))), PosThemeColors.fieldBackground($composer1, 0), null, 2, null), h_2.g(1), PosThemeColors.fieldBorder($composer1, 0), m1.h_2.c(h_2.g(spacing))), h_2.g(14), 0.0F, 2, null);

         // Input row: icon, text field, optional error text and trailing content.
         c_2.c_3 verticalAlignment = alignment.i();
         p0_2 rowMeasurePolicy = f1.c3_2.b(arrangement.h(), verticalAlignment, $composer1, 48);
         int rowKeyHash = Long.hashCode(i2.m_2.b($composer1, 0));
         e0_2 rowLocalMap = $composer1.I();
         m_2 rowMaterializedModifier = j_2.e($composer1, rowModifier);
         a_2 rowFactory = node.b();
         if ($composer1.w() == null) {
            i2.m_2.d();
         }

         // The row opens a second node inside the column, using the same steps as the column with
         // the row's own policy, key hash and modifier.
         $composer1.t();
         if ($composer1.m()) {
            $composer1.X(rowFactory);
         } else {
            $composer1.K();
         }

         r_2 rowUpdater = x5_2.b($composer1);
         x5_2.e(rowUpdater, rowMeasurePolicy, node.d());
         x5_2.e(rowUpdater, rowLocalMap, node.f());
         x5_2.e(rowUpdater, rowKeyHash, node.c());
         x5_2.d(rowUpdater, node.a());
         x5_2.e(rowUpdater, rowMaterializedModifier, node.e());
         g3_2 rowScope = g3_2.a;
         // The icon tint and the error text colour both come from secondaryTextColor, so changing
         // that colour affects both.
         long iconTint = PosThemeColors.secondaryTextColor($composer1, 0);
         m_2 iconModifier = i3_2.p(companion, h_2.g(20));
         // Shifting right by 9 lines the icon slot (3072, bits 10-11) up with bits 1-2, so
         // iconFlags & 14 is the icon's slot. The same shift puts onValueChange's slot (24576,
         // bits 13-14) at bits 4-5.
         int iconFlags = $dirty1 >> 9;
         // 432 is 6 << 3 plus 6 << 6, marking the null description and the fixed-size modifier
         // slots in that call.
         b2_2.e(icon, null, iconModifier, iconTint, $composer1, iconFlags & 14 | 432, 0);
         l3_2.a(i3_2.u(companion, h_2.g(12)), $composer1, 6);
         // fieldModifier0 is chained after the row-scope setting with factor 1.0F, so a caller's
         // fieldModifier is applied after it rather than replacing it.
         m_2 textFieldModifier = f3_2.b(rowScope, companion, 1.0F, false, 2, null).c(fieldModifier0);
         // Only the first value after the base style carries data (the text colour); the mask
         // 16777214 has bits 1 to 23 set and only bit 0 clear.
         a4_2 textStyle = a4_2.c(materialTheme.e($composer1, 6).a(), PosThemeColors.textColor($composer1, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         // The key -1805061511 matches the one drawHintWhenEmpty passes to t_2.m. The lambda
         // captures value and hint from this call, so the hint check always sees the value being
         // drawn.
         s2.f_2 decorationBox = s2.m_2.d(-1805061511, true, (q_2) (innerTextField, innerComposer, innerChanged) -> FormFieldsKt.drawHintWhenEmpty(value, hint, (p) innerTextField, (r_2) innerComposer, (Integer) innerChanged), $composer1, 54);
         // Shifting $dirty left by 18 moves keyboardOptions (bits 1-2) to bits 19-20 and
         // keyboardActions (bits 4-5) to bits 22-23. These match masks 3670016 and 29360128, the
         // slots of argument indexes 6 and 7 below.
         int optionFlags = $dirty << 18;
         // Shifting right by 24 moves visualTransformation (bits 28-29) to bits 4-5, which is the
         // second slot of the second word, and moves trailingIcon (bits 25-26) to bits 1-2.
         int trailingFlags = $dirty1 >> 24;
         // 100663296 marks the literal true at index 8. In the second word, 196608 marks
         // decorationBox at index 15. 30232 sets bits 3, 4, 9, 10, 12, 13 and 14, which are
         // exactly the arguments passed as false, 0 or null placeholders.
         u_2.h(value, onValueChange, textFieldModifier, false, false, textStyle, keyboardOptions0, keyboardActions0, true, 0, 0, visualTransformation0, null, null, null, decorationBox, $composer1, $dirty1 >> 3 & 14 | 100663296 | iconFlags & 112 | 3670016 & optionFlags | optionFlags & 29360128, trailingFlags & 112 | 196608, 30232);
         // The error text sits inside the row after the text field, not under the field. Both
         // branches make a W call and an L call, each with its own key.
         if (error0 != null) {
            $composer1.W(244957865);
            long errorColor = PosThemeColors.secondaryTextColor($composer1, 0);
            a4_2 errorStyle = materialTheme.e($composer1, 6).a();
            // Shifting right by 21 brings the error slot (12582912, bits 23-24) down to bits 2-3,
            // and & 14 keeps it as the first slot of this text call.
            f7_2.h(error0, null, errorColor, null, 0L, null, fontWeights.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, $composer1, $dirty1 >> 21 & 14 | 1572864, 0, 131002);
            $composer1.L();
         } else {
            $composer1.W(245184134);
            $composer1.L();
         }

         // A null trailingIcon draws nothing, but still makes the W and L calls with a distinct
         // key.
         if (trailingIcon0 == null) {
            $composer1.W(245214141);
            $composer1.L();
         } else {
            $composer1.W(-1654657852);
            // trailingFlags & 14 is trailingIcon's own slot, because the shift by 24 moved bits
            // 25-26 to bits 1-2.
            trailingIcon0.q($composer1, trailingFlags & 14);
            $composer1.L();
            f0_2 unit = f0_2.a;
         }

         // There is one T for each of the two t calls above; the row, opened last, is closed
         // first.
         $composer1.T();
         $composer1.T();
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         // When E returns false, nothing is drawn and the optional arguments keep their raw
         // values, possibly null. The restart lambda then captures those raw values, and defaults
         // are resolved again on the next pass because $default is passed back unchanged.
         $composer1.C();
         modifier0 = modifier;
         fieldModifier0 = fieldModifier;
         error0 = error;
         trailingIcon0 = trailingIcon;
         visualTransformation0 = visualTransformation;
         keyboardOptions0 = keyboardOptions;
         keyboardActions0 = keyboardActions;
      }

      // The lambda is registered on both the draw and skip paths. It passes the original $changed,
      // $changed1 and $default, not the computed dirty words.
      p4_2 scope = $composer1.y();
      if (scope != null) {
         scope.a((restartComposer, force) -> FormFieldsKt.registerField(label, value, hint, icon, onValueChange, modifier0, fieldModifier0, error0, trailingIcon0, visualTransformation0, keyboardOptions0, keyboardActions0, $changed, $changed1, $default, (r_2) restartComposer, (Integer) force));
      }

   }

   /**
    * Same steps as drawRegisterField, except that value is a u0_2 and the key is -980947403.
    */
   public static final void drawRegisterFieldState(final String label, final u0_2 value, final String hint, final d_2 icon, final l_2 onValueChange, m_2 modifier, m_2 fieldModifier, String error, p trailingIcon, f1_2 visualTransformation, c3_2 keyboardOptions, b3_2 keyboardActions, r_2 $composer, int $changed, int $changed1, final int $default) {
      m_2 fieldModifier0;
      String error0;
      p trailingIcon0;
      m_2 modifier0;
      f1_2 visualTransformation0;
      c3_2 keyboardOptions0;
      b3_2 keyboardActions0;
      label.getClass();
      // Only the reference is null-checked; an empty text inside value is allowed and shows the
      // hint.
      value.getClass();
      hint.getClass();
      icon.getClass();
      onValueChange.getClass();
      // The key must stay the same as the one given to t_2.m below, and must differ from
      // drawRegisterField's key.
      r_2 $composer1 = $composer.q(-980947403);
      int $dirty1 = $changed;
      if (($changed & 6) == 0) {
         $dirty1 |= $composer1.V(label) ? 4 : 2;
      }

      if (($changed & 48) == 0) {
         $dirty1 |= $composer1.V(value) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty1 |= $composer1.V(hint) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty1 |= $composer1.V(icon) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         $dirty1 |= $composer1.k(onValueChange) ? 16384 : 8192;
      }

      if (($default & 32) != 0) {
         $dirty1 |= 196608;
      } else if (($changed & 196608) == 0) {
         $dirty1 |= $composer1.V(modifier) ? 131072 : 65536;
      }

      if (($default & 64) != 0) {
         $dirty1 |= 1572864;
      } else if (($changed & 1572864) == 0) {
         $dirty1 |= $composer1.V(fieldModifier) ? 1048576 : 524288;
      }

      if (($default & 128) != 0) {
         $dirty1 |= 12582912;
      } else if (($changed & 12582912) == 0) {
         $dirty1 |= $composer1.V(error) ? 8388608 : 4194304;
      }

      if (($default & 256) != 0) {
         $dirty1 |= 100663296;
      } else if (($changed & 100663296) == 0) {
         $dirty1 |= $composer1.k(trailingIcon) ? 67108864 : 33554432;
      }

      if (($default & 512) != 0) {
         $dirty1 |= 805306368;
      } else if (($changed & 805306368) == 0) {
         $dirty1 |= $composer1.V(visualTransformation) ? 536870912 : 268435456;
      }

      int $dirty = $changed1;
      if (($default & 1024) != 0) {
         $dirty |= 6;
      } else if (($changed1 & 6) == 0) {
         $dirty |= $composer1.V(keyboardOptions) ? 4 : 2;
      }

      if (($default & 2048) != 0) {
         $dirty |= 48;
      } else if (($changed1 & 48) == 0) {
         $dirty |= $composer1.V(keyboardActions) ? 32 : 16;
      }

      // This is the same skip test as in drawRegisterField, so the same slot layout rules apply:
      // reordering parameters would break both the masks and the shifts.
      if ($composer1.E(($dirty1 & 306783379) != 306783378 || ($dirty & 19) != 18, $dirty1 & 1)) {
         if (($default & 32) != 0) {
            modifier0 = m_2.c;
         } else {
            modifier0 = modifier;
         }

         if (($default & 64) != 0) {
            fieldModifier0 = m_2.c;
         } else {
            fieldModifier0 = fieldModifier;
         }

         if (($default & 128) != 0) {
            error0 = null;
         } else {
            error0 = error;
         }

         if (($default & 256) != 0) {
            trailingIcon0 = null;
         } else {
            trailingIcon0 = trailingIcon;
         }

         if (($default & 512) != 0) {
            visualTransformation0 = f1_2.a.b();
         } else {
            visualTransformation0 = visualTransformation;
         }

         if (($default & 1024) != 0) {
            keyboardOptions0 = c3_2.g.a();
         } else {
            keyboardOptions0 = keyboardOptions;
         }

         if (($default & 2048) != 0) {
            keyboardActions0 = b3_2.g.a();
         } else {
            keyboardActions0 = keyboardActions;
         }

         if (t_2.j()) {
            t_2.m(-980947403, $dirty1, $dirty, "com.example.pos.ui.components.RegisterField (FormFields.kt:130)");
         }

         // Outer column: label above the bordered input row.
         f1.d_2 arrangement = f1.d_2.a;
         f1.d_2.n_2 verticalArrangement = arrangement.i();
         c_2.a_2 alignment = c_2.a;
         p0_2 columnMeasurePolicy = z_2.a(verticalArrangement, alignment.k(), $composer1, 0);
         int compositeKeyHash = Long.hashCode(i2.m_2.b($composer1, 0));
         e0_2 localMap = $composer1.I();
         m_2 materializedModifier = j_2.e($composer1, modifier0);
         a4.g_2.a_2 node = a4.g_2.a_5;
         a_2 factory = node.b();
         if ($composer1.w() == null) {
            i2.m_2.d();
         }

         $composer1.t();
         if ($composer1.m()) {
            $composer1.X(factory);
         } else {
            $composer1.K();
         }

         r_2 updater = x5_2.b($composer1);
         x5_2.e(updater, columnMeasurePolicy, node.d());
         x5_2.e(updater, localMap, node.f());
         x5_2.e(updater, compositeKeyHash, node.c());
         x5_2.d(updater, node.a());
         x5_2.e(updater, materializedModifier, node.e());
         d0_2 columnScope = d0_2.a;
         j2_2 materialTheme = j2_2.a;
         a4_2 labelStyle = materialTheme.e($composer1, 6).C();
         long labelColor = PosThemeColors.labelColor($composer1, 0);
         p4.r_2.a_2 fontWeights = p4.r_2.n;
         f7_2.h(label, null, labelColor, null, 0L, null, fontWeights.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer1, $dirty1 & 14 | 1572864, 0, 131002);
         m_2.a_2 companion = m_2.c;
         float spacing = 10;
         l3_2.a(i3_2.i(companion, h_2.g(spacing)), $composer1, 6);
         // This is the same row chain with sizes 48, 1 and 14; keep it in step with
         // drawRegisterField so both variants look identical.
         m_2 rowModifier = q2_2.o(z0.p.h(z0.j_2.d(f_2.a(i3_2.i(i3_2.h(companion, 0.0F, 1, null), h_2.g(48)), m1.h_2.c(h_2.g(spacing))), PosThemeColors.fieldBackground($composer1, 0), null, 2, null), h_2.g(1), PosThemeColors.fieldBorder($composer1, 0), m1.h_2.c(h_2.g(spacing))), h_2.g(14), 0.0F, 2, null);

         // Input row: icon, text field, optional error text and trailing content.
         c_2.c_3 verticalAlignment = alignment.i();
         p0_2 rowMeasurePolicy = f1.c3_2.b(arrangement.h(), verticalAlignment, $composer1, 48);
         int rowKeyHash = Long.hashCode(i2.m_2.b($composer1, 0));
         e0_2 rowLocalMap = $composer1.I();
         m_2 rowMaterializedModifier = j_2.e($composer1, rowModifier);
         a_2 rowFactory = node.b();
         if ($composer1.w() == null) {
            i2.m_2.d();
         }

         $composer1.t();
         if ($composer1.m()) {
            $composer1.X(rowFactory);
         } else {
            $composer1.K();
         }

         r_2 rowUpdater = x5_2.b($composer1);
         x5_2.e(rowUpdater, rowMeasurePolicy, node.d());
         x5_2.e(rowUpdater, rowLocalMap, node.f());
         x5_2.e(rowUpdater, rowKeyHash, node.c());
         x5_2.d(rowUpdater, node.a());
         x5_2.e(rowUpdater, rowMaterializedModifier, node.e());
         g3_2 rowScope = g3_2.a;
         long iconTint = PosThemeColors.secondaryTextColor($composer1, 0);
         m_2 iconModifier = i3_2.p(companion, h_2.g(20));
         int iconFlags = $dirty1 >> 9;
         b2_2.e(icon, null, iconModifier, iconTint, $composer1, iconFlags & 14 | 432, 0);
         l3_2.a(i3_2.u(companion, h_2.g(12)), $composer1, 6);
         m_2 textFieldModifier = f3_2.b(rowScope, companion, 1.0F, false, 2, null).c(fieldModifier0);
         a4_2 textStyle = a4_2.c(materialTheme.e($composer1, 6).a(), PosThemeColors.textColor($composer1, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         // Uses drawHintWhenStateEmpty with key -849351476, which reads the text through value.k()
         // instead of a String length.
         s2.f_2 decorationBox = s2.m_2.d(-849351476, true, (q_2) (innerTextField, innerComposer, innerChanged) -> FormFieldsKt.drawHintWhenStateEmpty(value, hint, (p) innerTextField, (r_2) innerComposer, (Integer) innerChanged), $composer1, 54);
         int optionFlags = $dirty << 18;
         int trailingFlags = $dirty1 >> 24;
         // The only other difference from the String variant is the call u_2.i; the flag
         // arithmetic is identical because the slot layout is unchanged.
         u_2.i(value, onValueChange, textFieldModifier, false, false, textStyle, keyboardOptions0, keyboardActions0, true, 0, 0, visualTransformation0, null, null, null, decorationBox, $composer1, $dirty1 >> 3 & 14 | 100663296 | iconFlags & 112 | 3670016 & optionFlags | optionFlags & 29360128, trailingFlags & 112 | 196608, 30232);
         if (error0 != null) {
            $composer1.W(-1113773610);
            long errorColor = PosThemeColors.secondaryTextColor($composer1, 0);
            a4_2 errorStyle = materialTheme.e($composer1, 6).a();
            f7_2.h(error0, null, errorColor, null, 0L, null, fontWeights.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, $composer1, $dirty1 >> 21 & 14 | 1572864, 0, 131002);
            $composer1.L();
         } else {
            $composer1.W(-1113547341);
            $composer1.L();
         }

         if (trailingIcon0 == null) {
            $composer1.W(-1113517334);
            $composer1.L();
         } else {
            $composer1.W(1072458743);
            trailingIcon0.q($composer1, trailingFlags & 14);
            $composer1.L();
            f0_2 unit = f0_2.a;
         }

         $composer1.T();
         $composer1.T();
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer1.C();
         modifier0 = modifier;
         fieldModifier0 = fieldModifier;
         error0 = error;
         trailingIcon0 = trailingIcon;
         visualTransformation0 = visualTransformation;
         keyboardOptions0 = keyboardOptions;
         keyboardActions0 = keyboardActions;
      }

      p4_2 scope = $composer1.y();
      if (scope != null) {
         // Restarts through registerFieldState, so the u0_2 value object itself is captured and
         // reused.
         scope.a((restartComposer, force) -> FormFieldsKt.registerFieldState(label, value, hint, icon, onValueChange, modifier0, fieldModifier0, error0, trailingIcon0, visualTransformation0, keyboardOptions0, keyboardActions0, $changed, $changed1, $default, (r_2) restartComposer, (Integer) force));
      }

   }

   // Decoration box content: shows the hint while the value is empty, then the inner text field.
   public static final f0_2 drawHintWhenEmpty(String value, String hint, p trailingIcon, r_2 $composer, int $changed) {
      // The parameter named trailingIcon receives innerTextField from the decoration lambda, and
      // its slot gets 4 or 2 from the k check.
      trailingIcon.getClass();
      if (($changed & 6) == 0) {
         $changed |= $composer.k(trailingIcon) ? 4 : 2;
      }

      // Here only one slot plus bit 0 is tested: 19 covers bits 0, 1 and 4, and 18 requires bit 0
      // clear.
      if ($composer.E(($changed & 19) != 18, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(-1805061511, $changed, -1, "com.example.pos.ui.components.RegisterField.<anonymous>.<anonymous>.<anonymous> (FormFields.kt:85)");
         }

         // An empty String shows the hint; any character, even a space, hides it.
         if (value.length() == 0) {
            $composer.W(-1596835713);
            a4_2 hintStyle = j2_2.a.e($composer, 6).a();
            // Flags 0 and mask 131066 (only bits 0 and 2 clear) mean only the text and colour
            // carry values; unlike the label, the hint has no font weight.
            f7_2.h(hint, null, PosThemeColors.secondaryTextColor($composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, $composer, 0, 0, 131066);
            $composer.L();
         } else {
            $composer.W(-1596619767);
            $composer.L();
         }

         // The inner content is invoked after the hint on every path, so an empty value shows both
         // the hint and the field content in the same decoration.
         trailingIcon.q($composer, $changed & 14);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   // Decoration box content: shows the hint while the value's text is empty, then the inner text field.
   public static final f0_2 drawHintWhenStateEmpty(u0_2 value, String hint, p trailingIcon, r_2 $composer, int $changed) {
      trailingIcon.getClass();
      if (($changed & 6) == 0) {
         $changed |= $composer.k(trailingIcon) ? 4 : 2;
      }

      if ($composer.E(($changed & 19) != 18, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(-849351476, $changed, -1, "com.example.pos.ui.components.RegisterField.<anonymous>.<anonymous>.<anonymous> (FormFields.kt:168)");
         }

         // The length check reads value.k(), so emptiness depends on that text alone.
         if (value.k().length() == 0) {
            $composer.W(-1377383252);
            a4_2 hintStyle = j2_2.a.e($composer, 6).a();
            f7_2.h(hint, null, PosThemeColors.secondaryTextColor($composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, $composer, 0, 0, 131066);
            $composer.L();
         } else {
            $composer.W(-1377167306);
            $composer.L();
         }

         // As in the String variant, the inner content always follows the hint, with its slot
         // passed as $changed & 14.
         trailingIcon.q($composer, $changed & 14);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }
}

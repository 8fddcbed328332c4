/*
 * Lays out the add/edit form for a modifier group. addModifierScreen keeps a name value, two
 * switch flags and an option list in objects it gets back from f() and stores with M. It then
 * passes their values, plus lambdas that write them, down to groupDetailsCard, modifierOptionsCard
 * and modifierActionsBar, which call the field, switch row, option row, chip, header cell and
 * button functions further down. Every function takes an r_2 and an int mask that packs three bits
 * per parameter from bit 1 upward, plus bit 0; it folds its own checks into $dirty and runs its
 * body only when E returns true, otherwise calling C. Input comes back only through the apply*
 * functions and addNewOption, and each function ends by handing scope.a a lambda that re-enters it
 * through an update* method with bit 0 set. Calls to q/y, W/L, t/T and f/M come in fixed pairs and
 * a fixed order, so adding, removing or reordering one of them changes which object every later
 * f() call returns.
 */
package app.pos.workspace;

import a4.g_2;

import c2.w1_2;

import com.dalrorel.pos.data.remote.model.response.CatalogModifierResponse;

import e2.b2_2;
import e2.d6_2;
import e2.f7_2;
import e2.g6_2;
import e2.j2_2;
import e2.s_2;
import e2.y_2;

import e3.f_2;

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

import gc.v_2;

import h3.q1_2;
import h3.s1_2;

import i2.e0_2;
import i2.j5_2;
import i2.n2_2;
import i2.p4_2;
import i2.r_2;
import i2.t3_2;
import i2.t_2;
import i2.x5_2;

import java.util.Iterator;
import java.util.List;

import l4.a4_2;

import flow.u_2;

import pos.ui.theme.PosThemeColors;

import q4.u0_2;

import vc.a_2;
import vc.l_2;
import vc.q_2;

import x4.h_2;

import y3.p0_2;

import z0.j_2;
import z0.p;

import z2.c_2;
import z2.m_2;

/**
 * Has no fields. Each function gets its data from its arguments or from f(), so the only state
 * shared between functions is the objects addModifierScreen creates and passes down.
 */
public abstract class AddModifierScreenKt {
   /**
    * Entry point. In $changed, isGroupEditing uses bits 1–3, group bits 4–6, onDismiss bits 7–9
    * and onConfirm bits 10–12. In $default, bits 2, 4 and 8 mark group, onDismiss and onConfirm as
    * omitted. Example: with $default 14 only isGroupEditing is supplied, so the body runs with
    * group null and with the lambdas built over ignoreDismiss and ignoreConfirm.
    */
   public static final void addModifierScreen(boolean isGroupEditing, CatalogModifierResponse group, a_2 onDismiss, a_2 onConfirm, r_2 $composer, int $changed, int $default) {
      CatalogModifierResponse currentGroup = group;
      // One boxed seed is shared by the required and multi-select states, so a newly built or
      // reset form starts with both switches on.
      Boolean initialFlag = true;
      // Every later call in this method goes to the r_2 returned here. The same number is passed
      // to t_2.m below, and y() at the end is read from this same object.
      r_2 $composer2 = $composer.q(-1166601479);
      int $dirty;
      // Slot 0 is computed only when the caller left bits 1–3 at zero: a true c(isGroupEditing)
      // puts 4 there and false puts 2. Any non-zero value from the caller is kept unchanged.
      if (($changed & 6) == 0) {
         $dirty = ($composer2.c(isGroupEditing) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // An omitted group sets both 0x30 bits, so its slot passes the low-bit check in the run
      // test. The null default itself is assigned only inside the run branch below.
      int groupDefault = $default & 2;
      if (groupDefault != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         // Bit 0x40 of the caller's mask picks k over V for comparing group. A true result from
         // either call sets 32 and false sets 16, and the same 0x40 bit is tested again in the
         // five reset checks further down.
         $dirty |= (($changed & 0x40) == 0 ? $composer2.V(group) : $composer2.k(group)) ? 32 : 16;
      }

      int dismissDefault = $default & 4;
      a_2 dismiss;
      // onDismiss uses bits 7–9 in the same way: 0x180 when omitted, otherwise 256 or 128 from
      // k(onDismiss). dismiss is assigned in every branch, so it has a value before the run branch
      // can replace it.
      if (dismissDefault != 0) {
         $dirty |= 0x180;
         dismiss = onDismiss;
      } else if (($changed & 0x180) == 0) {
         dismiss = onDismiss;
         $dirty |= $composer2.k(onDismiss) ? 256 : 128;
      } else {
         dismiss = onDismiss;
      }

      // onConfirm uses bits 10–12: 0xc00 when omitted, otherwise 2048 or 1024 from k(onConfirm).
      int confirmDefault = $default & 8;
      a_2 confirm;
      if (confirmDefault != 0) {
         $dirty |= 0xc00;
         confirm = onConfirm;
      } else if (($changed & 0xc00) == 0) {
         confirm = onConfirm;
         $dirty |= $composer2.k(onConfirm) ? 2048 : 1024;
      } else {
         confirm = onConfirm;
      }

      // 0x493 keeps bit 0 and the low bit of each of the four slots. E's first argument is false
      // only when that gives 0x492, meaning every slot holds 2/16/128/1024 or an omitted fill and
      // bit 0 is clear. Example: $dirty 0x494, with slot 0 at 4, yields true. When E returns
      // false, C runs instead and nothing in the branch executes.
      if ($composer2.E(($dirty & 0x493) != 1170, $dirty & 1)) {
         // Defaults are resolved only after E, so the mask above reflects the raw arguments. A
         // null group passed with bit 2 of $default clear is kept as given.
         if (groupDefault != 0) {
            currentGroup = null;
         }

         if (dismissDefault != 0) {
            // f() is read first. Only when it yields r_2.a.a() is a new lambda over ignoreDismiss
            // built and handed to M; otherwise the earlier object is cast and reused, so dismiss
            // stays the same instance across runs.
            Object cachedDismiss = $composer2.f();
            if (cachedDismiss == r_2.a.a()) {
               cachedDismiss = (a_2) () -> ignoreDismiss();
               $composer2.M(cachedDismiss);
            }

            dismiss = (a_2) cachedDismiss;
         }

         // confirm has its own f()/M pair, read after dismiss's pair, and gets a lambda over
         // ignoreConfirm only on an r_2.a.a() result.
         if (confirmDefault != 0) {
            Object cachedConfirm = $composer2.f();
            if (cachedConfirm == r_2.a.a()) {
               cachedConfirm = (a_2) () -> ignoreConfirm();
               $composer2.M(cachedConfirm);
            }

            confirm = (a_2) cachedConfirm;
         }

         // t_2.m here and t_2.l at the end of the branch run only while t_2.j() returns true. They
         // receive this method's key, $dirty and a label string.
         if (t_2.j()) {
            t_2.m(-1166601479, $dirty, -1, "com.dalrorel.pos.ui.screens.AddModifierScreen (AddModifierScreen.kt:64)");
         }

         // Every remembered state is recreated when the group changes.
         int groupBits = $dirty & 0x70;
         // All five reset tests use this same expression. It gives 1 when slot 1 is 32, gives 0
         // when slot 1 is not 32 and bit 0x40 is clear, and otherwise gives 1 exactly when
         // V(currentGroup) returns true. With slot 1 at 16 and 0x40 clear, all five are 0 and
         // every object f() returns is kept.
         int groupChanged = groupBits != 32 && (($dirty & 0x40) == 0 || !$composer2.V(currentGroup)) ? 0 : 1;
         // The name state is replaced when groupChanged is 1 or f() yields r_2.a.a(). A new one
         // wraps a u0_2 built from "" and 0L, so a reset always empties the name rather than
         // taking it from currentGroup.
         Object nameState = $composer2.f();
         if (groupChanged != 0 || nameState == r_2.a.a()) {
            n2_2 createdName = j5_2.j(new u0_2("", 0L, null, 6, null), null, 2, null);
            $composer2.M(createdName);
            nameState = createdName;
         }

         // From here on, the name is read with readTextValue and written with writeTextValue,
         // called through applyNameFieldValue.
         n2_2 nameFieldValue$delegate = (n2_2) nameState;
         // Required-switch state, seeded with initialFlag. It is read by readFlag and written by
         // applyRequiredFlag.
         int requiredChanged = groupBits != 32 && (($dirty & 0x40) == 0 || !$composer2.V(currentGroup)) ? 0 : 1;
         Object requiredState = $composer2.f();
         if (requiredChanged != 0 || requiredState == r_2.a.a()) {
            requiredState = j5_2.j(initialFlag, null, 2, null);
            $composer2.M(requiredState);
         }

         n2_2 toggleFlag$delegate = (n2_2) requiredState;
         // Multi-select state, also seeded with initialFlag. It is read by readLogicFlag and
         // written by applyMultiSelectFlag through setFlagState.
         int multiSelectChanged = groupBits != 32 && (($dirty & 0x40) == 0 || !$composer2.V(currentGroup)) ? 0 : 1;
         Object multiSelectState = $composer2.f();
         if (multiSelectChanged != 0 || multiSelectState == r_2.a.a()) {
            multiSelectState = j5_2.j(initialFlag, null, 2, null);
            $composer2.M(multiSelectState);
         }

         n2_2 logicFlag$delegate = (n2_2) multiSelectState;
         // Option seed: the result of v_2.n(), rebuilt under the same condition as the states
         // above.
         int optionsChanged = groupBits != 32 && (($dirty & 0x40) == 0 || !$composer2.V(currentGroup)) ? 0 : 1;
         Object optionsState = $composer2.f();
         if (optionsChanged != 0 || optionsState == r_2.a.a()) {
            optionsState = v_2.n();
            $composer2.M(optionsState);
         }

         // optionItems is only the seed. The list that addNewOption appends to is optionList
         // below.
         List optionItems = (List) optionsState;
         // The editable list from j5_2.f() gets every seed item through addAll before M stores it,
         // so it starts with the same elements in the same order. This test comes after the seed
         // block, so when both rebuild in one run the new list copies the new seed.
         int optionListChanged = groupBits != 32 && (($dirty & 0x40) == 0 || !$composer2.V(currentGroup)) ? 0 : 1;
         Object optionListState = $composer2.f();
         if (optionListChanged != 0 || optionListState == r_2.a.a()) {
            w2.f0_2 createdList = j5_2.f();
            optionListState = createdList;
            createdList.addAll(optionItems);
            $composer2.M(optionListState);
         }

         // This single optionList object goes both to modifierOptionsCard and into the
         // addNewOption lambda, so the lambda appends to the same list the card iterates.
         w2.f0_2 optionList = (w2.f0_2) optionListState;
         // Outer column modifier: i3_2.h with fraction 1, then z0.c3_2.i given the z0.c3_2.d
         // result, then j_2.d with PosThemeColors.background, and finally q2_2.q with 16 as the
         // last of its four values.
         m_2 columnModifier = q2_2.q(j_2.d(z0.c3_2.i(i3_2.h(m_2.c, 0.0F, 1, null), z0.c3_2.d(0, $composer2, 0, 1), false, null, false,
                 14, null), PosThemeColors.background($composer2, 0), null, 2, null), 0.0F, 0.0F, 0.0F, h_2.g(16), 7, null);
         // Column policy built with spacing 18 from d_2.a.p and alignment c_2.a.k(); 6 is its
         // mask.
         p0_2 columnPolicy = z_2.a(d_2.a.p(h_2.g(18)), c_2.a.k(), $composer2, 6);
         // Node pattern used throughout this class. A key hash from i2.m_2.b, the e0_2 from I()
         // and the modifier passed through z2.j_2.e are gathered, and i2.m_2.d() is called when
         // w() is null. Then t() opens the node; X(factory) runs when m() is true, else K(). The
         // x5_2 calls write the policy, map, hash and modifier through uiNode.d, f, c and e, with
         // x5_2.d given uiNode.a(). The node closes at the matching T().
         int keyHash = Long.hashCode(i2.m_2.b($composer2, 0));
         e0_2 localMap = $composer2.I();
         m_2 materialized = z2.j_2.e($composer2, columnModifier);
         g_2.a_2 uiNode = g_2.a_5;
         a_2 nodeFactory = uiNode.b();
         if ($composer2.w() == null) {
            i2.m_2.d();
         }

         $composer2.t();
         if ($composer2.m()) {
            $composer2.X(nodeFactory);
         } else {
            $composer2.K();
         }

         r_2 updater = x5_2.b($composer2);
         x5_2.e(updater, columnPolicy, uiNode.d());
         x5_2.e(updater, localMap, uiNode.f());
         x5_2.e(updater, keyHash, uiNode.c());
         x5_2.d(updater, uiNode.a());
         x5_2.e(updater, materialized, uiNode.e());
         d0_2 columnScope = d0_2.a;
         // Child values are read here, at this level, and passed down by value together with their
         // writer lambdas.
         u0_2 nameValue = readTextValue(nameFieldValue$delegate);
         // The name lambda is rebuilt only when V(nameFieldValue$delegate) is true or f() yields
         // r_2.a.a(); otherwise the earlier lambda object is reused.
         boolean nameDelegateChanged = $composer2.V(nameFieldValue$delegate);
         Object nameHandler = $composer2.f();
         if (nameDelegateChanged || nameHandler == r_2.a.a()) {
            nameHandler = (l_2) value -> invokeNameFieldChange(nameFieldValue$delegate, (u0_2) value);
            $composer2.M(nameHandler);
         }

         l_2 onNameChange = (l_2) nameHandler;
         // Same pattern for the required switch. The value comes from readFlag, and the lambda
         // casts its input to Boolean and calls invokeRequiredChange.
         boolean isRequired = readFlag(toggleFlag$delegate);
         boolean requiredDelegateChanged = $composer2.V(toggleFlag$delegate);
         Object requiredHandler = $composer2.f();
         if (requiredDelegateChanged || requiredHandler == r_2.a.a()) {
            requiredHandler = (l_2) value -> invokeRequiredChange(toggleFlag$delegate, (Boolean) value);
            $composer2.M(requiredHandler);
         }

         l_2 onRequiredChange = (l_2) requiredHandler;
         // Same pattern for multi-select: readLogicFlag supplies the value and
         // invokeMultiSelectChange receives the input.
         boolean isMultiSelect = readLogicFlag(logicFlag$delegate);
         boolean multiSelectDelegateChanged = $composer2.V(logicFlag$delegate);
         Object multiSelectHandler = $composer2.f();
         if (multiSelectDelegateChanged || multiSelectHandler == r_2.a.a()) {
            multiSelectHandler = (l_2) value -> invokeMultiSelectChange(logicFlag$delegate, (Boolean) value);
            $composer2.M(multiSelectHandler);
         }

         l_2 onMultiSelectChange = (l_2) multiSelectHandler;
         // Only slot 0 is forwarded, because isGroupEditing is the first parameter of both
         // children. Their other slots stay 0, so each child checks those arguments itself.
         int editingFlags = $dirty & 0xe;
         // groupDetailsCard receives the current values and the three lambdas; input reaches the
         // states only through those lambdas.
         groupDetailsCard(isGroupEditing, nameValue, onNameChange, isRequired, onRequiredChange, isMultiSelect, onMultiSelectChange, $composer2, editingFlags);
         // The add lambda over addNewOption(optionList) uses the same rebuild rule, tested with V
         // on the list object.
         boolean listChanged = $composer2.V(optionList);
         Object addHandler = $composer2.f();
         if (listChanged || addHandler == r_2.a.a()) {
            addHandler = (a_2) () -> addNewOption(optionList);
            $composer2.M(addHandler);
         }

         // addHandler is the f() result, or the lambda just built, cast to a_2.
         modifierOptionsCard(isGroupEditing, optionList, (a_2) addHandler, $composer2, editingFlags);
         // 0x1f8e keeps slot 0 and slots 2–3 and zeroes slot 1, so modifierActionsBar runs its own
         // c check on the literal false for dialogueStep. dismiss is passed as onPreview and
         // confirm as onSave, and with false for dialogueStep the save label becomes "Save Group".
         modifierActionsBar(isGroupEditing, false, dismiss, confirm, $composer2, $dirty & 0x1f8e);
         // Ends the outer column opened by t() above; every child node was emitted between the two
         // calls.
         $composer2.T();
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         // Reached when E returns false. Nothing in the run branch executes, so dismiss and
         // confirm keep the caller's values and currentGroup keeps group.
         $composer2.C();
      }

      // y() may return null, and then no restart lambda is registered.
      p4_2 scope = $composer2.y();
      if (scope != null) {
         // The adapter is built from currentGroup, dismiss and confirm as they stand after the run
         // branch, together with the unchanged $changed and $default.
         scope.a(new ItemListAdapter(isGroupEditing, currentGroup, dismiss, confirm, $changed, $default));
      }
   }

   /**
    * Table header cell. text uses bits 1–3 and modifier bits 4–6, with no defaults. ($dirty &
    * 0x13) equals 18 only when both slots have their low bit set and bit 0 is clear; only then is
    * E's first argument false.
    */
   public static final void addModifierHeaderCell(String text, m_2 modifier, r_2 $composer, int $changed) {
      r_2 $composer2 = $composer.q(-1657342794);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer2.V(text) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer2.V(modifier) ? 32 : 16;
      }

      if ($composer2.E(($dirty & 0x13) != 18, $dirty & 1)) {
         if (t_2.j()) {
            t_2.m(-1657342794, $dirty, -1, "com.dalrorel.pos.ui.screens.AddModifierHeaderCell (AddModifierScreen.kt:512)");
         }

         // Box policy built with c_2.a.o() and false. The width factor arrives in the caller's
         // modifier, passed to z2.j_2.e below.
         p0_2 boxPolicy = f1.m_2.h(c_2.a.o(), false);
         int keyHash = Long.hashCode(i2.m_2.b($composer2, 0));
         e0_2 localMap = $composer2.I();
         m_2 materialized = z2.j_2.e($composer2, modifier);
         g_2.a_2 uiNode = g_2.a_5;
         a_2 nodeFactory = uiNode.b();
         if ($composer2.w() == null) {
            i2.m_2.d();
         }

         $composer2.t();
         if ($composer2.m()) {
            $composer2.X(nodeFactory);
         } else {
            $composer2.K();
         }

         r_2 updater = x5_2.b($composer2);
         x5_2.e(updater, boxPolicy, uiNode.d());
         x5_2.e(updater, localMap, uiNode.f());
         x5_2.e(updater, keyHash, uiNode.c());
         x5_2.d(updater, uiNode.a());
         x5_2.e(updater, materialized, uiNode.e());
         f1.s_2 boxScope = f1.s_2.a;
         // Label style comes from j2_2.a.e(...).C(), colored with PosThemeColors.textSecondary and
         // weight p4.r_2.n.c().
         a4_2 labelStyle = j2_2.a.e($composer2, 6).C();
         // $dirty & 0xe forwards text's slot unchanged, because text is also the first argument of
         // f7_2.h.
         f7_2.h(text, null, PosThemeColors.textSecondary($composer2, 0), null, 0L, null, p4.r_2.n.c(), null, 0L, null, null, 0L, 0, false, 0, 0,
                 null, labelStyle, $composer2, $dirty & 0xe | 0x180000, 0, 131002);
         $composer2.T();
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer2.C();
      }

      p4_2 scope = $composer2.y();
      if (scope != null) {
         // The lambda captures the arguments and the original $changed; updateHeaderCell re-enters
         // with bit 0 set.
         scope.a((composer, force) -> updateHeaderCell(text, modifier, $changed, (r_2) composer, (Integer) force));
      }
   }

   /**
    * onClick uses bits 1–3 and modifier bits 4–6. Bit 2 of $default marks modifier as omitted, and
    * then m_2.c is used.
    */
   public static final void addOptionButton(a_2 onClick, m_2 modifier, r_2 $composer, int $changed, int $default) {
      int $dirty = $changed;
      r_2 $composer2 = $composer.q(-1760387520);
      if (($changed & 6) == 0) {
         $dirty = ($composer2.k(onClick) ? 4 : 2) | $changed;
      }

      int modifierDefault = $default & 2;
      m_2 actualModifier;
      if (modifierDefault != 0) {
         $dirty |= 0x30;
         actualModifier = modifier;
      } else if (($changed & 0x30) == 0) {
         actualModifier = modifier;
         $dirty |= $composer2.V(modifier) ? 32 : 16;
      } else {
         actualModifier = modifier;
      }

      if ($composer2.E(($dirty & 0x13) != 18, $dirty & 1)) {
         if (modifierDefault != 0) {
            // The default is applied inside the run branch, so after such a run restartModifier
            // holds m_2.c while $default still carries bit 2.
            actualModifier = m_2.c;
         }

         if (t_2.j()) {
            t_2.m(-1760387520, $dirty, -1, "com.dalrorel.pos.ui.screens.AddOptionButton (AddModifierScreen.kt:484)");
         }

         // y_2.e gets onClick, the modifier with height 46 from i3_2.i, corner shape 12, colors
         // from s_2.a.b with PosThemeColors.primary and q1_2.b.h(), and content from
         // AddModifierRequest.INSTANCE.getAddOptionContent(). onClick's slot passes through as
         // $dirty & 0xe.
         y_2.e(onClick, i3_2.i(actualModifier, h_2.g(46)), false, m1.h_2.c(h_2.g(12)),
                 s_2.a.b(PosThemeColors.primary($composer2, 0), q1_2.b.h(), 0L, 0L, $composer2, 24624, 12), null, null, null, null,
                 AddModifierRequest.INSTANCE.getAddOptionContent(), $composer2, $dirty & 0xe | 0x30000000, 484);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer2.C();
      }

      p4_2 scope = $composer2.y();
      if (scope != null) {
         // Copied into a final local because the lambda can only capture an effectively final
         // variable, and actualModifier is reassigned above.
         m_2 restartModifier = actualModifier;
         scope.a((composer, force) -> updateAddOptionButton(onClick, restartModifier, $changed, $default, (r_2) composer, (Integer) force));
      }
   }

   /**
    * The price chip. amount reaches f7_2.h unchanged after a fixed "$" string, with no parsing or
    * rounding, so the "0.00" string from addNewOption arrives as it was created.
    */
   public static final void currencyInputChip(String amount, m_2 modifier, r_2 $composer, int $changed, int $default) {
      r_2 $composer2 = $composer.q(692671768);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer2.V(amount) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      // Same default handling as addOptionButton: bit 2 of $default switches modifier to m_2.c
      // inside the run branch.
      int modifierDefault = $default & 2;
      m_2 actualModifier;
      if (modifierDefault != 0) {
         $dirty |= 0x30;
         actualModifier = modifier;
      } else if (($changed & 0x30) == 0) {
         actualModifier = modifier;
         $dirty |= $composer2.V(modifier) ? 32 : 16;
      } else {
         actualModifier = modifier;
      }

      if ($composer2.E(($dirty & 0x13) != 18, $dirty & 1)) {
         if (modifierDefault != 0) {
            actualModifier = m_2.c;
         }

         if (t_2.j()) {
            t_2.m(692671768, $dirty, -1, "com.dalrorel.pos.ui.screens.CurrencyInputChip (AddModifierScreen.kt:583)");
         }

         // Chip modifier: the caller's modifier through i3_2.u with 200 and i3_2.i with 48,
         // clipped by f_2.a with corner 12, with PosThemeColors.background applied by j_2.d.
         m_2 chipBackground = j_2.d(f_2.a(i3_2.i(i3_2.u(actualModifier, h_2.g(200)), h_2.g(48)), m1.h_2.c(h_2.g(12))),
                 PosThemeColors.background($composer2, 0), null, 2, null);
         // 14 is used twice: as the q2_2.o side value and as the i3_2.u value given to l3_2.a
         // between "$" and the amount. Changing it moves both.
         float horizontalPadding = 14;
         m_2 chipModifier = q2_2.o(chipBackground, h_2.g(horizontalPadding), 0.0F, 2, null);
         c_2.c_3 centerVertically = c_2.a.i();
         // Row policy with d_2.a.h() and c_2.a.i(); 48 is its mask.
         p0_2 rowPolicy = c3_2.b(d_2.a.h(), centerVertically, $composer2, 48);
         int keyHash = Long.hashCode(i2.m_2.b($composer2, 0));
         e0_2 localMap = $composer2.I();
         m_2 materialized = z2.j_2.e($composer2, chipModifier);
         g_2.a_2 uiNode = g_2.a_5;
         a_2 nodeFactory = uiNode.b();
         if ($composer2.w() == null) {
            i2.m_2.d();
         }

         $composer2.t();
         if ($composer2.m()) {
            $composer2.X(nodeFactory);
         } else {
            $composer2.K();
         }

         r_2 updater = x5_2.b($composer2);
         x5_2.e(updater, rowPolicy, uiNode.d());
         x5_2.e(updater, localMap, uiNode.f());
         x5_2.e(updater, keyHash, uiNode.c());
         x5_2.d(updater, uiNode.a());
         x5_2.e(updater, materialized, uiNode.e());
         g3_2 rowScope = g3_2.a;
         j2_2 theme = j2_2.a;
         a4_2 symbolStyle = theme.e($composer2, 6).y();
         long symbolColor = PosThemeColors.textSecondary($composer2, 0);
         p4.r_2.a_2 weights = p4.r_2.n;
         f7_2.h("$", null, symbolColor, null, 0L, null, weights.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, symbolStyle, $composer2,
                 1572870, 0, 131002);
         l3_2.a(i3_2.u(m_2.c, h_2.g(horizontalPadding)), $composer2, 6);
         a4_2 amountStyle = theme.e($composer2, 6).y();
         // $dirty & 0xe forwards amount's slot, since amount is f7_2.h's first argument. The "$"
         // call above uses a fixed mask because its text is a literal.
         f7_2.h(amount, null, PosThemeColors.textPrimary($composer2, 0), null, 0L, null, weights.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle,
                 $composer2, $dirty & 0xe | 0x180000, 0, 131002);
         $composer2.T();
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer2.C();
      }

      p4_2 scope = $composer2.y();
      if (scope != null) {
         // Same capture rule as in addOptionButton: the restart lambda receives the modifier as
         // resolved in the run branch.
         m_2 restartModifier = actualModifier;
         scope.a((composer, force) -> updateCurrencyInputChip(amount, restartModifier, $changed, $default, (r_2) composer, (Integer) force));
      }
   }

   /**
    * Seven parameters fill bits 1–21: isEditing 1–3, nameFieldValue 4–6, onNameFieldValueChange
    * 7–9, isRequired 10–12, onIsRequiredChange 13–15, isMultiSelect 16–18 and
    * onIsMultiSelectChange 19–21. Booleans are checked with c, the text value with V and the
    * lambdas with k.
    */
   public static final void groupDetailsCard(boolean isEditing, u0_2 nameFieldValue, l_2 onNameFieldValueChange, boolean isRequired, l_2 onIsRequiredChange, boolean isMultiSelect, l_2 onIsMultiSelectChange, r_2 $composer, int $changed) {
      int $dirty = $changed;
      r_2 $composer2 = $composer.q(-175329301);
      if (($changed & 6) == 0) {
         $dirty = ($composer2.c(isEditing) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer2.V(nameFieldValue) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer2.k(onNameFieldValueChange) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= $composer2.c(isRequired) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         $dirty |= $composer2.k(onIsRequiredChange) ? 16384 : 8192;
      }

      if ((0x30000 & $changed) == 0) {
         $dirty |= $composer2.c(isMultiSelect) ? 131072 : 65536;
      }

      if ((0x180000 & $changed) == 0) {
         $dirty |= $composer2.k(onIsMultiSelectChange) ? 1048576 : 524288;
      }

      // 0x92493 is bit 0 plus the low bit of all seven slots, and 599186 is the same value without
      // bit 0. So E's first argument is false only when every slot has its low bit set and bit 0
      // is clear.
      if ($composer2.E((0x92493 & $dirty) != 599186, $dirty & 1)) {
         if (t_2.j()) {
            t_2.m(-175329301, $dirty, -1, "com.dalrorel.pos.ui.screens.GroupDetailsCard (AddModifierScreen.kt:130)");
         }

         // Each layout sits between its own W(key) and L(), with keys -554635912 and -553570101,
         // so the two branches never share a group key.
         if (isEditing) {
            $composer2.W(-554635912);
            m_2 fillWidth = i3_2.h(m_2.c, 0.0F, 1, null);
            float cornerRadius = 22;
            // Editing card: full width, clipped with corner 22, PosThemeColors.surface background,
            // a border 1 wide using PosThemeColors.outline passed through q1_2.m with 0.6, and
            // padding 18.
            m_2 cardModifier = q2_2.m(p.h(j_2.d(f_2.a(fillWidth, m1.h_2.c(h_2.g(cornerRadius))), PosThemeColors.surface($composer2, 0), null, 2, null), h_2.g(1),
                    q1_2.m(PosThemeColors.outline($composer2, 0), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), m1.h_2.c(h_2.g(cornerRadius))), h_2.g(18));
            // Children are stacked with spacing 16: title, name field, logic card, then help card.
            p0_2 columnPolicy = z_2.a(d_2.a.p(h_2.g(16)), c_2.a.k(), $composer2, 6);
            int keyHash = Long.hashCode(i2.m_2.b($composer2, 0));
            e0_2 localMap = $composer2.I();
            m_2 materialized = z2.j_2.e($composer2, cardModifier);
            g_2.a_2 uiNode = g_2.a_5;
            a_2 nodeFactory = uiNode.b();
            if ($composer2.w() == null) {
               i2.m_2.d();
            }

            $composer2.t();
            if ($composer2.m()) {
               $composer2.X(nodeFactory);
            } else {
               $composer2.K();
            }

            r_2 updater = x5_2.b($composer2);
            x5_2.e(updater, columnPolicy, uiNode.d());
            x5_2.e(updater, localMap, uiNode.f());
            x5_2.e(updater, keyHash, uiNode.c());
            x5_2.d(updater, uiNode.a());
            x5_2.e(updater, materialized, uiNode.e());
            d0_2 columnScope = d0_2.a;
            a4_2 titleStyle = j2_2.a.e($composer2, 6).m();
            f7_2.h("Group Details", null, PosThemeColors.textPrimary($composer2, 0), null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, $composer2, 1572870, 0, 131002);
            // $dirty >> 3 & 0x7e moves nameFieldValue from bits 4–6 and its lambda from bits 7–9
            // down to groupNameField's bits 1–3 and 4–6. Example: a changed name at 32 arrives as
            // 4.
            groupNameField(nameFieldValue, onNameFieldValueChange, $composer2, $dirty >> 3 & 0x7e);
            // $dirty >> 9 & 0x1ffe moves bits 10–21 down to bits 1–12, which are exactly
            // groupLogicCard's four slots in the same order. Example: isRequired marked 2048
            // arrives as 4.
            groupLogicCard(isRequired, onIsRequiredChange, isMultiSelect, onIsMultiSelectChange, $composer2, $dirty >> 9 & 0x1ffe);
            // $default 1 makes helpCard use m_2.c. In this branch it is the last child of the
            // column.
            helpCard(null, $composer2, 0, 1);
            $composer2.T();
            $composer2.L();
         } else {
            // Non-editing layout: a header row, then a content row that holds the fields column
            // and the help card side by side.
            $composer2.W(-553570101);
            m_2.a_2 base = m_2.c;
            m_2 fillWidth = i3_2.h(base, 0.0F, 1, null);
            float cornerRadius = 22;
            m_2 cardModifier = q2_2.m(p.h(j_2.d(f_2.a(fillWidth, m1.h_2.c(h_2.g(cornerRadius))), PosThemeColors.surface($composer2, 0), null, 2, null), h_2.g(1),
                    q1_2.m(PosThemeColors.outline($composer2, 0), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), m1.h_2.c(h_2.g(cornerRadius))), h_2.g(24));
            d_2 arrangement = d_2.a;
            d_2.f_2 cardSpacing = arrangement.p(h_2.g(20));
            c_2.a_2 alignment = c_2.a;
            p0_2 cardPolicy = z_2.a(cardSpacing, alignment.k(), $composer2, 6);
            int keyHash = Long.hashCode(i2.m_2.b($composer2, 0));
            e0_2 localMap = $composer2.I();
            m_2 materialized = z2.j_2.e($composer2, cardModifier);
            g_2.a_2 uiNode = g_2.a_5;
            a_2 nodeFactory = uiNode.b();
            if ($composer2.w() == null) {
               i2.m_2.d();
            }

            $composer2.t();
            if ($composer2.m()) {
               $composer2.X(nodeFactory);
            } else {
               $composer2.K();
            }

            r_2 updater = x5_2.b($composer2);
            x5_2.e(updater, cardPolicy, uiNode.d());
            x5_2.e(updater, localMap, uiNode.f());
            x5_2.e(updater, keyHash, uiNode.c());
            x5_2.d(updater, uiNode.a());
            x5_2.e(updater, materialized, uiNode.e());
            d0_2 columnScope = d0_2.a;
            m_2 headerModifier = i3_2.h(base, 0.0F, 1, null);
            // Header row policy with arrangement.f() and alignment.i(); 54 is its mask. It holds
            // the title and the hint row.
            p0_2 headerPolicy = c3_2.b(arrangement.f(), alignment.i(), $composer2, 54);
            int headerKeyHash = Long.hashCode(i2.m_2.b($composer2, 0));
            e0_2 headerLocalMap = $composer2.I();
            m_2 headerMaterialized = z2.j_2.e($composer2, headerModifier);
            a_2 headerFactory = uiNode.b();
            if ($composer2.w() == null) {
               i2.m_2.d();
            }

            $composer2.t();
            if ($composer2.m()) {
               $composer2.X(headerFactory);
            } else {
               $composer2.K();
            }

            r_2 headerUpdater = x5_2.b($composer2);
            x5_2.e(headerUpdater, headerPolicy, uiNode.d());
            x5_2.e(headerUpdater, headerLocalMap, uiNode.f());
            x5_2.e(headerUpdater, headerKeyHash, uiNode.c());
            x5_2.d(headerUpdater, uiNode.a());
            x5_2.e(headerUpdater, headerMaterialized, uiNode.e());
            g3_2 rowScope = g3_2.a;
            j2_2 theme = j2_2.a;
            a4_2 titleStyle = theme.e($composer2, 6).m();
            long titleColor = PosThemeColors.textPrimary($composer2, 0);
            p4.r_2.a_2 weights = p4.r_2.n;
            f7_2.h("Group Details", null, titleColor, null, 0L, null, weights.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, $composer2, 1572870, 0, 131002);
            // Hint row with spacing 10 between the icon and "Settings for selected group".
            c_2.c_3 centerVertically = alignment.i();
            p0_2 hintPolicy = c3_2.b(arrangement.p(h_2.g(10)), centerVertically, $composer2, 54);
            int hintKeyHash = Long.hashCode(i2.m_2.b($composer2, 0));
            e0_2 hintLocalMap = $composer2.I();
            m_2 hintMaterialized = z2.j_2.e($composer2, base);
            a_2 hintFactory = uiNode.b();
            if ($composer2.w() == null) {
               i2.m_2.d();
            }

            $composer2.t();
            if ($composer2.m()) {
               $composer2.X(hintFactory);
            } else {
               $composer2.K();
            }

            r_2 hintUpdater = x5_2.b($composer2);
            x5_2.e(hintUpdater, hintPolicy, uiNode.d());
            x5_2.e(hintUpdater, hintLocalMap, uiNode.f());
            x5_2.e(hintUpdater, hintKeyHash, uiNode.c());
            x5_2.d(hintUpdater, uiNode.a());
            x5_2.e(hintUpdater, hintMaterialized, uiNode.e());
            n3.d_2 infoIcon = c2.p0_2.a(a2.b_2.a);
            long iconTint = PosThemeColors.primary($composer2, 0);
            // cornerRadius (22) is reused here as the icon's i3_2.p size, and below as the content
            // row's spacing.
            b2_2.e(infoIcon, null, i3_2.p(base, h_2.g(cornerRadius)), iconTint, $composer2, 432, 0);
            a4_2 hintStyle = theme.e($composer2, 6).a();
            f7_2.h("Settings for selected group", null, PosThemeColors.textSecondary($composer2, 0), null, 0L, null, weights.f(), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, hintStyle, $composer2, 1572870, 0, 131002);
            // Two T() calls close the hint row first and then the header row, matching the order
            // the two t() calls opened them.
            $composer2.T();
            $composer2.T();
            m_2 contentModifier = i3_2.h(base, 0.0F, 1, null);
            // Content row with spacing 22 and alignment.l(); 6 is its mask.
            p0_2 contentPolicy = c3_2.b(arrangement.p(h_2.g(cornerRadius)), alignment.l(), $composer2, 6);
            int contentKeyHash = Long.hashCode(i2.m_2.b($composer2, 0));
            e0_2 contentLocalMap = $composer2.I();
            m_2 contentMaterialized = z2.j_2.e($composer2, contentModifier);
            a_2 contentFactory = uiNode.b();
            if ($composer2.w() == null) {
               i2.m_2.d();
            }

            $composer2.t();
            if ($composer2.m()) {
               $composer2.X(contentFactory);
            } else {
               $composer2.K();
            }

            r_2 contentUpdater = x5_2.b($composer2);
            x5_2.e(contentUpdater, contentPolicy, uiNode.d());
            x5_2.e(contentUpdater, contentLocalMap, uiNode.f());
            x5_2.e(contentUpdater, contentKeyHash, uiNode.c());
            x5_2.d(contentUpdater, uiNode.a());
            x5_2.e(contentUpdater, contentMaterialized, uiNode.e());
            // The fields column and helpCard both get f3_2.b(rowScope, base, 1.0F, ...), the same
            // factor, inside the content row.
            m_2 fieldsModifier = f3_2.b(rowScope, base, 1.0F, false, 2, null);
            p0_2 fieldsPolicy = z_2.a(arrangement.p(h_2.g(18)), alignment.k(), $composer2, 6);
            int fieldsKeyHash = Long.hashCode(i2.m_2.b($composer2, 0));
            e0_2 fieldsLocalMap = $composer2.I();
            m_2 fieldsMaterialized = z2.j_2.e($composer2, fieldsModifier);
            a_2 fieldsFactory = uiNode.b();
            if ($composer2.w() == null) {
               i2.m_2.d();
            }

            $composer2.t();
            if ($composer2.m()) {
               $composer2.X(fieldsFactory);
            } else {
               $composer2.K();
            }

            r_2 fieldsUpdater = x5_2.b($composer2);
            x5_2.e(fieldsUpdater, fieldsPolicy, uiNode.d());
            x5_2.e(fieldsUpdater, fieldsLocalMap, uiNode.f());
            x5_2.e(fieldsUpdater, fieldsKeyHash, uiNode.c());
            x5_2.d(fieldsUpdater, uiNode.a());
            x5_2.e(fieldsUpdater, fieldsMaterialized, uiNode.e());
            // Same shifted masks as the editing branch, because the parent's slot layout does not
            // change between branches.
            groupNameField(nameFieldValue, onNameFieldValueChange, $composer2, $dirty >> 3 & 0x7e);
            groupLogicCard(isRequired, onIsRequiredChange, isMultiSelect, onIsMultiSelectChange, $composer2, $dirty >> 9 & 0x1ffe);
            // Closes the fields column before helpCard is called, so helpCard is emitted after
            // that column's t()/T() pair and inside the content row.
            $composer2.T();
            helpCard(f3_2.b(rowScope, base, 1.0F, false, 2, null), $composer2, 0, 0);
            // Closing order: the content row, then the card, then L() for this branch's W group.
            $composer2.T();
            $composer2.T();
            $composer2.L();
         }

         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer2.C();
      }

      p4_2 scope = $composer2.y();
      if (scope != null) {
         // The restart lambda captures all seven arguments and the original $changed.
         scope.a((composer, force) -> updateGroupDetailsCard(isEditing, nameFieldValue, onNameFieldValueChange, isRequired, onIsRequiredChange, isMultiSelect,
                 onIsMultiSelectChange, $changed, (r_2) composer, (Integer) force));
      }
   }

   /**
    * nameFieldValue uses bits 1–3 and is checked with V; onValueChange uses bits 4–6 and is
    * checked with k.
    */
   public static final void groupNameField(u0_2 nameFieldValue, l_2 onValueChange, r_2 $composer, int $changed) {
      r_2 $composer2 = $composer.q(949971294);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer2.V(nameFieldValue) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer2.k(onValueChange) ? 32 : 16;
      }

      // Same two-slot run test as addModifierHeaderCell: ($dirty & 0x13) != 18.
      if ($composer2.E(($dirty & 0x13) != 18, $dirty & 1)) {
         if (t_2.j()) {
            t_2.m(949971294, $dirty, -1, "com.dalrorel.pos.ui.screens.GroupNameField (AddModifierScreen.kt:233)");
         }

         // Column with spacing 10: the "Modifier Group Name" label above the input box.
         d_2.f_2 columnSpacing = d_2.a.p(h_2.g(10));
         m_2.a_2 base = m_2.c;
         c_2.a_2 alignment = c_2.a;
         p0_2 columnPolicy = z_2.a(columnSpacing, alignment.k(), $composer2, 6);
         int keyHash = Long.hashCode(i2.m_2.b($composer2, 0));
         e0_2 localMap = $composer2.I();
         m_2 materialized = z2.j_2.e($composer2, base);
         g_2.a_2 uiNode = g_2.a_5;
         a_2 nodeFactory = uiNode.b();
         if ($composer2.w() == null) {
            i2.m_2.d();
         }

         $composer2.t();
         if ($composer2.m()) {
            $composer2.X(nodeFactory);
         } else {
            $composer2.K();
         }

         r_2 updater = x5_2.b($composer2);
         x5_2.e(updater, columnPolicy, uiNode.d());
         x5_2.e(updater, localMap, uiNode.f());
         x5_2.e(updater, keyHash, uiNode.c());
         x5_2.d(updater, uiNode.a());
         x5_2.e(updater, materialized, uiNode.e());
         d0_2 columnScope = d0_2.a;
         j2_2 theme = j2_2.a;
         a4_2 labelStyle = theme.e($composer2, 6).y();
         long labelColor = PosThemeColors.textPrimary($composer2, 0);
         p4.r_2.a_2 weights = p4.r_2.n;
         f7_2.h("Modifier Group Name", null, labelColor, null, 0L, null, weights.f(), null, 0L, null, null, 0L, 0, false, 0, 0,
                 null, labelStyle, $composer2, 1572870, 0, 131002);
         // Input box: full width, height 56, clipped with corner 14, q1_2.b.h() background, a
         // border 1 wide from PosThemeColors.outline passed through q1_2.m with 0.8, and 18
         // through q2_2.o.
         m_2 fieldSize = i3_2.i(i3_2.h(base, 0.0F, 1, null), h_2.g(56));
         float cornerRadius = 14;
         m_2 fieldModifier = q2_2.o(p.h(j_2.d(f_2.a(fieldSize, m1.h_2.c(h_2.g(cornerRadius))), q1_2.b.h(), null, 2, null), h_2.g(1),
                 q1_2.m(PosThemeColors.outline($composer2, 0), 0.8F, 0.0F, 0.0F, 0.0F, 14, null), m1.h_2.c(h_2.g(cornerRadius))), h_2.g(18), 0.0F, 2,
                 null);
         // Box policy with alignment.h() and false; the single child is the u_2.i call.
         p0_2 boxPolicy = f1.m_2.h(alignment.h(), false);
         int boxKeyHash = Long.hashCode(i2.m_2.b($composer2, 0));
         e0_2 boxLocalMap = $composer2.I();
         m_2 boxMaterialized = z2.j_2.e($composer2, fieldModifier);
         a_2 boxFactory = uiNode.b();
         if ($composer2.w() == null) {
            i2.m_2.d();
         }

         $composer2.t();
         if ($composer2.m()) {
            $composer2.X(boxFactory);
         } else {
            $composer2.K();
         }

         r_2 boxUpdater = x5_2.b($composer2);
         x5_2.e(boxUpdater, boxPolicy, uiNode.d());
         x5_2.e(boxUpdater, boxLocalMap, uiNode.f());
         x5_2.e(boxUpdater, boxKeyHash, uiNode.c());
         x5_2.d(boxUpdater, uiNode.a());
         x5_2.e(boxUpdater, boxMaterialized, uiNode.e());
         f1.s_2 boxScope = f1.s_2.a;
         // u_2.i's first two arguments are the value and the callback, so $dirty & 0xe and $dirty
         // & 0x70 go across without shifting. Its style is j2_2 y() passed through a4_2.c with
         // PosThemeColors.textPrimary and weight d().
         u_2.i(nameFieldValue, onValueChange, i3_2.h(base, 0.0F, 1, null), false, false,
                 a4_2.c(theme.e($composer2, 6).y(), PosThemeColors.textPrimary($composer2, 0), 0L, weights.d(), null, null, null, null, 0L, null, null, null,
                 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777210, null), null, null, true, 0,
                 0, null, null, null, null, null, $composer2, $dirty & 0xe | 0x6000180 | $dirty & 0x70, 0, 65240);
         // Two T() calls close the box and then the column.
         $composer2.T();
         $composer2.T();
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer2.C();
      }

      p4_2 scope = $composer2.y();
      if (scope != null) {
         // Same restart capture as the other functions: both arguments and the original $changed.
         scope.a((composer, force) -> updateGroupNameField(nameFieldValue, onValueChange, $changed, (r_2) composer, (Integer) force));
      }
   }

   /**
    * isRequired uses bits 1–3, onIsRequiredChange 4–6, isMultiSelect 7–9 and onIsMultiSelectChange
    * 10–12, in the same order as groupDetailsCard's slots 4–7.
    */
   public static final void groupLogicCard(boolean isRequired, l_2 onIsRequiredChange, boolean isMultiSelect, l_2 onIsMultiSelectChange, r_2 $composer, int $changed) {
      int $dirty = $changed;
      r_2 $composer2 = $composer.q(-250740634);
      if (($changed & 6) == 0) {
         $dirty = ($composer2.c(isRequired) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer2.k(onIsRequiredChange) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer2.c(isMultiSelect) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= $composer2.k(onIsMultiSelectChange) ? 2048 : 1024;
      }

      // 0x493 is bit 0 plus the low bit of the four slots; E's first argument is false only at
      // 1170.
      if ($composer2.E(($dirty & 0x493) != 1170, $dirty & 1)) {
         if (t_2.j()) {
            t_2.m(-250740634, $dirty, -1, "com.dalrorel.pos.ui.screens.GroupLogicCard (AddModifierScreen.kt:271)");
         }

         m_2 fillWidth = i3_2.h(m_2.c, 0.0F, 1, null);
         float cornerRadius = 16;
         // Inner card: full width, clipped with corner 16, a fixed s1_2.d background, an outline
         // border passed through q1_2.m with 0.85, and padding 18.
         m_2 cardModifier = q2_2.m(p.h(j_2.d(f_2.a(fillWidth, m1.h_2.c(h_2.g(cornerRadius))), s1_2.d(4294507005L), null, 2, null), h_2.g(1),
                 q1_2.m(PosThemeColors.outline($composer2, 0), 0.85F, 0.0F, 0.0F, 0.0F, 14, null), m1.h_2.c(h_2.g(cornerRadius))), h_2.g(18));
         p0_2 columnPolicy = z_2.a(d_2.a.p(h_2.g(14)), c_2.a.k(), $composer2, 6);
         int keyHash = Long.hashCode(i2.m_2.b($composer2, 0));
         e0_2 localMap = $composer2.I();
         m_2 materialized = z2.j_2.e($composer2, cardModifier);
         g_2.a_2 uiNode = g_2.a_5;
         a_2 nodeFactory = uiNode.b();
         if ($composer2.w() == null) {
            i2.m_2.d();
         }

         $composer2.t();
         if ($composer2.m()) {
            $composer2.X(nodeFactory);
         } else {
            $composer2.K();
         }

         r_2 updater = x5_2.b($composer2);
         x5_2.e(updater, columnPolicy, uiNode.d());
         x5_2.e(updater, localMap, uiNode.f());
         x5_2.e(updater, keyHash, uiNode.c());
         x5_2.d(updater, uiNode.a());
         x5_2.e(updater, materialized, uiNode.e());
         d0_2 columnScope = d0_2.a;
         a4_2 titleStyle = j2_2.a.e($composer2, 6).C();
         f7_2.h("GROUP LOGIC", null, PosThemeColors.textSecondary($composer2, 0), null, 0L, null, p4.r_2.n.c(), null, 0L, null, null, 0L, 0, false,
                 0, 0, null, titleStyle, $composer2, 1572870, 0, 131002);
         // logicToggleRow takes label, value and callback. Shifting left by 3 moves isRequired
         // (bits 1–3) to 4–6 and its lambda (bits 4–6) to 7–9, and the constant 6 fills the
         // literal label's slot. Example: isRequired marked 4 arrives as 32.
         int requiredFlags = $dirty << 3;
         logicToggleRow("Required Selection", isRequired, onIsRequiredChange, $composer2, requiredFlags & 0x380 | (requiredFlags & 0x70 | 6));
         // For the second row the shift goes right by 3: isMultiSelect at bits 7–9 lands on 4–6
         // and its lambda at bits 10–12 lands on 7–9. Example: 256 becomes 32.
         int multiSelectFlags = $dirty >> 3;
         logicToggleRow("Multi-Select", isMultiSelect, onIsMultiSelectChange, $composer2, multiSelectFlags & 0x380 | (multiSelectFlags & 0x70 | 6));
         $composer2.T();
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer2.C();
      }

      p4_2 scope = $composer2.y();
      if (scope != null) {
         scope.a((composer, force) -> updateGroupLogicCard(isRequired, onIsRequiredChange, isMultiSelect, onIsMultiSelectChange, $changed, (r_2) composer,
                 (Integer) force));
      }
   }

   /**
    * A single parameter in bits 1–3. Bit 1 of $default marks modifier as omitted and sets the slot
    * to 6.
    */
   public static final void helpCard(m_2 modifier, r_2 $composer, int $changed, int $default) {
      r_2 $composer2 = $composer.q(-1390794119);
      int modifierDefault = $default & 1;
      int $dirty;
      m_2 actualModifier;
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
         actualModifier = modifier;
      } else if (($changed & 6) == 0) {
         actualModifier = modifier;
         $dirty = $changed | ($composer2.V(modifier) ? 4 : 2);
      } else {
         actualModifier = modifier;
         $dirty = $changed;
      }

      // ($dirty & 3) is 2 only when bit 1 is set and bit 0 is clear. Since an omitted modifier
      // puts 6 there, a default call has E's first argument false unless bit 0 is set.
      if ($composer2.E(($dirty & 3) != 2, $dirty & 1)) {
         // Applied after E, like the other defaults, so restartModifier gets m_2.c only after a
         // run.
         if (modifierDefault != 0) {
            actualModifier = m_2.c;
         }

         if (t_2.j()) {
            t_2.m(-1390794119, $dirty, -1, "com.dalrorel.pos.ui.screens.HelpCard (AddModifierScreen.kt:333)");
         }

         m_2 fillWidth = i3_2.h(actualModifier, 0.0F, 1, null);
         float cornerRadius = 18;
         // Card: the modifier through i3_2.h, clipped with corner 18, a fixed s1_2.d background
         // and border color, and padding 20.
         m_2 cardModifier = q2_2.m(p.h(j_2.d(f_2.a(fillWidth, m1.h_2.c(h_2.g(cornerRadius))), s1_2.d(4292667128L), null, 2, null), h_2.g(1),
                 s1_2.d(4290235112L), m1.h_2.c(h_2.g(cornerRadius))), h_2.g(20));
         c_2.a_2 alignment = c_2.a;
         p0_2 boxPolicy = f1.m_2.h(alignment.o(), false);
         int keyHash = Long.hashCode(i2.m_2.b($composer2, 0));
         e0_2 localMap = $composer2.I();
         m_2 materialized = z2.j_2.e($composer2, cardModifier);
         g_2.a_2 uiNode = g_2.a_5;
         a_2 nodeFactory = uiNode.b();
         if ($composer2.w() == null) {
            i2.m_2.d();
         }

         $composer2.t();
         if ($composer2.m()) {
            $composer2.X(nodeFactory);
         } else {
            $composer2.K();
         }

         r_2 updater = x5_2.b($composer2);
         x5_2.e(updater, boxPolicy, uiNode.d());
         x5_2.e(updater, localMap, uiNode.f());
         x5_2.e(updater, keyHash, uiNode.c());
         x5_2.d(updater, uiNode.a());
         x5_2.e(updater, materialized, uiNode.e());
         f1.r_2 boxScope = f1.s_2.a;
         m_2.a_2 base = m_2.c;
         // i3_2.g with 0.62 on m_2.c is the text column's modifier; the two shapes after it are
         // further children of the box.
         m_2 textColumn = i3_2.g(base, 0.62F);
         d_2 arrangement = d_2.a;
         // 12 is both the column spacing and the button's corner shape.
         float spacing = 12;
         p0_2 columnPolicy = z_2.a(arrangement.p(h_2.g(spacing)), alignment.k(), $composer2, 6);
         int columnKeyHash = Long.hashCode(i2.m_2.b($composer2, 0));
         e0_2 columnLocalMap = $composer2.I();
         m_2 columnMaterialized = z2.j_2.e($composer2, textColumn);
         a_2 columnFactory = uiNode.b();
         if ($composer2.w() == null) {
            i2.m_2.d();
         }

         $composer2.t();
         if ($composer2.m()) {
            $composer2.X(columnFactory);
         } else {
            $composer2.K();
         }

         r_2 columnUpdater = x5_2.b($composer2);
         x5_2.e(columnUpdater, columnPolicy, uiNode.d());
         x5_2.e(columnUpdater, columnLocalMap, uiNode.f());
         x5_2.e(columnUpdater, columnKeyHash, uiNode.c());
         x5_2.d(columnUpdater, uiNode.a());
         x5_2.e(columnUpdater, columnMaterialized, uiNode.e());
         d0_2 columnScope = d0_2.a;
         j2_2 theme = j2_2.a;
         a4_2 titleStyle = theme.e($composer2, 6).m();
         long titleColor = PosThemeColors.primary($composer2, 0);
         p4.r_2.a_2 weights = p4.r_2.n;
         f7_2.h("Need Help?", null, titleColor, null, 0L, null, weights.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                 $composer2, 1572870, 0, 131002);
         a4_2 bodyStyle = theme.e($composer2, 6).A();
         f7_2.h("Learn how to create complex nested modifiers for better kitchen accuracy.", null, PosThemeColors.textSecondary($composer2, 0),
                 null, 0L, null, weights.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer2, 1572870, 0,
                 131002);
         // The help button's lambda wraps doNothing. It is created only when f() yields r_2.a.a(),
         // so the same instance is reused afterward.
         Object cachedClick = $composer2.f();
         if (cachedClick == r_2.a.a()) {
            cachedClick = (a_2) () -> doNothing();
            $composer2.M(cachedClick);
         }

         a_2 onHelpClick = (a_2) cachedClick;
         m_2 buttonModifier = i3_2.i(base, h_2.g(46));
         m1.g_2 buttonShape = m1.h_2.c(h_2.g(spacing));
         s_2 buttonDefaults = s_2.a;
         long buttonColor = PosThemeColors.primary($composer2, 0);
         q1_2.a_2 colors = q1_2.b;
         // The mask is a constant because onHelpClick and every other argument here are locals,
         // not parameters of helpCard.
         y_2.e(onHelpClick, buttonModifier, false, buttonShape, buttonDefaults.b(buttonColor, colors.h(), 0L, 0L, $composer2, 24624, 12), null, null, null, null,
                 AddModifierRequest.INSTANCE.getHelpButtonContent(), $composer2, 805306422, 484);
         $composer2.T();
         // Decorative rings in the bottom end corner.
         m_2 circleSize = i3_2.p(boxScope.a(base, alignment.c()), h_2.g(108));
         float roundRadius = 999;
         m_2 circleClip = f_2.a(circleSize, m1.h_2.c(h_2.g(roundRadius)));
         float strokeWidth = 14;
         f1.m_2.b(j_2.d(p.h(circleClip, h_2.g(strokeWidth), s1_2.d(4291155182L), m1.h_2.c(h_2.g(roundRadius))), colors.f(), null, 2, null), $composer2,
                 0);
         // Second shape: same alignment, q2_2.q with 8 and 6 as its last two values, i3_2.u with
         // 60 and i3_2.i with 14 (reusing strokeWidth), fixed color and corner 4.
         f1.m_2.b(j_2.c(i3_2.i(i3_2.u(q2_2.q(boxScope.a(base, alignment.c()), 0.0F, 0.0F, h_2.g(8), h_2.g(6), 3, null), h_2.g(60)),
                 h_2.g(strokeWidth)), s1_2.d(4291155182L), m1.h_2.c(h_2.g(4))), $composer2, 0);
         // Closes the box opened above; the text column and both shapes were emitted between its
         // t() and this call.
         $composer2.T();
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer2.C();
      }

      p4_2 scope = $composer2.y();
      if (scope != null) {
         m_2 restartModifier = actualModifier;
         scope.a((composer, force) -> updateHelpCard(restartModifier, $changed, $default, (r_2) composer, (Integer) force));
      }
   }

   /**
    * label uses bits 1–3 (V), value bits 4–6 (c) and onValueChange bits 7–9 (k).
    */
   public static final void logicToggleRow(String label, boolean value, l_2 onValueChange, r_2 $composer, int $changed) {
      int $dirty = $changed;
      r_2 $composer2 = $composer.q(-971239955);
      if (($changed & 6) == 0) {
         $dirty = ($composer2.V(label) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer2.c(value) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer2.k(onValueChange) ? 256 : 128;
      }

      // 0x93 is bit 0 plus the low bits of the three slots, and 146 is that value without bit 0.
      if ($composer2.E(($dirty & 0x93) != 146, $dirty & 1)) {
         if (t_2.j()) {
            t_2.m(-971239955, $dirty, -1, "com.dalrorel.pos.ui.screens.LogicToggleRow (AddModifierScreen.kt:305)");
         }

         m_2 fillWidth = i3_2.h(m_2.c, 0.0F, 1, null);
         p0_2 rowPolicy = c3_2.b(d_2.a.f(), c_2.a.i(), $composer2, 54);
         int keyHash = Long.hashCode(i2.m_2.b($composer2, 0));
         e0_2 localMap = $composer2.I();
         m_2 materialized = z2.j_2.e($composer2, fillWidth);
         g_2.a_2 uiNode = g_2.a_5;
         a_2 nodeFactory = uiNode.b();
         if ($composer2.w() == null) {
            i2.m_2.d();
         }

         $composer2.t();
         if ($composer2.m()) {
            $composer2.X(nodeFactory);
         } else {
            $composer2.K();
         }

         r_2 updater = x5_2.b($composer2);
         x5_2.e(updater, rowPolicy, uiNode.d());
         x5_2.e(updater, localMap, uiNode.f());
         x5_2.e(updater, keyHash, uiNode.c());
         x5_2.d(updater, uiNode.a());
         x5_2.e(updater, materialized, uiNode.e());
         g3_2 rowScope = g3_2.a;
         a4_2 labelStyle = j2_2.a.e($composer2, 6).y();
         // label's slot passes straight through as $dirty & 0xe, because it is f7_2.h's first
         // argument.
         f7_2.h(label, null, PosThemeColors.textPrimary($composer2, 0), null, 0L, null, p4.r_2.n.d(), null, 0L, null, null, 0L, 0, false, 0, 0,
                 null, labelStyle, $composer2, $dirty & 0xe | 0x180000, 0, 131002);
         d6_2 switchDefaults = d6_2.a;
         q1_2.a_2 colors = q1_2.b;
         // g6_2.c takes value and onValueChange first, so $dirty >> 3 & 0x7e moves them from bits
         // 4–9 down to bits 1–6. Its colors come from d6_2.a.b with q1_2.b.h() twice, a fixed
         // s1_2.d color and PosThemeColors.outline.
         g6_2.c(value, onValueChange, null, null, false,
                 switchDefaults.b(colors.h(), s1_2.d(4280468830L), 0L, 0L, colors.h(), PosThemeColors.outline($composer2, 0), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                 0L, $composer2, 24630, 1572864, 65484), null, $composer2, $dirty >> 3 & 0x7e, 92);
         $composer2.T();
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer2.C();
      }

      p4_2 scope = $composer2.y();
      if (scope != null) {
         // The restart lambda captures label, value, onValueChange and the original $changed.
         scope.a((composer, force) -> updateLogicToggleRow(label, value, onValueChange, $changed, (r_2) composer, (Integer) force));
      }
   }

   /**
    * isEditing uses bits 1–3, dialogueStep 4–6, onPreview 7–9 and onSave 10–12. isEditing only
    * picks the layout; dialogueStep only reaches the save content lambdas, where it chooses
    * between "Save Changes" and "Save Group".
    */
   public static final void modifierActionsBar(boolean isEditing, boolean dialogueStep, a_2 onPreview, a_2 onSave, r_2 $composer, int $changed) {
      int $dirty = $changed;
      r_2 $composer2 = $composer.q(488822122);
      if (($changed & 6) == 0) {
         $dirty = ($composer2.c(isEditing) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer2.c(dialogueStep) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer2.k(onPreview) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= $composer2.k(onSave) ? 2048 : 1024;
      }

      // Four slots, tested like addModifierScreen's: E's first argument is false only when ($dirty
      // & 0x493) equals 1170.
      if ($composer2.E(($dirty & 0x493) != 1170, $dirty & 1)) {
         if (t_2.j()) {
            t_2.m(488822122, $dirty, -1, "com.dalrorel.pos.ui.screens.ModifierActionsBar (AddModifierScreen.kt:615)");
         }

         // The two layouts use W keys -1734041249 and -1732088745, each closed by L().
         if (isEditing) {
            $composer2.W(-1734041249);
            m_2.a_2 base = m_2.c;
            m_2 fillWidth = i3_2.h(base, 0.0F, 1, null);
            float cornerRadius = 22;
            // Stacked card: corner 22, surface background, outline border passed with 0.6, padding
            // 18, and column spacing 12.
            m_2 cardModifier = q2_2.m(p.h(j_2.d(f_2.a(fillWidth, m1.h_2.c(h_2.g(cornerRadius))), PosThemeColors.surface($composer2, 0), null, 2, null), h_2.g(1),
                    q1_2.m(PosThemeColors.outline($composer2, 0), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), m1.h_2.c(h_2.g(cornerRadius))), h_2.g(18));
            d_2 arrangement = d_2.a;
            float spacing = 12;
            d_2.f_2 columnSpacing = arrangement.p(h_2.g(spacing));
            c_2.a_2 alignment = c_2.a;
            p0_2 columnPolicy = z_2.a(columnSpacing, alignment.k(), $composer2, 6);
            int keyHash = Long.hashCode(i2.m_2.b($composer2, 0));
            e0_2 localMap = $composer2.I();
            m_2 materialized = z2.j_2.e($composer2, cardModifier);
            g_2.a_2 uiNode = g_2.a_5;
            a_2 nodeFactory = uiNode.b();
            if ($composer2.w() == null) {
               i2.m_2.d();
            }

            $composer2.t();
            if ($composer2.m()) {
               $composer2.X(nodeFactory);
            } else {
               $composer2.K();
            }

            r_2 updater = x5_2.b($composer2);
            x5_2.e(updater, columnPolicy, uiNode.d());
            x5_2.e(updater, localMap, uiNode.f());
            x5_2.e(updater, keyHash, uiNode.c());
            x5_2.d(updater, uiNode.a());
            x5_2.e(updater, materialized, uiNode.e());
            c0_2 columnScope = d0_2.a;
            m_2 buttonWidth = i3_2.h(base, 0.0F, 1, null);
            float buttonHeight = 48;
            m_2 previewModifier = i3_2.i(buttonWidth, h_2.g(buttonHeight));
            m1.g_2 buttonShape = m1.h_2.c(h_2.g(spacing));
            s_2 buttonDefaults = s_2.a;
            // $dirty >> 6 & 0xe moves onPreview from bits 7–9 into y_2.f's first slot. The button
            // is full width, 48 high, with corner 12, s_2.a.p colors from surface and primary, and
            // content from getPreviewButtonContentEditing().
            y_2.f(onPreview, previewModifier, false, buttonShape, buttonDefaults.p(PosThemeColors.surface($composer2, 0), PosThemeColors.primary($composer2, 0), 0L, 0L,
                    $composer2, 24576, 12), null, null, null, null, AddModifierRequest.INSTANCE.getPreviewButtonContentEditing(), $composer2,
                    $dirty >> 6 & 0xe | 0x30000030, 484);
            a4_2 captionStyle = j2_2.a.e($composer2, 6).a();
            long captionColor = PosThemeColors.textSecondary($composer2, 0);
            p4.r_2 captionWeight = p4.r_2.n.f();
            // The caption gets columnScope.b(base, alignment.g()) as its modifier, the only f7_2.h
            // call in this class given a modifier there.
            f7_2.h("Preview on Register", columnScope.b(base, alignment.g()), captionColor, null, 0L, null, captionWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, captionStyle, $composer2, 1572870, 0, 131000);
            // $dirty >> 9 & 0xe moves onSave from bits 10–12 into the first slot. The content is
            // built by s2.m_2.d with key 811217579, the same number saveButtonContent passes to
            // t_2.m; its lambda forwards dialogueStep to invokeSaveContent.
            y_2.e(onSave, i3_2.i(i3_2.h(base, 0.0F, 1, null), h_2.g(buttonHeight)), false, m1.h_2.c(h_2.g(spacing)),
                    buttonDefaults.b(PosThemeColors.primary($composer2, 0), q1_2.b.h(), 0L, 0L, $composer2, 24624, 12), null, null, null, null,
                    s2.m_2.d(811217579, true,
                    (q_2) (rowScope, composer, changed) -> invokeSaveContent(dialogueStep, (f3_2) rowScope, (r_2) composer,
                    (Integer) changed), $composer2, 54), $composer2, $dirty >> 9 & 0xe | 0x30000030, 484);
            $composer2.T();
            $composer2.L();
         } else {
            // Row layout: a preview group and a save button, placed with arrangement.f() and
            // alignment.i().
            $composer2.W(-1732088745);
            m_2.a_2 base = m_2.c;
            m_2 fillWidth = i3_2.h(base, 0.0F, 1, null);
            float cornerRadius = 22;
            m_2 borderedCard = p.h(j_2.d(f_2.a(fillWidth, m1.h_2.c(h_2.g(cornerRadius))), PosThemeColors.surface($composer2, 0), null, 2, null), h_2.g(1),
                    q1_2.m(PosThemeColors.outline($composer2, 0), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), m1.h_2.c(h_2.g(cornerRadius)));
            // q2_2.n receives 24 and 18 as its two values for this row card.
            float horizontalPadding = h_2.g(24);
            float spacing = 18;
            m_2 cardModifier = q2_2.n(borderedCard, horizontalPadding, h_2.g(spacing));
            d_2 arrangement = d_2.a;
            d_2.f_2 spaceBetween = arrangement.f();
            c_2.a_2 alignment = c_2.a;
            p0_2 rowPolicy = c3_2.b(spaceBetween, alignment.i(), $composer2, 54);
            int keyHash = Long.hashCode(i2.m_2.b($composer2, 0));
            e0_2 localMap = $composer2.I();
            m_2 materialized = z2.j_2.e($composer2, cardModifier);
            g_2.a_2 uiNode = g_2.a_5;
            a_2 nodeFactory = uiNode.b();
            if ($composer2.w() == null) {
               i2.m_2.d();
            }

            $composer2.t();
            if ($composer2.m()) {
               $composer2.X(nodeFactory);
            } else {
               $composer2.K();
            }

            r_2 updater = x5_2.b($composer2);
            x5_2.e(updater, rowPolicy, uiNode.d());
            x5_2.e(updater, localMap, uiNode.f());
            x5_2.e(updater, keyHash, uiNode.c());
            x5_2.d(updater, uiNode.a());
            x5_2.e(updater, materialized, uiNode.e());
            g3_2 rowScope = g3_2.a;
            c_2.c_3 centerVertically = alignment.i();
            p0_2 previewPolicy = c3_2.b(arrangement.p(h_2.g(spacing)), centerVertically, $composer2, 54);
            int previewKeyHash = Long.hashCode(i2.m_2.b($composer2, 0));
            e0_2 previewLocalMap = $composer2.I();
            m_2 previewMaterialized = z2.j_2.e($composer2, base);
            a_2 previewFactory = uiNode.b();
            if ($composer2.w() == null) {
               i2.m_2.d();
            }

            $composer2.t();
            if ($composer2.m()) {
               $composer2.X(previewFactory);
            } else {
               $composer2.K();
            }

            r_2 previewUpdater = x5_2.b($composer2);
            x5_2.e(previewUpdater, previewPolicy, uiNode.d());
            x5_2.e(previewUpdater, previewLocalMap, uiNode.f());
            x5_2.e(previewUpdater, previewKeyHash, uiNode.c());
            x5_2.d(previewUpdater, uiNode.a());
            x5_2.e(previewUpdater, previewMaterialized, uiNode.e());
            // Preview button is 208 by 50 with corner 12; the save button below is 230 by 50 with
            // the same corner.
            m_2 previewWidth = i3_2.u(base, h_2.g(208));
            float buttonHeight = 50;
            m_2 previewModifier = i3_2.i(previewWidth, h_2.g(buttonHeight));
            float buttonRadius = 12;
            m1.g_2 buttonShape = m1.h_2.c(h_2.g(buttonRadius));
            s_2 buttonDefaults = s_2.a;
            y_2.f(onPreview, previewModifier, false, buttonShape, buttonDefaults.p(PosThemeColors.surface($composer2, 0), PosThemeColors.primary($composer2, 0), 0L, 0L,
                    $composer2, 24576, 12), null, null, null, null, AddModifierRequest.INSTANCE.getPreviewButtonContent(), $composer2,
                    $dirty >> 6 & 0xe | 0x30000030, 484);
            a4_2 captionStyle = j2_2.a.e($composer2, 6).A();
            f7_2.h("Preview on Register", null, PosThemeColors.textSecondary($composer2, 0), null, 0L, null, p4.r_2.n.f(), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, captionStyle, $composer2, 1572870, 0, 131002);
            // Closes the preview row before the save button, so the save button is emitted after
            // that row, inside the outer row.
            $composer2.T();
            // Same onSave shift as the stacked layout. Content key -1220518814 matches
            // saveButtonContentAlt's t_2.m key, and its lambda forwards dialogueStep to
            // invokeSaveContentAlt.
            y_2.e(onSave, i3_2.i(i3_2.u(base, h_2.g(230)), h_2.g(buttonHeight)), false, m1.h_2.c(h_2.g(buttonRadius)),
                    buttonDefaults.b(PosThemeColors.primary($composer2, 0), q1_2.b.h(), 0L, 0L, $composer2, 24624, 12), null, null, null, null,
                    s2.m_2.d(-1220518814, true,
                    (q_2) (buttonScope, composer, changed) -> invokeSaveContentAlt(dialogueStep, (f3_2) buttonScope, (r_2) composer,
                    (Integer) changed), $composer2, 54), $composer2, $dirty >> 9 & 0xe | 0x30000030, 484);
            $composer2.T();
            $composer2.L();
         }

         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer2.C();
      }

      p4_2 scope = $composer2.y();
      if (scope != null) {
         scope.a((composer, force) -> updateModifierActionsBar(isEditing, dialogueStep, onPreview, onSave, $changed, (r_2) composer, (Integer) force));
      }
   }

   /**
    * option uses bits 1–3 (V) and selected bits 4–6 (c); the run test is ($dirty & 0x13) != 18.
    */
   public static final void modifierOptionCompactRow(ModifierOptionInput option, boolean selected, r_2 $composer, int $changed) {
      r_2 $composer2 = $composer.q(-1892317258);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer2.V(option) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer2.c(selected) ? 32 : 16;
      }

      if ($composer2.E(($dirty & 0x13) != 18, $dirty & 1)) {
         if (t_2.j()) {
            t_2.m(-1892317258, $dirty, -1,
                    "com.dalrorel.pos.ui.screens.ModifierOptionCompactRow (AddModifierScreen.kt:552)");
         }

         m_2.a_2 base = m_2.c;
         m_2 fillWidth = i3_2.h(base, 0.0F, 1, null);
         m_2 borderModifier;
         // Both branches open and close a W/L group with their own key, so the group count is the
         // same either way. Only when selected is true is a p.i border built, from
         // PosThemeColors.outline passed with 0.22; otherwise base adds nothing.
         if (selected) {
            $composer2.W(1717512274);
            borderModifier = p.i(base, h_2.g(1), q1_2.m(PosThemeColors.outline($composer2, 0), 0.22F, 0.0F, 0.0F, 0.0F, 14, null), null, 4, null);
            $composer2.L();
         } else {
            $composer2.W(1717606204);
            $composer2.L();
            borderModifier = base;
         }

         // fillWidth.c(borderModifier) chains the optional border after i3_2.h, then q2_2.m adds
         // 18.
         m_2 rowModifier = q2_2.m(fillWidth.c(borderModifier), h_2.g(18));
         p0_2 columnPolicy = z_2.a(d_2.a.p(h_2.g(8)), c_2.a.k(), $composer2, 6);
         int keyHash = Long.hashCode(i2.m_2.b($composer2, 0));
         e0_2 localMap = $composer2.I();
         m_2 materialized = z2.j_2.e($composer2, rowModifier);
         g_2.a_2 uiNode = g_2.a_5;
         a_2 nodeFactory = uiNode.b();
         if ($composer2.w() == null) {
            i2.m_2.d();
         }

         $composer2.t();
         if ($composer2.m()) {
            $composer2.X(nodeFactory);
         } else {
            $composer2.K();
         }

         r_2 updater = x5_2.b($composer2);
         x5_2.e(updater, columnPolicy, uiNode.d());
         x5_2.e(updater, localMap, uiNode.f());
         x5_2.e(updater, keyHash, uiNode.c());
         x5_2.d(updater, uiNode.a());
         x5_2.e(updater, materialized, uiNode.e());
         d0_2 columnScope = d0_2.a;
         // Column with spacing 8: the option name first, then its price chip.
         String name = option.getName();
         a4_2 nameStyle = j2_2.a.e($composer2, 6).A();
         f7_2.h(name, null, PosThemeColors.textPrimary($composer2, 0), null, 0L, null, p4.r_2.n.f(), null, 0L, null, null, 0L, 0, false, 0, 0,
                 null, nameStyle, $composer2, 1572864, 0, 131002);
         // Mask 48 fills only the chip's modifier slot (bits 4–6). amount's slot is 0, so
         // currencyInputChip runs its own V check on the price.
         currencyInputChip(option.getSurcharge(), i3_2.h(base, 0.0F, 1, null), $composer2, 48, 0);
         $composer2.T();
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer2.C();
      }

      p4_2 scope = $composer2.y();
      if (scope != null) {
         scope.a((composer, force) -> updateOptionCompactRow(option, selected, $changed, (r_2) composer, (Integer) force));
      }
   }

   /**
    * One parameter: ($dirty & 3) != 2 is false only when slot 0 has bit 1 set and bit 0 clear.
    */
   public static final void modifierOptionTableRow(ModifierOptionInput option, r_2 $composer, int $changed) {
      int $dirty = $changed;
      r_2 $composer2 = $composer.q(340730365);
      if (($changed & 6) == 0) {
         $dirty = ($composer2.V(option) ? 4 : 2) | $changed;
      }

      if ($composer2.E(($dirty & 3) != 2, $dirty & 1)) {
         if (t_2.j()) {
            t_2.m(340730365, $dirty, -1, "com.dalrorel.pos.ui.screens.ModifierOptionTableRow (AddModifierScreen.kt:526)");
         }

         m_2.a_2 base = m_2.c;
         // Full-width row with a p.i border from PosThemeColors.outline passed with 0.22, and 26
         // and 18 through q2_2.n.
         m_2 rowModifier = q2_2.n(p.i(i3_2.h(base, 0.0F, 1, null), h_2.g(1),
                 q1_2.m(PosThemeColors.outline($composer2, 0), 0.22F, 0.0F, 0.0F, 0.0F, 14, null), null, 4, null), h_2.g(26), h_2.g(18));
         c_2.c_3 centerVertically = c_2.a.i();
         p0_2 rowPolicy = c3_2.b(d_2.a.h(), centerVertically, $composer2, 48);
         int keyHash = Long.hashCode(i2.m_2.b($composer2, 0));
         e0_2 localMap = $composer2.I();
         m_2 materialized = z2.j_2.e($composer2, rowModifier);
         g_2.a_2 uiNode = g_2.a_5;
         a_2 nodeFactory = uiNode.b();
         if ($composer2.w() == null) {
            i2.m_2.d();
         }

         $composer2.t();
         if ($composer2.m()) {
            $composer2.X(nodeFactory);
         } else {
            $composer2.K();
         }

         r_2 updater = x5_2.b($composer2);
         x5_2.e(updater, rowPolicy, uiNode.d());
         x5_2.e(updater, localMap, uiNode.f());
         x5_2.e(updater, keyHash, uiNode.c());
         x5_2.d(updater, uiNode.a());
         x5_2.e(updater, materialized, uiNode.e());
         g3_2 rowScope = g3_2.a;
         String name = option.getName();
         // Factors 1.2 and 1.0 here are the same ones modifierOptionsCard gives the "Option Name"
         // and "Surcharge ($)" header cells; changing one side without the other breaks that
         // match.
         m_2 nameModifier = f3_2.b(rowScope, base, 1.2F, false, 2, null);
         a4_2 nameStyle = j2_2.a.e($composer2, 6).y();
         f7_2.h(name, nameModifier, PosThemeColors.textPrimary($composer2, 0), null, 0L, null, p4.r_2.n.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                 nameStyle, $composer2, 1572864, 0, 131000);
         // Mask 0: the chip checks both amount and its modifier itself.
         currencyInputChip(option.getSurcharge(), f3_2.b(rowScope, base, 1.0F, false, 2, null), $composer2, 0, 0);
         $composer2.T();
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer2.C();
      }

      p4_2 scope = $composer2.y();
      if (scope != null) {
         scope.a((composer, force) -> updateOptionTableRow(option, $changed, (r_2) composer, (Integer) force));
      }
   }

   /**
    * isGrouping uses bits 1–3, optionItems 4–6 and onAddOption 7–9. isGrouping chooses between
    * compact rows under a stacked header and table rows under a header row with two cells.
    */
   public static final void modifierOptionsCard(boolean isGrouping, List optionItems, a_2 onAddOption, r_2 $composer, int $changed) {
      int $dirty = $changed;
      r_2 $composer2 = $composer.q(-353279540);
      if (($changed & 6) == 0) {
         $dirty = ($composer2.c(isGrouping) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         // Same 0x40 rule as for group in addModifierScreen: when the caller sets it, optionItems
         // is compared with k instead of V.
         $dirty |= (($changed & 0x40) == 0 ? $composer2.V(optionItems) : $composer2.k(optionItems)) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer2.k(onAddOption) ? 256 : 128;
      }

      // Three slots: E's first argument is false only when ($dirty & 0x93) equals 146.
      if ($composer2.E(($dirty & 0x93) != 146, $dirty & 1)) {
         if (t_2.j()) {
            t_2.m(-353279540, $dirty, -1, "com.dalrorel.pos.ui.screens.ModifierOptionsCard (AddModifierScreen.kt:399)");
         }

         m_2.a_2 base = m_2.c;
         m_2 fillWidth = i3_2.h(base, 0.0F, 1, null);
         float cornerRadius = 22;
         m_2 cardModifier = p.h(j_2.d(f_2.a(fillWidth, m1.h_2.c(h_2.g(cornerRadius))), PosThemeColors.surface($composer2, 0), null, 2, null), h_2.g(1),
                 q1_2.m(PosThemeColors.outline($composer2, 0), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), m1.h_2.c(h_2.g(cornerRadius)));
         d_2 arrangement = d_2.a;
         d_2.n_2 top = arrangement.i();
         c_2.a_2 alignment = c_2.a;
         // Outer column with arrangement.i() and alignment.k(); mask 0.
         p0_2 cardPolicy = z_2.a(top, alignment.k(), $composer2, 0);
         int keyHash = Long.hashCode(i2.m_2.b($composer2, 0));
         e0_2 localMap = $composer2.I();
         m_2 materialized = z2.j_2.e($composer2, cardModifier);
         g_2.a_2 uiNode = g_2.a_5;
         a_2 nodeFactory = uiNode.b();
         if ($composer2.w() == null) {
            i2.m_2.d();
         }

         $composer2.t();
         if ($composer2.m()) {
            $composer2.X(nodeFactory);
         } else {
            $composer2.K();
         }

         r_2 updater = x5_2.b($composer2);
         x5_2.e(updater, cardPolicy, uiNode.d());
         x5_2.e(updater, localMap, uiNode.f());
         x5_2.e(updater, keyHash, uiNode.c());
         x5_2.d(updater, uiNode.a());
         x5_2.e(updater, materialized, uiNode.e());
         d0_2 columnScope = d0_2.a;
         if (isGrouping) {
            $composer2.W(1613325073);
            // Stacked header: full width, padding 18, spacing 10, holding a title column (spacing
            // 4) and then a full-width add button.
            m_2 headerModifier = q2_2.m(i3_2.h(base, 0.0F, 1, null), h_2.g(18));
            p0_2 headerPolicy = z_2.a(arrangement.p(h_2.g(10)), alignment.k(), $composer2, 6);
            int headerKeyHash = Long.hashCode(i2.m_2.b($composer2, 0));
            e0_2 headerLocalMap = $composer2.I();
            m_2 headerMaterialized = z2.j_2.e($composer2, headerModifier);
            a_2 headerFactory = uiNode.b();
            if ($composer2.w() == null) {
               i2.m_2.d();
            }

            $composer2.t();
            if ($composer2.m()) {
               $composer2.X(headerFactory);
            } else {
               $composer2.K();
            }

            r_2 headerUpdater = x5_2.b($composer2);
            x5_2.e(headerUpdater, headerPolicy, uiNode.d());
            x5_2.e(headerUpdater, headerLocalMap, uiNode.f());
            x5_2.e(headerUpdater, headerKeyHash, uiNode.c());
            x5_2.d(headerUpdater, uiNode.a());
            x5_2.e(headerUpdater, headerMaterialized, uiNode.e());
            p0_2 titlePolicy = z_2.a(arrangement.p(h_2.g(4)), alignment.k(), $composer2, 6);
            int titleKeyHash = Long.hashCode(i2.m_2.b($composer2, 0));
            e0_2 titleLocalMap = $composer2.I();
            m_2 titleMaterialized = z2.j_2.e($composer2, base);
            a_2 titleFactory = uiNode.b();
            if ($composer2.w() == null) {
               i2.m_2.d();
            }

            $composer2.t();
            if ($composer2.m()) {
               $composer2.X(titleFactory);
            } else {
               $composer2.K();
            }

            r_2 titleUpdater = x5_2.b($composer2);
            x5_2.e(titleUpdater, titlePolicy, uiNode.d());
            x5_2.e(titleUpdater, titleLocalMap, uiNode.f());
            x5_2.e(titleUpdater, titleKeyHash, uiNode.c());
            x5_2.d(titleUpdater, uiNode.a());
            x5_2.e(titleUpdater, titleMaterialized, uiNode.e());
            j2_2 theme = j2_2.a;
            a4_2 titleStyle = theme.e($composer2, 6).m();
            long titleColor = PosThemeColors.textPrimary($composer2, 0);
            p4.r_2.a_2 weights = p4.r_2.n;
            f7_2.h("Modifier Options", null, titleColor, null, 0L, null, weights.b(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, $composer2, 1572870, 0, 131002);
            a4_2 subtitleStyle = theme.e($composer2, 6).a();
            f7_2.h("Define individual items and their surcharges", null, PosThemeColors.textSecondary($composer2, 0), null, 0L, null, weights.d(),
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer2, 1572870, 0, 131002);
            $composer2.T();
            // $dirty >> 6 & 0xe moves onAddOption from bits 7–9 into addOptionButton's first slot,
            // and 0x30 fills the modifier slot for the full-width modifier passed in.
            addOptionButton(onAddOption, i3_2.h(base, 0.0F, 1, null), $composer2, $dirty >> 6 & 0xe | 0x30, 0);
            $composer2.T();
            // Each element goes to modifierOptionCompactRow in list order; from addModifierScreen
            // the list is the shared optionList.
            Iterator iterator = optionItems.iterator();
            int index = 0;
            while (iterator.hasNext()) {
               Object option = iterator.next();
               int nextIndex = index + 1;
               // v_2.x() is reached only when the int counter has wrapped below zero.
               if (index < 0) {
                  v_2.x();
               }

               // Mask 0: each row checks option and selected itself.
               modifierOptionCompactRow((ModifierOptionInput) option, index >= 0, $composer2, 0);
               index = nextIndex;
            }

            $composer2.L();
         } else {
            // Table layout: a header row with padding 24 and 20 placed by arrangement.f(), then a
            // header strip, then one row per option.
            $composer2.W(1614533050);
            m_2 headerModifier = q2_2.n(i3_2.h(base, 0.0F, 1, null), h_2.g(24), h_2.g(20));
            p0_2 headerPolicy = c3_2.b(arrangement.f(), alignment.i(), $composer2, 54);
            int headerKeyHash = Long.hashCode(i2.m_2.b($composer2, 0));
            e0_2 headerLocalMap = $composer2.I();
            m_2 headerMaterialized = z2.j_2.e($composer2, headerModifier);
            a_2 headerFactory = uiNode.b();
            if ($composer2.w() == null) {
               i2.m_2.d();
            }

            $composer2.t();
            if ($composer2.m()) {
               $composer2.X(headerFactory);
            } else {
               $composer2.K();
            }

            r_2 headerUpdater = x5_2.b($composer2);
            x5_2.e(headerUpdater, headerPolicy, uiNode.d());
            x5_2.e(headerUpdater, headerLocalMap, uiNode.f());
            x5_2.e(headerUpdater, headerKeyHash, uiNode.c());
            x5_2.d(headerUpdater, uiNode.a());
            x5_2.e(headerUpdater, headerMaterialized, uiNode.e());
            g3_2 rowScope = g3_2.a;
            p0_2 titlePolicy = z_2.a(arrangement.p(h_2.g(4)), alignment.k(), $composer2, 6);
            int titleKeyHash = Long.hashCode(i2.m_2.b($composer2, 0));
            e0_2 titleLocalMap = $composer2.I();
            m_2 titleMaterialized = z2.j_2.e($composer2, base);
            a_2 titleFactory = uiNode.b();
            if ($composer2.w() == null) {
               i2.m_2.d();
            }

            $composer2.t();
            if ($composer2.m()) {
               $composer2.X(titleFactory);
            } else {
               $composer2.K();
            }

            r_2 titleUpdater = x5_2.b($composer2);
            x5_2.e(titleUpdater, titlePolicy, uiNode.d());
            x5_2.e(titleUpdater, titleLocalMap, uiNode.f());
            x5_2.e(titleUpdater, titleKeyHash, uiNode.c());
            x5_2.d(titleUpdater, uiNode.a());
            x5_2.e(titleUpdater, titleMaterialized, uiNode.e());
            j2_2 theme = j2_2.a;
            a4_2 titleStyle = theme.e($composer2, 6).m();
            long titleColor = PosThemeColors.textPrimary($composer2, 0);
            p4.r_2.a_2 weights = p4.r_2.n;
            f7_2.h("Modifier Options", null, titleColor, null, 0L, null, weights.b(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, $composer2, 1572870, 0, 131002);
            a4_2 subtitleStyle = theme.e($composer2, 6).a();
            f7_2.h("Define individual items and their surcharges", null, PosThemeColors.textSecondary($composer2, 0), null, 0L, null, weights.d(),
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer2, 1572870, 0, 131002);
            $composer2.T();
            // null with $default 2 makes addOptionButton use m_2.c; only onAddOption's slot is
            // forwarded.
            addOptionButton(onAddOption, null, $composer2, $dirty >> 6 & 0xe, 2);
            $composer2.T();
            // Header strip: full width, fixed s1_2.d background, 26 and 16 through q2_2.n. Each
            // header cell gets mask 6, which fills its literal text slot and leaves the modifier
            // slot for the cell to check.
            m_2 tableHeaderModifier = q2_2.n(j_2.d(i3_2.h(base, 0.0F, 1, null), s1_2.d(4294375678L), null, 2, null), h_2.g(26),
                    h_2.g(16));
            c_2.c_3 centerVertically = alignment.i();
            p0_2 tableHeaderPolicy = c3_2.b(arrangement.h(), centerVertically, $composer2, 48);
            int tableHeaderKeyHash = Long.hashCode(i2.m_2.b($composer2, 0));
            e0_2 tableHeaderLocalMap = $composer2.I();
            m_2 tableHeaderMaterialized = z2.j_2.e($composer2, tableHeaderModifier);
            a_2 tableHeaderFactory = uiNode.b();
            if ($composer2.w() == null) {
               i2.m_2.d();
            }

            $composer2.t();
            if ($composer2.m()) {
               $composer2.X(tableHeaderFactory);
            } else {
               $composer2.K();
            }

            r_2 tableHeaderUpdater = x5_2.b($composer2);
            x5_2.e(tableHeaderUpdater, tableHeaderPolicy, uiNode.d());
            x5_2.e(tableHeaderUpdater, tableHeaderLocalMap, uiNode.f());
            x5_2.e(tableHeaderUpdater, tableHeaderKeyHash, uiNode.c());
            x5_2.d(tableHeaderUpdater, uiNode.a());
            x5_2.e(tableHeaderUpdater, tableHeaderMaterialized, uiNode.e());
            addModifierHeaderCell("Option Name", f3_2.b(rowScope, base, 1.2F, false, 2, null), $composer2, 6);
            addModifierHeaderCell("Surcharge ($)", f3_2.b(rowScope, base, 1.0F, false, 2, null), $composer2, 6);
            $composer2.T();
            // One modifierOptionTableRow per element, in list order, each with mask 0.
            Iterator iterator = optionItems.iterator();
            while (iterator.hasNext()) {
               modifierOptionTableRow((ModifierOptionInput) iterator.next(), $composer2, 0);
            }

            $composer2.L();
         }

         $composer2.T();
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer2.C();
      }

      p4_2 scope = $composer2.y();
      if (scope != null) {
         // The restart lambda captures the list reference, so a rerun iterates whatever that list
         // holds at that time.
         scope.a((composer, force) -> updateModifierOptionsCard(isGrouping, optionItems, onAddOption, $changed, (r_2) composer, (Integer) force));
      }
   }

   // Appends a default option whose id follows the highest existing one.
   public static final f0_2 addNewOption(w2.f0_2 optionList) {
      // Example: ids 3, 7, 5 give maxId 7 and a new option with id 8. An empty list leaves maxId
      // null, so nextId starts at 0 and the first option gets 1. Repeated ids are fine, since only
      // a strictly larger id replaces maxId.
      Iterator iterator = optionList.iterator();
      Integer maxId;
      if (!iterator.hasNext()) {
         maxId = null;
      } else {
         maxId = ((ModifierOptionInput) iterator.next()).getId();
         while (iterator.hasNext()) {
            Integer id = ((ModifierOptionInput) iterator.next()).getId();
            if (maxId.compareTo(id) < 0) {
               maxId = id;
            }
         }
      }

      int nextId;
      // Unboxing happens here. If the highest id is Integer.MAX_VALUE, the increment below wraps
      // to Integer.MIN_VALUE.
      if (maxId != null) {
         nextId = maxId;
      } else {
         nextId = 0;
      }

      nextId++;
      // New entries always carry "New Option" and "0.00"; the price stays a string all the way to
      // currencyInputChip.
      optionList.add(new ModifierOptionInput(nextId, "New Option", "0.00"));
      // f0_2.a is the value that every lambda target in this class returns.
      return f0_2.a;
   }

   /**
    * Same write as writeFlag. applyMultiSelectFlag goes through this one and applyRequiredFlag
    * through writeFlag.
    */
   public static final void setFlagState(n2_2 $this$setFlagState, boolean value) {
      $this$setFlagState.setValue(value);
   }

   /**
    * Casts the held value. The name state created in addModifierScreen always holds a u0_2, so the
    * cast succeeds for it.
    */
   public static final u0_2 readTextValue(n2_2 $this$readTextValue) {
      return (u0_2) $this$readTextValue.getValue();
   }

   /**
    * Called only through applyNameFieldValue, after its null check.
    */
   public static final void writeTextValue(n2_2 $this$writeTextValue, u0_2 value) {
      $this$writeTextValue.setValue(value);
   }

   /**
    * Unboxes the held Boolean. Both flag states start from initialFlag, so they never begin empty.
    */
   public static final boolean readFlag(n2_2 $this$readFlag) {
      return (Boolean) $this$readFlag.getValue();
   }

   public static final void writeFlag(n2_2 $this$writeFlag, boolean value) {
      $this$writeFlag.setValue(value);
   }

   /**
    * Same read as readFlag; addModifierScreen uses it for the multi-select state.
    */
   public static final boolean readLogicFlag(n2_2 $this$readLogicFlag) {
      return (Boolean) $this$readLogicFlag.getValue();
   }

   /**
    * ignoreDismiss and ignoreConfirm are the targets of the lambdas addModifierScreen uses when
    * onDismiss or onConfirm is omitted.
    */
   public static final f0_2 ignoreDismiss() {
      return f0_2.a;
   }

   public static final f0_2 ignoreConfirm() {
      return f0_2.a;
   }

   /**
    * Target of helpCard's button lambda; pressing that button changes no state.
    */
   public static final f0_2 doNothing() {
      return f0_2.a;
   }

   /**
    * getClass() on it throws NullPointerException for a null value, so a null never reaches
    * writeTextValue.
    */
   public static final f0_2 applyNameFieldValue(n2_2 $nameFieldValue$delegate, u0_2 it) {
      it.getClass();
      writeTextValue($nameFieldValue$delegate, it);
      return f0_2.a;
   }

   /**
    * Writes the required state from the switch's Boolean, unboxed on the way in.
    */
   public static final f0_2 applyRequiredFlag(n2_2 $toggleFlag$delegate, boolean it) {
      writeFlag($toggleFlag$delegate, it);
      return f0_2.a;
   }

   /**
    * Writes the multi-select state through setFlagState.
    */
   public static final f0_2 applyMultiSelectFlag(n2_2 $logicFlag$delegate, boolean it) {
      setFlagState($logicFlag$delegate, it);
      return f0_2.a;
   }

   /**
    * Content for the stacked layout's save button: a w1_2.a icon of size 18, a spacer 8 wide, then
    * the label. isEditing here receives modifierActionsBar's dialogueStep, not its isEditing.
    */
   public static final f0_2 saveButtonContent(boolean isEditing, f3_2 $this$CardButton, r_2 $composer, int $changed) {
      $this$CardButton.getClass();
      // E's first argument is false only when ($changed & 0x11) equals 16, that is bit 4 set and
      // bit 0 clear; then C runs instead.
      if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(811217579, $changed, -1,
                    "com.dalrorel.pos.ui.screens.ModifierActionsBar.<anonymous>.<anonymous> (AddModifierScreen.kt:657)");
         }

         n3.d_2 saveIcon = w1_2.a(a2.b_2.a);
         m_2.a_2 base = m_2.c;
         b2_2.e(saveIcon, null, i3_2.p(base, h_2.g(18)), 0L, $composer, 432, 8);
         l3_2.a(i3_2.u(base, h_2.g(8)), $composer, 6);
         // Passes null where the other f7_2.h calls pass a style; saveButtonContentAlt passes j2_2
         // A() instead.
         f7_2.h(isEditing ? "Save Changes" : "Save Group", null, 0L, null, 0L, null, p4.r_2.n.f(), null, 0L, null, null, 0L,
                 0, false, 0, 0, null, null, $composer, 1572864, 0, 262078);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   /**
    * Content for the row layout's save button: same icon and labels, but a spacer 10 wide and an
    * explicit style.
    */
   public static final f0_2 saveButtonContentAlt(boolean isEditing, f3_2 $this$CardButton, r_2 $composer, int $changed) {
      $this$CardButton.getClass();
      if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
         if (t_2.j()) {
            t_2.m(-1220518814, $changed, -1,
                    "com.dalrorel.pos.ui.screens.ModifierActionsBar.<anonymous>.<anonymous> (AddModifierScreen.kt:717)");
         }

         n3.d_2 saveIcon = w1_2.a(a2.b_2.a);
         m_2.a_2 base = m_2.c;
         b2_2.e(saveIcon, null, i3_2.p(base, h_2.g(18)), 0L, $composer, 432, 8);
         l3_2.a(i3_2.u(base, h_2.g(10)), $composer, 6);
         // true gives "Save Changes" and false gives "Save Group"; addModifierScreen always sends
         // false through dialogueStep.
         String label = isEditing ? "Save Changes" : "Save Group";
         a4_2 labelStyle = j2_2.a.e($composer, 6).A();
         f7_2.h(label, null, 0L, null, 0L, null, p4.r_2.n.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer,
                 1572864, 0, 131006);
         if (t_2.j()) {
            t_2.l();
         }
      } else {
         $composer.C();
      }

      return f0_2.a;
   }

   /**
    * The lambda in addModifierScreen calls this bridge; it forwards the new text value to
    * applyNameFieldValue.
    */
   public static f0_2 invokeNameFieldChange(n2_2 nameState, u0_2 value) {
      return applyNameFieldValue(nameState, value);
   }

   /**
    * Called by the s2.m_2.d content lambda of the stacked layout with dialogueStep as isEditing.
    */
   public static f0_2 invokeSaveContent(boolean isEditing, f3_2 rowScope, r_2 composer, int changed) {
      return saveButtonContent(isEditing, rowScope, composer, changed);
   }

   /**
    * The multi-select lambda's target, forwarding to applyMultiSelectFlag.
    */
   public static f0_2 invokeMultiSelectChange(n2_2 flagState, boolean value) {
      return applyMultiSelectFlag(flagState, value);
   }

   /**
    * The required lambda's target, forwarding to applyRequiredFlag.
    */
   public static f0_2 invokeRequiredChange(n2_2 flagState, boolean value) {
      return applyRequiredFlag(flagState, value);
   }

   /**
    * Called by the row layout's content lambda, again with dialogueStep as isEditing.
    */
   public static f0_2 invokeSaveContentAlt(boolean isEditing, f3_2 rowScope, r_2 composer, int changed) {
      return saveButtonContentAlt(isEditing, rowScope, composer, changed);
   }

   /**
    * Restart bridges: each re-enters its function with t3_2.a(changed | 1), setting bit 0 so the
    * rerun's E receives 1 as its second argument; force is not used.
    */
   public static f0_2 updateOptionTableRow(ModifierOptionInput option, int changed, r_2 composer, int force) {
      modifierOptionTableRow(option, composer, t3_2.a(changed | 1));
      return f0_2.a;
   }

   /**
    * Re-enters modifierOptionCompactRow with the captured option and selected.
    */
   public static f0_2 updateOptionCompactRow(ModifierOptionInput option, boolean selected, int changed, r_2 composer, int force) {
      modifierOptionCompactRow(option, selected, composer, t3_2.a(changed | 1));
      return f0_2.a;
   }

   /**
    * Passes the original defaults, so an omitted modifier goes through the default branch again.
    */
   public static f0_2 updateAddOptionButton(a_2 onClick, m_2 modifier, int changed, int defaults, r_2 composer, int force) {
      addOptionButton(onClick, modifier, composer, t3_2.a(changed | 1), defaults);
      return f0_2.a;
   }

   /**
    * Re-enters groupDetailsCard with the values and lambdas captured at the time of the call.
    */
   public static f0_2 updateGroupDetailsCard(boolean isEditing, u0_2 nameFieldValue, l_2 onNameFieldValueChange, boolean isRequired, l_2 onIsRequiredChange,
           boolean isMultiSelect, l_2 onIsMultiSelectChange, int changed, r_2 composer, int force) {
      groupDetailsCard(isEditing, nameFieldValue, onNameFieldValueChange, isRequired, onIsRequiredChange, isMultiSelect, onIsMultiSelectChange, composer,
              t3_2.a(changed | 1));
      return f0_2.a;
   }

   /**
    * defaults carries the original bit 1, so helpCard again resolves an omitted modifier to m_2.c.
    */
   public static f0_2 updateHelpCard(m_2 modifier, int changed, int defaults, r_2 composer, int force) {
      helpCard(modifier, composer, t3_2.a(changed | 1), defaults);
      return f0_2.a;
   }

   /**
    * Re-enters the screen with the original $default, so omitted arguments go through the default
    * branches again.
    */
   public static f0_2 updateAddModifierScreen(boolean isGroupEditing, CatalogModifierResponse group, a_2 onDismiss, a_2 onConfirm, int changed, int defaults, r_2 composer,
           int force) {
      addModifierScreen(isGroupEditing, group, onDismiss, onConfirm, composer, t3_2.a(changed | 1), defaults);
      return f0_2.a;
   }

   /**
    * Re-enters currencyInputChip with the captured amount and resolved modifier.
    */
   public static f0_2 updateCurrencyInputChip(String amount, m_2 modifier, int changed, int defaults, r_2 composer, int force) {
      currencyInputChip(amount, modifier, composer, t3_2.a(changed | 1), defaults);
      return f0_2.a;
   }

   /**
    * Re-enters modifierActionsBar; dialogueStep keeps the value it had when captured.
    */
   public static f0_2 updateModifierActionsBar(boolean isEditing, boolean dialogueStep, a_2 onPreview, a_2 onSave, int changed, r_2 composer, int force) {
      modifierActionsBar(isEditing, dialogueStep, onPreview, onSave, composer, t3_2.a(changed | 1));
      return f0_2.a;
   }

   /**
    * Re-enters groupNameField with the captured text value, not one read from the state.
    */
   public static f0_2 updateGroupNameField(u0_2 nameFieldValue, l_2 onValueChange, int changed, r_2 composer, int force) {
      groupNameField(nameFieldValue, onValueChange, composer, t3_2.a(changed | 1));
      return f0_2.a;
   }

   /**
    * Re-enters logicToggleRow with the captured label and value.
    */
   public static f0_2 updateLogicToggleRow(String label, boolean value, l_2 onValueChange, int changed, r_2 composer, int force) {
      logicToggleRow(label, value, onValueChange, composer, t3_2.a(changed | 1));
      return f0_2.a;
   }

   /**
    * Re-enters groupLogicCard with all four captured arguments.
    */
   public static f0_2 updateGroupLogicCard(boolean isRequired, l_2 onIsRequiredChange, boolean isMultiSelect, l_2 onIsMultiSelectChange, int changed,
           r_2 composer, int force) {
      groupLogicCard(isRequired, onIsRequiredChange, isMultiSelect, onIsMultiSelectChange, composer, t3_2.a(changed | 1));
      return f0_2.a;
   }

   /**
    * Re-enters addModifierHeaderCell with the same text and modifier.
    */
   public static f0_2 updateHeaderCell(String text, m_2 modifier, int changed, r_2 composer, int force) {
      addModifierHeaderCell(text, modifier, composer, t3_2.a(changed | 1));
      return f0_2.a;
   }

   /**
    * Re-enters modifierOptionsCard with the captured list reference, so it iterates the list's
    * contents at that time.
    */
   public static f0_2 updateModifierOptionsCard(boolean isGrouping, List optionItems, a_2 onAddOption, int changed, r_2 composer, int force) {
      modifierOptionsCard(isGrouping, optionItems, onAddOption, composer, t3_2.a(changed | 1));
      return f0_2.a;
   }
}

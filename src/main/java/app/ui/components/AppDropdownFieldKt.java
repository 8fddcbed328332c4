/*
 * Draws a clickable field with a label, an optional leading icon and an arrow, and opens a menu
 * listing string items. AppDropdownField records in a dirty bit mask which arguments changed, then
 * resolves defaulted arguments and builds an outer box, a row and an inner row. measureWidth
 * writes the field's width into a state, and that width later sizes the menu. A click on the field
 * calls invertExpandedState, dismissing the menu calls collapse, and picking an item calls
 * selectItem. The caller owns the expanded flag and the value and must update them through the two
 * callbacks.
 */
package app.ui.components;

import b4.p1_2;

import c2.t0_2;

import e2.b2_2;
import e2.f7_2;
import e2.j2_2;
import e2.n_2;

import f1.c0_2;
import f1.c3_2;
import f1.d0_2;
import f1.f3_2;
import f1.g3_2;
import f1.i3_2;
import f1.l3_2;
import f1.q2_2;
import f1.s_2;
import f1.z_2;

import fc.f0_2;

import h3.q1_2;

import i2.e0_2;
import i2.j5_2;
import i2.n2_2;
import i2.p4_2;
import i2.r_2;
import i2.t3_2;
import i2.t_2;
import i2.x5_2;

import java.util.List;

import l4.a4_2;

import pos.ui.theme.PosThemeColors;

import vc.a_2;
import vc.l_2;
import vc.q_2;

import w4.v_2;

import x4.d_2;
import x4.h_2;

import y3.p0_2;
import y3.x_2;

import z0.g0_2;
import z0.p;

import z2.c_2;
import z2.j_2;
import z2.m_2;

public abstract class AppDropdownFieldKt {
    /**
     * Re-entry point registered at the end of AppDropdownField. It ORs 1 into the original changed
     * bits before t3_2.a and forwards defaults unchanged, so defaulted arguments are resolved
     * again on each call.
     */
    public static f0_2 recomposeAppDropdownField(String label, List list, boolean expanded, l_2 onExpandedChange,
            l_2 onValueChange, m_2 modifier, n3.d_2 painter, boolean compact, int changed, int defaults,
            r_2 composer, int groupChanged) {
        AppDropdownField(label, list, expanded, onExpandedChange, onValueChange, modifier, painter, compact, composer,
                t3_2.a(changed | 1), defaults);
        return f0_2.a;
    }

    /**
     * label is both the text shown in the field and the value an item must equal to be
     * highlighted. Bits 32, 64 and 128 of defaults mark modifier, painter and compact as not
     * supplied; they then become m_2.c, null and false.
     */
    public static final void AppDropdownField(final String label, final List list, final boolean expanded, final l_2 onExpandedChange, final l_2 onValueChange, m_2 modifier, n3.d_2 painter, boolean compact, r_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        r_2 current = composer.q(875984416);
        // Record which arguments differ from the previous composition.
        if ((changed & 6) == 0) {
            dirty = (current.V(label) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 of changed chooses the check for list: V when clear, k when set. Each
            // argument adds the higher bit of its pair when its check returns true and the lower
            // bit otherwise; for example, list adds 32 or 16.
            dirty |= ((changed & 64) == 0 ? current.V(list) : current.k(list)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= current.c(expanded) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= current.k(onExpandedChange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= current.k(onValueChange) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 32;
        m_2 actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier sets both bits of its pair (131072 | 65536 = 196608), so it
            // counts as unchanged in the skip test. It is replaced by m_2.c only when the body
            // runs.
            dirty |= 196608;
            actualModifier = modifier;
        } else if ((196608 & changed) == 0) {
            actualModifier = modifier;
            dirty |= current.V(modifier) ? 131072 : 65536;
        } else {
            actualModifier = modifier;
        }
        int painterDefault = defaults & 64;
        n3.d_2 leadingIcon;
        if (painterDefault != 0) {
            dirty |= 1572864;
            leadingIcon = painter;
        } else {
            leadingIcon = painter;
            if ((changed & 1572864) == 0) {
                dirty |= current.V(painter) ? 1048576 : 524288;
            }
        }
        int compactDefault = defaults & 128;
        if (compactDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= current.c(compact) ? 8388608 : 4194304;
        }
        // 4793491 keeps bit 0 and the lower bit of every pair (2, 16, 128, 1024, 8192, 65536,
        // 524288, 4194304); 4793490 is the same value without bit 0. The body is skipped only when
        // bit 0 is clear and every argument recorded its lower bit. For example, if label recorded
        // 4, the masked value differs and the body runs.
        if (current.E((dirty & 4793491) != 4793490, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = m_2.c;
            }
            if (painterDefault != 0) {
                leadingIcon = null;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            if (t_2.j()) {
                t_2.m(875984416, dirty, -1, "com.dalrorel.pos.ui.components.AppDropdownField (AppDropdownField.kt:51)");
            }
            final d_2 density = (d_2) current.n(p1_2.e());
            Object widthValue = current.f();
            r_2.a_2 composerCompanion = r_2.a;
            if (widthValue == composerCompanion.a()) {
                // The width state starts at h_2.g(0) and is created only while the slot is empty.
                // Later passes reuse the same state, so the value that measureWidth writes
                // survives.
                widthValue = j5_2.j(h_2.d(h_2.g(0)), null, 2, null);
                current.M(widthValue);
            }
            final n2_2 widthPx = (n2_2) widthValue;
            c_2.a_2 alignment = c_2.a;
            p0_2 outerPolicy = f1.m_2.h(alignment.o(), false);
            int outerHash = Long.hashCode(i2.m_2.b(current, 0));
            e0_2 outerLocals = current.I();
            m_2 outerModifier = j_2.e(current, actualModifier);
            a4.g_2.a_2 nodes = a4.g_2.a_5;
            a_2 outerFactory = nodes.b();
            // Every layout node follows the same order: check w(), call t(), create with X when
            // m() is true or reuse with K, then write policy, locals, hash and modifier through
            // x5_2. A matching T() later closes the node, in reverse order of opening.
            if (current.w() == null) {
                i2.m_2.d();
            }
            current.t();
            if (current.m()) {
                current.X(outerFactory);
            } else {
                current.K();
            }
            r_2 outerUpdater = x5_2.b(current);
            x5_2.e(outerUpdater, outerPolicy, nodes.d());
            x5_2.e(outerUpdater, outerLocals, nodes.f());
            x5_2.e(outerUpdater, outerHash, nodes.c());
            x5_2.d(outerUpdater, nodes.a());
            x5_2.e(outerUpdater, outerModifier, nodes.e());
            s_2 boxScope = s_2.a;
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 fillMaxWidth = i3_2.h(modifierCompanion, 0.0f, 1, null);
            boolean changedDensity = current.V(density);
            Object sizeCallback = current.f();
            // The size callback captures density and is rebuilt only when density changes or the
            // slot is empty.
            if (changedDensity || sizeCallback == composerCompanion.a()) {
                sizeCallback = (l_2) given0 -> measureWidth(density, widthPx, (x_2) given0);
                current.M(sizeCallback);
            }
            m_2 measuredModifier = y3.z0_2.a(fillMaxWidth, (l_2) sizeCallback);
            long cardColor = PosThemeColors.getPosCard(current, 0);
            float spacing = 12;
            m_2 backgroundModifier = z0.j_2.c(measuredModifier, cardColor, m1.h_2.c(h_2.g(spacing)));
            float borderWidth = 1;
            m_2 borderModifier = p.h(backgroundModifier, h_2.g(borderWidth), q1_2.m(PosThemeColors.getPosBlue(current, 0), 0.4f, 0.0f, 0.0f, 0.0f, 14, null), m1.h_2.c(h_2.g(spacing)));
            int expandedChangeBits = dirty & 7168;
            // toggle captures both onExpandedChange and expanded, so it is rebuilt when either
            // recorded its higher bit: 2048 within 7168, or 256 within 896. Otherwise the stored
            // lambda is reused.
            int toggleInvalid = (expandedChangeBits == 2048 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0);
            Object toggle = current.f();
            if (toggleInvalid != 0 || toggle == composerCompanion.a()) {
                toggle = (a_2) () -> invertExpandedState(onExpandedChange, expanded);
                current.M(toggle);
            }
            m_2 fieldModifier = q2_2.n(g0_2.n(borderModifier, false, null, null, null, (a_2) toggle, 15, null), h_2.g(compact ? (float) 10 : 14),
                    h_2.g(compact ? 8 : spacing));
            c_2.c_3 centerVertically = alignment.i();
            f1.d_2 arrangement = f1.d_2.a;
            p0_2 rowPolicy = c3_2.b(arrangement.f(), centerVertically, current, 54);
            int rowHash = Long.hashCode(i2.m_2.b(current, 0));
            e0_2 rowLocals = current.I();
            m_2 rowModifier = j_2.e(current, fieldModifier);
            a_2 rowFactory = nodes.b();
            if (current.w() == null) {
                i2.m_2.d();
            }
            current.t();
            if (current.m()) {
                current.X(rowFactory);
            } else {
                current.K();
            }
            r_2 rowUpdater = x5_2.b(current);
            x5_2.e(rowUpdater, rowPolicy, nodes.d());
            x5_2.e(rowUpdater, rowLocals, nodes.f());
            x5_2.e(rowUpdater, rowHash, nodes.c());
            x5_2.d(rowUpdater, nodes.a());
            x5_2.e(rowUpdater, rowModifier, nodes.e());
            g3_2 rowScope = g3_2.a;
            m_2 weightModifier = f3_2.b(rowScope, modifierCompanion, 1.0f, false, 2, null);
            c_2.c_3 innerAlignment = alignment.i();
            p0_2 innerPolicy = c3_2.b(arrangement.h(), innerAlignment, current, 48);
            int innerHash = Long.hashCode(i2.m_2.b(current, 0));
            e0_2 innerLocals = current.I();
            m_2 innerModifier = j_2.e(current, weightModifier);
            a_2 innerFactory = nodes.b();
            if (current.w() == null) {
                i2.m_2.d();
            }
            current.t();
            if (current.m()) {
                current.X(innerFactory);
            } else {
                current.K();
            }
            r_2 innerUpdater = x5_2.b(current);
            x5_2.e(innerUpdater, innerPolicy, nodes.d());
            x5_2.e(innerUpdater, innerLocals, nodes.f());
            x5_2.e(innerUpdater, innerHash, nodes.c());
            x5_2.d(innerUpdater, nodes.a());
            x5_2.e(innerUpdater, innerModifier, nodes.e());
            if (leadingIcon != null) {
                current.W(538924978);
                long iconColor = PosThemeColors.getPosBlue(current, 0);
                m_2 iconSize = i3_2.p(modifierCompanion, h_2.g(18));
                // Shifts the painter's recorded bits (524288 or 1048576) down to 2 or 4 and passes
                // them to b2_2.e together with the fixed 432.
                b2_2.e(leadingIcon, null, iconSize, iconColor, current, dirty >> 18 & 14 | 432, 0);
                l3_2.a(i3_2.u(modifierCompanion, h_2.g(compact ? (float) 6 : 10)), current, 0);
                current.L();
            } else {
                current.W(539261328);
                current.L();
            }
            // Compact mode hands the label to CompactLabel, and the other mode passes it to
            // f7_2.h. Both pass dirty & 14, the label's own recorded bits, without shifting.
            if (compact) {
                current.W(539320135);
                a4_2 textStyle = j2_2.a.e(current, 6).a();
                long color = PosThemeColors.getPosNavy(current, 0);
                FitTextKt.fitText(label, (l4.TextStyle) textStyle, (z2.Modifier) f3_2.b(rowScope, modifierCompanion, 1.0f, false, 2, null), color, null, 0, 0L, current, dirty & 14, 112);
                current.L();
            } else {
                current.W(539599011);
                a4_2 textStyle = j2_2.a.e(current, 6).a();
                f7_2.h(label, null, PosThemeColors.getPosNavy(current, 0), null, 0L, null, null, null, 0L, null, null, 0L, v_2.a.b(), false, 1, 0,
                        null, textStyle, current, dirty & 14, 24960, 110586);
                current.L();
            }
            // Closes the inner row, so the arrow drawn next sits in the outer row after the icon
            // and label.
            current.T();
            n3.d_2 arrowIcon = t0_2.a(a2.b_2.a);
            long arrowColor = PosThemeColors.getPosSlate(current, 0);
            b2_2.e(arrowIcon, null, e3.s_2.a(i3_2.p(modifierCompanion, h_2.g(18)), expanded ? 180.0f : 0.0f), arrowColor, current, 48, 0);
            // Closes the outer row, so the menu that follows is placed in the outer box.
            current.T();
            // collapse captures only onExpandedChange, so only its higher bit 2048 forces a new
            // lambda. A change in expanded alone reuses the stored one.
            int collapseInvalid = expandedChangeBits == 2048 ? 1 : 0;
            Object dismiss = current.f();
            if (collapseInvalid != 0 || dismiss == composerCompanion.a()) {
                dismiss = (a_2) () -> collapse(onExpandedChange);
                current.M(dismiss);
            }
            a_2 onDismiss = (a_2) dismiss;
            // Size the menu from the measured field width once it is known.
            m_2 menuModifier = modifierCompanion.c(h_2.f(readDpValue(widthPx), h_2.g(0)) > 0
                    ? i3_2.u(modifierCompanion, ((h_2) jc.c_2.i(h_2.d(readDpValue(widthPx)), h_2.d(h_2.g(160)))).l()) : modifierCompanion);
            long menuColor = PosThemeColors.getPosCard(current, 0);
            float menuRadius = 14;
            // dirty >> 6 & 14 moves the bits recorded for expanded (128 or 256) to 2 or 4. The
            // menu body uses key -1005557099, the same key buildDropdownItems passes to t_2.m.
            n_2.d(expanded, onDismiss, p.h(z0.j_2.c(menuModifier, menuColor, m1.h_2.c(h_2.g(menuRadius))), h_2.g(borderWidth), PosThemeColors.getPosLine(current, 0), m1.h_2.c(h_2.g(menuRadius))),
                    0L, null, null, null, 0L, 0.0f, 0.0f, null,
                    s2.m_2.d(-1005557099, true,
                    (q_2) (given0, given1, given2) -> buildDropdownItems(list, label, onValueChange, onExpandedChange, (c0_2) given0, (r_2) given1,
                    (Integer) given2), current, 54), current, dirty >> 6 & 14, 48, 2040);
            current.T();
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            current.C();
        }
        // When y() returns null, no re-entry is registered. Otherwise the lambda keeps the
        // resolved modifier, icon and compact flag but the original changed and defaults.
        p4_2 scope = current.y();
        if (scope != null) {
            final m_2 finalModifier = actualModifier;
            final n3.d_2 finalIcon = leadingIcon;
            final boolean finalCompact = compact;
            scope.a((given0, given1) -> recomposeAppDropdownField(label, list, expanded, onExpandedChange, onValueChange, finalModifier, finalIcon, finalCompact, changed, defaults, (r_2) given0, (Integer) given1));
        }
    }

    /**
     * A stored value that is not an h_2 throws ClassCastException.
     */
    public static final float readDpValue(n2_2 state) {
        return ((h_2) state.getValue()).l();
    }

    public static final void setDpValue(n2_2 state, float value) {
        state.setValue(h_2.d(value));
    }

    public static final f0_2 measureWidth(d_2 density, n2_2 widthPx, x_2 size) {
        // Takes the upper 32 bits of the packed long as an int and converts them with density.Q0.
        // For example, 0x00000140000000C8 yields 320.
        setDpValue(widthPx, density.Q0((int) (size.b() >> 32)));
        return f0_2.a;
    }

    /**
     * Sends the negation of the expanded value captured when the lambda was built. The toggle is
     * rebuilt when expanded changes, so the negation stays current.
     */
    public static final f0_2 invertExpandedState(l_2 onExpandedChange, boolean expanded) {
        onExpandedChange.i(!expanded);
        return f0_2.a;
    }

    public static final f0_2 collapse(l_2 onExpandedChange) {
        onExpandedChange.i(Boolean.FALSE);
        return f0_2.a;
    }

    /**
     * (changed & 17) != 16 is true unless bit 4 is set and bit 0 is clear. For example, 16 gives
     * false, while 17 or 0 give true.
     */
    public static final f0_2 buildDropdownItems(List items, String label, l_2 onValueChange, l_2 onExpandedChange, c0_2 menuScope, r_2 composer, int changed) {
        if (composer.E((changed & 17) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1005557099, changed, -1, "com.dalrorel.pos.ui.components.AppDropdownField.<anonymous>.<anonymous> (AppDropdownField.kt:118)");
            }
            m_2 columnPadding = q2_2.n(m_2.c, h_2.g(8), h_2.g(6));
            p0_2 columnPolicy = z_2.a(f1.d_2.a.p(h_2.g(4)), c_2.a.k(), composer, 6);
            int currentCompositeKeyHash = Long.hashCode(i2.m_2.b(composer, 0));
            e0_2 localMap = composer.I();
            m_2 modifier = j_2.e(composer, columnPadding);
            a4.g_2.a_2 nodes = a4.g_2.a_5;
            a_2 factory = nodes.b();
            if (composer.w() == null) {
                i2.m_2.d();
            }
            composer.t();
            if (composer.m()) {
                composer.X(factory);
            } else {
                composer.K();
            }
            r_2 updater = x5_2.b(composer);
            x5_2.e(updater, columnPolicy, nodes.d());
            x5_2.e(updater, localMap, nodes.f());
            x5_2.e(updater, currentCompositeKeyHash, nodes.c());
            x5_2.d(updater, nodes.a());
            x5_2.e(updater, modifier, nodes.e());
            d0_2 columnScope = d0_2.a;
            composer.W(968301459);
            // Elements are cast to String as the loop reaches them, so a non-String element throws
            // ClassCastException. With an empty list the column opens and closes with nothing in
            // it. Every item equal to label is highlighted, duplicates included.
            for (String item : (List<String>) items) {
                boolean selected = wc.t_2.c(item, label);
                m_2 fillMaxWidth = i3_2.h(m_2.c, 0.0f, 1, null);
                long colorBg;
                if (selected) {
                    composer.W(-33677566);
                    colorBg = PosThemeColors.getPosBlue(composer, 0);
                    composer.L();
                } else {
                    composer.W(-33676954);
                    composer.L();
                    colorBg = q1_2.b.f();
                }
                float itemSpacing = 10;
                m_2 itemBackground = z0.j_2.c(fillMaxWidth, colorBg, m1.h_2.c(h_2.g(itemSpacing)));
                // The three V results are joined with the non-short-circuit |, so all three checks
                // always run. If any of them is true, the lambda is rebuilt.
                boolean invalid = composer.V(onValueChange) | composer.V(item) | composer.V(onExpandedChange);
                Object click = composer.f();
                if (invalid || click == r_2.a.a()) {
                    click = (a_2) () -> selectItem(onValueChange, item, onExpandedChange);
                    composer.M(click);
                }
                m_2 itemModifier = q2_2.n(g0_2.n(itemBackground, false, null, null, null, (a_2) click, 15, null), h_2.g(14), h_2.g(itemSpacing));
                p0_2 itemPolicy = f1.m_2.h(c_2.a.o(), false);
                int currentCompositeKeyHash2 = Long.hashCode(i2.m_2.b(composer, 0));
                e0_2 localMap2 = composer.I();
                m_2 modifier2 = j_2.e(composer, itemModifier);
                a4.g_2.a_2 itemNodes = a4.g_2.a_5;
                a_2 factory2 = itemNodes.b();
                if (composer.w() == null) {
                    i2.m_2.d();
                }
                composer.t();
                if (composer.m()) {
                    composer.X(factory2);
                } else {
                    composer.K();
                }
                r_2 itemUpdater = x5_2.b(composer);
                x5_2.e(itemUpdater, itemPolicy, itemNodes.d());
                x5_2.e(itemUpdater, localMap2, itemNodes.f());
                x5_2.e(itemUpdater, currentCompositeKeyHash2, itemNodes.c());
                x5_2.d(itemUpdater, itemNodes.a());
                x5_2.e(itemUpdater, modifier2, itemNodes.e());
                s_2 boxScope = s_2.a;
                a4_2 textStyle = j2_2.a.e(composer, 6).a();
                long textColor;
                // Selected rows pair q1_2.b.h() text with the blue background, and other rows pair
                // navy text with q1_2.b.f().
                if (selected) {
                    composer.W(-823256646);
                    composer.L();
                    textColor = q1_2.b.h();
                } else {
                    composer.W(-823256292);
                    textColor = PosThemeColors.getPosNavy(composer, 0);
                    composer.L();
                }
                f7_2.h(item, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                        131066);
                // Closes this item's box. The L and T after the loop close the group and the
                // column opened before it.
                composer.T();
            }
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

    /**
     * Sets the value first and then sends false, even when the item already equals label.
     */
    public static final f0_2 selectItem(l_2 onValueChange, String item, l_2 onExpandedChange) {
        onValueChange.i(item);
        onExpandedChange.i(Boolean.FALSE);
        return f0_2.a;
    }
}

/*
 * Draws the wholesale-customer question: a title and a Yes/No choice. Once the customer is marked
 * wholesale, it adds a note about pricing and invoices and, if a callback is given, a second
 * Yes/No about linking the customer's stock system, with a store-code field when that link is on.
 * renderWholesaleCustomerQuestion builds the column and calls renderYesNoChoice twice, handing
 * each call the slice of its own change bits that belongs to that choice. No value is changed
 * here; every edit goes out through an l_2 callback, and the caller must pass the new value back
 * in. The two Recompose methods re-run a renderer with the same arguments, and submitSanitizedName
 * cleans typed store codes before the caller sees them.
 */
package app.pos.workspace;

import a4.g_2;

import pos.ui.theme.PosThemeColors;

import e2.f7_2;
import e2.j2_2;
import e2.q6_2;

import e3.f_2;

import ed.g0_2;

import f1.d0_2;
import f1.d_2;
import f1.g3_2;
import f1.i3_2;
import f1.q2_2;
import f1.s_2;
import f1.z_2;

import fc.f0_2;
import fc.o_2;
import fc.u_2;

import gc.v_2;

import h3.q1_2;

import i2.e0_2;
import i2.p4_2;
import i2.r_2;
import i2.t3_2;
import i2.t_2;
import i2.x5_2;

import i4.i_2;

import java.util.List;
import java.util.Locale;

import l4.a4_2;

import flow.c3_2;

import vc.a_2;
import vc.l_2;

import x4.h_2;

import y3.p0_2;

import z0.p;

import z2.c_2;
import z2.j_2;
import z2.m_2;

/**
 * Holds only static functions; it is abstract, so it is never instantiated.
 */
public abstract class WholesaleCustomerQuestionKt {
    /**
     * A set bit in defaults means the caller left that argument out and the body substitutes its
     * own value: 8 for modifier, 0x10 for isPosLinked, 0x20 for onPosLinkedChange, 0x40 for
     * customerStoreCode and 0x80 for onCustomerStoreCodeChange. Leaving onPosLinkedChange out
     * hides the whole linking section, because its default is null.
     */
    public static final void renderWholesaleCustomerQuestion(boolean isWholesale, l_2 onWholesaleChange, String customerEmail, m_2 modifier, boolean isPosLinked, l_2 onPosLinkedChange, String customerStoreCode, l_2 onCustomerStoreCodeChange, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        r_2 $composer = composer.q(-1650818463);
        // Each argument owns a slot of bits in dirty: isWholesale at 0x6, onWholesaleChange at
        // 0x30, customerEmail at 0x180, and so on up to the store-code callback at 0xc00000. A
        // slot the caller has not already filled gets its higher bit when $composer.c, k or V
        // returns true, and its lower bit otherwise.
        if ((changed & 6) == 0) {
            dirty = ($composer.c(isWholesale) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.k(onWholesaleChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.V(customerEmail) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        m_2 modifier2;
        if (modifierDefault != 0) {
            // An omitted argument sets both bits of its slot. That includes the lower bit the skip
            // test below looks for, so it counts the same as a slot holding the lower value.
            dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            dirty |= $composer.V(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int posLinkedDefault = defaults & 0x10;
        if (posLinkedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= $composer.c(isPosLinked) ? 16384 : 8192;
        }
        int onPosLinkedChangeDefault = defaults & 0x20;
        l_2 onPosLinkedChange2;
        if (onPosLinkedChangeDefault != 0) {
            dirty |= 0x30000;
            onPosLinkedChange2 = onPosLinkedChange;
        } else if ((0x30000 & changed) == 0) {
            onPosLinkedChange2 = onPosLinkedChange;
            dirty |= $composer.k(onPosLinkedChange) ? 131072 : 65536;
        } else {
            onPosLinkedChange2 = onPosLinkedChange;
        }
        int storeCodeDefault = defaults & 0x40;
        if (storeCodeDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= $composer.V(customerStoreCode) ? 1048576 : 524288;
        }
        int onStoreCodeChangeDefault = defaults & 0x80;
        if (onStoreCodeChangeDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= $composer.k(onCustomerStoreCodeChange) ? 8388608 : 4194304;
        }
        String customerStoreCode2;
        l_2 onCustomerStoreCodeChange2;
        // The mask keeps bit 0 and the lower bit of every slot. The result equals 0x492492
        // (4793490) only when bit 0 is clear and every slot holds its lower bit; then the else
        // branch is taken. For example, a 4 in the isWholesale slot removes bit 1 from the masked
        // value, so the comparison is true and the body is rebuilt.
        if ($composer.E((dirty & 0x492493) != 4793490, dirty & 1)) {
            // Defaults are substituted only inside this branch. The restart lambda therefore
            // captures the substituted values when the body ran, and the raw arguments when it was
            // skipped.
            if (modifierDefault != 0) {
                modifier2 = m_2.c;
            }
            if (posLinkedDefault != 0) {
                isPosLinked = false;
            }
            if (onPosLinkedChangeDefault != 0) {
                onPosLinkedChange2 = null;
            }
            if (storeCodeDefault != 0) {
                customerStoreCode2 = "";
            } else {
                customerStoreCode2 = customerStoreCode;
            }
            if (onStoreCodeChangeDefault != 0) {
                // Default store-code callback ignores the entered text.
                Object rememberedValue = $composer.f();
                // A new no-op callback is built only when the stored value equals r_2.a.a();
                // otherwise the stored instance is reused.
                if (rememberedValue == r_2.a.a()) {
                    rememberedValue = (l_2) code -> acceptEmail((String) code);
                    $composer.M(rememberedValue);
                }
                onCustomerStoreCodeChange2 = (l_2) rememberedValue;
            } else {
                onCustomerStoreCodeChange2 = onCustomerStoreCodeChange;
            }
            if (t_2.j()) {
                t_2.m(-1650818463, dirty, -1,
                        "com.dalrorel.pos.ui.screens.WholesaleCustomerQuestion (WholesaleCustomerQuestion.kt:53)");
            }
            // The container opened here holds every child drawn below. It is closed by the T call
            // after all the branches, so nothing may return between the two.
            m_2 fillModifier = i3_2.h(modifier2, 0.0F, 1, null);
            p0_2 measurePolicy = z_2.a(d_2.a.p(h_2.g(6)), c_2.a.k(), $composer, 6);
            int compositeKeyHash = Long.hashCode(i2.m_2.b($composer, 0));
            e0_2 localMap = $composer.I();
            m_2 materializedModifier = j_2.e($composer, fillModifier);
            g_2.a_2 companion = g_2.a_5;
            a_2 factory = companion.b();
            if ($composer.w() == null) {
                i2.m_2.d();
            }
            $composer.t();
            if ($composer.m()) {
                $composer.X(factory);
            } else {
                $composer.K();
            }
            r_2 it = x5_2.b($composer);
            x5_2.e(it, measurePolicy, companion.d());
            x5_2.e(it, localMap, companion.f());
            x5_2.e(it, compositeKeyHash, companion.c());
            x5_2.d(it, companion.a());
            x5_2.e(it, materializedModifier, companion.e());
            d0_2 columnScope = d0_2.a;
            long titleColor = PosThemeColors.getPosNavy($composer, 0);
            p4.r_2.a_2 weights = p4.r_2.n;
            p4.r_2 titleWeight = weights.f();
            j2_2 theme = j2_2.a;
            // The title always shows, whatever the answer, in the navy theme color with weight
            // weights.f().
            f7_2.h("Is this a Wholesale Customer?", null, titleColor, null, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, theme.e($composer, 6).C(), $composer, 1572870, 0, 131002);
            // dirty & 0x7e passes the isWholesale and onWholesaleChange slots through unchanged.
            // They already sit at 0x6 and 0x30, the positions renderYesNoChoice reads for its
            // value and its callback.
            renderYesNoChoice(isWholesale, onWholesaleChange, $composer, dirty & 0x7e);
            // Every branch below opens a group with W under its own key and closes it with L, even
            // when it draws nothing, so both sides of each if emit matching structure.
            if (isWholesale) {
                $composer.W(1486299276);
                String messageToUser = "Wholesale prices apply at the till. Add an email to send them their purchase invoices.";
                // The generic sentence is replaced only when customerEmail is non-null and
                // ed.d0_2.i0 returns false for it. The address is then appended with a closing
                // period.
                if (customerEmail != null && !ed.d0_2.i0(customerEmail)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Wholesale prices apply at the till, and the purchase invoice is emailed to ");
                    sb.append(customerEmail);
                    sb.append('.');
                    messageToUser = sb.toString();
                }
                f7_2.h(messageToUser, null, PosThemeColors.getPosSlate($composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.e($composer, 6).e(), $composer, 0, 0, 131066);
                // A null onPosLinkedChange, which is also the default, hides the title, the Yes/No
                // and the help text of the linking section. Without this callback there is no way
                // to report a new isPosLinked value.
                if (onPosLinkedChange2 != null) {
                    $composer.W(1486692976);
                    long linkTitleColor = PosThemeColors.getPosNavy($composer, 0);
                    p4.r_2 linkTitleWeight = weights.f();
                    a4_2 linkTitleStyle = theme.e($composer, 6).C();
                    m_2.a_2 modifierCompanion = m_2.c;
                    f7_2.h("Integrate StockBridge", q2_2.q(modifierCompanion, 0.0F, h_2.g(8), 0.0F, 0.0F, 13, null), linkTitleColor, null, 0L,
                            null, linkTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkTitleStyle, $composer, 1572918, 0, 131000);
                    // dirty >> 12 moves the isPosLinked slot from 0x6000 to 0x6 and the
                    // onPosLinkedChange slot from 0x30000 to 0x30. The inner choice therefore
                    // receives the caller's flags for exactly those two arguments.
                    renderYesNoChoice(isPosLinked, onPosLinkedChange2, $composer, dirty >> 12 & 0x7e);
                    if (isPosLinked) {
                        $composer.W(1487103695);
                        c3_2 keyboardOptions = new c3_2(q4.z_2.b.a(), null, 0, 0, null, null, null, 126, null);
                        m_2 fieldModifier = i3_2.h(modifierCompanion, 0.0F, 1, null);
                        // The callback slot, masked with 0x1c00000, equals 0x800000 only when
                        // $composer.k returned true for the callback. A defaulted callback sets
                        // 0xc00000 and never matches, so its wrapper is built only when nothing is
                        // stored yet.
                        boolean callbackChanged = (dirty & 0x1c00000) == 8388608;
                        Object onValueChange = $composer.f();
                        if (callbackChanged || onValueChange == r_2.a.a()) {
                            l_2 storeCodeCallback = onCustomerStoreCodeChange2;
                            // Every edit is sanitized before the caller sees it. The field shows
                            // customerStoreCode2, so characters removed by the filter never appear
                            // unless the caller passes them in.
                            onValueChange = (l_2) text -> submitSanitizedName(storeCodeCallback, (String) text);
                            $composer.M(onValueChange);
                        }
                        // dirty >> 18 & 0xe moves the customerStoreCode slot from 0x180000 down to
                        // 0x6 for the field's first argument. The other flag words are constants.
                        q6_2.e(customerStoreCode2, (l_2) onValueChange, fieldModifier, false, false, null, WholesaleCustomerQuestionSingletons.INSTANCE.getCustomerStoreCodeLambda(), null, null, null, null, null, null,
                                false, null, keyboardOptions, null, true, 0, 0, null, null, null, $composer, dirty >> 18 & 0xe | 0x180180,
                                12779520, 0, 8224696);
                        $composer.L();
                    } else {
                        $composer.W(1487609739);
                        $composer.L();
                    }
                    // The help text changes with isPosLinked: linked customers are told what
                    // happens to each purchase and where to find the code, and others are told why
                    // to turn the link on.
                    String storeCodeHelp = isPosLinked
                            ? "Each purchase is added to their StockBridge as a purchase order and their stock goes up. They find the code in their Back Office under Stores."
                            : "Turn on if this customer uses StockBridge, so their purchases are added to their POS automatically.";
                    f7_2.h(storeCodeHelp, null, PosThemeColors.getPosSlate($composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, theme.e($composer, 6).e(), $composer, 0, 0, 131066);
                    $composer.L();
                } else {
                    $composer.W(1488072011);
                    $composer.L();
                }
                $composer.L();
            } else {
                $composer.W(1488081931);
                $composer.L();
            }
            $composer.T();
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            // When the body is skipped, its substitutions never ran, so the restart lambda gets
            // the raw store-code arguments. modifier2, isPosLinked and onPosLinkedChange2 still
            // hold the raw values here.
            $composer.C();
            onCustomerStoreCodeChange2 = onCustomerStoreCodeChange;
            customerStoreCode2 = customerStoreCode;
        }
        // A non-null result is given a lambda that re-runs this function with the same arguments
        // and the same defaults.
        p4_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            // These copies exist because a Java lambda may capture only effectively final locals,
            // and the originals are reassigned above.
            m_2 modifier3 = modifier2;
            boolean isPosLinked2 = isPosLinked;
            l_2 onPosLinkedChange3 = onPosLinkedChange2;
            String customerStoreCode3 = customerStoreCode2;
            l_2 onCustomerStoreCodeChange3 = onCustomerStoreCodeChange2;
            endRestartGroup.a((nextComposer, nextChanged) -> wholesaleQuestionRecompose(isWholesale, onWholesaleChange, customerEmail, modifier3, isPosLinked2, onPosLinkedChange3, customerStoreCode3, onCustomerStoreCodeChange3, changed, defaults, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Draws Yes and No pills side by side in an outlined, rounded row, highlights the pill equal
     * to value, and reports the tapped pill's Boolean through onValueSelected. value uses bits 0x6
     * of changed and onValueSelected uses bits 0x30.
     */
    public static final void renderYesNoChoice(boolean value, l_2 onValueSelected, r_2 composer, int changed) {
        int dirty = changed;
        r_2 $composer = composer.q(671250611);
        if ((changed & 6) == 0) {
            dirty = ($composer.c(value) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.k(onValueSelected) ? 32 : 16;
        }
        // (dirty & 0x13) equals 18 only when bit 0 is clear and both slots hold their lower bit, 2
        // and 16. Any other mix, such as 4 for value, rebuilds the pills.
        if ($composer.E((dirty & 0x13) != 18, dirty & 1)) {
            if (t_2.j()) {
                t_2.m(671250611, dirty, -1, "com.dalrorel.pos.ui.screens.YesNoChoice (WholesaleCustomerQuestion.kt:95)");
            }
            m_2.a_2 modifierCompanion = m_2.c;
            // cornerRadius is used for both the clip shape and the border shape, so the outline
            // follows the clipped corners. spacing is both the inner padding and the gap between
            // pills.
            float cornerRadius = 12;
            m_2 outlined = p.h(f_2.a(modifierCompanion, m1.h_2.c(h_2.g(cornerRadius))), h_2.g(1), PosThemeColors.getPosLine($composer, 0), m1.h_2.c(h_2.g(cornerRadius)));
            float spacing = 4;
            m_2 groupModifier = l1.c_2.b(q2_2.m(outlined, h_2.g(spacing)));
            p0_2 measurePolicy = f1.c3_2.b(d_2.a.p(h_2.g(spacing)), c_2.a.l(), $composer, 6);
            int compositeKeyHash = Long.hashCode(i2.m_2.b($composer, 0));
            e0_2 localMap = $composer.I();
            m_2 materializedModifier = j_2.e($composer, groupModifier);
            g_2.a_2 companion = g_2.a_5;
            a_2 factory = companion.b();
            if ($composer.w() == null) {
                i2.m_2.d();
            }
            $composer.t();
            if ($composer.m()) {
                $composer.X(factory);
            } else {
                $composer.K();
            }
            r_2 it = x5_2.b($composer);
            x5_2.e(it, measurePolicy, companion.d());
            x5_2.e(it, localMap, companion.f());
            x5_2.e(it, compositeKeyHash, companion.c());
            x5_2.d(it, companion.a());
            x5_2.e(it, materializedModifier, companion.e());
            g3_2 rowScope = g3_2.a;
            $composer.W(488430353);
            // The list always holds two entries, Yes then No, so the stored-value reads inside the
            // loop happen in the same sequence on every pass.
            for (o_2 option : (List<o_2>) v_2.q(new o_2[]{u_2.a("Yes", Boolean.TRUE), u_2.a("No", Boolean.FALSE)})) {
                String str = (String) option.a();
                boolean isValue = (Boolean) option.b();
                // Exactly one pill is selected, because value is either true or false and each
                // pill carries one of them.
                boolean isSelected = value == isValue;
                m_2 pill = f_2.a(i3_2.k(i3_2.w(m_2.c, h_2.g(72), 0.0F, 2, null), h_2.g(44), 0.0F, 2, null),
                        m1.h_2.c(h_2.g(9)));
                long background;
                if (isSelected) {
                    $composer.W(-1217520867);
                    background = PosThemeColors.getPosBlue($composer, 0);
                    $composer.L();
                } else {
                    $composer.W(-1217520255);
                    $composer.L();
                    background = q1_2.b.f();
                }
                m_2 filled = z0.j_2.d(pill, background, null, 2, null);
                // The semantics lambda captures isSelected, so it is rebuilt whenever $composer.c
                // returns true for that flag or nothing is stored. Otherwise a lambda holding the
                // old selection would stay in use.
                boolean selectedChanged = $composer.c(isSelected);
                Object semantics = $composer.f();
                if (selectedChanged || semantics == r_2.a.a()) {
                    boolean selected = isSelected;
                    semantics = (l_2) receiver -> applySwitchSemantics(selected, (i4.f0_2) receiver);
                    $composer.M(semantics);
                }
                m_2 semanticsModifier = i4.t_2.d(filled, false, (l_2) semantics, 1, null);
                // The single | rather than || means $composer.c(isValue) is called on every pass,
                // which keeps the call sequence the same whatever the callback bit. The lambda is
                // rebuilt when the callback slot holds 32 or isValue is reported as true.
                boolean callbackChanged = (dirty & 0x70) == 32 | $composer.c(isValue);
                Object onClick = $composer.f();
                if (callbackChanged || onClick == r_2.a.a()) {
                    onClick = (a_2) () -> reportBoolean(onValueSelected, isValue);
                    $composer.M(onClick);
                }
                m_2 componentModifier = q2_2.o(z0.g0_2.n(semanticsModifier, false, null, null, null, (a_2) onClick, 15, null), h_2.g(18), 0.0F, 2, null);
                p0_2 measurePolicy2 = f1.m_2.h(c_2.a.e(), false);
                int compositeKeyHash2 = Long.hashCode(i2.m_2.b($composer, 0));
                e0_2 localMap2 = $composer.I();
                m_2 materializedModifier2 = j_2.e($composer, componentModifier);
                g_2.a_2 companion2 = g_2.a_5;
                a_2 factory2 = companion2.b();
                if ($composer.w() == null) {
                    i2.m_2.d();
                }
                $composer.t();
                if ($composer.m()) {
                    $composer.X(factory2);
                } else {
                    $composer.K();
                }
                r_2 it2 = x5_2.b($composer);
                x5_2.e(it2, measurePolicy2, companion2.d());
                x5_2.e(it2, localMap2, companion2.f());
                x5_2.e(it2, compositeKeyHash2, companion2.c());
                x5_2.d(it2, companion2.a());
                x5_2.e(it2, materializedModifier2, companion2.e());
                s_2 boxScope = s_2.a;
                long textColor;
                // The text color follows selection: q1_2.b.h() on the blue selected pill, slate on
                // the other one.
                if (isSelected) {
                    $composer.W(-1282323679);
                    $composer.L();
                    textColor = q1_2.b.h();
                } else {
                    $composer.W(-1282323324);
                    textColor = PosThemeColors.getPosSlate($composer, 0);
                    $composer.L();
                }
                f7_2.h(str, null, textColor, null, 0L, null, p4.r_2.n.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        $composer, 1572864, 0, 262074);
                // Closes this iteration's pill container. The L and T after the loop then close
                // the loop group and the row.
                $composer.T();
            }
            $composer.L();
            $composer.T();
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        p4_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((nextComposer, nextChanged) -> yesNoChoiceRecompose(value, onValueSelected, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Re-runs renderYesNoChoice with the captured arguments. nextChanged is ignored, and t3_2.a
     * receives changed with bit 0 forced on.
     */
    public static f0_2 yesNoChoiceRecompose(boolean value, l_2 onValueSelected, int changed, r_2 composer, int nextChanged) {
        renderYesNoChoice(value, onValueSelected, composer, t3_2.a(changed | 1));
        return f0_2.a;
    }

    /**
     * defaults is passed through untouched, so the omitted arguments are substituted again on the
     * re-run.
     */
    public static f0_2 wholesaleQuestionRecompose(boolean isWholesale, l_2 onWholesaleChange, String customerEmail, m_2 modifier, boolean isPosLinked, l_2 onPosLinkedChange, String customerStoreCode, l_2 onCustomerStoreCodeChange, int changed, int defaults, r_2 composer, int nextChanged) {
        renderWholesaleCustomerQuestion(isWholesale, onWholesaleChange, customerEmail, modifier, isPosLinked, onPosLinkedChange, customerStoreCode, onCustomerStoreCodeChange, composer, t3_2.a(changed | 1), defaults);
        return f0_2.a;
    }

    /**
     * Click handler for one pill, with value fixed per pill. It boxes the Boolean and passes it to
     * the callback.
     */
    public static final f0_2 reportBoolean(l_2 onValueSelected, boolean value) {
        onValueSelected.i(Boolean.valueOf(value));
        return f0_2.a;
    }

    /**
     * receiver.getClass() throws NullPointerException for a null receiver before i4.d0_2.Z and a0
     * run. a0 receives the pill's selection flag.
     */
    public static final f0_2 applySwitchSemantics(boolean isSelected, i4.f0_2 receiver) {
        receiver.getClass();
        i4.d0_2.Z(receiver, i_2.b.f());
        i4.d0_2.a0(receiver, isSelected);
        return f0_2.a;
    }

    /**
     * Does nothing with its argument except throw NullPointerException through getClass() when it
     * is null. It serves as the default store-code callback.
     */
    public static final f0_2 acceptEmail(String it) {
        it.getClass();
        return f0_2.a;
    }

    // Upper-cases the entered code and keeps only letters, digits, hyphens and spaces.
    public static final f0_2 submitSanitizedName(l_2 onCustomerStoreCodeChange, String value) {
        // A null value throws NullPointerException here, before the callback is reached.
        value.getClass();
        // Locale.ROOT makes upper-casing independent of the device locale, so, for example, 'i'
        // always becomes 'I'.
        CharSequence upperCased = value.toUpperCase(Locale.ROOT);
        upperCased.getClass();
        StringBuilder clean = new StringBuilder();
        int length = upperCased.length();
        for (int i = 0; i < length; i++) {
            char element = upperCased.charAt(i);
            // Character.isLetterOrDigit accepts any Unicode letter or digit, not only ASCII;
            // underscores, dots and other punctuation are dropped. Example: "ab-1_c!" becomes
            // "AB-1_C!" and then "AB-1C".
            if (Character.isLetterOrDigit(element) || element == '-' || element == ' ') {
                clean.append(element);
            }
        }
        // The cleaned text and 24 go through g0_2.n1 before the result reaches the caller's
        // callback.
        onCustomerStoreCodeChange.i(g0_2.n1(clean.toString(), 24));
        return f0_2.a;
    }
}

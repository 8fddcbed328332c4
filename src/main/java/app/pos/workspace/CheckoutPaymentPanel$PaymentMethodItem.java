/*
 * Draws one payment-method chip in the lazy method list. The method at the given index is read
 * from the captured list and compared with the selected id. It is shown as a 46-high pill button
 * whose border, container and content colours depend on that selection. A click goes through a
 * remembered PaymentMethodSelect, which forwards the method's id to onSelect. The item scope and
 * index each take a slot in changed, and m unboxes the generic call into invoke.
 */
package app.pos.workspace;

import com.dalrorel.pos.data.remote.model.response.PaymentMethodResponse;

import e2.s_2;
import e2.y_2;

import f1.i3_2;
import f1.q2_2;
import f1.t2_2;

import fc.f0_2;

import h1.e_2;

import h3.q1_2;

import i2.t_2;

import java.util.List;

import m1.g_2;

import pos.ui.theme.PosThemeColors;

import vc.a_2;
import vc.l_2;
import vc.r_2;

import x4.h_2;

import z0.p;

import z2.m_2;

/**
 * Holds the values captured when paymentMethodItems built the list; a fresh instance is made each
 * time that builder runs, so all four fields come from the same composition.
 */
public final class CheckoutPaymentPanel$PaymentMethodItem implements r_2 {
    public final List $paymentMethods;
    public final String $selectedId;
    public final l_2 $onSelect;
    public final boolean $enabled;

    /**
     * index goes straight to List.get, so it must lie within the captured list; the lazy list
     * supplies it from the size given in paymentMethodItems.
     */
    public final void invoke(e_2 itemScope, int index, i2.r_2 composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.V(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(index) ? 32 : 16;
        }
        // Skips only when both the scope and index slots read unchanged and the force bit is clear
        // (mask 0x93, expected 146).
        if (!composer.E((dirty & 0x93) != 146, dirty & 1)) {
            composer.C();
        } else {
            if (t_2.j()) {
                t_2.m(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            PaymentMethodResponse paymentMethodResponse = (PaymentMethodResponse) this.$paymentMethods.get(index);
            composer.W(885579474);
            // Selection compares the method id with the captured selected id through wc.t_2.c; a
            // null selectedId still goes through the same comparison.
            boolean selected = wc.t_2.c(paymentMethodResponse.getId(), this.$selectedId);
            m_2 sizeModifier = i3_2.i(m_2.c, h_2.g(46));
            float borderWidth = h_2.g(3);
            long borderColor;
            // Selected chips get a 3-wide border in the surface colour; unselected ones get
            // q1_2.b.f() as the border colour.
            if (selected) {
                composer.W(1414047416);
                borderColor = PosThemeColors.surface(composer, 0);
                composer.L();
            } else {
                composer.W(1414048214);
                composer.L();
                borderColor = q1_2.b.f();
            }
            m_2 chipModifier = p.h(sizeModifier, borderWidth, borderColor, m1.h_2.a(50));
            g_2 shape = m1.h_2.a(50);
            s_2 buttonDefaults = s_2.a;
            long containerColor;
            // Selected chips use the primary container with q1_2.b.h() content; unselected ones
            // use the surface container with secondary text.
            if (selected) {
                composer.W(1414054322);
                containerColor = PosThemeColors.primary(composer, 0);
            } else {
                composer.W(1414054744);
                containerColor = PosThemeColors.surface(composer, 0);
            }
            composer.L();
            long contentColor;
            if (selected) {
                composer.W(1414056976);
                composer.L();
                contentColor = q1_2.b.h();
            } else {
                composer.W(1414057331);
                contentColor = PosThemeColors.textSecondary(composer, 0);
                composer.L();
            }
            e2.r_2 colors = buttonDefaults.b(containerColor, contentColor, 0L, 0L, composer, 24576, 12);
            t2_2 contentPadding = q2_2.f(h_2.g(20), h_2.g(4));
            // The click handler is rebuilt when onSelect or the method instance differs; | keeps
            // both comparisons running in a fixed slot order.
            boolean invalid = composer.V(this.$onSelect) | composer.k(paymentMethodResponse);
            Object remembered = composer.f();
            if (invalid || remembered == i2.r_2.a.a()) {
                remembered = new CheckoutPaymentPanel$PaymentMethodSelect(this.$onSelect, paymentMethodResponse);
                composer.M(remembered);
            }
            // The button follows the captured enabled flag; its label is a PaymentMethodLabel for
            // this method under a fixed key.
            y_2.e((a_2) remembered, chipModifier, this.$enabled, shape, colors, null, null, contentPadding, null,
                    s2.m_2.d(-1521891813, true, new CheckoutPaymentPanel$PaymentMethodLabel(paymentMethodResponse),
                    composer, 54), composer, 817889280, 352);
            composer.L();
            if (t_2.j()) {
                t_2.l();
            }
        }
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((e_2) itemScope, ((Number) index).intValue(), (i2.r_2) composer, ((Number) changed).intValue());
        return f0_2.a;
    }

    public CheckoutPaymentPanel$PaymentMethodItem(List paymentMethods, String selectedId, l_2 onSelect,
            boolean enabled) {
        this.$paymentMethods = paymentMethods;
        this.$selectedId = selectedId;
        this.$onSelect = onSelect;
        this.$enabled = enabled;
    }
}

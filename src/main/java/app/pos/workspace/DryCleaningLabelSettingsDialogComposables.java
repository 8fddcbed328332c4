/*
 * Holds the fixed pieces of content for the label-settings dialog: a close control described as
 * "Close" in slate, a "Cancel" label in slate, and a "Save settings" label with weight
 * p4.r_2.n.b(). Each is wrapped once in a static field through m_2.b, using the same key its
 * render method reports to t_2.m. The getters return these shared instances.
 */
package app.pos.workspace;

import a2.b_2;

import c2.x_2;

import e2.b2_2;
import e2.f7_2;

import f1.f3_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import s2.m_2;

import pos.ui.theme.PosThemeColors;

import vc.p;
import vc.q_2;

public final class DryCleaningLabelSettingsDialogComposables {
    public static final DryCleaningLabelSettingsDialogComposables INSTANCE = new DryCleaningLabelSettingsDialogComposables();
    /**
     * closeButton takes no scope argument, so its lambda is a two-parameter p, while the other two
     * are q_2 lambdas with a leading scope.
     */
    public static p closeButton = m_2.b(-1061862468, false, (p) (composer, changed) -> renderCloseButton((r_2) composer, (Integer) changed));
    public static q_2 cancelButton = m_2.b(-81945434, false,
            (q_2) (scope, composer, changed) -> renderCancelButton((f3_2) scope, (r_2) composer, (Integer) changed));
    public static q_2 saveButton = m_2.b(2007830867, false,
            (q_2) (scope, composer, changed) -> renderSaveButton((f3_2) scope, (r_2) composer, (Integer) changed));

    /**
     * With no scope parameter, only bit 0 and the 0x2 bit are tested, so the check is (changed &
     * 3) != 2 instead of the 0x11 test the button contents use.
     */
    public static f0_2 renderCloseButton(r_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1061862468, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DryCleaningLabelSettingsDialogKt.lambda$-1061862468.<anonymous> (DryCleaningLabelSettingsDialog.kt:160)");
            }
            // b2_2.e receives x_2.a(b_2.a), the text "Close" and the slate color, with 48 and 4 as
            // its flag words.
            b2_2.e(x_2.a(b_2.a), "Close", null, PosThemeColors.getPosSlate(composer, 0), composer, 48, 4);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    /**
     * The scope is only null-checked; the body is skipped when (changed & 0x11) equals 16.
     */
    public static f0_2 renderCancelButton(f3_2 $this$Button, r_2 composer, int changed) {
        $this$Button.getClass();
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(-81945434, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DryCleaningLabelSettingsDialogKt.lambda$-81945434.<anonymous> (DryCleaningLabelSettingsDialog.kt:359)");
            }
            f7_2.h("Cancel", null, PosThemeColors.getPosSlate(composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public static f0_2 renderSaveButton(f3_2 $this$Button, r_2 composer, int changed) {
        $this$Button.getClass();
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (t_2.j()) {
                t_2.m(2007830867, changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$DryCleaningLabelSettingsDialogKt.lambda$2007830867.<anonymous> (DryCleaningLabelSettingsDialog.kt:382)");
            }
            // Unlike Cancel, this label passes 0L instead of a theme color and sets the weight
            // p4.r_2.n.b().
            f7_2.h("Save settings", null, 0L, null, 0L, null, p4.r_2.n.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262078);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            composer.C();
        }
        return f0_2.a;
    }

    public final p getCloseButton() {
        return closeButton;
    }

    public final q_2 getCancelButton() {
        return cancelButton;
    }

    public final q_2 getSaveButton() {
        return saveButton;
    }
}

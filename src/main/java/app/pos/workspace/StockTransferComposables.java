/*
 * Holds eleven shared lambdas for the stock transfer screen, and each one draws a single fixed
 * label through f7_2.h, such as "Back", "Qty" or "Search name, SKU or barcode". The static block
 * builds every lambda once via m_2.b with its own integer key and stores it in a static field, and
 * the instance getters return those fields. Eight lambdas take a scope, a composer and change
 * bits, though the scope is never read. The other three take only the composer and the bits. Every
 * body returns f0_2.a whether it draws or not.
 */
package app.pos.workspace;

import pos.ui.theme.PosThemeColors;

import e2.f7_2;

import f1.f3_2;

import fc.f0_2;

import i2.r_2;
import i2.t_2;

import s2.m_2;

import vc.p;
import vc.q_2;

// Text content for the stock transfer screen; each body only draws when the composer asks for it.
public final class StockTransferComposables {

    /**
     * None of these fields is final. Each is null until the static block below assigns it, and the
     * getters return whatever is currently stored, so reassigning a field elsewhere changes what
     * every later caller receives.
     */
    public static q_2 startAnotherTransferButtonLambda;

    public static q_2 inventoryHeaderLambda;

    public static q_2 removeButtonLambda;

    public static q_2 inventoryLabelLambda;

    public static p qtyLabelLambda;

    public static q_2 clearButtonLambda;

    public static q_2 backButtonLambda;

    public static p completeTransferPromptLambda;

    public static p searchPlaceholderLambda;

    public static q_2 completeTransferButtonLambda;

    public static q_2 loadMoreItemsLambda;

    /**
     * The instance carries no state of its own. Its getters only read the static fields, so every
     * caller going through INSTANCE gets the same lambda objects.
     */
    public static final StockTransferComposables INSTANCE = new StockTransferComposables();

    static {
        startAnotherTransferButtonLambda = m_2.b(-1034393940, false,
                (q_2) (scope, composer, changed) -> startAnotherTransferButtonLambda$lambda$0((f3_2) scope, (r_2) composer, (Integer) changed));
        qtyLabelLambda = m_2.b(1225936174, false,
                (p) (composer, changed) -> qtyLabelLambda$lambda$3((r_2) composer, (Integer) changed));
        removeButtonLambda = m_2.b(-1804075759, false,
                (q_2) (scope, composer, changed) -> removeButtonLambda$lambda$2((f3_2) scope, (r_2) composer, (Integer) changed));
        clearButtonLambda = m_2.b(1821006838, false,
                (q_2) (scope, composer, changed) -> clearButtonLambda$lambda$5((f3_2) scope, (r_2) composer, (Integer) changed));
        completeTransferButtonLambda = m_2.b(976790850, false,
                (q_2) (scope, composer, changed) -> completeTransferButtonLambda$lambda$6((f3_2) scope, (r_2) composer, (Integer) changed));
        searchPlaceholderLambda = m_2.b(936911199, false,
                (p) (composer, changed) -> searchPlaceholderLambda$lambda$7((r_2) composer, (Integer) changed));
        loadMoreItemsLambda = m_2.b(995393628, false,
                (q_2) (scope, composer, changed) -> loadMoreItemsLambda$lambda$9((f3_2) scope, (r_2) composer, (Integer) changed));
        inventoryLabelLambda = m_2.b(-1964486511, false,
                (q_2) (scope, composer, changed) -> inventoryLabelLambda$lambda$11((f3_2) scope, (r_2) composer, (Integer) changed));
        inventoryHeaderLambda = m_2.b(-1448988452, false,
                (q_2) (scope, composer, changed) -> inventoryHeaderLambda$lambda$13((f3_2) scope, (r_2) composer, (Integer) changed));
        backButtonLambda = m_2.b(758245326, false,
                (q_2) (scope, composer, changed) -> backButtonLambda$lambda$15((f3_2) scope, (r_2) composer, (Integer) changed));
        completeTransferPromptLambda = m_2.b(773826217, false,
                (p) (composer, changed) -> completeTransferPromptLambda$lambda$0((r_2) composer, (Integer) changed));
    }

    /**
     * This is a three-argument form, which checks bits 1 and 16 of $changed. For example, 16 & 17
     * is 16, so the flag is false and $composer.C runs instead of drawing. With 17 & 17 = 17 the
     * flag is true and "Back" is drawn. t_2.m before the draw and t_2.l after it are each guarded
     * by their own t_2.j() call.
     */
    public static f0_2 backButtonLambda$lambda$15(f3_2 ButtonScope, r_2 $composer, int $changed) {
        if ($composer.E(($changed & 17) != 16, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(758245326, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$StockTransferScreenKt.lambda$758245326.<anonymous> (StockTransferScreen.kt:347)");
            }
            f7_2.h("Back", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    /**
     * Same skip test as the back button. When the body runs, it draws "Clear".
     */
    public static f0_2 clearButtonLambda$lambda$5(f3_2 ButtonScope, r_2 $composer, int $changed) {
        if ($composer.E(($changed & 17) != 16, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(1821006838, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$StockTransferScreenKt.lambda$1821006838.<anonymous> (StockTransferScreen.kt:256)");
            }
            f7_2.h("Clear", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    /**
     * Same skip test. Its label "Complete transfer" is longer, so the f7_2.h call wraps, but the
     * arguments keep the same pattern as the other labels.
     */
    public static f0_2 completeTransferButtonLambda$lambda$6(f3_2 ButtonScope, r_2 $composer, int $changed) {
        if ($composer.E(($changed & 17) != 16, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(976790850, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$StockTransferScreenKt.lambda$976790850.<anonymous> (StockTransferScreen.kt:258)");
            }
            f7_2.h("Complete transfer", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    /**
     * Same skip test. It draws "Load more items" and never reads the ButtonScope parameter.
     */
    public static f0_2 loadMoreItemsLambda$lambda$9(f3_2 ButtonScope, r_2 $composer, int $changed) {
        if ($composer.E(($changed & 17) != 16, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(995393628, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$StockTransferScreenKt.lambda$995393628.<anonymous> (StockTransferScreen.kt:296)");
            }
            f7_2.h("Load more items", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    /**
     * It draws "Inventory", exactly like inventoryLabelLambda, and passes the same trace string to
     * t_2.m. Only the integer key differs, so the two stay separate lambdas even though their
     * output is identical.
     */
    public static f0_2 inventoryHeaderLambda$lambda$13(f3_2 RowScope, r_2 $composer, int $changed) {
        if ($composer.E(($changed & 17) != 16, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1448988452, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$StockTransferScreenKt.lambda$-1448988452.<anonymous> (StockTransferScreen.kt:316)");
            }
            f7_2.h("Inventory", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    /**
     * This is a two-argument form, so the test masks $changed with 3 and compares against 2 rather
     * than 17 and 16. With 2 & 3 = 2 the flag is false and the body skips. With 3 the flag is true
     * and the placeholder is drawn. $composer and $dirty are plain local copies of the parameters.
     */
    public static f0_2 searchPlaceholderLambda$lambda$7(r_2 it, int $changed) {
        r_2 $composer = it;
        int $dirty = $changed;
        if ($composer.E(($dirty & 3) != 2, $dirty & 1)) {
            if (t_2.j()) {
                t_2.m(936911199, $dirty, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$StockTransferScreenKt.lambda$936911199.<anonymous> (StockTransferScreen.kt:268)");
            }

            f7_2.h("Search name, SKU or barcode", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, $composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    /**
     * Same skip test as the other three-argument lambdas. It draws "Inventory" and never reads
     * RowScope.
     */
    public static f0_2 inventoryLabelLambda$lambda$11(f3_2 RowScope, r_2 $composer, int $changed) {
        if ($composer.E(($changed & 17) != 16, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1964486511, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$StockTransferScreenKt.lambda$-1964486511.<anonymous> (StockTransferScreen.kt:316)");
            }
            f7_2.h("Inventory", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    /**
     * Same two-argument test as the search placeholder. The else branch calls C on it, which is
     * the same object as $composer.
     */
    public static f0_2 qtyLabelLambda$lambda$3(r_2 it, int $changed) {
        r_2 $composer = it;
        int $dirty = $changed;
        if ($composer.E(($dirty & 3) != 2, $dirty & 1)) {
            if (t_2.j()) {
                t_2.m(1225936174, $dirty, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$StockTransferScreenKt.lambda$1225936174.<anonymous> (StockTransferScreen.kt:241)");
            }
            f7_2.h("Qty", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            it.C();
        }
        return f0_2.a;
    }

    /**
     * This is the only label that passes a colour. It puts PosThemeColors.getPosError($composer,
     * 0) in place of the first 0L, so the colour is fetched on every run that draws. Its last
     * integer argument is 262138, while the other labels pass 262142.
     */
    public static f0_2 removeButtonLambda$lambda$2(f3_2 ButtonScope, r_2 $composer, int $changed) {
        if ($composer.E(($changed & 17) != 16, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1804075759, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$StockTransferScreenKt.lambda$-1804075759.<anonymous> (StockTransferScreen.kt:248)");
            }
            f7_2.h("Remove", null, PosThemeColors.getPosError($composer, 0), null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262138);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    /**
     * Same skip test as the other button labels. It draws "Start another transfer".
     */
    public static f0_2 startAnotherTransferButtonLambda$lambda$0(f3_2 ButtonScope, r_2 $composer, int $changed) {
        if ($composer.E(($changed & 17) != 16, $changed & 1)) {
            if (t_2.j()) {
                t_2.m(-1034393940, $changed, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$StockTransferScreenKt.lambda$-1034393940.<anonymous> (StockTransferScreen.kt:204)");
            }
            f7_2.h("Start another transfer", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    /**
     * This method shares the $lambda$0 suffix with the start-another-transfer method. Java still
     * tells them apart because this one has two parameters and that one has three. It draws
     * "Complete this transfer?" after the same two-argument test.
     */
    public static f0_2 completeTransferPromptLambda$lambda$0(r_2 it, int $changed) {
        r_2 $composer = it;
        int $dirty = $changed;
        if ($composer.E(($dirty & 3) != 2, $dirty & 1)) {
            if (t_2.j()) {
                t_2.m(773826217, $dirty, -1, "com.dalrorel.pos.ui.screens.ComposableSingletons$StockTransferScreenKt.lambda$773826217.<anonymous> (StockTransferScreen.kt:329)");
            }
            f7_2.h("Complete this transfer?", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 6, 0, 262142);
            if (t_2.j()) {
                t_2.l();
            }
        } else {
            $composer.C();
        }
        return f0_2.a;
    }

    /**
     * Each getter returns the current static field with no copy. It returns null if it is called
     * before the static block has finished.
     */
    public final q_2 getStartAnotherTransferButtonLambda() {
        return startAnotherTransferButtonLambda;
    }

    public final q_2 getInventoryHeaderLambda() {
        return inventoryHeaderLambda;
    }

    public final q_2 getRemoveButtonLambda() {
        return removeButtonLambda;
    }

    public final q_2 getInventoryLabelLambda() {
        return inventoryLabelLambda;
    }

    public final p getQtyLabelLambda() {
        return qtyLabelLambda;
    }

    public final q_2 getClearButtonLambda() {
        return clearButtonLambda;
    }

    public final q_2 getBackButtonLambda() {
        return backButtonLambda;
    }

    public final p getCompleteTransferPromptLambda() {
        return completeTransferPromptLambda;
    }

    public final p getSearchPlaceholderLambda() {
        return searchPlaceholderLambda;
    }

    public final q_2 getCompleteTransferButtonLambda() {
        return completeTransferButtonLambda;
    }

    public final q_2 getLoadMoreItemsLambda() {
        return loadMoreItemsLambda;
    }
}

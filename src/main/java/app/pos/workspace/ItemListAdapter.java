/*
 * Stores the arguments for one AddModifierScreenKt.addModifierScreen call and replays them through
 * updateAddModifierScreen, casting the two incoming values to r_2 and Integer.
 */
package app.pos.workspace;

import com.dalrorel.pos.data.remote.model.response.CatalogModifierResponse;

import i2.r_2;

import vc.a_2;
import vc.p;

/**
 * Re-invokes AddModifierScreen with the captured arguments when the composition restarts.
 */
public final class ItemListAdapter implements p {
    public final boolean enabled;
    public final CatalogModifierResponse group;
    public final a_2 leading;
    public final a_2 trailing;
    public final int changed;
    public final int defaults;

    /**
     * originalPrice is kept as leading and description as trailing, and q passes them back as the
     * third and fourth arguments.
     */
    public ItemListAdapter(boolean enabled, CatalogModifierResponse group, a_2 originalPrice, a_2 description, int changed, int defaults) {
        this.enabled = enabled;
        this.group = group;
        this.leading = originalPrice;
        this.trailing = description;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // enabled, changed and defaults are replayed unchanged on every call, so only the composer
        // and the Integer differ between calls.
        return AddModifierScreenKt.updateAddModifierScreen(this.enabled, this.group, this.leading, this.trailing, this.changed, this.defaults, (r_2) p0, (Integer) p1);
    }
}

/*
 * Immutable value for one modifier option: an integer id plus a name and a surcharge, both kept as
 * strings, with the surcharge text never parsed here. Two options are equal only when id, name and
 * surcharge all match.
 */
package app.pos.workspace;

import kotlin.jvm.internal.Intrinsics;

public final class ModifierOptionInput {

    public final int id;
    public final String name;
    public final String surcharge;

    public ModifierOptionInput(int id, String name, String surcharge) {
        this.id = id;
        this.name = name;
        this.surcharge = surcharge;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModifierOptionInput)) {
            return false;
        }
        ModifierOptionInput modifierOptionInput = (ModifierOptionInput) other;
        if (this.id != modifierOptionInput.id || !Intrinsics.areEqual(this.name, modifierOptionInput.name) || !Intrinsics.areEqual(this.surcharge, modifierOptionInput.surcharge)) {
            return false;
        }
        return true;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSurcharge() {
        return this.surcharge;
    }

    public int hashCode() {
        // Name and surcharge are dereferenced directly, so this expects both to be non-null.
        // Example: id 3 contributes Integer.hashCode(3) = 3, which is then multiplied by 31 before
        // the name hash is added.
        return (((Integer.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.surcharge.hashCode();
    }

    public String toString() {
        return "ModifierOptionInput(id=" + this.id + ", name=" + this.name + ", surcharge=" + this.surcharge + ")";
    }
}

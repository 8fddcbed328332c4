/*
 * Keeps two text input values, each in an n2_2 holder made by j5_2.j from a u0_2 built on the
 * given string; the getters and setters read and replace the held values.
 */
package app.pos.workspace;

import i2.j5_2;
import i2.n2_2;

import q4.u0_2;

public final class TextFieldPair {
    public final n2_2 first;
    public final n2_2 second;

    public TextFieldPair(String firstText, String secondText) {
        this.first = j5_2.j(new u0_2(firstText, 0L, null, 6, null), null, 2, null);
        this.second = j5_2.j(new u0_2(secondText, 0L, null, 6, null), null, 2, null);
    }

    public final u0_2 getFirst() {
        return (u0_2) this.first.getValue();
    }

    public final u0_2 getSecond() {
        return (u0_2) this.second.getValue();
    }

    public final void setFirst(u0_2 textInputValue) {
        this.first.setValue(textInputValue);
    }

    public final void setSecond(u0_2 textInputValue) {
        this.second.setValue(textInputValue);
    }

    /**
     * Reads both current values at call time and passes k() of each to InputRange, first then
     * second.
     */
    public final InputRange toRange() {
        return new InputRange(getFirst().k(), getSecond().k());
    }
}

package app.numeric;

/** The part of the number helpers that NumericKt builds on; it adds no members of its own. */
public abstract class NumericBase {
}

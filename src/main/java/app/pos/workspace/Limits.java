/*
 * Holds one shared constant, DEFAULT_SIZE, which is assigned 8 when the class loads.
 */
package app.pos.workspace;

public abstract class Limits {
    public static final int DEFAULT_SIZE;

    static {
        DEFAULT_SIZE = 8;
    }
}

/*
 * Holds two public mutable static int values and no logic.
 */
package app.main;

public abstract class AppDimens {
    public static int dimenFirst = 2131165476;
    public static int dimenSecond = 2131165477;
}

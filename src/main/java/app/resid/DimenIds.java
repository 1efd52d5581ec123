/*
 * Integer resource ids for two dimension entries, held in static fields.
 */
package app.resid;

public final class DimenIds {
    public static int dimen1 = 2131165270;

    public static int dimen2 = 2131165271;
}

/*
 * Integer resource ids for eighteen string entries, held in static fields.
 */
package app.resid;

public final class StringIds {
    public static int string1 = 2131624021;

    public static int string2 = 2131624022;

    public static int string3 = 2131624023;

    public static int string4 = 2131624024;

    public static int string5 = 2131624025;

    public static int string6 = 2131624026;

    public static int string7 = 2131624027;

    public static int string8 = 2131624028;

    public static int string9 = 2131624029;

    public static int string10 = 2131624030;

    /**
     * The values rise by one from field to field except here and at string18, where numbers are
     * skipped, so field order and value order still agree.
     */
    public static int string11 = 2131624032;

    public static int string12 = 2131624033;

    public static int string13 = 2131624034;

    public static int string14 = 2131624035;

    public static int string15 = 2131624036;

    public static int string16 = 2131624037;

    public static int string17 = 2131624038;

    public static int string18 = 2131624041;
}

/*
 * For each text getter, picks one of two strings from a_2 according to the static mode a_3, which
 * a(int) changes for all later calls.
 */
package net.youmi.android.b.a;

import java.util.Locale;

public class b_2 {

    // 0: choose by the locale's country, 1: always the second value, otherwise the first value
    protected static int a_3 = 2;

    public static String a() {
        return a(a_2.b(), a_2.aZ());
    }

    /**
     * With the default mode 2 the switch falls to its default branch, so every getter returns its
     * first argument.
     */
    protected static String a(String zh, String en) {
        switch (a_3) {
            case 0:
                if (Locale.getDefault().getCountry() != null && !Locale.getDefault().getCountry().toUpperCase().equals("")) {
                    return en;
                }
                return zh;
            case 1:
                return en;
            default:
                return zh;
        }
    }

    /**
     * Values other than 0 and 1 behave like the default.
     */
    public static void a(int i) {
        a_3 = i;
    }

    public static String b() {
        return a(a_2.aA(), a_2.bg());
    }

    public static String c() {
        return a(a_2.aj(), a_2.aQ());
    }

    public static String d() {
        return a(a_2.G(), a_2.az());
    }

    public static String e() {
        return a(a_2.bl(), a_2.aI());
    }

    public static String f() {
        return a(a_2.bk(), a_2.bb());
    }

    public static String g() {
        return a(a_2.an(), a_2.aL());
    }

    public static String h() {
        return a(a_2.aE(), a_2.T());
    }
}

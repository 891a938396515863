// Stands in for PremiumHelper's purchase check (zipoapps SDK, not available here).
package wd;

public final class h_2 {
    /** Whether the user has an active purchase: never, without the SDK. */
    public static boolean c() {
        return false;
    }
}

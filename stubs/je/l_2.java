// Stands in for PremiumHelper's rate dialog modes (zipoapps SDK, not available here).
package je;

public final class l_2 {
    public enum b_2 { VALIDATE_INTENT, NONE }
}

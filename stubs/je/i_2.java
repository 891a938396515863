// Stands in for PremiumHelper's support e-mails (zipoapps SDK, not available here).
package je;

public final class i_2 {
    public final String a;
    public final String b;

    public i_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}

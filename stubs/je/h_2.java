// Stands in for PremiumHelper's rate dialog style (zipoapps SDK, not available here).
package je;

public final class h_2 {
    public final int mainButtonColor;

    public h_2(int mainButtonColor, Integer a, Integer b, Integer c, Integer d, Integer e) {
        this.mainButtonColor = mainButtonColor;
    }
}

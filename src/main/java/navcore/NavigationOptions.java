/*
 * Carries the four animation resource ids that NavigationController.navigate hands to
 * setCustomAnimations, in enter, exit, pop-enter, pop-exit order.
 */
package navcore;

/**
 * The four fragment transition animations of one navigation.
 */
public final class NavigationOptions {
    public final int enterAnim;
    public final int exitAnim;
    public final int popEnterAnim;
    public final int popExitAnim;

    public NavigationOptions(int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popEnterAnim = popEnterAnim;
        this.popExitAnim = popExitAnim;
    }

    /**
     * Mutable counterpart: any field left unassigned stays 0, and build copies whatever the four
     * fields hold at that moment.
     */
    public static final class Builder {
        public int enterAnim;
        public int exitAnim;
        public int popEnterAnim;
        public int popExitAnim;

        public NavigationOptions build() {
            return new NavigationOptions(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }
    }
}

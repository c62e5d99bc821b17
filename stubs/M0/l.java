// Stand-in for Compose foundation layout's Arrangement: Start (a), End (b), Top (c), SpaceBetween (g).
package M0;

public final class l {
    /**
     * These only name themselves, while Compose's arrangements also compute child positions.
     */
    public static final i_2 a = new i_2() {
        @Override
        public String toString() {
            return "Start";
        }
    };
    public static final i_2 b = new i_2() {
        @Override
        public String toString() {
            return "End";
        }
    };
    public static final k_2 c = new k_2() {
        @Override
        public String toString() {
            return "Top";
        }
    };
    public static final i_2 g = new i_2() {
        @Override
        public String toString() {
            return "SpaceBetween";
        }
    };

    private l() {
    }
}

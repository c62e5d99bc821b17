// Stand-in for Material 3's theme holder read from a composition local: d.d() gives the default spatial motion spec.
package app.config.defaults;

public final class U3_2 {
    public static final class Motion {
        public final B0.Z spatial;

        public Motion(B0.Z spatial) {
            this.spatial = spatial;
        }

        public B0.Z d() {
            return spatial;
        }
    }

    public final Motion d;

    public U3_2(Motion motion) {
        this.d = motion;
    }
}

// Stand-in for Jetpack Compose's Composer as composable lambdas see it: groups are no-ops.
package runtime;

public interface GroupComposer extends Composer {
    boolean isSkipping();

    void skipToGroupEnd();

    void startGroup(int key);

    void endGroup(boolean reused);
}

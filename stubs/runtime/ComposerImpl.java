// Stand-in for Jetpack Compose's ComposerImpl under the runtime package: the renamed s1.H_2 under its other names (app.runtime's Composer too); groups are no-ops and nothing is skipped.
package runtime;

public class ComposerImpl extends s1.H_2 implements GroupComposer, androidx.compose.runtime.Composer, app.runtime.Composer {
    public boolean getSkipping() {
        return isSkipping();
    }

    public boolean isSkipping() {
        // Always false in this stub, while Compose's composer reports skipping when a
        // recomposition can skip the group.
        return false;
    }

    public void skipToGroupEnd() {
    }

    public void startReplaceGroup(int key) {
    }

    public void startGroup(int key) {
    }

    public void endGroup(boolean reused) {
    }
}

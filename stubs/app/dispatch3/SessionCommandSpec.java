// Stand-in for Media3 session's SessionCommand.
package app.dispatch3;

import android.os.Bundle;

public class SessionCommandSpec {
    public final String action;
    public final Bundle extras;

    /**
     * A null action or null extras are stored as given here, whereas Media3's SessionCommand
     * constructor rejects a null for either.
     */
    public SessionCommandSpec(String action, Bundle extras) {
        this.action = action;
        this.extras = extras;
    }
}

// Stand-in for a Compose flag holder.
package app.config.defaults;

import app.state.FlagValue;

public final class FlagHolder {
    public static final FlagValue flag = new FlagValue();
}

// Stand-in for Media3's PlayerId log-session holder.
package metrics;

import layout.ValueHolder;

public class PlayerSessionState {
    public final ValueHolder sessionIdHolder = new ValueHolder();
}

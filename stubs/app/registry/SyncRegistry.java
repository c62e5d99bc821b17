// Stand-in for a library registry of Function1 listeners.
package app.registry;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SyncRegistry {
    public final List<Function1> listeners = new ArrayList<>();
}

// Stand-in for Compose runtime's ScopeUpdateScope: the block that recomposes the scope.
package app.runtime;

import kotlin.jvm.functions.Function2;

public final class ScopeUpdate {
    public Function2 block;
}

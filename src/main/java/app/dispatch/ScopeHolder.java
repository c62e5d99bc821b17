/*
 * Holds a JobHandle as its only stored scope.
 */
package app.dispatch;

import app.coroutines.JobHandle;

public final class ScopeHolder {
    public final JobHandle scope;

    public ScopeHolder(JobHandle jobHandle) {
        DispatchMode mode = DispatchMode.Default;
        this.scope = jobHandle;
    }
}

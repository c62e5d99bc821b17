// Stand-in for React Native's merged view manager providers, picked by kind; not reached by a job.
package app.react;

import javax.inject.Provider;

public final class ModuleFactory implements Provider<Object> {
    public final int kind;

    public ModuleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException();
    }
}

/*
 * Runs one of four actions on the image module, chosen by the kind fixed at construction. Kind 0
 * sets the module's active flag and kind 1 clears it. Kind 2 registers the shared MemoryCallbacks
 * with the React context, and any other kind unregisters them. Every branch returns Unit.
 */
package app.image;

import android.content.Context;

import expo.modules.image.ExpoImageModule;

public final class ComponentCallbackTask implements functions.Invokable {
    public final int kind;
    
    public final ExpoImageModule module;

    public ComponentCallbackTask(ExpoImageModule module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.module.active = true;
                return common.Unit.INSTANCE;
            case 1:
                this.module.active = false;
                return common.Unit.INSTANCE;
            case 2:
                Context context = this.module.getAppContext().reactContext();
                // The React context can be null; registration is then skipped without any error.
                if (context != null) {
                    context.registerComponentCallbacks(MemoryCallbacks.INSTANCE);
                }
                return common.Unit.INSTANCE;
            default:
                Context context3 = this.module.getAppContext().reactContext();
                if (context3 != null) {
                    context3.unregisterComponentCallbacks(MemoryCallbacks.INSTANCE);
                }
                return common.Unit.INSTANCE;
        }
    }
}

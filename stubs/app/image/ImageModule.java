// Stand-in for expo-image's ImageModule: its active flag and the app context that holds the Android context.
package app.image;

import android.content.Context;

public class ImageModule {
    public static final class ContextHost {
        private final Context context;

        public ContextHost(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }

    public static final class AppContext {
        public final ContextHost host;

        public AppContext(ContextHost host) {
            this.host = host;
        }
    }

    public boolean active;
    private final AppContext appContext;

    public ImageModule(AppContext appContext) {
        this.appContext = appContext;
    }

    public AppContext getAppContext() {
        return appContext;
    }

    public static Object awaitResult(Object first, Object second, Object third, kotlin.coroutines.Continuation<?> continuation) {
        throw new UnsupportedOperationException();
    }
}

// Stand-in for Hilt's application context holder.
package app.hosting;

public class ContextHolder {
    public final android.content.Context context;

    public ContextHolder(android.content.Context context) {
        this.context = context;
    }
}

// Stand-in for Hilt's ApplicationContextModule: holds the application host.
package app.net;

public class HostScope {
    public final Object host;

    public HostScope(Object host) {
        this.host = host;
    }
}

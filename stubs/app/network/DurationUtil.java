// Stand-in for React Native's OkHttpClientProvider: the shared client and its builder (no timeouts).
package app.network;

import app.http.HttpClient;
import app.http.HttpClientBuilder;

public final class DurationUtil {
    public static HttpClient sharedClient;

    private DurationUtil() {}

    /**
     * A bare builder, whereas React Native's also sets a ReactCookieJarContainer as its cookie
     * jar.
     */
    public static HttpClientBuilder createBuilder() {
        return new HttpClientBuilder();
    }
}

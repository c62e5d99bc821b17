// Stand-in for OkHttp's OkHttpClient.Builder: holds the timeouts (0 = none).
package app.http;

import java.util.concurrent.TimeUnit;

public final class HttpClientBuilder {
    /**
     * These start at 0 rather than OkHttp's 10 seconds, and negative values are not rejected here.
     */
    public long connectTimeoutMillis;
    public long readTimeoutMillis;
    public long writeTimeoutMillis;

    public HttpClientBuilder() {}

    public HttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        connectTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public HttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
        readTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public HttpClientBuilder writeTimeout(long timeout, TimeUnit unit) {
        writeTimeoutMillis = unit.toMillis(timeout);
        return this;
    }
}

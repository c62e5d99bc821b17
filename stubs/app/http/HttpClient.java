// Stand-in for OkHttp's OkHttpClient: keeps the builder's timeouts.
package app.http;

import java.util.concurrent.TimeUnit;

public class HttpClient {
    public final long connectTimeoutMillis;
    public final long readTimeoutMillis;
    public final long writeTimeoutMillis;

    public HttpClient(HttpClientBuilder builder) {
        connectTimeoutMillis = builder.connectTimeoutMillis;
        readTimeoutMillis = builder.readTimeoutMillis;
        writeTimeoutMillis = builder.writeTimeoutMillis;
    }

    /**
     * Carries over only the three timeouts; OkHttp's newBuilder keeps every setting of the client.
     */
    public HttpClientBuilder newBuilder() {
        return new HttpClientBuilder()
                .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS);
    }
}

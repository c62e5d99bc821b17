package app.frametiming;

import app.http.HttpClient;
import app.http.HttpClientBuilder;
import app.network.DurationUtil;

import java.util.concurrent.TimeUnit;

public abstract class HttpClients {

  // Shared HTTP clients with different timeout settings
  public static final HttpClient quickClient;
  public static final HttpClient longClient;

  static {
    // Create and cache the shared base client on first use
    HttpClient base = DurationUtil.sharedClient;
    // The base client is created at most once per process here and stored back so later callers
    // reuse it.
    if (base == null) {
      HttpClientBuilder baseBuilder = DurationUtil.createBuilder();
      base = DurationUtil.sharedClient = new HttpClient(baseBuilder);
    }

    // 5 second connect timeout, no read or write timeout
    HttpClientBuilder builder = base.newBuilder();
    builder.connectTimeout(5L, TimeUnit.SECONDS);
    // A timeout of zero means no timeout, so reads on this client can wait indefinitely.
    builder.readTimeout(0L, TimeUnit.MILLISECONDS);
    builder.writeTimeout(0L, TimeUnit.MINUTES);
    quickClient = new HttpClient(builder);

    // 10 second connect and read timeouts
    builder = quickClient.newBuilder();
    builder.connectTimeout(10L, TimeUnit.SECONDS);
    builder.readTimeout(10L, TimeUnit.SECONDS);
    longClient = new HttpClient(builder);
  }
}

// Stand-in for Fresco's HttpUrlConnectionNetworkFetcher: opens the connection (following redirects) and reads the clock.
package com.facebook.imagepipeline.producers;

import android.net.Uri;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class x_2 {
    public interface Clock {
        long now();
    }

    public Clock g = System::currentTimeMillis;

    public HttpURLConnection B(Uri uri, int maxRedirects) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setInstanceFollowRedirects(maxRedirects > 0);
        return connection;
    }
}

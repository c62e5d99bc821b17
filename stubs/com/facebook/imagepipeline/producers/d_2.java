// Stand-in for Fresco's ProducerContext as the fetcher reads it: the image request.
package com.facebook.imagepipeline.producers;

import android.net.Uri;

public class d_2 {
    public static class Request {
        public Uri b;
    }

    public Request a;
}

// Stand-in for Fresco's NetworkFetcher.Callback.
package com.facebook.imagepipeline.producers;

import java.io.IOException;
import java.io.InputStream;

public interface N_2 {
    void b(Throwable t);

    void c(InputStream response, int length) throws IOException;
}

// Stand-in for Fresco's FetchState: the producer context and the fetch start time.
package com.facebook.imagepipeline.producers;

public class w_2 {
    public Object b;
    public long g;
}

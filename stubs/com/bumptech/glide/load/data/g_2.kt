// Stand-in for Glide's InputStreamRewinder / ParcelFileDescriptorRewinder under one renamed class.
package com.bumptech.glide.load.data

import android.os.ParcelFileDescriptor
import app.decode.BufferedStream
import app.glideutil.SourceInputStream
import app.pool.ArrayPool

class g_2 {
    @JvmField var y: Any? = null
    private var descriptor: ParcelFileDescriptor? = null

    constructor(stream: SourceInputStream, pool: ArrayPool) {
        y = BufferedStream(stream, pool).apply { mark(5242880) }
    }

    constructor(descriptor: ParcelFileDescriptor) {
        this.descriptor = descriptor
    }

    fun e(): ParcelFileDescriptor {
        val d = descriptor!!
        java.io.FileInputStream(d.fileDescriptor).channel.position(0)
        return d
    }
}

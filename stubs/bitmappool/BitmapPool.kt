// Stand-in for Glide's BitmapPool.
package bitmappool

interface BitmapPool

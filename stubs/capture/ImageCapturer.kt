// Stand-in for camera-pipe's image source: passes acquired images to its consumer.
package capture

class ImageCapturer(@JvmField val consumer: java.util.function.Consumer<Any?>)

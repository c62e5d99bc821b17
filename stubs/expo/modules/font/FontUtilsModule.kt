// Stand-in for expo-font's utils module: renderToImageAsync draws glyphs in the options' font family, size, colour and line height into a PNG in the cache directory.
package expo.modules.font

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.io.File
import java.util.UUID
import kotlin.math.ceil

class FontUtilsModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("ExpoFontUtils")

        AsyncFunction("renderToImageAsync") { glyphs: String, options: RenderToImageOptions ->
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                typeface = Typeface.create(options.fontFamily, Typeface.NORMAL)
                textSize = options.size
                color = options.color
            }
            val metrics = paint.fontMetrics
            val height = options.lineHeight ?: (metrics.descent - metrics.ascent)
            val bitmap = Bitmap.createBitmap(ceil(paint.measureText(glyphs)).toInt().coerceAtLeast(1), ceil(height).toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            Canvas(bitmap).drawText(glyphs, 0f, (height - metrics.descent - metrics.ascent) / 2, paint)
            val file = File(appContext.reactContext().cacheDir, "${UUID.randomUUID()}.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            mapOf("uri" to Uri.fromFile(file).toString(), "width" to bitmap.width, "height" to bitmap.height)
        }
    }
}

/*
 * Gives index-based access to seven SourceMap properties and builds the ClassDescriptor that names
 * them with their types and visibility. Indices 0 to 6 in the descriptor match the when branches
 * below. Six properties are public and carry the same annotation entry. parsedUri at index 6 is
 * described as private with no annotations, yet getProperty and setProperty still reach it through
 * the same index. Callers take an index from a PropertyDescriptor and pass it back here with a
 * SourceMap receiver.
 */
package app.image.accessors

import access.AccessOptions
import android.net.Uri
import annotations.AnnotationEntry
import assets.ImagePickerAssetModel
import expo.modules.image.records.SourceMap
import layout.Dimension
import reflection.AnnotationArrays
import reflection.ClassDescriptor
import reflection.PropertyAccessor
import reflection.PropertyDescriptor
import reflection.TypeFactory
import reflection.Visibility
import support.Annotation2

object SourceMapAccessor : PropertyAccessor {
  override fun getProperty(index: Int, receiver: Any?): Any? =
    when (index) {
      0 -> (receiver as SourceMap).uri
      1 -> (receiver as SourceMap).width
      2 -> (receiver as SourceMap).height
      3 -> (receiver as SourceMap).scale
      4 -> (receiver as SourceMap).headers
      5 -> (receiver as SourceMap).cacheKey
      6 -> (receiver as SourceMap).parsedUri
      else -> throw IndexOutOfBoundsException(index.toString())
    }

  /**
   * Only width, height and scale reject null; the other four casts accept it.
   */
  override fun setProperty(index: Int, receiver: Any, value: Any?) {
    when (index) {
      0 -> (receiver as SourceMap).uri = value as String?
      1 -> (receiver as SourceMap).width = value as Int
      2 -> (receiver as SourceMap).height = value as Int
      // scale must arrive as a Double: a boxed Int such as 2 fails this cast, while 2.0 passes.
      3 -> (receiver as SourceMap).scale = value as Double
      // This cast checks only that the value is a Map; the key and value types are not checked
      // here. A wrong entry type therefore surfaces later, when an entry is used as a String.
      4 -> (receiver as SourceMap).headers = value as Map<String, String>?
      5 -> (receiver as SourceMap).cacheKey = value as String?
      6 -> (receiver as SourceMap).parsedUri = value as Uri?
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * headers and parsedUri are described through createCollectionType and createType rather than a
   * TypeFactory constant. headers is a Map with two STRING type arguments.
   */
  @JvmField
  val descriptor: ClassDescriptor =
    ClassDescriptor(
      SourceMap::class.java,
      arrayOf(AnnotationEntry(5, ImagePickerAssetModel::class.java, AccessOptions.DEFAULT)),
      arrayOf(
        PropertyDescriptor("uri", Visibility.PUBLIC, arrayOf(AnnotationEntry(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.NULLABLE_STRING, 0, this),
        PropertyDescriptor("width", Visibility.PUBLIC, arrayOf(AnnotationEntry(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.INT, 1, this),
        PropertyDescriptor("height", Visibility.PUBLIC, arrayOf(AnnotationEntry(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.INT, 2, this),
        PropertyDescriptor("scale", Visibility.PUBLIC, arrayOf(AnnotationEntry(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.DOUBLE, 3, this),
        PropertyDescriptor(
          "headers",
          Visibility.PUBLIC,
          arrayOf(AnnotationEntry(5, Dimension::class.java, AccessOptions.DEFAULT)),
          TypeFactory.createCollectionType(Map::class.java, true, listOf(TypeFactory.STRING, TypeFactory.STRING)),
          4,
          this
        ),
        PropertyDescriptor("cacheKey", Visibility.PUBLIC, arrayOf(AnnotationEntry(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.NULLABLE_STRING, 5, this),
        PropertyDescriptor(
          "parsedUri",
          Visibility.PRIVATE,
          AnnotationArrays.EMPTY,
          TypeFactory.createType(Uri::class.java, true, null),
          6,
          this
        ),
      ),
      arrayOf(Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19)),
    )
}

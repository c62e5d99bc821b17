/*
 * Describes TextProps to the typeinfo framework as twenty public properties, from text at index 0
 * to modifiers at index 19. Their reads and writes are served through get and set, keyed by that
 * same index. Most properties are described by class alone, with a null third argument to ofClass.
 * spans and shadow instead carry the descriptors of TextSpanRecord and TextShadowRecord. Only text
 * and modifiers are non-nullable; every other property accepts null in set.
 */
package app.ui.descriptors

import android.graphics.Color
import expo.modules.ui.TextAlignType
import expo.modules.ui.TextDecorationType
import expo.modules.ui.TextFontStyle
import expo.modules.ui.TextFontWeight
import expo.modules.ui.TextLineBreakType
import expo.modules.ui.TextOverflowType
import expo.modules.ui.TextProps
import expo.modules.ui.TextShadowRecord
import expo.modules.ui.TextSpanRecord
import expo.modules.ui.TypographyStyle
import functions.MemberFunction
import meta.AnnotationInfo
import options.AccessOptions
import props.PropsMarker
import typeinfo.AnnotationHolder
import typeinfo.ClassDescriptor
import typeinfo.PropertyAccessor
import typeinfo.PropertyDescriptor
import typeinfo.TypeArgument
import typeinfo.TypeFactory
import typeinfo.Visibility

/**
 * Acts both as the holder of the descriptor and as the PropertyAccessor that each
 * PropertyDescriptor receives as this, so all twenty properties resolve to the get and set below.
 */
object TextPropsDescriptor : PropertyAccessor {
    /**
     * Built once when the object initializes, and reading TextSpanRecordDescriptor.descriptor and
     * TextShadowRecordDescriptor.descriptor here initializes those objects first. Adding a
     * property means appending a PropertyDescriptor with the next index, 20, plus matching
     * branches in get and set; changing an index in only one place makes that index read or write
     * a different field than its descriptor names. The boolean argument to ofClass and
     * parameterized is true exactly where set accepts null, for example spans
     * (List<TextSpanRecord>?) versus modifiers (a non-null List).
     */
    @JvmField
    val descriptor: ClassDescriptor =
        ClassDescriptor(
            TextProps::class.java,
            arrayOf(AnnotationInfo(5, PropsMarker::class.java, AccessOptions.INSTANCE)),
            arrayOf(
                PropertyDescriptor("text",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.STRING,
                    0,
                    this
                ),
                PropertyDescriptor("spans",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.parameterized(List::class.java, true, listOf(arrayOf<TypeArgument>(TypeFactory.ofClass(TextSpanRecord::class.java, false, TextSpanRecordDescriptor.descriptor)))),
                    1,
                    this
                ),
                PropertyDescriptor("color",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.ofClass(Color::class.java, true, null),
                    2,
                    this
                ),
                PropertyDescriptor("typography",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.ofClass(TypographyStyle::class.java, true, null),
                    3,
                    this
                ),
                PropertyDescriptor("fontSize",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.NULLABLE_FLOAT,
                    4,
                    this
                ),
                PropertyDescriptor("fontWeight",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.ofClass(TextFontWeight::class.java, true, null),
                    5,
                    this
                ),
                PropertyDescriptor("fontStyle",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.ofClass(TextFontStyle::class.java, true, null),
                    6,
                    this
                ),
                PropertyDescriptor("fontFamily",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.NULLABLE_STRING,
                    7,
                    this
                ),
                PropertyDescriptor("textAlign",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.ofClass(TextAlignType::class.java, true, null),
                    8,
                    this
                ),
                PropertyDescriptor("textDecoration",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.ofClass(TextDecorationType::class.java, true, null),
                    9,
                    this
                ),
                PropertyDescriptor("letterSpacing",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.NULLABLE_FLOAT,
                    10,
                    this
                ),
                PropertyDescriptor("lineHeight",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.NULLABLE_FLOAT,
                    11,
                    this
                ),
                PropertyDescriptor("lineBreak",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.ofClass(TextLineBreakType::class.java, true, null),
                    12,
                    this
                ),
                PropertyDescriptor("background",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.ofClass(Color::class.java, true, null),
                    13,
                    this
                ),
                PropertyDescriptor("shadow",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.ofClass(TextShadowRecord::class.java, true, TextShadowRecordDescriptor.descriptor),
                    14,
                    this
                ),
                PropertyDescriptor("overflow",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.ofClass(TextOverflowType::class.java, true, null),
                    15,
                    this
                ),
                PropertyDescriptor("softWrap",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.NULLABLE_BOOLEAN,
                    16,
                    this
                ),
                PropertyDescriptor("maxLines",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.NULLABLE_INT,
                    17,
                    this
                ),
                PropertyDescriptor("minLines",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.NULLABLE_INT,
                    18,
                    this
                ),
                PropertyDescriptor("modifiers",
                    Visibility.PUBLIC,
                    AnnotationHolder.DEFAULT_ANNOTATIONS,
                    TypeFactory.parameterized(List::class.java, false, listOf(arrayOf<TypeArgument>(TypeFactory.parameterized(Map::class.java, false, listOf(arrayOf<TypeArgument>(TypeFactory.STRING, TypeFactory.ofClass(Any::class.java, true, null))))))),
                    19,
                    this
                ),
            ),
            arrayOf(
                MemberFunction(19), MemberFunction(19), MemberFunction(19), MemberFunction(19),
                MemberFunction(19), MemberFunction(19), MemberFunction(19), MemberFunction(19),
                MemberFunction(19), MemberFunction(19), MemberFunction(19), MemberFunction(19),
                MemberFunction(19), MemberFunction(19), MemberFunction(19), MemberFunction(19),
                MemberFunction(19), MemberFunction(19), MemberFunction(19), MemberFunction(19),
                MemberFunction(19), MemberFunction(19), MemberFunction(19), MemberFunction(19)
            )
        )

    /**
     * Returns the property's current value as Any?, so values such as fontSize come back as a
     * boxed Float or null. Because every branch casts instance, a null instance or one that is not
     * a TextProps fails the cast. An index outside 0..19 throws IndexOutOfBoundsException whose
     * message is the index, such as "20".
     */
    override fun get(index: Int, instance: Any?): Any? {
        return when (index) {
            // Index 0 is text, the one String property described as non-nullable, using
            // TypeFactory.STRING rather than the NULLABLE_STRING used for fontFamily at 7.
            0 -> (instance as TextProps).text
            // spans is a nullable list whose non-nullable elements are described by
            // TextSpanRecordDescriptor.descriptor.
            1 -> (instance as TextProps).spans
            2 -> (instance as TextProps).color
            3 -> (instance as TextProps).typography
            // fontSize shares TypeFactory.NULLABLE_FLOAT and the Float? cast in set with
            // letterSpacing (10) and lineHeight (11).
            4 -> (instance as TextProps).fontSize
            5 -> (instance as TextProps).fontWeight
            6 -> (instance as TextProps).fontStyle
            7 -> (instance as TextProps).fontFamily
            8 -> (instance as TextProps).textAlign
            9 -> (instance as TextProps).textDecoration
            10 -> (instance as TextProps).letterSpacing
            11 -> (instance as TextProps).lineHeight
            12 -> (instance as TextProps).lineBreak
            // background at 13 is described with the same nullable Color type as color at 2.
            13 -> (instance as TextProps).background
            // shadow is the only single-object property here that passes its own descriptor,
            // TextShadowRecordDescriptor.descriptor, to ofClass.
            14 -> (instance as TextProps).shadow
            15 -> (instance as TextProps).overflow
            16 -> (instance as TextProps).softWrap
            // maxLines and minLines use NULLABLE_INT, and set casts them to Int?, so a Long or any
            // other Number type throws ClassCastException rather than being converted.
            17 -> (instance as TextProps).maxLines
            18 -> (instance as TextProps).minLines
            // modifiers, the last index (19), is a non-null List of String-keyed maps whose values
            // may be null, matching Map<String, Any?> in set.
            19 -> (instance as TextProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Each branch casts value to the property's declared type before assigning, so a value of the
     * wrong class throws ClassCastException and nothing is written. For every property except text
     * and modifiers, null passes the cast and is assigned. Any index outside 0..19 throws
     * IndexOutOfBoundsException.
     */
    override fun set(index: Int, instance: Any, value: Any?) {
        when (index) {
            // text takes a non-null String, so passing null here throws at the cast instead of
            // storing null.
            0 -> (instance as TextProps).text = value as String
            // Generic casts such as List<TextSpanRecord>? check only the List class at runtime.
            // Element types are erased, so a list holding other objects is stored and fails only
            // when its elements are later used as TextSpanRecord.
            1 -> (instance as TextProps).spans = value as List<TextSpanRecord>?
            2 -> (instance as TextProps).color = value as Color?
            3 -> (instance as TextProps).typography = value as TypographyStyle?
            4 -> (instance as TextProps).fontSize = value as Float?
            5 -> (instance as TextProps).fontWeight = value as TextFontWeight?
            6 -> (instance as TextProps).fontStyle = value as TextFontStyle?
            7 -> (instance as TextProps).fontFamily = value as String?
            8 -> (instance as TextProps).textAlign = value as TextAlignType?
            9 -> (instance as TextProps).textDecoration = value as TextDecorationType?
            10 -> (instance as TextProps).letterSpacing = value as Float?
            11 -> (instance as TextProps).lineHeight = value as Float?
            12 -> (instance as TextProps).lineBreak = value as TextLineBreakType?
            13 -> (instance as TextProps).background = value as Color?
            14 -> (instance as TextProps).shadow = value as TextShadowRecord?
            15 -> (instance as TextProps).overflow = value as TextOverflowType?
            16 -> (instance as TextProps).softWrap = value as Boolean?
            17 -> (instance as TextProps).maxLines = value as Int?
            18 -> (instance as TextProps).minLines = value as Int?
            19 -> (instance as TextProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}

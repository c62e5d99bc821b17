/*
 * Builds an ld.f_2 description of TextFieldTextStyleRecord's seven style properties and reads or
 * writes those properties by numeric id. Each entry in record pairs a name and type descriptor
 * with an id from 0 to 6 and passes this object along. The a and b methods switch on the same ids.
 * Adding or reordering a property means changing the record entry and both when blocks together,
 * or ids will reach the wrong field.
 */
package app.textfield

import android.graphics.Color
import expo.modules.ui.TextAlignType
import expo.modules.ui.TextFontWeight
import expo.modules.ui.textfield.TextFieldTextStyleRecord
import xc.H_2

// Describes the properties of TextFieldTextStyleRecord and reads or writes them by index.
object TextFieldStyleProperties : ld.i_2 {
    @JvmField
    val record: ld.f_2 = run {
        val annotated = arrayOf(j4.c_2(5, H_2::class.java, emptyList()))
        val visibility = ld.q_2.PUBLIC
        /**
         * Shared by fontSize, lineHeight and letterSpacing, which b assigns as Float? values.
         */
        val floatType = ld.p_2.f
        val properties = arrayOf(
            ld.h_2(
                "textAlign",
                visibility,
                arrayOf(j4.c_2(5, qc.a_2::class.java, emptyList())),
                ld.p_2.a(TextAlignType::class.java, true, null),
                0,
                this
            ),
            ld.h_2("color", visibility, arrayOf(j4.c_2(5, qc.a_2::class.java, emptyList())), ld.p_2.a(Color::class.java, true, null), 1, this),
            ld.h_2("fontSize", visibility, arrayOf(j4.c_2(5, qc.a_2::class.java, emptyList())), floatType, 2, this),
            ld.h_2("fontFamily", visibility, arrayOf(j4.c_2(5, qc.a_2::class.java, emptyList())), ld.p_2.j, 3, this),
            ld.h_2("fontWeight", visibility, arrayOf(j4.c_2(5, qc.a_2::class.java, emptyList())), ld.p_2.a(TextFontWeight::class.java, true, null), 4, this),
            ld.h_2("lineHeight", visibility, arrayOf(j4.c_2(5, qc.a_2::class.java, emptyList())), floatType, 5, this),
            ld.h_2("letterSpacing", visibility, arrayOf(j4.c_2(5, qc.a_2::class.java, emptyList())), floatType, 6, this)
        )
        ld.f_2(TextFieldTextStyleRecord::class.java, annotated, properties, Array(11) { j6.a_2(19) })
    }
    
    /**
     * Returns the field's current value, null included. An id outside 0..6 throws
     * IndexOutOfBoundsException carrying the id, and a recordObj that is not a
     * TextFieldTextStyleRecord fails the cast.
     */
    override fun a(propertyId: Int, recordObj: Any?): Any? {
        return when (propertyId) {
            0 -> (recordObj as TextFieldTextStyleRecord).textAlign
            1 -> (recordObj as TextFieldTextStyleRecord).color
            2 -> (recordObj as TextFieldTextStyleRecord).fontSize
            3 -> (recordObj as TextFieldTextStyleRecord).fontFamily
            4 -> (recordObj as TextFieldTextStyleRecord).fontWeight
            5 -> (recordObj as TextFieldTextStyleRecord).lineHeight
            6 -> (recordObj as TextFieldTextStyleRecord).letterSpacing
            else -> throw IndexOutOfBoundsException(propertyId.toString())
        }
    }
    
    /**
     * Casts property to the field's nullable type, so passing null clears the field. A mismatched
     * type fails the cast: for example, a Double passed for id 2 (fontSize) throws
     * ClassCastException, since it is not a Float.
     */
    override fun b(propertyId: Int, recordObj: Any?, property: Any?) {
        when (propertyId) {
            0 -> (recordObj as TextFieldTextStyleRecord).textAlign = property as TextAlignType?
            1 -> (recordObj as TextFieldTextStyleRecord).color = property as Color?
            2 -> (recordObj as TextFieldTextStyleRecord).fontSize = property as Float?
            3 -> (recordObj as TextFieldTextStyleRecord).fontFamily = property as String?
            4 -> (recordObj as TextFieldTextStyleRecord).fontWeight = property as TextFontWeight?
            5 -> (recordObj as TextFieldTextStyleRecord).lineHeight = property as Float?
            6 -> (recordObj as TextFieldTextStyleRecord).letterSpacing = property as Float?
            else -> throw IndexOutOfBoundsException(propertyId.toString())
        }
    }
}

// Stand-in for the generated descriptors of the UI kit's nested records that the first commit lacks: each binds the named fields of its record through Java reflection.
package app.ui.descriptors

import android.graphics.Color
import app.core2.ViewDelegate
import descriptors.ClassDescriptor
import descriptors.IndexedPropertyDescriptor
import descriptors.TypeArgument
import descriptors.TypeFactory
import descriptors.Visibility
import expo.modules.ui.ChipBorder
import expo.modules.ui.ContentPadding
import expo.modules.ui.ExpoDialogProperties
import expo.modules.ui.InputChipColors
import expo.modules.ui.ListItemColors
import expo.modules.ui.PullToRefreshIndicatorProps
import expo.modules.ui.SliderColors
import expo.modules.ui.SnackbarShowOptions
import expo.modules.ui.SwitchColors
import expo.modules.ui.TextShadowRecord
import expo.modules.ui.TextSpanRecord

private val color = TypeFactory.classType(Color::class.java, true, null)

private fun recordDescriptor(type: Class<*>, vararg properties: Pair<String, TypeArgument>): ClassDescriptor {
    val field = arrayOf(ViewDelegate(5, fields.FieldAnnotation::class.java, options.AccessOptions.DEFAULT))
    val javaFields = properties.map { (name, _) -> type.getDeclaredField(name).apply { isAccessible = true } }
    return ClassDescriptor(
        type,
        arrayOf(ViewDelegate(5, records.RecordAnnotation::class.java, options.AccessOptions.DEFAULT)),
        properties.mapIndexed { index, (name, propertyType) ->
            IndexedPropertyDescriptor(name, Visibility.PUBLIC, field, propertyType, index, { i, r -> javaFields[i].get(r) }, { i, r, v -> javaFields[i].set(r, v) })
        }.toTypedArray(),
        emptyArray(),
    )
}

object ColorsProvider {
    @JvmField val descriptor = recordDescriptor(SwitchColors::class.java, "checkedThumbColor" to color, "checkedTrackColor" to color, "uncheckedThumbColor" to color, "uncheckedTrackColor" to color)
}

object ChipBorderDescriptor {
    @JvmField val descriptor = recordDescriptor(ChipBorder::class.java, "width" to TypeFactory.FLOAT, "color" to color)
    @JvmField val schema = descriptor
}

object ExpoDialogPropertiesDescriptor {
    @JvmField val descriptor = recordDescriptor(
        ExpoDialogProperties::class.java,
        "dismissOnBackPress" to TypeFactory.BOOLEAN, "dismissOnClickOutside" to TypeFactory.BOOLEAN,
        "usePlatformDefaultWidth" to TypeFactory.BOOLEAN, "decorFitsSystemWindows" to TypeFactory.BOOLEAN,
    )
}

object InputChipColorsDescriptor {
    @JvmField val schema = recordDescriptor(InputChipColors::class.java, "containerColor" to color, "labelColor" to color, "selectedContainerColor" to color, "selectedLabelColor" to color)
}

object ListItemColorsDescriptor {
    @JvmField val descriptor = recordDescriptor(ListItemColors::class.java, "containerColor" to color, "headlineColor" to color)
}

object PullToRefreshIndicatorPropsDescriptor {
    @JvmField val descriptor = recordDescriptor(PullToRefreshIndicatorProps::class.java, "color" to color, "containerColor" to color)
}

object TextSpanRecordDescriptor {
    @JvmField val descriptor = recordDescriptor(TextSpanRecord::class.java, "text" to TypeFactory.STRING, "color" to color, "fontSize" to TypeFactory.NULLABLE_FLOAT)
}

object TextShadowRecordDescriptor {
    @JvmField val descriptor = recordDescriptor(
        TextShadowRecord::class.java,
        "color" to color, "offsetX" to TypeFactory.FLOAT, "offsetY" to TypeFactory.FLOAT, "blurRadius" to TypeFactory.FLOAT,
    )
}

private val contentPadding = recordDescriptor(
    ContentPadding::class.java,
    "start" to TypeFactory.NULLABLE_FLOAT, "top" to TypeFactory.NULLABLE_FLOAT, "end" to TypeFactory.NULLABLE_FLOAT, "bottom" to TypeFactory.NULLABLE_FLOAT,
)

object CameraStarter {
    @JvmField val descriptor = contentPadding
}

object ContentPaddingAccessor {
    @JvmField val definition = contentPadding
}

object SnackbarShowOptionsAccessor {
    @JvmField val classDescriptor = recordDescriptor(SnackbarShowOptions::class.java, "message" to TypeFactory.STRING, "actionLabel" to TypeFactory.NULLABLE_STRING)
}

@JvmField val DeserializeConvertible_SliderColors = recordDescriptor(SliderColors::class.java, "thumbColor" to color, "activeTrackColor" to color, "inactiveTrackColor" to color)

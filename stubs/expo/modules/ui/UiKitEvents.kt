// Stand-in for Expo UI's one-value event payload records (e.g. { value }) and the props of its divider, hero carousel, modal bottom sheet, surface and date-time picker.
package expo.modules.ui

@records.RecordAnnotation
data class GenericEventPayload1<T>(@field:fields.FieldAnnotation val value: T)

class DividerProps

class HorizontalCenteredHeroCarouselProps

class ModalBottomSheetViewProps

class SurfaceProps

class DateTimePickerProps {
    var initialDate: Long? = null
    var displayedComponents: String = "date"
}

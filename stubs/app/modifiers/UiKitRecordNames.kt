// Stand-in name for Expo's record marker (records.RecordAnnotation) as the shadow params descriptor names it.
package app.modifiers

typealias ModerateVisibilityModifier = records.RecordAnnotation

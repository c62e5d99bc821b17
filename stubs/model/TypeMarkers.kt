// Stand-in for the Kotlin compiler's type-system markers (model package of kotlin-reflect).
package model

interface KotlinTypeMarker
interface TypeArgumentListMarker
interface RigidTypeMarker : KotlinTypeMarker, TypeArgumentListMarker
interface SimpleTypeMarker : RigidTypeMarker
interface CapturedTypeMarker : SimpleTypeMarker
interface TypeConstructorMarker

class ArgumentList(initialSize: Int = 0) : ArrayList<Any>(initialSize), TypeArgumentListMarker

enum class CaptureStatus { FOR_SUBTYPING, FOR_INCORPORATION, FROM_EXPRESSION }

enum class TypeVariance { IN, OUT, INV }

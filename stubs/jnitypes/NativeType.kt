// Stand-in for Expo's CppType: the JS value kinds that native code takes.
package jnitypes

/**
 * Lists fewer kinds than Expo's CppType, which also has kinds such as DOUBLE, BOOLEAN and STRING.
 */
enum class NativeType { ANY, INT, SERIALIZABLE, SHARED_OBJECT_ID, UINT8_TYPED_ARRAY }

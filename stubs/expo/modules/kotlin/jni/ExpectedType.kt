// Stand-in for Expo's ExpectedType and CppType: the JS types a converter accepts.
package expo.modules.kotlin.jni

import jnitypes.NativeType

class ExpectedType(vararg val types: NativeType)

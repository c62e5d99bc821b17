// Stand-in for expo-splash-screen's SplashScreenOptions record: the hide fade duration.
package expo.modules.splashscreen

import fields.FieldAnnotation
import records.RecordAnnotation

@RecordAnnotation
class SplashScreenOptions {
    @FieldAnnotation @JvmField var duration: Long = 400L
}

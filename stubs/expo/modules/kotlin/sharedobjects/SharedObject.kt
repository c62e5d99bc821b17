// Stand-in for Expo's SharedObject: a native object that JS holds by id.
package expo.modules.kotlin.sharedobjects

open class SharedObject

// Stand-in for Expo's AppContext: the app's shared preferences.
package appcontext

import android.content.Context
import android.content.SharedPreferences

open class AppContext(@JvmField val context: Context) {
    fun getSharedPreferences(name: String, mode: Int): SharedPreferences = context.getSharedPreferences(name, mode)
}

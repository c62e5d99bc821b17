// Stand-in for an activity result parcel that a bundle carries.
package results

import android.os.Parcel
import android.os.Parcelable

class ResultParcel : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

// Stand-in for AndroidX VersionedParcelable's ParcelImpl: a parcelable wrapping a payload (renamed x).
package androidx.versionedparcelable

import android.os.Parcel
import android.os.Parcelable
import imagepicker.util.ParcelPayload

class ParcelImpl(@JvmField val x: ParcelPayload?) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes nothing, whereas AndroidX's ParcelImpl writes the wrapped object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

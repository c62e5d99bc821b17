// Stand-in for Media's SessionToken as a versioned parcelable payload.
package imagepicker.util

class ParcelPayload

// Stand-in for Material's date picker fragment (renamed l): Y toggles its input mode.
package com.google.android.material.datepicker

open class l {
    open fun Y() {}
}

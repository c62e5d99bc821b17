// Stand-in for expo-image-picker's crop activity: the cropper's activity, its content kept clear of the system bars and cutout.
package expo.modules.imagepicker

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import app.imagepicker.CropInsetsListener
import com.canhub.cropper.CropImageActivity

class ExpoCropImageActivity : CropImageActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(H0!!.parent as View, CropInsetsListener())
    }
}

// Stand-in for AndroidX's content-capture API helper: a virtual autofill id from the session.
package autofill

import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession

object AutofillApi {
    @JvmStatic
    fun newAutofillId(session: ContentCaptureSession?, parent: AutofillId?, virtualId: Long): AutofillId? =
        if (session == null || parent == null) null else session.newAutofillId(parent, virtualId)
}

// A stand-in for the photo editor SDK's result (the SDK is commercial and not served). Without a
// licence the editor never runs, so the only result made is a cancelled one with no image.
package ly.img.android.pesdk.backend.model

import android.net.Uri

class EditorSDKResult internal constructor(val resultStatus: Status, val resultUri: Uri?) {
    enum class Status { CANCELED, EXPORT_DONE }
}

// A stand-in for the photo editor SDK's load settings (the SDK is commercial and not served):
// the image the editor is to open.
package ly.img.android.pesdk.backend.model.state

import android.net.Uri

class LoadSettings {
    var source: Uri? = null
}

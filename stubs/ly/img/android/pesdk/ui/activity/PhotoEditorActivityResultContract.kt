// A stand-in for the photo editor SDK's launch contract (the SDK is commercial and not served).
// The SDK's editor runs only under a licence from its vendor, and there is none here, so the
// editor refuses every launch: the result is known at once, a cancelled edit, and no screen opens.
package ly.img.android.pesdk.ui.activity

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.state.manager.SettingsList

class PhotoEditorActivityResultContract : ActivityResultContract<SettingsList, EditorSDKResult>() {

    override fun getSynchronousResult(context: Context, input: SettingsList): SynchronousResult<EditorSDKResult> =
        SynchronousResult(cancelled())

    /**
     * Never asked for: the launcher takes the synchronous result above and starts no activity.
     * The intent carries no target, since no editor activity exists.
     */
    override fun createIntent(context: Context, input: SettingsList) = Intent()

    override fun parseResult(resultCode: Int, intent: Intent?) = cancelled()

    private fun cancelled() = EditorSDKResult(EditorSDKResult.Status.CANCELED, null)
}

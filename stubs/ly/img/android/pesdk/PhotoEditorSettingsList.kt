// A stand-in for the photo editor SDK's settings list for the photo editor (the SDK is commercial
// and not served); see SettingsList.
package ly.img.android.pesdk

import ly.img.android.pesdk.backend.model.state.manager.SettingsList

/**
 * The flag says whether the editor keeps its settings between launches; nothing is kept here,
 * since the editor never runs.
 */
class PhotoEditorSettingsList(@Suppress("UNUSED_PARAMETER") keepSettings: Boolean) : SettingsList()

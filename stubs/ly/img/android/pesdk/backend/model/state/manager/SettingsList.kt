// A stand-in for the photo editor SDK's settings list (the SDK is commercial and not served).
// It holds the editor's settings models, one per class, made on first use, until release.
package ly.img.android.pesdk.backend.model.state.manager

open class SettingsList {
    private val models = mutableMapOf<Class<*>, Any>()

    fun <T : Any> getSettingsModel(modelClass: Class<T>): T =
        modelClass.cast(models.getOrPut(modelClass) { modelClass.getDeclaredConstructor().newInstance() })

    /** Sets up the model of class T in place, for chaining from the list's constructor. */
    inline fun <reified T : Any> configure(block: (T) -> Unit): SettingsList = apply {
        block(getSettingsModel(T::class.java))
    }

    fun release() {
        models.clear()
    }
}

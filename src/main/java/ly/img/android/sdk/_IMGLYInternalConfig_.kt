/*
 * Holds compile-time string constants for a version name and two license paths.
 */
package ly.img.android.sdk

object _IMGLYInternalConfig_ {
  const val versionName = "10.10.1"
  const val pesdkLicensePath = "pesdk_android_license"
  const val vesdkLicensePath = ""
}

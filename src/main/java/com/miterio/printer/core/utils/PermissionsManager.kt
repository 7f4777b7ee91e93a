/*
 * Checks and requests runtime permissions for contacts, storage and camera through XXPermissions,
 * bound to the current activity. Each request method first checks whether all of its permissions
 * are already granted. If they are, it calls onGranted with true at once and shows no request.
 * Otherwise it starts a fresh request, and the library callback passes only a flag to the caller:
 * allGranted to onGranted, doNotAskAgain to onDenied. Both callbacks default to doing nothing.
 */
package com.miterio.printer.core.utils

import android.Manifest
import android.app.Activity

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.miterio.printer.core.di.scopes.ActivityScope

import javax.inject.Inject

@ActivityScope
class PermissionsManager @Inject constructor(
    private val activity: Activity
) {

    /**
     * A fresh builder bound to the activity for each request, so no request asks again for the
     * permissions of an earlier one.
     */
    private val permission: XXPermissions get() = XXPermissions.with(activity)

    /**
     ** Read Contacts Permission
     */

    fun isContactPermissionGranted() =
        XXPermissions.isGranted(activity, android.Manifest.permission.READ_CONTACTS)

    fun requestContactsPermission(
        onGranted: (Boolean) -> Unit = {},
        onDenied: (Boolean) -> Unit = {},
    ) {
        // This short-circuits so that no request appears while the permission is held, and
        // onDenied is never called on this path.
        if (isContactPermissionGranted()) {
            onGranted.invoke(true)
            return
        }
        permission
            .permission(android.Manifest.permission.READ_CONTACTS)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // Only allGranted reaches the caller, and the list of granted permissions is
                    // dropped.
                    onGranted.invoke(allGranted)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // The caller gets doNotAskAgain but not the list of denied permissions.
                    onDenied.invoke(doNotAskAgain)
                }
            })
    }

    /**
     ** Storage Permission
     */

    fun isStoragePermissionGranted() =
        XXPermissions.isGranted(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    fun requestExternalStoragePermission(
        onGranted: (Boolean) -> Unit = {},
        onDenied: (Boolean) -> Unit = {},
    ) {
        // Both read and write must be granted for this check to pass. If either is missing, both
        // are requested again together.
        if (isStoragePermissionGranted()) {
            onGranted.invoke(true)
            return
        }
        permission
            .permission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                    // With two permissions requested, the caller learns only whether all were
                    // granted, not which ones were.
                    onGranted.invoke(allGranted)
                }

                override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
                    onDenied.invoke(doNotAskAgain)
                }
            })
    }

    /**
     ** Camera Permission
     */

    fun isCameraPermissionGranted() =
        XXPermissions.isGranted(activity, Manifest.permission.CAMERA)

    fun requestCameraPermission(
        onGranted: (Boolean) -> Unit = {},
        onDenied: (Boolean) -> Unit = {},
    ) {
        // This is the same early return as the contacts request: a held camera permission yields
        // onGranted(true) with no request.
        if (isCameraPermissionGranted()) {
            onGranted.invoke(true)
            return
        }
        permission
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    onGranted.invoke(allGranted)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    onDenied.invoke(doNotAskAgain)
                }
            })
    }
}

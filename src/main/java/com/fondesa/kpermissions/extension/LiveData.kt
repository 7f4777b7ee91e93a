package com.fondesa.kpermissions.extension

import androidx.lifecycle.LiveData
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest

/**
 * Extension function of [PermissionRequest] to convert it into a [LiveData].
 *
 * @return A [LiveData] whose concrete type is [PermissionsLiveData].
 */
fun PermissionRequest.liveData(): LiveData<List<PermissionStatus>> = PermissionsLiveData(this)

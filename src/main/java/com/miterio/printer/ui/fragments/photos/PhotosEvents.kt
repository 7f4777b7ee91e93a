/*
 * Sealed set of photos events; GetOpenPhotoQuery holds a path and a media URI, both nullable.
 */
package com.miterio.printer.ui.fragments.photos

import android.net.Uri

sealed class PhotosEvents {
    class GetOpenPhotoQuery(val path: Uri?, val mediaUri: Uri?): PhotosEvents()
}

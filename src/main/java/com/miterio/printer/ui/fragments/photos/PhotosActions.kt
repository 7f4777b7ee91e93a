/*
 * Sealed set of photos actions; SendOpenPhotoQuery holds two non-null URIs for one photo.
 */
package com.miterio.printer.ui.fragments.photos

import android.net.Uri

sealed class PhotosActions {
    class SendOpenPhotoQuery(val uri: Uri, val mediaUri: Uri): PhotosActions()
}

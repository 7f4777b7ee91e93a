/*
 * Holds the path of the photo being viewed and turns open-photo events from the view into a stored
 * state plus an action. A GetOpenPhotoQuery event is checked, then parseOpenPhotoQuery stores both
 * URIs in photoPath and sends SendOpenPhotoQuery to observers.
 */
package com.miterio.printer.ui.fragments.photos

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.miterio.printer.core.superclasses.BaseFlowViewModel
import com.miterio.printer.core.utils.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PhotosViewModel @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseFlowViewModel<PhotosStates, PhotosActions, PhotosEvents>() {

    /**
     * Collectors get a pair of empty URIs as the first value, before any photo has been opened.
     */
    private val _photoPath =
        MutableStateFlow<Pair<Uri, Uri>>(
            Pair(
                Uri.EMPTY,
                Uri.EMPTY
            )
        ) //first - internal path, second - external path (mediaStore)

    val photoPath: StateFlow<Pair<Uri, Uri>>
        get() = _photoPath

    private fun parseOpenPhotoQuery(uri: Uri, mediaUri: Uri) {
        viewModelScope.launch(coroutineDispatchers.IO) {
            // The state is set before the action is sent, so an observer that reads photoPath
            // after the action sees the new pair.
            _photoPath.value = Pair(uri, mediaUri)

            setViewAction(
                PhotosActions.SendOpenPhotoQuery(
                    uri,
                    mediaUri
                )
            )
        }
    }

    override fun obtainEvent(viewEvent: PhotosEvents) {
        when (viewEvent) {
            is PhotosEvents.GetOpenPhotoQuery -> {
                // A null path drops the event; when path is non-null, mediaUri must also be
                // non-null, or the force unwrap throws.
                if (viewEvent.path != null)
                    parseOpenPhotoQuery(viewEvent.path, viewEvent.mediaUri!!)
            }
        }
    }


}

package com.miterio.printer.filemanager.utils.pickster

/**
 * What Pickster reports while it turns picked URIs into local files. Every call comes on the main
 * thread, and onComplete comes exactly once per request, on failure too, because the caller closes
 * its progress dialog there.
 */
interface PicksterListener {

    /**
     * A URI has arrived and is being resolved.
     */
    fun onUriReturned()

    /**
     * Copying into the app's storage begins; a plain file URI needs no copy and skips this.
     */
    fun onStart()

    /**
     * Share of the bytes copied so far, 0 to 100, over all URIs of the request.
     */
    fun onProgressUpdated(obtainedPercentage: Int)

    /**
     * paths holds the local files made, in the order of the URIs; errorReason says why a URI could
     * not be turned into a file, and isSuccessful is false then.
     */
    fun onComplete(
        paths: List<String>?,
        isDriveFile: Boolean,
        isUnknownProvider: Boolean,
        isSuccessful: Boolean,
        errorReason: String?
    )
}

/*
 * Upload progress for media as a closed set of states; the uploading and failed states carry a
 * mutable intermediate state.
 */
package com.oblalin.aurora.update.model

public sealed class MediaUploadState {
    public object notStarted : MediaUploadState()
    public  data class  uploading (
            public var mediaInterMediateState: MediaInterMediateState
    ) : MediaUploadState ()
    public object uploaded : MediaUploadState ()
    public data class  failed (
            public var mediaInterMediateState: MediaInterMediateState
    ) : MediaUploadState ()
}

/*
 * Mutable holder for one picked photo or video across its whole upload. The picking code fills in
 * its identity, flags and file descriptor, and the upload steps store each intermediate result
 * (the chunk list, upload token, entry id, media params, thumbnail and Kaltura file object)
 * through plain setters. Nothing here validates those steps or enforces their order. Every field
 * starts null or false until it is set. The getters return the stored references, so the list that
 * getChunkUploadModelList() returns is the item's own list, and changes made to it show up here.
 */
package com.oblalin.aurora.Model.feed;

import com.oblalin.aurora.Navigationdrawer.Feed.model.UriFileDescriptor;
import com.oblalin.aurora.update.model.ChunkUploadModel;
import com.oblalin.aurora.update.model.GetUploadedToken;
import com.oblalin.aurora.update.model.MediaParams;
import com.oblalin.aurora.update.model.MediaUploadState;

import java.util.List;

/**
 * A photo or video picked for a feed post, with the state of its upload. Videos go through the
 * Kaltura steps in UploadVideoTask, which store the upload token, entry id, media and finally
 * kalturaFileObject here, so that a retry can resume from the step that failed.
 */
public class MediaFileItems {
    /**
     * Stored as given; nothing here checks that it is unique or non-null.
     */
    private String uniqueId;
    /**
     * isVideo and image are separate flags with separate setters; nothing keeps them opposite, so
     * an item can carry both flags or neither.
     */
    private boolean isVideo;
    private boolean image;
    private boolean compressionRequired;
    private boolean local;
    /**
     * attachmentUri and uriFileDescriptor are set separately, and nothing here keeps the two in
     * step.
     */
    private String attachmentUri;
    private UriFileDescriptor uriFileDescriptor;
    /**
     * Null until the first call to setMediaUploadState; no starting state is assigned.
     */
    private MediaUploadState mediaUploadState;
    private List<ChunkUploadModel> chunkUploadModelList;
    private GetUploadedToken getUploadedToken;
    private String entryId;
    private MediaParams mediaParams;
    private String thumbnail;
    private KalturaFileObject kalturaFileObject;

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public boolean getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public boolean getImage() {
        return image;
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public boolean getLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public String getAttachmentUri() {
        return attachmentUri;
    }

    public void setAttachmentUri(String attachmentUri) {
        this.attachmentUri = attachmentUri;
    }

    public UriFileDescriptor getUriFileDescriptor() {
        return uriFileDescriptor;
    }

    public void setUriFileDescriptor(UriFileDescriptor uriFileDescriptor) {
        this.uriFileDescriptor = uriFileDescriptor;
    }

    public MediaUploadState getMediaUploadState() {
        return mediaUploadState;
    }

    public void setMediaUploadState(MediaUploadState mediaUploadState) {
        this.mediaUploadState = mediaUploadState;
    }

    public List<ChunkUploadModel> getChunkUploadModelList() {
        return chunkUploadModelList;
    }

    public void setChunkUploadModelList(List<ChunkUploadModel> chunkUploadModelList) {
        this.chunkUploadModelList = chunkUploadModelList;
    }

    public GetUploadedToken getGetUploadedToken() {
        return getUploadedToken;
    }

    public void setGetUploadedToken(GetUploadedToken getUploadedToken) {
        this.getUploadedToken = getUploadedToken;
    }

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public MediaParams getMediaParams() {
        return mediaParams;
    }

    public void setMediaParams(MediaParams mediaParams) {
        this.mediaParams = mediaParams;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public KalturaFileObject getKalturaFileObject() {
        return kalturaFileObject;
    }

    public void setKalturaFileObject(KalturaFileObject kalturaFileObject) {
        this.kalturaFileObject = kalturaFileObject;
    }

    /**
     * The local path of the media, as found when the file was picked; null when it is not known.
     */
    public String getFilePath() {
        // Checking the descriptor first means a call with no descriptor set returns null instead
        // of throwing.
        return uriFileDescriptor != null ? uriFileDescriptor.getFilePath() : null;
    }

    public void isCompressionRequired(boolean compressionRequired) {
        this.compressionRequired = compressionRequired;
    }
}

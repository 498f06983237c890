package com.oblalin.aurora.uploadvideo.viewmodel

import android.content.Context
import android.net.Uri

import com.oblalin.aurora.Model.feed.ImageAttachment
import com.oblalin.aurora.Model.feed.MediaFileItems
import com.oblalin.aurora.Navigationdrawer.Feed.FileAttachmentPath
import com.oblalin.aurora.helper.SchedulerProvider
import com.oblalin.aurora.update.model.ChunkUploadModel
import com.oblalin.aurora.update.model.MediaUploadState
import com.oblalin.aurora.uploadvideo.listner.UploadMediaState
import com.oblalin.aurora.uploadvideo.reprository.UploadVideoReprository

import java.io.File

/**
 * A single process-wide upload queue. Only one item uploads at a time, guarded by isUploadingFile;
 * queueElement is the index of the item being uploaded, or -1 when idle.
 */
object VideoMediaManager {

    private var isUploadingFile = false
    private var attachmentFileQueue: MutableList<MediaFileItems> = mutableListOf()
    private lateinit var uploadVideoTask: UploadVideoTask
    private var queueElement = -1
    private var siteId: String? = null
    private lateinit var uploadState: UploadMediaState
    private lateinit var context: Context
    private var retryItemIndex = mutableListOf<String>()

    fun setAttachmentFileQueue(attachmentFileQueue: MutableList<MediaFileItems>) {
        this.attachmentFileQueue = attachmentFileQueue
    }

    fun getAttachmentFileQueue(): MutableList<MediaFileItems> {
        return attachmentFileQueue
    }

    /**
     * Init media upload object
     * Init kaltura upload object
     * clean upload data and queue
     *
     * **/
    fun initVideoMediaUpload(context: Context, uploadState: UploadMediaState, siteId: String? = null) {
        // initVideoMediaUpload must run before any other call, because uploadVideoTask and context
        // are lateinit and cleanUpUpload uses both.
        uploadVideoTask = UploadVideoTask(UploadVideoReprository.getInstance()!!, SchedulerProvider())
        this.context = context
        isUploadingFile = false
        this.uploadState = uploadState
        this.siteId = siteId
        cleanUpUpload()
    }

    /**
     * add item to upload
     * */
    fun addUploadFile(mediaFileItems: MediaFileItems) {
        attachmentFileQueue.add(mediaFileItems)
        if (!isUploadingFile) {
            checkNextItem()
        }
    }

    /**  get MediaFileItems  Object and Attachment Object
     *     check type  image or video
     *    @return Pair<ImageAttachment,MediaFileItems>
     *
     * **/
    fun getAttachmentObject(context: Context, uri: Uri, isVideo: Boolean): Pair<ImageAttachment, MediaFileItems> {
        // The timestamp suffix makes picking the same uri twice give two distinct unique ids, so
        // the two queue entries do not collide on removal or retry.
        val fileName = FileAttachmentPath.getFileName(context, uri) + System.currentTimeMillis()
        val filePath = FileAttachmentPath.getUriFileDescriptor(context, uri)

        val imageAttachment = ImageAttachment()
        imageAttachment.setUrl(uri.toString())
        imageAttachment.setUploading(false)
        imageAttachment.setVideo(isVideo)
        imageAttachment.setUniqueId(fileName)
        val mediaFileItem = MediaFileItems()
        mediaFileItem.uniqueId = fileName
        mediaFileItem.isVideo = isVideo
        mediaFileItem.image = !isVideo
        mediaFileItem.isCompressionRequired(true)
        mediaFileItem.local = true
        mediaFileItem.attachmentUri = uri.toString()
        mediaFileItem.uriFileDescriptor = filePath
        if (isVideo) {
            // Only videos start in notStarted. Images keep a null state, which is what findIndex
            // looks for.
            mediaFileItem.mediaUploadState = MediaUploadState.notStarted
        }
        return Pair(imageAttachment, mediaFileItem)
    }

    /**
     * Re-checks the item at the current index, giving a pending retry priority,
     * and continues the upload from there.
     *
     * **/
    fun checkCurrentItem() {
        if (!retryItemIndex.isNullOrEmpty()) {
            queueElement = findUniquieIdIndex()
        }
        isUploadingFile = false
        // An index at or past the size, as after removing the last item, is reset to -1 so the
        // next advance starts again from the front of the queue.
        if (queueElement >= attachmentFileQueue.size)
            queueElement = -1

        uploadData()
    }


    /**
     * Starts the upload of the item at the current index if it has no Kaltura
     * file object yet; otherwise moves on to the next item.
     */

    private fun uploadData() {
        // A negative or out-of-range index starts nothing and leaves isUploadingFile false, so the
        // next addUploadFile or retry restarts the queue.
        if (queueElement > -1 && queueElement < attachmentFileQueue.size) {
            // Items that already have a Kaltura file object count as uploaded and are skipped;
            // this recurses through checkNextItem until an item still needs a key or the index
            // leaves the range.
            if (attachmentFileQueue[queueElement].kalturaFileObject == null) {
                isUploadingFile = true
                uploadVideoTask.getKalturaKey(attachmentFileQueue[queueElement], context, uploadState, siteId)
            } else
                checkNextItem()
        }
    }

    /**
     * Method to check retry image index based on item unique Id
     * **/
    fun findUniquieIdIndex(): Int {
        // The isNotEmpty and size checks test the same thing. The retry id is consumed only when a
        // matching queue item is found; an id with no match stays at the head, and every later
        // call returns -1 for it.
        if (retryItemIndex.isNotEmpty() && retryItemIndex.size > 0) {
            val uniqueId = retryItemIndex[0]
            attachmentFileQueue.withIndex()
                .forEach {
                    if (it.value.uniqueId == uniqueId) {
                        retryItemIndex.removeAt(0)
                        return it.index
                    }
                }
        }
        return -1
    }

    /**
     * Returns the index of the first item without an upload state;
     * otherwise, it returns -1
     */

    fun findIndex(): Int {
        // Resets the uploading flag as a side effect, even when no item is found.
        isUploadingFile = false
        // Use withIndex to get both the element and its index
        attachmentFileQueue.withIndex()
            .forEach {
                if (it.value.mediaUploadState == null) {
                    return it.index
                }
            }

        // Return -1 if the item is not found
        return -1
    }

    /**
     * Moves on to the next item to upload; pending retries take priority,
     * and past the end of the queue the first item without a state is used.
     *
     */

    fun checkNextItem() {
        isUploadingFile = false
        // The index advances before the retry check, but a pending retry overrides it. Past the
        // end of the queue it falls back to the first item whose upload state is null, or -1,
        // which makes uploadData do nothing.
        queueElement++

        if (!retryItemIndex.isNullOrEmpty()) {
            queueElement = findUniquieIdIndex()
        } else if (queueElement >= attachmentFileQueue.size) {
            queueElement = findIndex()
        }
        uploadData()
    }

    /**
     * Remove the upload based on the unique ID and cancel it if it is currently uploading.
     *
     */
    fun removeUpload(mediaFileItems: MediaFileItems) {
        attachmentFileQueue.withIndex()
            .forEach {
                if (it.value.uniqueId == mediaFileItems.uniqueId) {
                    if (queueElement == it.index) {
                        uploadVideoTask.cancelTask()
                    }
                    // A pending retry for this item is dropped before the item goes away.
                    retryItemIndex.remove(it.value.uniqueId)
                    val fileItem = attachmentFileQueue[it.index]
                    if (fileItem.chunkUploadModelList != null && fileItem.chunkUploadModelList.size > 0) {
                        deleteFileforQueue(fileItem.chunkUploadModelList)
                    }
                    try {
                        // Only copies inside the app's package path are deleted; user-owned source
                        // files are left alone.
                        if (fileItem.attachmentUri.contains(context.packageName)) {
                            val file = File(fileItem.attachmentUri)
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Removing shifts every later item down by one. If the removed item was the
                    // current one, queueElement now points at its successor, and checkCurrentItem
                    // uploads it without advancing.
                    attachmentFileQueue.removeAt(it.index)
                    if (queueElement == it.index) {
                        checkCurrentItem()
                    } else if (it.index < queueElement) {
                        queueElement--
                    }
                    return
                }
            }
    }

    /**
     * Remove file after uploading data.
     *
     */
    fun removeFileUploaded(mediaFileItems: MediaFileItems) {
        attachmentFileQueue.withIndex()
            .forEach {
                if (it.value.uniqueId == mediaFileItems.uniqueId) {
                    val fileItem = attachmentFileQueue[it.index]
                    if (fileItem.chunkUploadModelList != null && fileItem.chunkUploadModelList.size > 0) {
                        deleteFileforQueue(fileItem.chunkUploadModelList)
                    }
                    val file: String = fileItem.filePath
                    removeDirFile(file)
                    return
                }
            }
    }

    /**
     * Cleanup all file data and queue
     *
     */
    fun cleanUpUpload() {
        queueElement = -1
        attachmentFileQueue.clear()
        retryItemIndex.clear()
        uploadVideoTask.onCleared()
        // Clears the whole app-specific external files directory, not just the files of this
        // queue.
        val dir = context.getExternalFilesDir(null)
        if (dir != null && dir.exists()) {
            deleteRecursive(dir)
        }
    }

    fun removeDirFile(attachmentUri: String) {
        try {
            val file = File(attachmentUri)
            if (file.exists()) {
                val folderPath = file.parent
                // The parent path is compared as a prefix with the package name, so it must begin
                // with "<package>/files".
                if (folderPath != null && folderPath.startsWith(context.packageName + File.separator + "files")) {
                    file.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun deleteRecursive(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory)
            // Only direct children are deleted. Subdirectories that are not empty stay, since
            // File.delete fails on them.
            for (child in fileOrDirectory.listFiles())
                child.delete()
    }

    fun deleteFileDir(context: Context) {
        val dir = context.getExternalFilesDir(null)
        if (dir != null && dir.exists()) {
            deleteRecursive(dir)
        }
    }

    /**
     * Delete the chunk files of a chunked upload
     *
     */
    fun deleteFileforQueue(chunkList: MutableList<ChunkUploadModel>) {
        // A single-chunk list is left alone, as its one chunk presumably is the source file
        // itself.
        if (chunkList.size > 1) {
            chunkList.forEach {
                if (it.file.exists()) {
                    it.file.delete()
                }
            }
        }
    }

    fun isFileSizeGreater(sizeInBytes: Long): Boolean {
        // Decimal gigabytes: 1,500,000,000 bytes gives 1.5 and returns true. Exactly 1,000,000,000
        // bytes gives 1.0 and returns false.
        val sizeInGB = sizeInBytes / 1E9
        return sizeInGB > 1
    }

    fun checkIfVideo(extension: String?): Boolean {
        val videoExtensions = listOf("mp4", "flv", "avi", "3gp", "mkv", "wmv", "webm", "mpg", "mpeg", "ts", "m4v", "mxf", "mov", "ogg", "wma")
        // A null extension never matches. Matching ignores case, so "MP4" counts.
        return videoExtensions.contains(extension?.lowercase())
    }

    /**
     *
     * Queue the matching video item for retry upload
     *
     */
    fun checkRetryImage(attachment: MediaFileItems) {
        for (fileItem in attachmentFileQueue) {
            // Only video items are queued for retry. A matching image is ignored.
            if (fileItem.uniqueId == attachment.uniqueId && fileItem.isVideo) {
                retryItemIndex.add(attachment.uniqueId)
                if (!isUploadingFile) {
                    checkNextItem()
                }
                break
            }
        }
    }

    fun getQueueElement(): Int {
        return queueElement
    }

    fun setQueueElement(queueElement: Int) {
        this.queueElement = queueElement
    }

    fun getSiteId(): String? {
        return siteId
    }

    fun setSiteId(siteId: String?) {
        this.siteId = siteId
    }

    fun setRetryItemIndex(retryItemIndex: MutableList<String>) {
        this.retryItemIndex = retryItemIndex
    }

    fun getRetryItemIndex(): MutableList<String> {
        return retryItemIndex
    }

    fun setUploadingFile(uploadingFile: Boolean) {
        isUploadingFile = uploadingFile
    }

    fun isUploadingFile(): Boolean {
        return isUploadingFile
    }


}

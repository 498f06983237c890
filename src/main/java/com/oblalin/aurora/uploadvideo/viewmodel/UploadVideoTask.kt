/*
 * Uploads one picked video to Kaltura in stages, then posts it to a feed, and reports every stage
 * to an UploadMediaState listener. getKalturaKey starts a run: it restores any resume point and
 * fetches a session key, and uploadNext then picks where to continue. The stages are copying the
 * source, requesting an upload token, splitting the file into chunks, sending the chunks one by
 * one, creating an entry, attaching the token to it, and posting to the feed. Each stage is an Rx
 * chain that runs on the io scheduler and is observed on the ui scheduler; its success callback
 * starts the next stage, and its disposable goes into one shared CompositeDisposable. The fields
 * mediaFileItems, index, list and siteId hold the state of the current upload across stages, and
 * each failure records its stage in mediaUploadState so that a later getKalturaKey call can resume
 * from there.
 */
package com.oblalin.aurora.uploadvideo.viewmodel

import android.content.Context
import android.net.Uri
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.oblalin.aurora.Model.feed.KalturaFileObject
import com.oblalin.aurora.Model.feed.MediaFileItems
import com.oblalin.aurora.helper.BaseSchedulerProvider
import com.oblalin.aurora.restclient.ProgressEmittingRequestBody
import com.oblalin.aurora.update.model.AddVideoToCategory
import com.oblalin.aurora.update.model.AddVideoToCategoryResponse
import com.oblalin.aurora.update.model.AddVideoToCategoryWithSite
import com.oblalin.aurora.update.model.ChunkUploadModel
import com.oblalin.aurora.update.model.ChunkUploadStatus
import com.oblalin.aurora.update.model.GetUploadedToken
import com.oblalin.aurora.update.model.MediaInterMediateState
import com.oblalin.aurora.update.model.MediaParams
import com.oblalin.aurora.update.model.MediaUploadState
import com.oblalin.aurora.update.model.UploadVideoFileResponse
import com.oblalin.aurora.uploadvideo.listner.UploadMediaState
import com.oblalin.aurora.uploadvideo.model.GetKeyUploadVideo
import com.oblalin.aurora.uploadvideo.reprository.UploadVideoReprository
import com.oblalin.aurora.uploadvideo.utility.KalturaSession
import com.oblalin.aurora.utils.Analytics.MixPanelEvents
import com.oblalin.aurora.utils.Analytics.MixPanelEvents.videoStatus
import com.oblalin.aurora.utils.Analytics.MixpanelManager
import com.oblalin.aurora.utils.AppConstants
import com.oblalin.aurora.utils.FileUtil

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.MultipartBody

import org.json.JSONObject

/**
 * This is 20 MiB, or 20,971,520 bytes. It sizes the split buffer, is sent as resumableChunkSize,
 * and is multiplied by chunk positions to get resumeAt offsets and progress, so all of these
 * change together.
 */
private const val CHUNK_SIZE = 20 * 1024 * 1024

/**
 * Each getKalturaKey call overwrites the fields below, and every later step of that run reads
 * them.
 */
class UploadVideoTask(private val uploadVideoReprository: UploadVideoReprository, private val scheduler: BaseSchedulerProvider) {

    /**
     * getKalturaKey sets this. Because it is lateinit, any step that runs before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaFileItems: MediaFileItems
    /**
     * Holds every request and progress subscription. onCleared and cancelTask clear it, which
     * disposes them but leaves the container usable.
     */
    var disposables = CompositeDisposable()
    /**
     * Position in list of the next chunk to send. It advances after each accepted chunk, and it
     * equals list.size once all chunks are sent, which is the signal to create the entry.
     */
    var index = 0
    /**
     * Chunk descriptions for the current file, in upload order. splitFiles stores the list in
     * mediaFileItems.chunkUploadModelList so that checkState can hand it back after a chunk
     * failure.
     */
    var list: MutableList<ChunkUploadModel> = ArrayList()
    /**
     * When this is null or blank, addVideoToFeed posts without a site; otherwise the site id goes
     * into the request body.
     */
    var siteId:String ?= null

    /**
     * Records a failure at the attach-content stage. entryId is already stored by then, so a retry
     * through uploadNext goes straight back to getKalturaAddContent.
     */
    fun addContentFailed(mediaFileItems: MediaFileItems, uploadState: UploadMediaState) {
        this.mediaFileItems.mediaUploadState = MediaUploadState.failed(MediaInterMediateState.addContent)
        uploadState.uploadFileFailed(mediaFileItems)
        logData("addContentFailed --> failed")
    }

    /**
     * Records a failure at the entry stage. checkState restores no chunk index for this stage, so
     * unless an entry id is already stored, a retry requests a new upload token and splits the
     * file again.
     */
    fun addEntryFailed(mediaFileItems: MediaFileItems, uploadState: UploadMediaState) {
        this.mediaFileItems.mediaUploadState = MediaUploadState.failed(MediaInterMediateState.addEntry)
        uploadState.uploadFileFailed(mediaFileItems)
        logData("addEntryFailed -->failed")
    }

    fun addToDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Resets the chunk position, then restores it only when the item last failed while sending
     * chunks. For example, a failure recorded as uploadingMedia(0, 2) restores index 2 and the
     * item's saved chunk list, so the upload resumes with the third chunk. Any other failed stage,
     * or no failure at all, leaves index at 0 with an empty list.
     */
    fun checkState(mediaFileItems: MediaFileItems) {
        index = 0
        list = ArrayList()
        if(mediaFileItems?.mediaUploadState != null && mediaFileItems.mediaUploadState is MediaUploadState.failed){
            (mediaFileItems.mediaUploadState as MediaUploadState.failed).mediaInterMediateState.let { interMediateState ->
                when(interMediateState) {
                    is MediaInterMediateState.uploadingMedia -> {
                        // This is the value uploadChunkFailed stored: the position of the chunk
                        // that failed.
                        index = interMediateState.chunkIndex
                        list = mediaFileItems.chunkUploadModelList
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Copies the content at the Uri into temp.<mimeType> in the app's external files directory.
     * Each copy overwrites the previous one with the same mime type. It signals an IOException when
     * the directory or either stream is unavailable.
     */
    @Throws(IOException::class)
    fun copyFile(context: Context, pathFrom: Uri): Observable<File?> {
        // defer runs the copy only on subscription, so it happens on the io scheduler that
        // downloadFile subscribes on, not on the caller's thread.
        return Observable.defer<File?> {
        val mimeType = FileUtil.getMimeType(context,pathFrom)
        val outputDir: File? = context.getExternalFilesDir(null)
        if (outputDir != null ) {
            if (!outputDir!!.exists()) {
                outputDir!!.createNewFile()
                outputDir!!.mkdir()
            }
            val newFile = File(outputDir, "temp.${mimeType}")
            val pathTo = Uri.fromFile(newFile)
            // use closes each stream when its block ends, including on the early return@defer
            // exits below.
            context.contentResolver.openInputStream(pathFrom).use { inputStream ->
                if(inputStream == null){
                    return@defer Observable.error(IOException("input stream unavailable"))
                }
                context.contentResolver.openOutputStream(pathTo).use { output ->
                    if (output == null) {
                        return@defer Observable.error(IOException("output stream unavailable"))
                    }
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // read returns -1 at end of stream, which ends the loop. Each pass writes only
                    // the bytesRead bytes that were actually filled.
                    while (inputStream.read(buffer).also { bytesRead = it } > 0) output.write(buffer, 0,bytesRead)
                }
            }
            logData("copyFile --> new file : ${newFile.absoluteFile}")
            Observable.just(newFile)
        }else{
            logData("copyFile --> dir is null")
            Observable.error(IOException("external files directory unavailable"))
        }
        }
    }

    /**
     * Copies the source off the main thread and, once the copy exists, asks for an upload token.
     * An error is only logged, and mediaUploadState and the listener are left as they were. The
     * copied file is not passed on: getKalturaUploadToken reads the name and size from
     * mediaFileItems.uriFileDescriptor.
     */
    @Throws(IOException::class)
    fun downloadFile(context: Context, pathFrom: Uri, uploadState: UploadMediaState) {
        var disposable = copyFile(context,pathFrom).subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe({ newFile ->
                if(newFile != null) {
                    logData("downloadFile --> file : ${newFile.name}")
                    getKalturaUploadToken(context, uploadState)
                }else{
                    logData("downloadFile --> file : null")
                }
            }, { exception ->
                logData("downloadFile --> error : ${exception.message}")
            })
         addToDisposable(disposable)
    }

    /**
     * Attaches the uploaded bytes to an entry. The body names the upload token as a
     * KalturaUploadedFileTokenResource, and the entry id goes into the query. Credentials come
     * from KalturaSession, and any that are missing are sent as empty strings. On success the run
     * continues to addVideoToFeed.
     */
    fun getKalturaAddContent(entryId: String, uploadTokenId: String, uploadState: UploadMediaState) {
        var queryMap = LinkedHashMap<String,Any>()
        queryMap["ks"] = KalturaSession.getKeyUploadVideo?.Result?.accessToken?.ks ?: ""
        queryMap["format"] = 1
        queryMap["partnerId"] = KalturaSession.getKeyUploadVideo?.Result?.accessToken?.partnerId ?: ""
        queryMap["entryId"] = entryId

        val jsonObjBody = JsonObject()
        val jsonObjResource = JsonObject()
        jsonObjResource.addProperty("objectType", "KalturaUploadedFileTokenResource")
        jsonObjResource.addProperty("token", uploadTokenId)
        jsonObjBody.add("resource", jsonObjResource)

        val disposable = uploadVideoReprository.getKalturaAddContent(queryMap,jsonObjBody)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe({ simpplrModel ->
                when(simpplrModel) {
                    is MediaParams -> {
                        // A reply can parse as MediaParams and still carry a Kaltura error, which
                        // can only be recognised by its objectType. Such replies take the failure
                        // path.
                        if (simpplrModel.objectType != "KalturaAPIException") {
                            mediaFileItems.thumbnail = simpplrModel.thumbnailUrl
                            this.mediaFileItems.mediaUploadState = MediaUploadState.uploading(MediaInterMediateState.addContent)
                            // Stored so that a feed failure can be retried through uploadNext
                            // without calling this step again.
                            mediaFileItems.mediaParams = simpplrModel
                            uploadState.updateMediaProgress(mediaFileItems)
                            addVideoToFeed(simpplrModel,uploadState,entryId)
                            logData("getKalturaAddContent --> sucess")
                        } else {
                            addContentFailed(mediaFileItems,uploadState)
                            sendMixPanelEventError(videoStatus,simpplrModel.errorMessage,simpplrModel.code)
                        }
                    }
                    else -> {
                        addContentFailed(mediaFileItems,uploadState)
                        sendMixPanelEventError(videoStatus,simpplrModel.errorMessage,simpplrModel.code)
                    }
                }
            },{exception ->
                addContentFailed(mediaFileItems,uploadState)
                // A transport error has no Kaltura code, so 0 is passed.
                sendMixPanelEventError(videoStatus,exception.message ?: "",0)
            })
        addToDisposable(disposable)
    }

    /**
     * Creates an entry with a blank name and description and mediaType 1, then uses its id to call
     * getKalturaAddContent. A reply without an id, any other reply type, or an error ends in
     * addEntryFailed.
     */
    fun getKalturaAddEntry(uploadTokenId: String, uploadState: UploadMediaState) {
        var queryMap = LinkedHashMap<String,Any>()
        queryMap["ks"] = KalturaSession.getKeyUploadVideo?.Result?.accessToken?.ks ?: ""
        queryMap["format"] = 1
        queryMap["partnerId"] = KalturaSession.getKeyUploadVideo?.Result?.accessToken?.partnerId ?: ""

        val jsonObjBody = JsonObject()
        val jsonObjEntry = JsonObject()
        jsonObjEntry.addProperty("description", "")
        jsonObjEntry.addProperty("mediaType", 1)
        jsonObjEntry.addProperty("name", "")
        jsonObjBody.add("entry", jsonObjEntry)

        val disposable = uploadVideoReprository.addContent(queryMap,jsonObjBody)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe({ simpplrModel ->
                when(simpplrModel) {
                    is GetUploadedToken -> {
                        // The id in this reply is the new entry id, not an upload token id.
                        simpplrModel.id?.let { entryId ->
                            getKalturaAddContent(entryId,uploadTokenId,uploadState)
                            logData("getKalturaAddEntry --> entry id : ${entryId}")
                            // Stored so that a later failure in the content or feed step can
                            // resume from there without creating a new entry.
                            this.mediaFileItems.entryId = entryId
                            this.mediaFileItems.mediaUploadState = MediaUploadState.uploading(MediaInterMediateState.addEntry)
                            uploadState.updateMediaProgress(mediaFileItems)
                        } ?:
                            addEntryFailed(mediaFileItems,uploadState)
                    }
                    else -> {
                        addEntryFailed(mediaFileItems,uploadState)
                    }
                }
            },{exception ->
                addEntryFailed(mediaFileItems,uploadState)
            })
        addToDisposable(disposable)
    }

    /**
     * Entry point of a run. checkState reads the incoming item before the fields are replaced, and
     * then the session key is requested. On success, uploadNext chooses the next step; the later
     * requests read their credentials through KalturaSession.getKeyUploadVideo. Any other reply,
     * or an error, is recorded as a getKs failure.
     */
    fun getKalturaKey(mediaFileItems: MediaFileItems, context: Context, uploadState: UploadMediaState, siteId: String?) {
        checkState(mediaFileItems)
        this.mediaFileItems = mediaFileItems
        this.siteId = siteId
        logData("getKalturaKey --> inside ks")
            var disposable = uploadVideoReprository.getUploadKey()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ simpplrModel ->
                     when(simpplrModel) {
                         is GetKeyUploadVideo -> {
                             logData("getKalturaKey --> sucess")
                             uploadNext(mediaFileItems,context,uploadState)
                         }
                         else -> {
                             logData("getKalturaKey --> exception ${simpplrModel}")
                             mediaUploaderKSFailed(mediaFileItems,uploadState)
                             sendMixPanelEventError(videoStatus,simpplrModel.errorMessage,simpplrModel.code)
                         }
                     }

                },{exception ->
                    logData("getKalturaKey --> exception ${exception.message}")
                    mediaUploaderKSFailed(mediaFileItems,uploadState)
                    // An error without a message is not sent to Mixpanel.
                    exception.message?.let {
                        sendMixPanelEventError(videoStatus,it,0)
                    }
                })
            addToDisposable(disposable)

    }

    /**
     * Asks for an upload token described by the source's name and size from uriFileDescriptor; if
     * these are missing, an empty name and a size of 0 are sent. The token is kept on
     * mediaFileItems so that a resumed run can reuse it, and then splitFiles starts the chunking.
     */
    fun getKalturaUploadToken(context:Context,uploadState: UploadMediaState) {

        var fileName = mediaFileItems.uriFileDescriptor?.fileName ?: ""
        var fileSize = mediaFileItems.uriFileDescriptor?.fileSize ?: 0L
        var queryMap = LinkedHashMap<String,Any>()
        queryMap["ks"] = KalturaSession.getKeyUploadVideo?.Result?.accessToken?.ks ?: ""
        queryMap["format"] = 1
        // partnerId is read from Result here, while the other requests read it from
        // Result.accessToken.
        queryMap["partnerId"] = KalturaSession.getKeyUploadVideo?.Result?.partnerId ?: ""
        queryMap["uploadToken:objectType"] = "KalturaUploadToken"
        queryMap["uploadToken:fileName"] = fileName
        queryMap["uploadToken:fileSize"] = fileSize


         var disposable = uploadVideoReprository.getTokenId(queryMap)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe({simpplrModel ->
                when (simpplrModel) {
                    is GetUploadedToken -> {
                        mediaFileItems.getUploadedToken = simpplrModel
                        logData("getKalturaUploadToken -> upload token sucess ${mediaFileItems.filePath}")
                        splitFiles(simpplrModel,uploadState,context)
                    }
                    else -> {
                        mediaUploaderTokenFailed(mediaFileItems,uploadState)
                        sendMixPanelEventError(videoStatus,simpplrModel.errorMessage,simpplrModel.code)
                    }
                }
            },{exception ->
                logData("getKalturaUploadToken --> exception ${exception.message}")
                mediaUploaderTokenFailed(mediaFileItems,uploadState)
                exception.message?.let {
                    sendMixPanelEventError(videoStatus,it,0)
                }
            })
         addToDisposable(disposable)

    }

    /**
     * Writes to Logcat under the tag VideoLog, with the message also prefixed by VideoLog and no
     * separator, and sends the same message to the BugFender video module.
     */
    fun logData(message: String) {
        Log.d("VideoLog","VideoLog"+message)
        com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil.logData(com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil.ModuleVideoLog,message)
    }

    /**
     * Records a failure at the session key stage. checkState leaves index at 0 for this stage, so
     * a retry runs like a new upload.
     */
    fun mediaUploaderKSFailed(mediaFileItems: MediaFileItems, uploadState: UploadMediaState) {
        mediaFileItems.mediaUploadState = MediaUploadState.failed(MediaInterMediateState.getKs)
        uploadState.uploadFileFailed(mediaFileItems)
        logData("mediaUploaderKSFailed --> ks api failed")
    }

    /**
     * Records a failure at the token stage. A retry also starts from index 0 and requests a new
     * token.
     */
    fun mediaUploaderTokenFailed(mediaFileItems: MediaFileItems, uploadState: UploadMediaState) {
        mediaFileItems.mediaUploadState = MediaUploadState.failed(MediaInterMediateState.getUploadToken)
        uploadState.uploadFileFailed(mediaFileItems)
        logData("mediaUploaderTokenFailed -> upload token failed")
    }

    /**
     * The JSON holds fixed values, so every error event carries the same properties. An exception
     * while filling it is logged, and the event is still sent.
     */
    private fun sendMixPanelEventError(events: MixPanelEvents,errorMessage: String, code: Int) {
        val jsonObject =  JSONObject()
        try{
            jsonObject.put("status","no")
            jsonObject.put("error_message","no")
            jsonObject.put("error_codeerror_code","no")
        }catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil.logErrorModule(ex)
        }
        MixpanelManager.getMixpanelManager().sendEventFor(events,jsonObject)
    }

    /**
     * Sent once, after addVideoToFeed succeeds.
     */
    private fun sendMixPanelEventSuccess(events: MixPanelEvents) {
        val jsonObject =  JSONObject()
        try{
            jsonObject.put("status","yes")
        }catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil.logErrorModule(ex)
        }
        MixpanelManager.getMixpanelManager().sendEventFor(events,jsonObject)
    }


    /**
     * Stops every pending request of this task; the task stays usable for the next upload.
     */
    fun onCleared() {
        disposables.clear()
    }

    /**
     * Writes the source content into numbered chunk files named fileName.001, fileName.002 and so
     * on in the app's external files directory. Each file holds at most one CHUNK_SIZE buffer
     * read. An empty source produces an empty list, and an IOException is signalled as an error,
     * which the caller reports as a preprocessing failure.
     */
    fun splitFile(fileName:String,context: Context): Observable<List<File>?> = Observable.defer<List<File>?> {
            // Any IOException from opening or reading is emitted as an error instead of being
            // thrown to the subscriber.
            try {
                var list = ArrayList<File>()
                var byteArray = ByteArray(CHUNK_SIZE)
                // Reads from attachmentUri, not from the copy that copyFile makes.
                val inputStream: InputStream? = context.contentResolver.openInputStream(Uri.parse(mediaFileItems.attachmentUri))
                var outputDir: File? = context.getExternalFilesDir(null)

                outputDir?.let{ file ->
                    if (!file.exists()) {
                        file.createNewFile()
                        file.mkdir()
                    }
                    // A null stream leaves the list empty.
                    if (inputStream != null) {
                        var count = 1
                        // A single read may fill less than the whole buffer, so each chunk is as
                        // long as that read returned.
                        var read = inputStream.read(byteArray)
                        while (read > 0) {
                            // For example, the name clip.mp4 gives clip.mp4.001, clip.mp4.002 and
                            // so on. The files go into the same directory as copyFile's temp file,
                            // so a rerun with the same name overwrites them.
                            val fileData = File(outputDir, fileName + "." + java.lang.String.format("%03d", count++))
                            FileOutputStream(fileData).write(byteArray, 0, read)
                            // Zero-length files are left out of the list.
                            if (fileData.length() > 0) {
                                list.add(fileData)
                            }
                            read = inputStream.read(byteArray)
                        }
                    }
                }
                Observable.just(list)
            }catch (e: IOException){
                e.printStackTrace()
                logData("splitFile -> exception : ${e.message}")
                Observable.error(e)
            }
            }

    /**
     * When index is above 0, this resumes by sending the saved chunk at index with the given
     * token, and skips the split. Otherwise it splits the source, builds and stores the chunk
     * list, and sends the first chunk.
     */
    fun splitFiles(getUploadedToken: GetUploadedToken, uploadState: UploadMediaState, context:Context) {

        if(index > 0) {
            uploadVideo(getUploadedToken,list[index],uploadState)
        } else {
            var fileName = mediaFileItems.uriFileDescriptor?.fileName ?: ""
            var fileSize = mediaFileItems.uriFileDescriptor?.fileSize ?: 0L
            var fileExtension = mediaFileItems.uriFileDescriptor?.fileExtenstion ?: ""

        var disposable = splitFile(fileName,context).subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe({ files ->
                if(files != null) {
                    // Cleared in place. When checkState restored the list, this is the same object
                    // as the item's saved chunkUploadModelList.
                    list.clear()
                    // For example, a 45 MiB source read in full 20 MiB buffers yields chunks of
                    // 20, 20 and 5 MiB. They get chunk numbers 1 to 3, resume 0, 1 and 1, resumeAt
                    // 0, 20,971,520 and 41,943,040, and finalChunk set only on the third. resumeAt
                    // counts whole CHUNK_SIZE steps, not the actual lengths of the earlier chunks.
                    files.forEachIndexed { index, file ->
                        list.add(
                            ChunkUploadModel(
                                resumableChunkNumber = index + 1,
                                resumableChunkSize = CHUNK_SIZE,
                                resumableCurrentChunkSize = file.length(),
                                resumableTotalSize = fileSize,
                                resumableType = "video/$fileExtension",
                                resumableIdentifier = file.name,
                                resumableFilename = fileName,
                                resumableRelativePath = fileName,
                                resumableTotalChunks = files.size,
                                resume = if (index > 0) 1 else 0,
                                resumeAt = index.toLong() * CHUNK_SIZE,
                                finalChunk = if (index + 1 == files.size) 1 else 0,
                                file = file
                            )
                        )
                    }
                    logData("splitFiles -> inside split file")
                    mediaFileItems.mediaUploadState =
                        MediaUploadState.uploading(MediaInterMediateState.preProcessing)
                    // Saved so that checkState can restore the list after a chunk failure.
                    mediaFileItems.chunkUploadModelList = list as ArrayList<ChunkUploadModel>
                    uploadState.updateMediaProgress(mediaFileItems)

                    // index is 0 on this path, so this sends the first chunk.
                    uploadVideo(getUploadedToken, list[index], uploadState)
                } else {
                    uploadfilePreprocessingFail(uploadState)
                }
            }, { exception ->
                logData("splitFiles --> exception ${exception.message}")
                uploadfilePreprocessingFail(uploadState)
            })
        addToDisposable(disposable)


        }

    }

    /**
     * Records a preprocessing failure. checkState restores no chunk index for this stage, so a
     * retry gets a new token and splits the file again.
     */
    private fun uploadfilePreprocessingFail(uploadState: UploadMediaState) {
        mediaFileItems.mediaUploadState = MediaUploadState.failed(MediaInterMediateState.preProcessing)
        uploadState.uploadFileFailed(mediaFileItems)
        logData("uploadfilePreprocessingFail -> failed")
    }

    /**
     * Marks the chunk at the given position as failed and records uploadingMedia(0, this.index).
     * checkState reads that chunkIndex back, so the resume point comes from the field, not from
     * the argument.
     */
    private fun uploadChunkFailed(index: Int,uploadState: UploadMediaState) {
            list[index].chunkUploadStatus = ChunkUploadStatus.FAILED.ordinal
            mediaFileItems.mediaUploadState = MediaUploadState.failed(MediaInterMediateState.uploadingMedia(0.0f, this.index))
            uploadState.uploadFileFailed(mediaFileItems)
        logData("uploadChunkFailed -> failed index : ${this.index}")
    }

    /**
     * Sends one chunk and, on success, calls itself for the next one, so chunks go out strictly
     * one after another. Once index reaches list.size and the token has an id, the run moves on to
     * getKalturaAddEntry and reports 100%.
     */
    fun uploadVideo(getUploadedToken: GetUploadedToken, chunkUploadModel: ChunkUploadModel, uploadState: UploadMediaState) {

        // Taken directly when a resumed run's index already equals the chunk count.
        if((index == list.size) && (getUploadedToken.id != null) ) {
            getKalturaAddEntry(getUploadedToken.id, uploadState)
            mediaFileItems.mediaUploadState =
                MediaUploadState.uploading(MediaInterMediateState.uploadingMedia(100f, index))
            uploadState.updateMediaProgress(mediaFileItems)
            return
        }
            var queryMap = HashMap<String,Any>()
            queryMap["ks"] = KalturaSession.getKeyUploadVideo?.Result?.accessToken?.ks ?: ""
            queryMap["partnerId"] = KalturaSession.getKeyUploadVideo?.Result?.accessToken?.partnerId ?: ""
            queryMap["uploadTokenId"] = getUploadedToken.id ?: ""
            queryMap["format"] = 1
            queryMap["resumableChunkNumber"] = chunkUploadModel.resumableChunkNumber
            queryMap["resumableChunkSize"] = chunkUploadModel.resumableChunkSize
            queryMap["resumableCurrentChunkSize"] = chunkUploadModel.resumableCurrentChunkSize
            queryMap["resumableTotalSize"] = chunkUploadModel.resumableTotalSize
            queryMap["resumableType"] = chunkUploadModel.resumableType
            // The identifier is the same for every chunk of a file: the total size, a dash, and
            // the file name with its dots removed. For example, 47185920 and clip.mp4 give
            // 47185920-clipmp4.
            queryMap["resumableIdentifier"] = "${chunkUploadModel.resumableTotalSize}-${chunkUploadModel.resumableFilename.replace(".","")}"
            queryMap["resumableFilename"] = chunkUploadModel.resumableFilename
            queryMap["resumableRelativePath"] = chunkUploadModel.resumableRelativePath
            queryMap["resumableTotalChunks"] = chunkUploadModel.resumableTotalChunks
            queryMap["resume"] = chunkUploadModel.resume
            queryMap["resumeAt"] = chunkUploadModel.resumeAt
            queryMap["finalChunk"] = chunkUploadModel.finalChunk

            // A missing or empty chunk file is reported as a preprocessing failure, so a retry
            // splits the file again.
            if(chunkUploadModel.file.exists() && chunkUploadModel.file.length() > 0) {
                var file = chunkUploadModel.file
                var originalName:String
                var fileName = mediaFileItems.uriFileDescriptor?.fileName ?: ""
                var filePath = mediaFileItems.uriFileDescriptor?.filePath ?: ""
                var progressRequestBody = ProgressEmittingRequestBody("video/*",file)
                originalName = fileName
                // The part is named fileData and carries the source's name, not the chunk file's
                // name.
                var multipartBody = MultipartBody.Part.createFormData("fileData", originalName, progressRequestBody)
                logData("uploadVideo -> chunk ${index}  and file Name : ${fileName} and file path : ${filePath}")
                var progress = progressRequestBody.progressSubject
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.ui())
                    .subscribe({ progress->
                       progress?.let{
                           // getProgress adds the chunks sent before index, so the reported value
                           // covers the whole file instead of restarting at each chunk.
                           var alueProgess = getProgress(progress,chunkUploadModel.resumableTotalSize)
                           mediaFileItems.mediaUploadState = MediaUploadState.uploading(MediaInterMediateState.uploadingMedia(alueProgess,index))
                           uploadState.updateMediaProgress(mediaFileItems)
                        }
                    },{exception->
                        logData("uploadVideo ${exception.message}")
                    })
                // Kept in the same container, so clearing it also stops the progress updates.
                addToDisposable(progress)
            var disposable = uploadVideoReprository.uploadVideo(AppConstants.kalturaServiceUrl + "api_v3/service/uploadtoken/action/upload?status=success",queryMap, multipartBody)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ simpplrModel ->
                    when(simpplrModel) {
                        is UploadVideoFileResponse -> {
                            logData("uploadVideo -> chunk uploaded ${index}")
                            list[index].chunkUploadStatus = ChunkUploadStatus.UPLOADING.ordinal
                            // Advanced before the end check; after the last chunk, index equals
                            // list.size.
                            index++
                            if(index == list.size) {
                                getUploadedToken.id?.let { uploadTokenId ->
                                    getKalturaAddEntry(uploadTokenId, uploadState)
                                    mediaFileItems.mediaUploadState =
                                        MediaUploadState.uploading(
                                            MediaInterMediateState.uploadingMedia(
                                                100f,
                                                index
                                            )
                                        )
                                    uploadState.updateMediaProgress(mediaFileItems)
                                    // Leaves the callback so that no further chunk is requested.
                                    return@subscribe
                                } ?: uploadChunkFailed(index-1,uploadState)
                            }
                            // Sends the next chunk from inside this callback.
                            uploadVideo(getUploadedToken,list[index],uploadState)
                        }
                        else -> {
                            // A reply of any other type records the failure at the current chunk,
                            // so a retry resends that chunk.
                            uploadChunkFailed(index,uploadState)
                        }
                    }
                }, { exception ->
                    logData("uploadVideo -> exception ${exception.message}")
                    logData("uploadVideo -> exception index ${index}")
                    uploadChunkFailed(index,uploadState)
                })
                addToDisposable(disposable)
            } else {
                logData("chunk file not exist ${chunkUploadModel.file.name}")
                uploadfilePreprocessingFail(uploadState)
            }
        }

    // Percentage of the whole file, counting the chunks already sent before the current one
    private fun getProgress(uploadedSize: Long, totalSize: Long): Float {
        // For example, index 1 with 10,485,760 bytes of the second chunk sent, out of a
        // 52,428,800-byte total, gives (10,485,760 + 20,971,520) / 52,428,800 × 100 = 60. A
        // totalSize of 0 gives an infinite or NaN float rather than an exception.
        return (uploadedSize.toFloat() + index.toLong() * CHUNK_SIZE) / totalSize * 100
    }

    /**
     * Treats the text as a byte count within the whole file and ignores earlier chunks; for
     * example, "26214400" out of 52,428,800 gives 50. Null gives 0, and text that is not a number
     * makes toFloat throw NumberFormatException.
     */
    private fun getProgress(progressText: String?, totalSize: Long): Float {
        var uploadedSize = 0f
        var value = 0f
        progressText?.let{
            uploadedSize = progressText.toFloat()
            value = uploadedSize/totalSize
        }
        return value*100
    }

    /**
     * Chooses where the run continues, based on what the item already holds, checking the furthest
     * stage first: the feed post, then the content attach, then chunk resume, then a fresh token
     * request.
     */
    @Throws(IOException::class)
    private fun uploadNext(mediaFileItems: MediaFileItems,context: Context, uploadState: UploadMediaState) {
        // When the local file at filePath is missing, the source Uri is copied first, and the run
        // continues from the token step.
        if(File(mediaFileItems.filePath).exists()){
            logData("inside ks file path ${mediaFileItems.filePath}")
            // A feed failure with a known entry repeats only the feed post, using the stored
            // mediaParams.
            if(mediaFileItems.entryId != null && (mediaFileItems.mediaUploadState as? MediaUploadState.failed)?.mediaInterMediateState is MediaInterMediateState.addToFeed) {
                addVideoToFeed(mediaFileItems.mediaParams,uploadState,mediaFileItems.entryId)
                uploadState.updateMediaProgress(mediaFileItems)
                return
            } else if(mediaFileItems.entryId != null)  {
                // An entry already exists, so the saved upload token id is attached again. An
                // empty string is sent if the token has no id.
                getKalturaAddContent(mediaFileItems.entryId,mediaFileItems.getUploadedToken.id ?: "",uploadState)
            } else if(index > 0){
                // Chunks were partly sent, so sending resumes with the saved token and
                // checkState's index and list.
                splitFiles(mediaFileItems.getUploadedToken ,uploadState,context)
            } else {
                mediaFileItems.mediaUploadState = MediaUploadState.uploading(MediaInterMediateState.getKs)
                getKalturaUploadToken(context,uploadState)
            }
        } else {
            downloadFile(context,Uri.parse(mediaFileItems.attachmentUri),uploadState)
        }
        // Reports the state set by the chosen branch; the asynchronous steps report again when
        // they finish.
        uploadState.updateMediaProgress(mediaFileItems)
    }


    /**
     * Posts the finished media as Gson JSON, adding the siteId only when it is not blank. Only the
     * exact status "success" counts as success. On success, the embed URL and thumbnail are built
     * from the session's partner, sub-partner, player and ui config ids, the item is marked
     * uploaded, and the listener is told.
     */
    fun addVideoToFeed(mediaParams: MediaParams, uploadState: UploadMediaState, entryId: String) {

        var requestBody = if(siteId.isNullOrBlank()) {
            Gson().toJson(AddVideoToCategory(mediaParams = mediaParams))
        } else {
            Gson().toJson(AddVideoToCategoryWithSite(siteId = siteId ?: "",mediaParams = mediaParams))
        }
        var disposable = uploadVideoReprository.addVideoToCategory(requestBody).subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ simpplrModel ->
                    when(simpplrModel){
                        is AddVideoToCategoryResponse -> {
                            if(simpplrModel.status.equals("success")){
                                var fileName =mediaFileItems.uriFileDescriptor?.fileName ?: ""
                                var fileSize =mediaFileItems.uriFileDescriptor?.fileSize ?: 0L
                                var fileExtension = mediaFileItems.uriFileDescriptor?.fileExtenstion ?: ""
                                var partnerId = KalturaSession?.getKeyUploadVideo?.Result?.accessToken?.partnerId ?: ""
                                var playerId= KalturaSession?.getKeyUploadVideo?.Result?.playerId ?: ""
                                var subPartnerId = KalturaSession?.getKeyUploadVideo?.Result?.subPartnerId ?: ""
                                var uiConfId = KalturaSession?.getKeyUploadVideo?.Result?.uiconfId ?: ""
                                // partnerId appears twice in the embed URL, in the path and in the
                                // partner_id segment; the entry id goes into the query.
                                var embeddedScript = "${AppConstants.kalturaCdnUrl}p/${partnerId}/sp/${subPartnerId}/embedIframeJs/uiconf_id/${uiConfId}/partner_id/${partnerId}?iframeembed=true&playerId=${playerId}&entry_id=${entryId}&flashvars[streamerType]=auto"
                                mediaFileItems.kalturaFileObject = KalturaFileObject(fileName = fileName,fileSize = fileSize,contextType = fileExtension,objectType = "native_video",kalturaUrl = embeddedScript,kaltuaraEntryId = entryId)
                                // The thumbnail is requested at 550 by 480.
                                mediaFileItems.thumbnail = "${AppConstants.kalturaCdnUrl}p/${partnerId}/thumbnail/entry_id/${entryId}/width/550/height/480"
                                mediaFileItems.mediaUploadState = MediaUploadState.uploaded
                                uploadState.uploadedFileSucessfully(mediaFileItems)
                                logData("addVideoToFeed --> sucess")
                                sendMixPanelEventSuccess(videoStatus)
                            } else {
                                addToFeedFailed(mediaFileItems,uploadState)
                                sendMixPanelEventError(videoStatus,simpplrModel.errorMessage,simpplrModel.code)
                            }
                        }
                        else -> {
                            addToFeedFailed(mediaFileItems,uploadState)
                            sendMixPanelEventError(videoStatus,simpplrModel.errorMessage,simpplrModel.code)
                        }
                    }
                },{ exception ->
                    addToFeedFailed(mediaFileItems,uploadState)
                    exception.message?.let {
                        sendMixPanelEventError(videoStatus, it,0)
                    }
                })
        addToDisposable(disposable)
    }

    /**
     * entryId and mediaParams stay on the item, so a retry through uploadNext repeats only this
     * post.
     */
    fun addToFeedFailed(mediaFileItems: MediaFileItems, uploadState: UploadMediaState) {
        this.mediaFileItems.mediaUploadState = MediaUploadState.failed(MediaInterMediateState.addToFeed)
        uploadState.uploadFileFailed(mediaFileItems)
        logData("addToFeedFailed --> failed")
    }

    /**
     * Has the same effect as onCleared. It does not change mediaUploadState or tell the listener,
     * and the chunk files stay on disk.
     */
    fun cancelTask() {
        disposables.clear()
    }
}

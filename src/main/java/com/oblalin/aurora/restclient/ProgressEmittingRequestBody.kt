/*
 * Streams a file as an OkHttp request body and publishes the running count of bytes written so far
 * on progressSubject. Subscribers get one onNext per chunk, and onError if reading or writing
 * fails.
 */
package com.oblalin.aurora.restclient

import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

import java.io.File
import java.io.FileInputStream

class ProgressEmittingRequestBody(val mediaType: String, val file: File) : RequestBody() {

    val progressSubject = PublishSubject.create<Long>()

    override fun contentType(): MediaType? {
        return MediaType.parse(mediaType)
    }

    override fun writeTo(sink: BufferedSink) {
        var inputStream: FileInputStream? = null
        try {
            inputStream = FileInputStream(file)
            var progress = 0L
            val buffer = ByteArray(BUFFER_SIZE)
            var readLength = inputStream.read(buffer)

            while (readLength != -1) {
                // With the 2 MiB buffer, a 5 MiB file usually emits 2097152, then 4194304, then
                // 5242880.
                progress += readLength;
                sink.write(buffer, 0, readLength)
                progressSubject.onNext(progress)
                readLength = inputStream.read(buffer)
            }
        } catch (e: Exception) {
            // Failures are reported to progress subscribers and then thrown to the caller
            e.printStackTrace()
            progressSubject.onError(e)
            // After onError the subject accepts no further events, so a later writeTo on the same
            // body emits no progress.
            throw e
        } finally {
            inputStream?.close()
        }
    }


    companion object {
        internal const val BUFFER_SIZE = 2 * 1024 * 1024
    }

}

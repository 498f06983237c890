/*
 * The request JSON names the provider section, not this class; this type only fixes one shared
 * instance.
 */
package com.oblalin.aurora.repository.externalFileSearch

/**
 * The file search of Google Drive, one instance for the app.
 */
class GoogleDriveFileListingRepository private constructor() : ExternalFileListingRepository() {

    companion object {
        private var repository: GoogleDriveFileListingRepository? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): GoogleDriveFileListingRepository {
            if (repository == null) {
                // Made once under the class lock, then returned by every later call.
                repository = GoogleDriveFileListingRepository()
            }
            return repository!!
        }
    }
}

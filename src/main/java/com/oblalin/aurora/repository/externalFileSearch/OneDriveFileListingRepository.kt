/*
 * Holds no state or overrides of its own; every search goes through the inherited
 * fectchValueFromRepository.
 */
package com.oblalin.aurora.repository.externalFileSearch

/**
 * The file search of OneDrive, one instance for the app.
 */
class OneDriveFileListingRepository private constructor() : ExternalFileListingRepository() {

    companion object {
        private var repository: OneDriveFileListingRepository? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): OneDriveFileListingRepository {
            if (repository == null) {
                // The first synchronized call creates it, so the !! below cannot fail after this.
                repository = OneDriveFileListingRepository()
            }
            return repository!!
        }
    }
}

/*
 * Inherits the whole search unchanged and differs from its siblings only by being a separate
 * single instance.
 */
package com.oblalin.aurora.repository.externalFileSearch

/**
 * The file search of Box, one instance for the app.
 */
class BoxFileListingRepository private constructor() : ExternalFileListingRepository() {

    companion object {
        private var repository: BoxFileListingRepository? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): BoxFileListingRepository {
            // @Synchronized makes the null check and the creation atomic.
            if (repository == null) {
                repository = BoxFileListingRepository()
            }
            return repository!!
        }
    }
}

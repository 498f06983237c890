/*
 * Describes a file by name, size, object and context types, Kaltura URL and entry id, none of them
 * nullable.
 */
package com.oblalin.aurora.Model.feed

data class KalturaFileObject(
                             val fileName :String ,
                             val fileSize :Long ,
                             val objectType :String ,
                             val contextType:String,
                             val kalturaUrl :String ,
                             val kaltuaraEntryId:String

)

/*
 * Nested result of the upload-key response; its accessToken supplies the ks and expiry the
 * repository checks.
 */
package com.oblalin.aurora.uploadvideo.model

data class Result(val playerUrl : String?,
                       val playerId : String?,
                       val subPartnerId : String?,
                       val partnerId : Int?,
                       val uiconfId : String?,
                       val accessToken : AccessToken?)

/*
 * Holds the upload access token fields; the repository treats ks as the key and expiry as epoch
 * seconds.
 */
package com.oblalin.aurora.uploadvideo.model

data class AccessToken(val objectType : String?,
                       val privileges : String?,
                       val expiry : Long,
                       val userId : String?,
                       val partnerId : String?,
                       val sessionType : String?,
                       val ks : String?)

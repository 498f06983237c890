/*
 * Holds either a SimpplrModel on success or the Throwable on failure.
 */
package com.oblalin.aurora.site.sitelisting.viewmodel

import com.oblalin.aurora.Model.SimpplrModel

sealed class Response {
  data class Success(val data: SimpplrModel): Response()
  data class Error(val t: Throwable): Response()
}

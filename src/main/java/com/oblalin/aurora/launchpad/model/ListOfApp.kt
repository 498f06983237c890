/*
 * One app entry with nullable url, name and image text.
 */
package com.oblalin.aurora.launchpad.model

data class ListOfApp (

        var url: String?= null,
        var name: String?= null,
        var img : String?= null

)

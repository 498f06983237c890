/*
 * One link entry; itemOrder is text and onOff may be null.
 */
package com.oblalin.aurora.launchpad.model

data class ListOfLink (

        var url: String?= null,
        var onOff: Boolean?= null,
        var name: String?= null,
        var itemOrder: String?= null

)

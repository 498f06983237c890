/*
 * Groups the launchpad link and app lists; either may be null.
 */
package com.oblalin.aurora.launchpad.model

data class Result (

        var listOfLinks: List<ListOfLink>?= null,
        var listOfApps: List<ListOfApp>?= null

)

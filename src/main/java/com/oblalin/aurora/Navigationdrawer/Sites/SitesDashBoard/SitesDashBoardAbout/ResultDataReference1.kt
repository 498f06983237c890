/*
 * Lets other code read and write the resultData property of one SitesDashBoardAboutFragment
 * through a Kotlin property-reference object. The fragment passed in becomes the receiver, and
 * each access casts it back to the fragment type.
 */
package com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SitesDashBoardAbout

import com.oblalin.aurora.Model.Sites.SiteDashBoard.SiteAbout.SiteResultData

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Bound mutable reference to the fragment's resultData property. */
internal class ResultDataReference1(fragment: SitesDashBoardAboutFragment) : MutablePropertyReference0(fragment) {
    override fun get(): Any? = (receiver as SitesDashBoardAboutFragment).resultData

    /**
     * The cast to the non-nullable SiteResultData throws on null or on a value of any other type,
     * so callers must pass a real SiteResultData.
     */
    override fun set(value: Any?) { (receiver as SitesDashBoardAboutFragment).resultData = value as SiteResultData }

    override val name: String
        get() = "resultData"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SitesDashBoardAboutFragment::class.java)

    override fun getSignature(): String = "getResultData()Lcom/oblalin/aurora/Model/Sites/SiteDashBoard/SiteAbout/SiteResultData;"
}

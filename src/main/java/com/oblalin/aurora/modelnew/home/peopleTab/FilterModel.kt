/*
 * One filter entry; selected is its only mutable field, and the others are fixed at construction.
 */
package com.oblalin.aurora.modelnew.home.peopleTab

data class FilterModel(
    val label: String,
    var selected: Boolean,
    val action: String,
    val target:String,
    val lastSearchLable: String,
    val id: String,
    val title: String,
    val type: String
)

/*
 * One collapsed-or-expanded flag, starting collapsed, shared by every ShowMoreTextView.
 */
package com.oblalin.aurora.views.customtextview

object SaveState {
    var isCollapse = true
}

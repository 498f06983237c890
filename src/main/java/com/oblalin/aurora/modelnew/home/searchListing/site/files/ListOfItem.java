package com.oblalin.aurora.modelnew.home.searchListing.site.files;

/**
 * One file of an external provider. The screens that show these rows are not in the tree yet,
 * so no field of it is read so far.
 */
public class ListOfItem {
}

/*
 * Declares no fields, so Gson reading into it keeps none of the JSON values.
 */
package com.oblalin.aurora.Model.ContentDetails.ContentDetail;

public class Owner {
}

package com.oblalin.aurora.Model.feed

/**
 * Who a feed post is addressed to (ListOfItem.addressedTo); nothing in the app reads its fields.
 */
class AddressedTo

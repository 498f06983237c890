package com.oblalin.aurora.Model.feed

/**
 * A topic of a feed post (ListOfItem.listOfTopics); nothing in the app reads its fields.
 */
class ListOfTopic

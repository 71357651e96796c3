/*
 * Holds an article's URL, title and description, with data-class equality and copy.
 */
package com.zoho.desk.conversation.pojo

data class ZDArticleMeta(var articleUrl: String, var title: String, var description: String)

/*
 * Groups an id and name with two lists of layout thumbnails.
 */
package com.bratemex.aol.model.home

class GroupInfo {
    var id: String?=null
    var name: String?=null
    var global_thumb: ArrayList<LayoutThumbsItem>?=null
    var thumbs: ArrayList<LayoutThumbsItem>?=null
}

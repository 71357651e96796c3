/*
 * Ten list update kinds, with separate single, list and conditional variants.
 */
package us.zoom.datapipeline.event

enum class ZmListUpdate {
    ADD, ADD_LIST, REMOVE, REMOVE_LIST, REMOVE_IF, UPDATE, UPDATE_LIST, UPDATE_IF, REPLACE, CLEAR
}

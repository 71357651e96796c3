/*
 * Three kinds of VIP contact item: add, remove and create.
 */
package us.zoom.zphone.zpbx.ui.efax

enum class VIPContactItemType {
    ADD,
    REMOVE,
    CREATE
}

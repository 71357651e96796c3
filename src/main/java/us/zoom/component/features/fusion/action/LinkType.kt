/*
 * Seven link kinds, from WEB_URL, EMAIL and PHONE to SIP, WHITEBOARD, NOTE and DOCS.
 */
package us.zoom.component.features.fusion.action

enum class LinkType {
    WEB_URL,
    EMAIL,
    PHONE,
    SIP,
    WHITEBOARD,
    NOTE,
    DOCS
}

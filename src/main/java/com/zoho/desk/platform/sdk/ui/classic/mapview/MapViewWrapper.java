/*
 * Holds the AttachmentClickListener given at construction in a final field and adds no behaviour.
 */
package com.zoho.desk.platform.sdk.ui.classic.mapview;

public final class MapViewWrapper {
    
    public final AttachmentClickListener source;
    
    public MapViewWrapper(AttachmentClickListener source) {
        this.source = source;
    }
}

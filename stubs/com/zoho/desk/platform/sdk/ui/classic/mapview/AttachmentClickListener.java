package com.zoho.desk.platform.sdk.ui.classic.mapview;

/**
 * Stand-in for the screen engine's map-view source type, in no file: {@code MapViewWrapper} holds one
 * and calls none of its members, so it has none.
 */
public interface AttachmentClickListener {
}

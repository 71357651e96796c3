package com.belrozo.videobox.fragment;

import us.zoom.uicommon.fragment.ZmBaseActionSheet;

/**
 * The client module's action sheet, written from its subclasses (found nowhere under another
 * name): the SDK's action sheet, whose rows, layout and click handling each subclass gives.
 */
public abstract class ZmBaseClientActionSheet extends ZmBaseActionSheet {
}

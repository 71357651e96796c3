/*
 * Captures an item, its text and the owning ComponentListener, so that each click hands them,
 * together with the clicked view, to ArticleRepository.onItemClick.
 */
package com.zoho.desk.platform.sdk.ui.classic.views;

import android.view.View;

import com.zoho.desk.platform.proto.ZPlatformUIProto;
import com.zoho.desk.platform.sdk.ui.classic.ComponentListener;

public final class ClassicItemClickListener implements View.OnClickListener {
    
    public final ZPlatformUIProto.ZPItem item;
    public final String text;
    public final ComponentListener host;
    
    public ClassicItemClickListener(ComponentListener host, String text, ZPlatformUIProto.ZPItem item) {
        this.item = item;
        this.text = text;
        this.host = host;
    }
    
    @Override
    public void onClick(View view) {
        ArticleRepository.onItemClick(item, text, host, view);
    }
}

/*
 * Implements two callback interfaces over two untyped fields, owner and host, whose real types
 * depend on which callback runs. Tab configuration reads them as a TabAdapter and a TabLayout.
 * Menu item clicks read them as a context menu target and a PBXFaxCreateFragment.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.tabview;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zoho.desk.platform.sdk.v2.ui.component.tabview.adapter.TabAdapter;

import us.zoom.proguard.ContextMenuClickListener;
import us.zoom.zphone.zpbx.ui.efax.PBXFaxCreateFragment;

public final class TabCallbacks implements TabLayoutMediator.TabConfigurationStrategy, ContextMenuClickListener {

    public final Object host;

    public final Object owner;

    public TabCallbacks(Object owner, Object host) {
        this.owner = owner;
        this.host = host;
    }

    @Override
    public void onItemClick(View view, int position) {
        // An instance built for one interface must not receive the other interface's calls,
        // because these casts would throw ClassCastException.
        PBXFaxCreateFragment.onMenuItemSelected((PBXFaxCreateFragment.ContextMenuTarget) this.owner, (PBXFaxCreateFragment) this.host, view, position);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        AttachmentClickListener.configureTab((TabAdapter) this.owner, (TabLayout) this.host, tab, position);
    }
}

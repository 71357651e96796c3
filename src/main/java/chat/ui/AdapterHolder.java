/*
 * An immutable pair that lets an adapter and a chat fragment be passed around as one value.
 */
package chat.ui;

import com.zoho.livechat.android.ui.adapters.b_2;

public final class AdapterHolder {
    public final b_2 adapter;
    public final ChatFragment2 chatFragment;

    public AdapterHolder(b_2 adapter, ChatFragment2 chatFragment) {
        this.adapter = adapter;
        this.chatFragment = chatFragment;
    }
}

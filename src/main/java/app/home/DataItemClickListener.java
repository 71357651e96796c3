/*
 * Reports a click on the carousel entry at a fixed position to the ContentCarouselAdapter's
 * listener, together with the section type as text and the adapter's full item list.
 */
package app.home;

import android.view.View;

public final class DataItemClickListener implements View.OnClickListener {
    public final ContentCarouselAdapter owner;
    public final int position;

    public DataItemClickListener(ContentCarouselAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ContentCarouselAdapter adapter = owner;
        adapter.listener.onListSelect(String.valueOf(adapter.sectionType), position, adapter.items);
    }
}

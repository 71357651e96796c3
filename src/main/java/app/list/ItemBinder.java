package app.list;

/**
 * Makes a day cell's holder from its view, and binds a day to it.
 */
public interface ItemBinder<T extends BaseViewHolder> {
    T create(android.view.View view);

    void bind(T holder, DateChangeListener day);
}

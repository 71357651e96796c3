package app.list;

/**
 * Binds a month to a month header or footer holder.
 */
public interface ViewBinder<T extends BaseViewHolder> {
    void bind(T data, MonthData month);
}

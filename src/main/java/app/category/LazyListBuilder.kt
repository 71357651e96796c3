package app.category

class LazyListBuilder(
    private val items: h9.f_2,
    private val onItemClick: (Any) -> Unit
) : (f1.f0_2) -> Unit {
    override fun invoke(scope: f1.f0_2) {
        // KeySelector(0) returns the same "ContentType" value for every item.
        scope.d(
            items.c(),
            h9.c_2.a(items, ContentIdSelector()),
            h9.a_2(items, KeySelector(0)),
            j2.f_2(-439111686, true, ContentItemComposable(items, onItemClick))
        )

        // The trailing item is added after all the content items.
        f1.f0_2.e(scope, null, ComposableSingletons.trailingItem, 3)
    }
}

package app.favourites

import f10.o0_2
import g9.w0_2
import i10.f

class LoadStateCollector(
    private val viewModel: w0_2<*, *>,
    private val fragment: FavouritesFragment
) : suspend (o0_2) -> Unit {

    /**
     * A new handler bound to this fragment is built on every invocation.
     */
    override suspend fun invoke(scope: o0_2) {
        viewModel.loadStateFlow.f(LoadStateHandler(fragment))
    }
}

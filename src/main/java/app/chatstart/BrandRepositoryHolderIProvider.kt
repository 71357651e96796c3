/*
 * Builds a fresh BrandRepositoryHolderI around the shared brand repository each time it is
 * invoked.
 */
package app.chatstart

import app.brand.usecases.BrandRepositoryHolderI

internal object BrandRepositoryHolderIProvider: () -> BrandRepositoryHolderI {
    override fun invoke(): BrandRepositoryHolderI =
        BrandRepositoryHolderI(ConversationRepository.brandRepository())
}

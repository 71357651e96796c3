package app.brand.usecases

import app.form.FormDataSource
import app.status2.BrandRepository
import data.ConversationRepositoryImpl

/**
 * Stand-in for the live-chat SDK's use case (the SDK's core is not in this tree): the pre-chat form
 * question being asked, from the brand repository.
 */
internal class GetCurrentFormMessageUseCase(brandRepository: BrandRepository, conversationsRepository: ConversationRepositoryImpl) {
    val repository: FormDataSource = brandRepository
}

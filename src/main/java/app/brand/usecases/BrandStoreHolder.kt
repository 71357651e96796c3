/*
 * Holds the given BrandRepository and exposes it as a public FormDataSource field.
 */
package app.brand.usecases

import app.form.FormDataSource
import app.status2.BrandRepository

internal class BrandStoreHolder(
    brandRepository: BrandRepository
) {
    @JvmField
    val repository: FormDataSource = brandRepository
}

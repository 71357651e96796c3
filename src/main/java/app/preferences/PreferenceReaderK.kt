/*
 * Holds the CommonPreferencesRepository passed in at construction and exposes it unchanged.
 */
package app.preferences

import commonpreferences.CommonPreferencesRepository

class PreferenceReaderK(commonPreferencesRepository: CommonPreferencesRepository) {

    val repository: CommonPreferencesRepository = commonPreferencesRepository

}

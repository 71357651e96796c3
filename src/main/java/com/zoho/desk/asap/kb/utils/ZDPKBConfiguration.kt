/*
 * Holds the knowledge base display options as read-only values. The private constructor means that
 * only the nested Builder can create one: callers chain its setters and then call build.
 */
package com.zoho.desk.asap.kb.utils

class ZDPKBConfiguration private constructor(
    val isArticleDetailSearchAllowed: Boolean = true,
    val disableArticleLike: Boolean = false,
    val disableArticleDislike: Boolean = false,
    val disableTextReader: Boolean = true,
    val disableKeySearcher: Boolean = true,
    val relatedArticlePreference: RelatedArticleScope? = null
) {

    /**
     * Mutable staging object whose field defaults match the constructor defaults. An untouched
     * Builder therefore builds a configuration with search allowed, like and dislike flags false,
     * the text reader and key searcher flags true, and no related-article scope.
     */
    class Builder {
        var isArticleDetailSearchAllowed: Boolean = true
        var disableArticleLike: Boolean = false
        var disableArticleDislike: Boolean = false
        var disableTextReader: Boolean = true
        var disableKeySearcher: Boolean = true
        var relatedArticlePreference: RelatedArticleScope? = null

        fun isArticleDetailSearchAllowed(isEnabled: Boolean): Builder {
            this.isArticleDetailSearchAllowed = isEnabled
            return this
        }

        fun disableArticleLike(disable: Boolean): Builder {
            this.disableArticleLike = disable
            return this
        }

        fun disableTextReader(disable: Boolean): Builder {
            this.disableTextReader = !disable
            return this
        }

        fun disableKeySearcher(disable: Boolean): Builder {
            this.disableKeySearcher = !disable
            return this
        }
        fun disableArticleDislike(disable: Boolean): Builder {
            this.disableArticleDislike = disable
            return this
        }

        /**
         * Takes only a non-null scope, so once it is set, this Builder cannot reset the preference
         * to null.
         */
        fun relatedArticlePreference(relatedArticleScope: RelatedArticleScope): Builder {
            this.relatedArticlePreference = relatedArticleScope
            return this
        }

        /**
         * Copies the current field values into a new object, so later setter calls on the same
         * Builder never change a configuration that was already built.
         */
        fun build(): ZDPKBConfiguration {
            return ZDPKBConfiguration(
                isArticleDetailSearchAllowed,
                disableArticleLike,
                disableArticleDislike,
                disableTextReader,
                disableKeySearcher,
                relatedArticlePreference
            )
        }

    }
}

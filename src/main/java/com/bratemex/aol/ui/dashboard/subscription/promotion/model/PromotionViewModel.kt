/*
 * Declares a view model that adds nothing to BaseViewModel with type argument Any.
 */
package com.bratemex.aol.ui.dashboard.subscription.promotion.model

import com.bratemex.aol.base.BaseViewModel

class PromotionViewModel : BaseViewModel<Any>()

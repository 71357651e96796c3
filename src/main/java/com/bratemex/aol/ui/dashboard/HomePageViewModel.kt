/*
 * View model with no members; DashboardActivity uses only what BaseViewModel provides.
 */
package com.bratemex.aol.ui.dashboard

import com.bratemex.aol.base.BaseViewModel

class HomePageViewModel : BaseViewModel<Any>()

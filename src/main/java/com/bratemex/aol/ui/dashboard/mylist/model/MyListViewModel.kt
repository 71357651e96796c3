/*
 * Declares nothing of its own; it serves as MyListFragment's view-model type.
 */
package com.bratemex.aol.ui.dashboard.mylist.model

import app.state.ViewState

import com.bratemex.aol.base.BaseViewModel

class MyListViewModel: BaseViewModel<ViewState>() {

}

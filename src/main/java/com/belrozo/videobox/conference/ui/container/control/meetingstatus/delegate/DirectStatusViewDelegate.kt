/*
 * Passes every visibility request to the real view unchanged. It never calls super, so the stored
 * visibility is not updated. Both hiding hooks do nothing here.
 */
package com.belrozo.videobox.conference.ui.container.control.meetingstatus.delegate

import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.FakeStatusViewOwner

class DirectStatusViewDelegate(
    private val owner: FakeStatusViewOwner
) : StatusViewDelegate(owner) {
    override fun onVisibilityChanged(visibility: Int) {
        getOwner().setReallyVisibility(visibility)
    }

    override fun getOwner(): FakeStatusViewOwner = owner

    override fun hideNow() = Unit
}

package com.belrozo.videobox.login

import us.zoom.unite.logic.UniteBaseLogic

/** Stand-in for the meeting SDK's JS bridge callback (not in this tree): the object a page's JS interface calls back, bound to its logic. */
class JsBridgeCallback(val logic: UniteBaseLogic<*>)

package com.pritanor.android.callbacks

/** Stand-in for the push SDK's web-bridge callback (absent from the tree): `CacheHolder` only holds one. */
interface BridgeCallback

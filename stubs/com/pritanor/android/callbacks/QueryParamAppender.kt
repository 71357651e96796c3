package com.pritanor.android.callbacks

/** Stand-in for the push SDK's URL query appender (absent from the tree): `CacheHolder` only holds one. */
interface QueryParamAppender

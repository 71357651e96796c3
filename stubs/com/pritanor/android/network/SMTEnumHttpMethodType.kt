package com.pritanor.android.network

/** Stand-in for the push SDK's HTTP method type (absent from the tree). */
enum class SMTEnumHttpMethodType { GET, POST }

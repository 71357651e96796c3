// Stands in for business messaging's missing error handler, the one that ChatErrors holds as its
// shared instance. No file calls a member of it, so it holds none.
package com.zoho.bm.chat.util

class ChatErrorHandler

/*
 * Pairs an OkHttp interceptor with a way to invalidate cached entries by key.
 */
package cache

import okhttp3.Interceptor

interface CacheHandler {

    val interceptor: Interceptor

    fun invalidate(cacheKey: String)

}

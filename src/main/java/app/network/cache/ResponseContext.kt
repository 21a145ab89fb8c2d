package app.network.cache

import com.apollographql.apollo.api.ExecutionContext
import okhttp3.Response

class ResponseContext(response: Response) : ExecutionContext.Element {

    /**
     * Keeps only a body-less copy, so this context element never holds a response body stream.
     */
    private val response = response.cloneWithoutBody()

    override val key: ExecutionContext.Key<*>
        get() = Key

    // Clone the response without the body (all forms of body that are nested in its cacheResponse and networkResponse as well)
    private fun Response.cloneWithoutBody(): Response {
        val builder = newBuilder()
        if (body != null) {
            builder.body(null)
        }
        // The nested cache and network responses are stripped the same way, recursively.
        cacheResponse?.let {
            builder.cacheResponse(it.cloneWithoutBody())
        }
        networkResponse?.let {
            builder.networkResponse(it.cloneWithoutBody())
        }
        return builder.build()
    }

    /**
     * The companion is the key, so the element is looked up as `context[ResponseContext]`.
     */
    companion object Key : ExecutionContext.Key<ResponseContext>
}

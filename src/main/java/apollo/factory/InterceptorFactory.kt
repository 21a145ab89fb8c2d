/*
 * Declares one factory method that may return an Apollo interceptor for a logger and an operation,
 * both of which may be null.
 */
package apollo.factory

import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.api.Operation as GraphQlOperation
import com.apollographql.apollo.api.internal.ApolloLogger as Logger

interface InterceptorFactory {
    fun createInterceptor(logger: Logger?, operation: GraphQlOperation<*, *, *>?): ApolloInterceptor?
}

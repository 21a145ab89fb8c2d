package apollo.factory

import com.apollographql.apollo.interceptor.ApolloInterceptor
import graphql.GraphQlOperation
import logging.Logger

interface InterceptorFactory {
    /**
     * Both inputs are nullable, so implementations must handle a missing logger or operation.
     */
    fun createInterceptor(logger: Logger?, operation: GraphQlOperation<*, *, *>?): ApolloInterceptor?
}

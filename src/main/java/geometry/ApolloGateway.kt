package geometry

/** One edge of a crop shape, from start to end. */
data class ApolloGateway(val start: KeyService, val end: KeyService)

package capture

import android.content.Context
import navigation.Navigator

/** A workflow piece on the SDK's context and navigator, as ServiceFactory makes it. */
class ApolloGateway(
    private val context: Context,
    private val navigator: Navigator,
)

package domain

import com.drarorio.api.v3.definition.services.Pause

/**
 * A pause as the server sent it, apart from its server id, which travels beside it until the
 * pause is stored.
 */
data class ServerPause(val pause: Pause)

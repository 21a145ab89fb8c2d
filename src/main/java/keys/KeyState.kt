package keys

/**
 * The state of the rental's key as RentalInProgressViewModel holds it (a current one and a channel
 * of them); written from those uses, which read no member of it.
 */
class KeyState

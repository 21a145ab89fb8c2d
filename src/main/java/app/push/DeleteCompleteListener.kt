package app.push

/**
 * Told when the messaging token has been deleted.
 */
interface DeleteCompleteListener {
    fun onDeleted()
}

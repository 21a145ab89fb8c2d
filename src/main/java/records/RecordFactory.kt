/*
 * Provides a static create() that returns a new RecordFactory.
 */
package records

class RecordFactory {
    companion object {
        @JvmStatic
        fun create(): RecordFactory {
            return RecordFactory()
        }
    }
}

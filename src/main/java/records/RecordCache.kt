/*
 * Holds Apollo records in memory by key and merges each incoming record into any record already
 * stored under that key.
 */
package records

import com.apollographql.apollo.cache.normalized.Record as ApolloRecord

class RecordCache {
    private val records: MutableMap<String,ApolloRecord> = mutableMapOf()

    fun mergeRecord(apolloRecord: ApolloRecord): Set<String> {
        // A new key stores the incoming record and reports no changes; an existing key merges the
        // incoming data into the stored record in place, returning whatever mergeWith reports.
        val oldRecord = records[apolloRecord.key]
        return if(oldRecord == null) {
            records[apolloRecord.key] = apolloRecord
            emptySet()
        } else {
            oldRecord.mergeWith(apolloRecord)
        }
    }

    fun getRecords(): Collection<ApolloRecord> {
        // Copies the values into a list so later insertions do not alter the returned collection.
        return records.values.toList()
    }
}

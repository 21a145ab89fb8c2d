/*
 * Converts between JSON text and Apollo model objects without running any network operation. parse
 * streams the string into a map-backed RealResponseReader and hands it to a ResponseFieldMapper.
 * serialize lets a marshaller record its fields into a RealResponseWriter, then replays them
 * through JsonMapWriter to emit JSON. Both directions build the same scalar adapters, so DATETIME
 * is handled the same way on read and write.
 */
package com.cyrobex.app.utils

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResolveDelegate
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.internal.json.JsonWriter
import com.apollographql.apollo.api.internal.json.ResponseJsonStreamReader
import com.apollographql.apollo.cache.normalized.internal.ResponseNormalizer
import com.apollographql.apollo.internal.field.MapFieldValueResolver
import com.apollographql.apollo.internal.response.RealResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter
import com.syvito.apollo.createDateTimeAdapter
import com.syvito.apollo.type.CustomType
import okio.Buffer

object ApolloJsonCodec {
    /**
     * Built fresh on every call; DATETIME is the only custom scalar given an adapter here.
     */
    private fun createScalarAdapters(): ScalarTypeAdapters {
        return ScalarTypeAdapters(
            mapOf(
                CustomType.DATETIME to createDateTimeAdapter()
            )
        )
    }

    fun <T : Any?> parse(json: String?, mapper: ResponseFieldMapper<T>): T? {
        // A null input returns null before any buffer or reader is created.
        if (json == null) return null
        val buf = Buffer()
        @Suppress("UNCHECKED_CAST")
        return buf.use { buffer ->
            buffer.writeUtf8(json)
            val reader = BufferedSourceJsonReader(buffer)
            reader.use {
                val responseReader = ResponseJsonStreamReader(it)
                val adapters = createScalarAdapters()
                // The no-op normalizer serves as the resolve delegate, so reading only maps fields
                // and gathers no cache records.
                val callback = JsonReadCallback(adapters, ResponseNormalizer.NO_OP_NORMALIZER as ResolveDelegate<Map<String, Any>>, mapper)
                // nextObject reads the top-level object and returns what the callback's read
                // produces; both use blocks close the reader and buffer afterwards.
                responseReader.nextObject(true, callback)
            }
        } as T?
    }

    fun serialize(marshaller: ResponseFieldMarshaller): String {
        val buf = Buffer()
        JsonWriter.of(buf).use { writer ->
            val adapters = createScalarAdapters()
            // The marshaller first records every field into this writer; nothing reaches the JSON
            // output until resolveFields runs.
            val variablesWriter = RealResponseWriter(Operation.EMPTY_VARIABLES, adapters)
            marshaller.marshal(variablesWriter)

            val responseWriter = JsonMapWriter(writer)

            // The root braces are written here because JsonMapWriter ignores willResolveRootQuery.
            // For example, a scalar field name="Bob" comes out as {"name":"Bob"}.
            writer.beginObject()
            variablesWriter.resolveFields(responseWriter)
            writer.endObject()
        }
        return buf.readUtf8()
    }

    /**
     * Loads the whole top-level object into a map first, then lets the mapper read fields from it
     * through RealResponseReader.
     */
    private class JsonReadCallback<T : Any?>(
        private val adapters: ScalarTypeAdapters,
        private val fieldMapperFactory: ResolveDelegate<Map<String, Any>>,
        private val mapper: ResponseFieldMapper<T>,
    ) : ResponseJsonStreamReader.ObjectReader<T> {
        override fun read(reader: ResponseJsonStreamReader): T {
            val jsonValue = reader.toMap() as Map<String, Any>
            val fieldReader = RealResponseReader(
                Operation.EMPTY_VARIABLES,
                jsonValue,
                MapFieldValueResolver(),
                adapters,
                fieldMapperFactory
            )
            return mapper.map(fieldReader)
        }
    }

    // Writes the resolved response fields to the JSON writer.
    private class JsonMapWriter(private val jsonWriter: JsonWriter) : ResolveDelegate<Map<String, Any>?> {
        /**
         * Left empty because serialize writes the outer object itself.
         */
        override fun willResolveRootQuery(operation: Operation<*, *, *>) {
        }

        override fun willResolveObject(objectField: ResponseField, objectSource: Map<String, Any>?) {
            jsonWriter.beginObject()
        }

        override fun didResolveObject(objectField: ResponseField, objectSource: Map<String, Any>?) {
            jsonWriter.endObject()
        }

        override fun didResolveList(array: List<*>) {
            jsonWriter.endArray()
        }

        /**
         * Element hooks add nothing: the array brackets come from willResolve and didResolveList.
         */
        override fun willResolveElement(atIndex: Int) {
        }

        override fun didResolveElement(atIndex: Int) {
        }

        override fun didResolveNull() {
            jsonWriter.nullValue()
        }

        override fun didResolve(field: ResponseField, variables: Operation.Variables) {
        }

        /**
         * Every field writes its name; list fields also open an array here, which didResolveList closes.
         */
        override fun willResolve(field: ResponseField, variables: Operation.Variables, value: Any?) {
            jsonWriter.name(field.responseName)
            if (field.type == ResponseField.Type.LIST) {
                jsonWriter.beginArray()
            }
        }

        override fun didResolveScalar(value: Any?) {
            // Numbers and booleans are written unquoted. Any other value is written as its quoted
            // toString(), so 3 stays 3 and true stays true.
            when (value) {
                is Number -> jsonWriter.value(value)
                is Boolean -> jsonWriter.value(value)
                else -> jsonWriter.value(value.toString())
            }
        }
    }
}

package com.cyrobex.app.utils

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.syvito.apollo.createDateTimeAdapter
import com.syvito.apollo.type.CustomType

object ApolloJsonCodec {
    private fun createScalarAdapters(): ScalarTypeAdapters {
        return ScalarTypeAdapters(
            mapOf(
                CustomType.DATETIME to createDateTimeAdapter()
            )
        )
    }

    /**
     * Returns null for a null json string without reading anything; otherwise the mapper's result
     * is cast to T? unchecked.
     */
    fun <T : Any?> parse(json: String?, mapper: f6.j_2<T>): T? {
        if (json == null) return null
        // buf is closed by use when parsing ends, after the reader opened on it has been closed.
        val buf = iu.f_2()
        @Suppress("UNCHECKED_CAST")
        return buf.use { buffer ->
            buffer.r0(json)
            val reader = g6.a_2(buffer)
            reader.use {
                val responseReader = g6.f_2(it)
                // A new adapter map is built on every call, so DATETIME values always go through
                // createDateTimeAdapter.
                val adapters = createScalarAdapters()
                val callback = JsonReadCallback(adapters, j6.g_2.i, mapper)
                responseReader.m(true, callback)
            }
        } as T?
    }

    /**
     * Writes the variables produced by marshaller as one enclosed JSON value and returns it as
     * text.
     */
    fun serialize(marshaller: f6.k_2): String {
        val buf = iu.f_2()
        g6.e_2.h.a(buf).use { writer ->
            val adapters = createScalarAdapters()
            val variablesWriter = s6.b_2(d6.l_2.b, adapters)
            // marshaller must fill variablesWriter before it is replayed into the JSON writer
            // below.
            marshaller.a(variablesWriter)

            val responseWriter = JsonMapWriter(writer)

            // The same calls JsonMapWriter uses for object start and end wrap the whole replay.
            writer.b()
            variablesWriter.m(responseWriter)
            writer.d()
        }
        // Read only after the writer block has closed.
        return buf.z()
    }

    private class JsonReadCallback<T : Any?>(
        private val adapters: ScalarTypeAdapters,
        private val fieldMapperFactory: j6.g_2,
        private val mapper: f6.j_2<T>,
    ) : g6.f_2.b_2<T> {
        /**
         * Reads the whole JSON value first, then lets mapper pull fields from it through the
         * scalar adapters.
         */
        override fun a(reader: g6.f_2): T {
            val jsonValue = reader.s()
            val fieldReader = s6.a_2(
                d6.l_2.b,
                jsonValue,
                q6.a_2(),
                adapters,
                fieldMapperFactory
            )
            return mapper.a(fieldReader)
        }
    }

    // Writes the resolved response fields to the JSON writer.
    private class JsonMapWriter(private val jsonWriter: g6.e_2) : f6.i_2<Map<String, Any?>> {
        override fun b(objectField: ResponseField, objectSource: Map<String, Any?>) {
            jsonWriter.b()
        }

        override fun i(objectField: ResponseField, objectSource: Map<String, Any?>) {
            jsonWriter.d()
        }

        override fun c(array: List<*>) {
            jsonWriter.c()
        }

        override fun f(atIndex: Int) {
        }

        override fun g(atIndex: Int) {
        }

        override fun h() {
            jsonWriter.r()
        }

        override fun d(field: ResponseField, variables: d6.l_2.c_2) {
        }

        /**
         * Every field writes its name; list fields also open an array here, which h closes.
         */
        override fun a(field: ResponseField, variables: d6.l_2.c_2, value: Any?) {
            jsonWriter.p(field.m())
            if (field.n() == ResponseField.Type.LIST) {
                jsonWriter.a()
            }
        }

        /**
         * Numbers and booleans keep their JSON type; anything else, null included, is written as
         * its toString text.
         */
        override fun e(value: Any?) {
            when (value) {
                is Number -> jsonWriter.C(value)
                is Boolean -> jsonWriter.A(value)
                else -> jsonWriter.D(value.toString())
            }
        }
    }
}

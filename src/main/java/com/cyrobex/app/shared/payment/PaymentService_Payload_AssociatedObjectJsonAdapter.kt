/*
 * Converts PaymentService.Payload.AssociatedObject to and from a JSON object with the keys type
 * and id. Both keys must be present and non-null when reading, and any other names are skipped.
 */
package com.cyrobex.app.shared.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentService_Payload_AssociatedObjectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentService.Payload.AssociatedObject>() {
  /**
   * Position 0 is type and position 1 is id, which matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): PaymentService.Payload.AssociatedObject {
    reader.beginObject()
    var type: String? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for either key throws at once instead of being stored.
        0 -> type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        1 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails here; for example, {"type":"x"}
    // throws missingProperty for id.
    return PaymentService.Payload.AssociatedObject(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentService.Payload.AssociatedObject?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * 61 = 21 + 39 + 1, the length of the returned text.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("PaymentService.Payload.AssociatedObject").append(')')
    } }

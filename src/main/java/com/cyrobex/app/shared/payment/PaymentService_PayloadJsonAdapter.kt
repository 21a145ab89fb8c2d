/*
 * Reads and writes PaymentService.Payload as a JSON object with Moshi. fromJson matches each name
 * against the options table, keeps each recognised value in a local variable, and builds the
 * Payload once the object is closed. toJson writes the eight keys back in one fixed order. Seven
 * string fields share one String adapter, while associated_objects goes through a List adapter
 * that the Moshi instance resolves for AssociatedObject elements.
 */
package com.cyrobex.app.shared.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PaymentService_PayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentService.Payload>() {
  /**
   * The index of each name here is the number matched by fromJson's when branches, so reordering
   * or inserting names shifts every mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key",
      "object", "secret", "livemode", "created", "expires", "associated_objects")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val associatedObjectsAdapter: JsonAdapter<List<PaymentService.Payload.AssociatedObject>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentService.Payload.AssociatedObject::class.java),
      emptySet(), "associated_objects")

  override fun fromJson(reader: JsonReader): PaymentService.Payload {
    reader.beginObject()
    var id: String? = null
    var key: String? = null
    var obj: String? = null
    var secret: String? = null
    var livemode: String? = null
    var created: String? = null
    var expires: String? = null
    var associatedObjects: List<PaymentService.Payload.AssociatedObject>? = null
    // A name seen twice keeps the value read last, and a name that never appears leaves its local
    // null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A null from the string adapter is kept as it is, so these seven fields may end up null.
        0 -> id = stringAdapter.fromJson(reader)
        1 -> key = stringAdapter.fromJson(reader)
        2 -> obj = stringAdapter.fromJson(reader)
        3 -> secret = stringAdapter.fromJson(reader)
        4 -> livemode = stringAdapter.fromJson(reader)
        5 -> created = stringAdapter.fromJson(reader)
        6 -> expires = stringAdapter.fromJson(reader)
        // associated_objects is the only required field: an explicit JSON null fails here, and an
        // absent key fails below with missingProperty.
        7 -> associatedObjects = associatedObjectsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("associated_objects", "associated_objects", reader)
      }
    }
    reader.endObject()
    return PaymentService.Payload(
        id = id,
        key = key,
        `object` = obj,
        secret = secret,
        livemode = livemode,
        created = created,
        expires = expires,
        associated_objects = associatedObjects ?: throw Util.missingProperty("associated_objects",
            "associated_objects", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentService.Payload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("object")
    stringAdapter.toJson(writer, value_.`object`)
    writer.name("secret")
    stringAdapter.toJson(writer, value_.secret)
    writer.name("livemode")
    stringAdapter.toJson(writer, value_.livemode)
    writer.name("created")
    stringAdapter.toJson(writer, value_.created)
    writer.name("expires")
    stringAdapter.toJson(writer, value_.expires)
    writer.name("associated_objects")
    associatedObjectsAdapter.toJson(writer, value_.associated_objects)
    writer.endObject()
  }

  /**
   * The capacity of 44 is exactly the result's length: 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PaymentService.Payload").append(')')
    } }

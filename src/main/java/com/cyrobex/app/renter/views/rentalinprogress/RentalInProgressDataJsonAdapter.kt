/*
 * Converts RentalInProgressData to and from JSON with Moshi, matching each of its 13 keys to one
 * constructor parameter. fromJson accepts keys in any order through a prebuilt options table and
 * hands each value to one of four nullable element adapters created once from the Moshi instance.
 * It records in a bitmask which keys appeared. With all present it calls the primary constructor;
 * otherwise it uses the Kotlin default-argument constructor through reflection, cached after the
 * first lookup. toJson writes every property in declaration order.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.syvito.apollo.type.Fuel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * class RentalInProgressData (
 *   val id: String?,
 *   val vehicleImage: String?,
 *   val vehicleRegistration: String?,
 *   val vehicleFuel: Fuel?,
 *   val vehicleFuelLevelAtStart: Float?,
 *   val rentalStart: String?,
 *   val rentalEnd: String?,
 *   val isContiKaas: Boolean?,
 *   val contiVehicleId: String?,
 *   val fuelLevelCaptured: Boolean?,
 *   val mileageCaptured: Boolean?,
 *   val renterFirstName: String?,
 *   val renterLastName: String?
 * )
 * ```
 */
class RentalInProgressDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RentalInProgressData>() {
  /**
   * The position of each name here is the index selectName returns, and the when branches in
   * fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "vehicleImage", "vehicleRegistration", "vehicleFuel", "vehicleFuelLevelAtStart",
      "rentalStart", "rentalEnd", "isContiKaas", "contiVehicleId", "fuelLevelCaptured",
      "mileageCaptured", "renterFirstName", "renterLastName")

  /**
   * One String adapter serves all eight String properties; the field name passed is only used in
   * Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableFuelAdapter: JsonAdapter<Fuel?> = moshi.adapter(Fuel::class.java, emptySet(),
      "vehicleFuel")

  /**
   * javaObjectType requests the boxed Float so the adapter can carry JSON null instead of a
   * primitive.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "vehicleFuelLevelAtStart")

  /**
   * Boxed Boolean for the same reason; shared by isContiKaas, fuelLevelCaptured and
   * mileageCaptured.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isContiKaas")

  // Cached synthetic constructor that fills in defaults for absent fields
  @Volatile
  private var constructorRef: Constructor<RentalInProgressData>? = null

  /**
   * 42 is the initial buffer capacity, enough for the fixed text appended below.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RentalInProgressData").append(')')
  }

  override fun fromJson(reader: JsonReader): RentalInProgressData {
      var id: String? = null
      var vehicleImage: String? = null
      var vehicleRegistration: String? = null
      var vehicleFuel: Fuel? = null
      var vehicleFuelLevelAtStart: Float? = null
      var rentalStart: String? = null
      var rentalEnd: String? = null
      var isContiKaas: Boolean? = null
      var contiVehicleId: String? = null
      var fuelLevelCaptured: Boolean? = null
      var mileageCaptured: Boolean? = null
      var renterFirstName: String? = null
      var renterLastName: String? = null
      // Each bit still set marks a field that was not present in the JSON
      var mask0 = -1

      reader.beginObject()
      while (reader.hasNext()) {
          // selectName returns the key's index in options, or -1 for a name not in the table.
          when (reader.selectName(options)) {
              0 -> {
                  id = nullableStringAdapter.fromJson(reader)
                  // Each branch clears its own bit, from bit 0 for id up to bit 12 for
                  // renterLastName. A key present with JSON null still clears its bit.
                  mask0 = mask0 and 0x1.inv()
              }
              1 -> {
                  vehicleImage = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x2.inv()
              }
              2 -> {
                  vehicleRegistration = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x4.inv()
              }
              3 -> {
                  vehicleFuel = nullableFuelAdapter.fromJson(reader)
                  mask0 = mask0 and 0x8.inv()
              }
              4 -> {
                  vehicleFuelLevelAtStart = nullableFloatAdapter.fromJson(reader)
                  mask0 = mask0 and 0x10.inv()
              }
              5 -> {
                  rentalStart = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x20.inv()
              }
              6 -> {
                  rentalEnd = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x40.inv()
              }
              7 -> {
                  isContiKaas = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0x80.inv()
              }
              8 -> {
                  contiVehicleId = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x100.inv()
              }
              9 -> {
                  fuelLevelCaptured = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0x200.inv()
              }
              10 -> {
                  mileageCaptured = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0x400.inv()
              }
              11 -> {
                  renterFirstName = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x800.inv()
              }
              12 -> {
                  renterLastName = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x1000.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // The unknown key and its whole value, nested objects included, are consumed so
                  // reading continues at the next key.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // -8192 is all ones with the low 13 bits cleared, which is exactly the state after every one
      // of the 13 keys has been read.
      if (mask0 == -8192) {
          // Every field was present, so the primary constructor is used directly
          return RentalInProgressData(
              id = id,
              vehicleImage = vehicleImage,
              vehicleRegistration = vehicleRegistration,
              vehicleFuel = vehicleFuel,
              vehicleFuelLevelAtStart = vehicleFuelLevelAtStart,
              rentalStart = rentalStart,
              rentalEnd = rentalEnd,
              isContiKaas = isContiKaas,
              contiVehicleId = contiVehicleId,
              fuelLevelCaptured = fuelLevelCaptured,
              mileageCaptured = mileageCaptured,
              renterFirstName = renterFirstName,
              renterLastName = renterLastName
          )
      }
      // Looks up the synthetic constructor that takes the 13 values plus an int default mask and a
      // marker argument. Two threads may both perform the lookup at first; each stores an
      // equivalent constructor.
      val localConstructor: Constructor<RentalInProgressData> = constructorRef
          ?: RentalInProgressData::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Fuel::class.java, Float::class.javaObjectType,
              String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // Set bits in mask0 tell the constructor which parameters take their defaults. For JSON
      // holding only id and rentalEnd, bits 0 and 6 are cleared, so mask0 is -66 and the other
      // eleven fall back to null. The trailing null fills the marker slot.
      return localConstructor.newInstance(
          id,
          vehicleImage,
          vehicleRegistration,
          vehicleFuel,
          vehicleFuelLevelAtStart,
          rentalStart,
          rentalEnd,
          isContiKaas,
          contiVehicleId,
          fuelLevelCaptured,
          mileageCaptured,
          renterFirstName,
          renterLastName,
          mask0,
          null
      )
  }

  /**
   * All 13 names are written even when the value is null. Whether null-valued keys reach the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: RentalInProgressData?) {
      if (value == null) {
          // A null root value is rejected here; callers needing null output must wrap the adapter
          // with nullSafe.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableStringAdapter.toJson(writer, value.id)
      writer.name("vehicleImage")
      nullableStringAdapter.toJson(writer, value.vehicleImage)
      writer.name("vehicleRegistration")
      nullableStringAdapter.toJson(writer, value.vehicleRegistration)
      writer.name("vehicleFuel")
      nullableFuelAdapter.toJson(writer, value.vehicleFuel)
      writer.name("vehicleFuelLevelAtStart")
      nullableFloatAdapter.toJson(writer, value.vehicleFuelLevelAtStart)
      writer.name("rentalStart")
      nullableStringAdapter.toJson(writer, value.rentalStart)
      writer.name("rentalEnd")
      nullableStringAdapter.toJson(writer, value.rentalEnd)
      writer.name("isContiKaas")
      nullableBooleanAdapter.toJson(writer, value.isContiKaas)
      writer.name("contiVehicleId")
      nullableStringAdapter.toJson(writer, value.contiVehicleId)
      writer.name("fuelLevelCaptured")
      nullableBooleanAdapter.toJson(writer, value.fuelLevelCaptured)
      writer.name("mileageCaptured")
      nullableBooleanAdapter.toJson(writer, value.mileageCaptured)
      writer.name("renterFirstName")
      nullableStringAdapter.toJson(writer, value.renterFirstName)
      writer.name("renterLastName")
      nullableStringAdapter.toJson(writer, value.renterLastName)
      writer.endObject()
  }
}

package com.solraria.kaas.library.external;

/**
 * A vehicle data item, by the id the module reports it under. The car module is a device that is
 * not rebuilt: these ids are chosen here.
 */
public enum Item {
    ITEM_FUELLEVEL(1),
    ITEM_ODOMETER(2),
    ITEM_STATEOFCHARGE(3),
    ITEM_TRANSMISSION(4),
    ITEM_GNSS_POSITION(5),
    ITEM_COOLANTTEMPERATURE(6),
    ITEM_ENGINEOIL_REMAININGLIFE(7),
    ITEM_ENGINESPEED(8),
    ITEM_VEHICLESPEED(9),
    ITEM_GAS_LEVEL(10),
    ITEM_BATTERYCAPACITY(11),
    ITEM_BATTERYVOLTAGE(12),
    ITEM_TYREPRESSUREFRONTLEFT(13),
    ITEM_TYREPRESSUREFRONTRIGHT(14),
    ITEM_TYREPRESSUREREARLEFT(15),
    ITEM_TYREPRESSUREREARRIGHT(16),
    ITEM_WINDOWS_CLOSE_STATUS(17),
    ITEM_DOORS_CLOSE_STATUS(18),
    ITEM_DOORS_LOCK_STATUS(19),
    ITEM_IGNITIONSTATUS(20),
    ITEM_ANON0(21);

    private final long value;

    Item(long value) {
        this.value = value;
    }

    public Long getValue() {
        return value;
    }

    /** The item with the given id, or null for an id that no item has. */
    public static Item valueOf(long value) {
        for (Item item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}

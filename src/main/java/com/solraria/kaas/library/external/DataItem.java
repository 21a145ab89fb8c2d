package com.solraria.kaas.library.external;

/**
 * A set of vehicle data items to request, each with the size of its value in the module's
 * answer. The car module is a device that is not rebuilt: the sizes are chosen here.
 */
public enum DataItem {
    ALL_DATA_SET(
            new ItemField(Item.ITEM_FUELLEVEL, 4),
            new ItemField(Item.ITEM_ODOMETER, 4),
            new ItemField(Item.ITEM_STATEOFCHARGE, 4),
            new ItemField(Item.ITEM_TRANSMISSION, 4),
            new ItemField(Item.ITEM_GNSS_POSITION, 8),
            new ItemField(Item.ITEM_COOLANTTEMPERATURE, 4),
            new ItemField(Item.ITEM_ENGINEOIL_REMAININGLIFE, 4),
            new ItemField(Item.ITEM_ENGINESPEED, 4),
            new ItemField(Item.ITEM_VEHICLESPEED, 4),
            new ItemField(Item.ITEM_GAS_LEVEL, 4),
            new ItemField(Item.ITEM_BATTERYCAPACITY, 4),
            new ItemField(Item.ITEM_BATTERYVOLTAGE, 4),
            new ItemField(Item.ITEM_TYREPRESSUREFRONTLEFT, 4),
            new ItemField(Item.ITEM_TYREPRESSUREFRONTRIGHT, 4),
            new ItemField(Item.ITEM_TYREPRESSUREREARLEFT, 4),
            new ItemField(Item.ITEM_TYREPRESSUREREARRIGHT, 4),
            new ItemField(Item.ITEM_WINDOWS_CLOSE_STATUS, 2),
            new ItemField(Item.ITEM_DOORS_CLOSE_STATUS, 2),
            new ItemField(Item.ITEM_DOORS_LOCK_STATUS, 2),
            new ItemField(Item.ITEM_IGNITIONSTATUS, 4));

    public final ItemField[] dataItems;

    DataItem(ItemField... dataItems) {
        this.dataItems = dataItems;
    }

    /** One item of a set and the size of its value in bytes. */
    public static final class ItemField {
        public final Item id;
        public final Integer size;

        ItemField(Item id, Integer size) {
            this.id = id;
            this.size = size;
        }
    }
}

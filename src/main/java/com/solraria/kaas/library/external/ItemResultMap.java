/*
 * Maps each Item to its list of mutation records in a HashMap; a second put for the same item
 * replaces the earlier list.
 */
package com.solraria.kaas.library.external;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemResultMap {
    private Map<Item, List<AccountMessageSupportMutation>> results = new HashMap<>();

    public void put(Item item, List<AccountMessageSupportMutation> accountMessageSupportMutations) {
        results.put(item, accountMessageSupportMutations);
    }

    /**
     * Returns the live map, not a copy, so changes made through it show up here.
     */
    public Map<Item, List<AccountMessageSupportMutation>> getResults() {
        return results;
    }
}

/*
 * Keeps a list of Long ids, where addId skips any id that is already present.
 */
package com.solraria.kaas.library.external;

import java.util.ArrayList;
import java.util.List;

public class LongIdList {
    private List<Long> ids = new ArrayList<>();

    public LongIdList() {
    }

    /**
     * List.contains compares by equals, so two separate Long objects with the same value count as
     * one id.
     */
    public void addId(Long id){
        if(ids.contains(id)) {
            return;
        }
        ids.add(id);
    }

    /**
     * Stores the given list itself, not a copy, and keeps any duplicates it already holds.
     */
    public LongIdList(List<Long> ids) {
        this.ids = ids;
    }

    public List<Long> getIds() {
        return ids;
    }
}

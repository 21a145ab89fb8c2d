package com.melvovik.core.scores;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the sorted score tuples of one banding, keyed by tuple key.
 */
public class ScoreBandMap {

    /**
     * Each list is sorted ascending by B() once FloScoreBandings has built it.
     */
    Map<String, ArrayList<FloScoreBandings.FloScoreTuple>> tuplesByBand;

    public ScoreBandMap() {
        tuplesByBand = new HashMap<String, ArrayList<FloScoreBandings.FloScoreTuple>>();
    }
}

/*
 * Loads the score banding from the API cache and reshapes it into per-banding lookup tables. The
 * constructor submits a ScoreBandingCache request with this object as callback. onSuccess keeps
 * the result, builds bandMaps, drops the cached copy when nothing usable arrived and then tells
 * the listener it is complete. Each ScoreBandMap groups tuples by component name, sorted by
 * ascending threshold and labelled with their band level.
 */
package com.melvovik.core.scores;

import android.content.Context;

import apicache.ApiCacher;
import apicache.CacheCallback;
import apicache.CacheRequest;
import apicache.ScoreBandingCache;

import com.drarorio.api.v3.definition.services.ScoreBanding;
import com.drarorio.api.v3.definition.services.ScoreTuple;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FloScoreBandings implements CacheCallback {

    /**
     * Keyed by the banding name from ScoreBanding.getBandings(); stays empty until onSuccess has
     * built it.
     */
    protected Map<String, ScoreBandMap> bandMaps;
    private Listener listener;
    private ScoreBanding banding;

    private ApiCacher apiCacher; // also used to drop a corrupt cached ScoreBanding.


    /**
     * @deprecated Not used anymore.
     */
    @Deprecated
    private final String bandingName;

    public FloScoreBandings(Context context, String bandingName) {
        this.bandingName = bandingName;
        bandMaps = new HashMap<>();
        loadBandings(context);
    }

    private void loadBandings(Context context) {
        // The banding field is still null when the constructor gets here, so the cache request is
        // always submitted.
        if (banding == null) {
            apiCacher = new ApiCacher(this, context, null);
            apiCacher.submit(new ScoreBandingCache());
        }

    }

    private void buildBandMaps(ScoreBanding banding) {

        for (Map.Entry<String, Map<String, List<ScoreTuple>>> band : banding.getBandings().entrySet()) {
            ScoreBandMap scoreBandMap = new ScoreBandMap();

            bandMaps.put(band.getKey(), scoreBandMap); // Add bandings to the Map<String,ScoreBandMap>

            for (Map.Entry<String, List<ScoreTuple>> bandLevel : band.getValue().entrySet()) {
                String bandName = bandLevel.getKey().toString();
                // bandName is this level's own key, so the lookup returns the same tuple list as
                // bandLevel.getValue().
                addTuples(scoreBandMap.tuplesByBand, bandName, band.getValue().get(bandName));
            }

            // order the lists of tuples by B()
            for (Map.Entry<String, ArrayList<FloScoreTuple>> mapping : scoreBandMap.tuplesByBand.entrySet()) {
                // Sorts each component's list by ascending threshold, so thresholds 70, 40, 90
                // become 40, 70, 90; equal thresholds keep their insertion order because
                // Collections.sort is stable.
                Collections.sort(mapping.getValue(), new Comparator<FloScoreTuple>() {
                    @Override
                    public int compare(FloScoreTuple lhs, FloScoreTuple rhs) {
                        if (lhs.getThreshold() < rhs.getThreshold())
                            return -1;
                        if (lhs.getThreshold() == rhs.getThreshold())
                            return 0;
                        return 1;
                    }
                });

            }
        }

    }

    /**
     * Tuples from every level are merged into one list per component, so a speed tuple under level
     * A and another under level B both land in bandMap under speed, told apart only by bandName.
     */
    private void addTuples(Map<String, ArrayList<FloScoreTuple>> bandMap, String bandName, List<ScoreTuple> tuples) {
        for (int i = 0; i < tuples.size(); i++) {

            String key = tuples.get(i).getComponentName();
            FloScoreTuple tuple = new FloScoreTuple(tuples.get(i));
            tuple.setBandName(bandName);

            if (!bandMap.containsKey(key))
                bandMap.put(key, new ArrayList<FloScoreTuple>());

            bandMap.get(tuple.getComponentName()).add(tuple);
        }
    }

    /**
     * Only a listener already set is told of the failure; one set later sees isLoaded false and
     * gets no callback.
     */
    @Override
    public void onFailure(CacheRequest request, Throwable error) {
        if (listener != null)
            listener.onError(error, "Failed to retrieve bandings");
    }

    @Override
    public void onSuccess(CacheRequest request, Serializable result) {
        this.banding = (ScoreBanding) result;

        if (banding != null) {
            buildBandMaps(banding);
        }

        if (!isLoaded()) {

            /**
             * The ScoreBanding was missing or produced no bandMaps, so the cached copy is dropped.
             */
            apiCacher.removeCache(new ScoreBandingCache());
        }

            // onComplete fires even when loading produced nothing, so a listener should check
            // isLoaded before reading bands.
            if (listener != null)
                listener.onComplete();
        }

        /**
         * If the bandings are already loaded the new listener hears onComplete at once, so it is
         * told whether it was set before or after onSuccess.
         */
        public void setListener (Listener listener){
            this.listener = listener;
            if (isLoaded())
                listener.onComplete();
        }

        /**
         * Returns null for a banding name that is absent or not yet loaded.
         */
        public ScoreBandMap getBand (String name){
            return bandMaps.get(name);
        }

        public boolean isLoaded () {

            if (banding != null && bandMaps != null && bandMaps.size() > 0)
                return true;

            return false;
        }

        protected class FloScoreTuple extends ScoreTuple {

            String bandName; // this holds the name of the band the tuple is associated with

            public FloScoreTuple (ScoreTuple tuple){
                super(tuple);
            }

            public void setBandName (String bandName){
                this.bandName = bandName;
            }

        }


        public interface Listener {

            void onComplete();

            void onError(Throwable error, String description);
        }

    }

package app.geo;

import com.melvovik.core.scores.ScoreBandMap;

/**
 * Wraps a single ScoreBandMap fixed at construction, used by ScoreSummary.
 */
public class ScoreHolder {
    private final ScoreBandMap score;

    public ScoreHolder(ScoreBandMap score) {
        this.score = score;
    }
}

package app.geo;

import java.util.Map;

/**
 * Pairs a map of named double scores with a ScoreHolder; both references are stored as given, not
 * copied.
 */
public class ScoreSummary {

    private Map<String, Double> scores;
    private ScoreHolder scoreHolder;

    public ScoreSummary(Map<String, Double> scores, ScoreHolder scoreHolder) {
        this.scores = scores;
        this.scoreHolder = scoreHolder;
    }
}

package app.model;

import java.util.List;

import data.SynthesisEntry;
import json.Exposed;
import json.JsonKey;

/**
 * JSON body pairing an id with its list of syntheses.
 */
public class SynthesesRecord {
    @JsonKey("syntheses")
    @Exposed
    private List<SynthesisEntry> syntheses;
    @JsonKey("id")
    @Exposed
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }

    public void setSyntheses(List<SynthesisEntry> syntheses) {
        this.syntheses = syntheses;
    }
}

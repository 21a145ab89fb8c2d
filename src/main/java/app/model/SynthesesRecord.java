/*
 * Gson-mapped container pairing a record id with its list of synthesis entries, serialized under
 * "id" and "syntheses" and filled only through the two setters.
 */
package app.model;

import java.util.List;

import model.SynthesisEntry;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SynthesesRecord {
    @SerializedName("syntheses")
    @Expose
    private List<SynthesisEntry> syntheses;
    @SerializedName("id")
    @Expose
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }

    public void setSyntheses(List<SynthesisEntry> syntheses) {
        this.syntheses = syntheses;
    }
}

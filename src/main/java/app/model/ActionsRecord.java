/*
 * Gson-mapped wrapper holding a list of log entries under the JSON key "actions". The list is set
 * only through setActions.
 */
package app.model;

import java.util.List;

import model.LogEntry;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionsRecord {
    @SerializedName("actions")
    @Expose
    private List<LogEntry> actions;

    public void setActions(List<LogEntry> actions) {
        this.actions = actions;
    }
}

package app.model;

import java.util.List;

import data.LogEntry;
import json.Exposed;
import json.JsonKey;

/**
 * Serialises a list of log entries under "actions".
 */
public class ActionsRecord {
    @JsonKey("actions")
    @Exposed
    private List<LogEntry> actions;

    public void setActions(List<LogEntry> actions) {
        this.actions = actions;
    }
}

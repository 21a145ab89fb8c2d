/*
 * Final-field implementation of HeartBeatResult whose equality and hash depend on both fields.
 */
package heartbeat;

import java.util.List;

final class HeartBeatResultValue extends HeartBeatResult {

    private final String userAgent;
    private final List<String> usedDates;

    /**
     * Both arguments must be non-null; each is checked just before it is assigned, throwing a
     * NullPointerException that names the field.
     */
    HeartBeatResultValue(String userAgent, List<String> usedDates) {
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        if (usedDates == null) {
            throw new NullPointerException("Null usedDates");
        }
        this.usedDates = usedDates;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any HeartBeatResult through its getters, not only against this class.
        if (o instanceof HeartBeatResult) {
            HeartBeatResult that = (HeartBeatResult) o;
            return this.userAgent.equals(that.getUserAgent()) && this.usedDates.equals(that.getUsedDates());
        }
        return false;
    }

    public int hashCode() {
        // XORs the user agent hash with 1000003, multiplies by 1000003 with int overflow, then
        // XORs the list hash, so equal objects always hash alike.
        return (int) ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    public List<String> getUsedDates() {
        // Returns the stored list itself, so any change to that list shows through this object.
        return this.usedDates;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }

}

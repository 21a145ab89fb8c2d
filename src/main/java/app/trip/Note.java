/*
 * Mutable title and body text pair; both stay null until set and no value is checked.
 */
package app.trip;

public class Note {
    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    private String title;

    public final void setBody(String body) {
        this.body = body;
    }

    public final String getBody() {
        return body;
    }

    private String body;
}

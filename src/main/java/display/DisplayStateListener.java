package display;

/** Told when the screen turns on (1) or off (0). */
public interface DisplayStateListener {

    void onDisplayStateChanged(int state);
}

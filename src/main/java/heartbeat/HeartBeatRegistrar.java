package heartbeat;

import components.Component;

public class HeartBeatRegistrar {
    /**
     * Registers an anonymous HeartBeat with an empty body under HeartBeat.class.
     */
    public static Component<?> getComponent() {
        return Component.of(new HeartBeat() {

        }, HeartBeat.class);
    }
}

package heartbeat;

import com.google.firebase.components.Component;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

public class HeartBeatRegistrar {
    /**
     * Registers an anonymous HeartBeatConsumer with an empty body under HeartBeatConsumer.class.
     */
    public static Component<?> getComponent() {
        return Component.of(new HeartBeatConsumer() {

        }, HeartBeatConsumer.class);
    }
}

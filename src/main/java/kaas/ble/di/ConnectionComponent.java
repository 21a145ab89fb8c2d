/*
 * Exposes the Rabbit and RckTwo connection objects; its Builder takes a ConnectionModule and then
 * builds the component.
 */
package kaas.ble.di;

import com.solraria.kaas.ble.internal.connection.rabbit.RabbitBleConnection;
import com.solraria.kaas.ble.internal.connection.rcktwo.RckTwoBleConnection;

public interface ConnectionComponent {

    RabbitBleConnection rabbitConnection();

    RckTwoBleConnection rckTwoConnection();

    interface Builder {
        Builder setModule(ConnectionModule module);

        ConnectionComponent build();
    }
}

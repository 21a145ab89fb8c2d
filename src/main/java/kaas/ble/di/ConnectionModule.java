/*
 * Holds the RxBleConnection and device type given at construction, and binds each connection-level
 * service interface (OperationSubmitter, SegProtocol, RequestFactory, AuthService, ClientContext,
 * VdsService) to an implementation class. Each provide method returns its argument unchanged, so
 * the factories in this package resolve an interface to whatever instance the implementation's
 * provider supplies. The module creates no service objects itself.
 */
package kaas.ble.di;

import com.solraria.kaas.ble.KaasDevice;
import com.solraria.kaas.ble.internal.connection.rabbit.auth.AuthServiceImpl;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.TransferServiceImpl;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.operations.OperationsProviderImpl;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.serialization.TransferOperationQueueImpl;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocol;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocolImpl;
import com.solraria.kaas.ble.internal.connection.rabbit.vehicledata.VehicleDataServiceImpl;
import com.polidea.rxandroidble2.RxBleConnection;

import javax.inject.Named;

import operations.RequestFactory;
import app.transfer3.OperationSubmitter;
import services.AuthService;
import services.ClientContext;
import services.VdsService;

public class ConnectionModule {
    private final RxBleConnection connection;
    private final KaasDevice.Type deviceType;

    public ConnectionModule(RxBleConnection connection, KaasDevice.Type deviceType) {
        this.connection = connection;
        this.deviceType = deviceType;
    }

    RxBleConnection provideBleConnection() {
        return connection;
    }

    /**
     * Both supported device types give 244, and any other type throws IllegalArgumentException. A
     * module built for another type is therefore accepted at construction and fails only when the
     * MTU is first requested. A null deviceType makes the switch throw NullPointerException.
     */
    @Named
    int provideMtuSize() {
        switch (deviceType) {
            case Rabbit:
                return 244;
            case RemoteCloudKeyGenTwo:
                return 244;
            default:
                throw new IllegalArgumentException("Device not compatible");
        }
    }

    OperationSubmitter provideTransferOperationQueue(TransferOperationQueueImpl operationQueue) {
        return operationQueue;
    }

    SegProtocol provideSegProtocol(SegProtocolImpl segProtocol) {
        return segProtocol;
    }

    RequestFactory provideOperationsProvider(OperationsProviderImpl operationsProvider) {
        return operationsProvider;
    }

    AuthService provideAuthService(AuthServiceImpl authService) {
        return authService;
    }

    ClientContext provideTransferService(TransferServiceImpl transferService) {
        return transferService;
    }

    VdsService provideVehicleDataService(VehicleDataServiceImpl vehicleDataService) {
        return vehicleDataService;
    }
}

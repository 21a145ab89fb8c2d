/*
 * Lists the stored virtual keys for an open session, keeps a key only if its backend signature
 * verifies, and maps the result to the public VirtualKey type. createFlowable first reads the
 * currently selected key and remembers it in selectedVirtualKey. It then loads all keys, requests
 * ECU messages for their distinct owner names, and runs each key through SignatureCheck.
 * Afterwards it reads the selection again. If that second lookup fails with a VirtualKeyException,
 * the BLE device named by the remembered key's label is disconnected. toSignedBytes builds the
 * exact byte sequence that SignatureCheck verifies.
 */
package com.solraria.kaas.library.d;

import android.text.TextUtils;
import android.util.Base64;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.KaasDevice;
import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.EcuMessageRepository;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.ByteUtils;
import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.exception.VirtualKeyException;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;
import com.solraria.kaas.library.mapping.VirtualKeyMapper;
import com.solraria.kaas.library.storage.SessionStore;
import com.solraria.kaas.logging.Plop;

import java.util.ArrayList;
import java.util.List;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public class GetVirtualKeys extends SdkOperation<List<VirtualKey>, Object> {

    private final SessionStore sessionStore;
    private final VirtualKeyMapper virtualKeyMapper;
    private final VirtualKeyRepository virtualKeyRepository;
    private final EcuMessageRepository ecuMessageRepository;
    private final SelectedVirtualKeyProvider keyProvider;
    private final KaasBleClient bleClient;
    private final SecurityController securityController;

    /**
     * Set only when the first selection lookup in createFlowable returns a key with a non-null
     * label, and read by fetchSelectedKeys to find the device to disconnect. It is never cleared,
     * so a value from an earlier call remains when a later call finds no selection.
     */
    private VirtualKeyPrivate selectedVirtualKey;

    @Inject
    public GetVirtualKeys(Executor keyService, KaasCallback callback,
                          SecurityController securityController,
                          SessionStore sessionStore,
                          VirtualKeyMapper virtualKeyMapper,
                          VirtualKeyRepository virtualKeyRepository,
                          EcuMessageRepository ecuMessageRepository,
                          CloseSession canceller,
                          SelectedVirtualKeyProvider keyProvider,
                          KaasBleClient bleClient) {
        super(keyService, canceller);
        this.securityController = securityController;
        this.sessionStore = sessionStore;
        this.virtualKeyMapper = virtualKeyMapper;
        this.virtualKeyRepository = virtualKeyRepository;
        this.ecuMessageRepository = ecuMessageRepository;
        this.keyProvider = keyProvider;
        this.bleClient = bleClient;
    }

    // concatenates the signed fields of a virtual key
    static byte[] toSignedBytes(VirtualKeyPrivate virtualKey) {
        // Fields are appended in a fixed order, and changing the order, a width or an encoding
        // changes the bytes the signature is checked against. Strings use getBytes() with the
        // platform default charset.
        List<byte[]> byteList = new ArrayList<>();
        byteList.add(virtualKey.getId().getBytes());
        // Numbers are written at fixed widths through an int cast. Timestamps become seconds: a
        // createdAt of 1,700,000,000,500 ms gives 1,700,000,000 in 4 bytes.
        byteList.add(ByteUtils.toBytes((int) virtualKey.getExpiresAt(), 4));
        byteList.add(ByteUtils.toBytes((int) (virtualKey.getCreatedAt().getMillis() / 1000L), 4));
        byteList.add(ByteUtils.toBytes((int) (virtualKey.getModifiedAt().getMillis() / 1000L), 4));
        byteList.add(virtualKey.getOwnerName().getBytes());
        byteList.add(virtualKey.getLabel().getBytes());
        // The serial number is held as Base64 text but is signed as its decoded raw bytes.
        byteList.add(Base64.decode(virtualKey.getSerialNumber(), Base64.DEFAULT));
        // startTime is written with a width of one byte.
        byteList.add(ByteUtils.toBytes((int) virtualKey.getStartTime(), 1));
        // The enabled flag becomes a single byte, 1 or 0.
        if (virtualKey.isEnabled()) {
            byteList.add(new byte[]{1});
        } else {
            byteList.add(new byte[]{0});
        }
        byteList.add(virtualKey.getLocation().getBytes());
        byteList.add(ByteUtils.toBytes(virtualKey.getCount(), 4));

        // Two passes are needed: the first sums the lengths to size the array exactly, skipping
        // null entries. The second copies each piece at a running offset. For example, a 2-byte id
        // followed by three 4-byte ints lands at offsets 0, 2, 6 and 10.
        int length = 0;
        for (byte[] b : byteList) {
            if (b != null) {
                length += b.length;
            }
        }
        byte[] result = new byte[length];

        int pos = 0;
        for (byte[] a : byteList) {
            if (a != null) {
                System.arraycopy(a, 0, result, pos, a.length);
                pos += a.length;
            }
        }
        return result;
    }

    @Override
    protected final Flowable<List<VirtualKey>> createFlowable(Object request) {
        // Fails before touching any repository when the session has not been opened.
        if (!sessionStore.isOpen(SessionStore.SessionKey.SESSION_OPEN)) {
            return Flowable.error(new SessionClosedException("SDK session is closed, call KAAS#openSession() first"));
        }

        // A failure to read the selected key is replaced by an empty VirtualKeyPrivate, so listing
        // continues when nothing is selected. The substitute updates selectedVirtualKey only if
        // its label is non-null.
        return keyProvider.getSelectedVirtualKey()
                .onErrorResumeNext((io.reactivex.functions.Function<Throwable, Single<VirtualKeyPrivate>>) throwable -> Single.just(new VirtualKeyPrivate()))
                .flatMap(virtualKey -> {
                    if (virtualKey.getLabel() != null) {
                        this.selectedVirtualKey = virtualKey;
                    }
                    // firstOrError takes only the first emission of the repository stream and
                    // fails if the stream completes without one.
                    return virtualKeyRepository.getVirtualKeys().firstOrError();
                })
                .flatMap(virtualKeyList -> fetchEcuMessages(virtualKeyList))
                .flattenAsFlowable(virtualKeys -> virtualKeys)
                .flatMap((io.reactivex.functions.Function<VirtualKeyPrivate, Flowable<VirtualKeyPrivate>>) new SignatureCheck(sessionStore, securityController))
                .toList()
                .flatMap(virtualKeys -> fetchSelectedKeys(virtualKeys))
                .map(virtualKeyMapper::toVirtualKeys)
                .toFlowable();
    }

    private SingleSource<List<VirtualKeyPrivate>> fetchSelectedKeys(List<VirtualKeyPrivate> virtualKeys) throws Exception {
        // On success the looked-up key is ignored and the list passes through. On any error the
        // same list is still returned, so this step never fails the operation; only a
        // VirtualKeyException triggers the disconnect.
        return keyProvider.getSelectedVirtualKey()
                .map(virtualKey -> virtualKeys)
                .onErrorResumeNext((io.reactivex.functions.Function<Throwable, Single<List<VirtualKeyPrivate>>>) throwable -> {
                    if (throwable instanceof VirtualKeyException) {
                        Plop.w("Virtual key selected is no more available.");
                        // the selected virtualKey is not accessible anymore
                        if (selectedVirtualKey != null && selectedVirtualKey.getLabel() != null) {
                            // The device is looked up by the label of the key remembered at the
                            // start of createFlowable.
                            final KaasDevice lastKaasDevice = bleClient.getDevice(selectedVirtualKey.getLabel());
                            if (lastKaasDevice != null) {
                                Plop.w("KaaS SDK will be disconnected from KaaS Device as the selected key is no more available.");
                                lastKaasDevice.disconnect();
                            }
                        }
                    }
                    return Single.just(virtualKeys);
                });
    }


    private SingleSource<List<VirtualKeyPrivate>> fetchEcuMessages(List<VirtualKeyPrivate> virtualKeys) throws Exception {
        // Collects distinct, non-empty owner names in first-seen order. For example, owners "A",
        // "", "A", "B" give ["A", "B"].
        List<String> ecuIds = new ArrayList<>();
        for (VirtualKeyPrivate virtualKey : virtualKeys) {
            if (!ecuIds.contains(virtualKey.getOwnerName()) &&
                    !TextUtils.isEmpty(virtualKey.getOwnerName())) {
                ecuIds.add(virtualKey.getOwnerName());
            }
        }

        // With no owner names the repository call is skipped entirely.
        if (ecuIds.size() == 0) {
            return Single.just(virtualKeys);
        } else {
            return ecuMessageRepository.getEcuMessages(ecuIds)
                    .map(ecuMessages -> virtualKeys);
        }
    }

    @Override
    protected final String getOperationName() {
        return "GetVirtualKeys";
    }
}

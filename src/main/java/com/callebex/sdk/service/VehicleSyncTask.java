/*
 * Uploads every vehicle synthesis still in state NEW, sending one request per OTA key id. Each
 * group is marked SYNC_IN_PROGRESS and sent with its own VehicleSyncApiCallback. pendingGroups
 * starts at the group count, so the listener is told once: after the last success or at the first
 * failure. When there is nothing to send, the listener gets onEmpty straight away.
 */
package com.callebex.sdk.service;

import com.activeandroid.query.Select;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.object.SyncState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.api.callback.EmptyListener;
import app.mapping.LogActionMapper;
import app.model.SynthesesRecord;
import app.sync2.VehicleSynthesisSyncer;

final class VehicleSyncTask implements Runnable {
    final BaseCalleBexService service;
    final EmptyListener listener;
    /**
     * The groups sent and not yet answered; each callback counts its answer here.
     */
    final AtomicInteger pendingGroups = new AtomicInteger();

    VehicleSyncTask(BaseCalleBexService service, EmptyListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void run() {
        service.prepareSync();

        // All rows are loaded and filtered in memory, so rows already in progress or synchronized
        // are skipped.
        List<VehicleSynthesis> vehicleSyntheses = new Select().from(VehicleSynthesis.class).execute();
        List<VehicleSynthesis> vehicleNeverSynchronizedSynthesis;
        if (null != vehicleSyntheses && !vehicleSyntheses.isEmpty()) {
            vehicleNeverSynchronizedSynthesis = new ArrayList<>();
            for (VehicleSynthesis vehicleSynthesis : vehicleSyntheses) {
                if (vehicleSynthesis.getSyncState() == SyncState.NEW) {
                    vehicleNeverSynchronizedSynthesis.add(vehicleSynthesis);
                }
            }
        } else {
            vehicleNeverSynchronizedSynthesis = null;
        }

        // Returning here leaves pendingGroups at zero; the listener, if there is one, is told
        // onEmpty on the main thread.
        if (null == vehicleNeverSynchronizedSynthesis || vehicleNeverSynchronizedSynthesis.isEmpty()) {
            if (null != listener) {
                service.mainThread.post(new SyncCompleteRunnable(this));
            }
            return;
        }

        Map<Long, List<VehicleSynthesis>> vehicleSynthesisGroup = new HashMap<>();

        // we group the syntheses by OTA id
        for (VehicleSynthesis vehicleSynthesis : vehicleNeverSynchronizedSynthesis) {
            // Example: syntheses for keys 5, 5 and 9 give two groups, 5 with two rows and 9 with
            // one, so two requests are sent.
            if (!vehicleSynthesisGroup.containsKey(vehicleSynthesis.getKey().getOtaId())) {
                vehicleSynthesisGroup.put(vehicleSynthesis.getKey().getOtaId(), new ArrayList<VehicleSynthesis>());
            }
            vehicleSynthesisGroup.get(vehicleSynthesis.getKey().getOtaId()).add(vehicleSynthesis);
        }

        SynthesesRecord sr;
        List<VehicleSynthesis> vs;
        Iterator saveIterator = vehicleSynthesisGroup.entrySet().iterator();
        // Set before any request is sent, so an early answer cannot bring the count to zero while
        // other groups are still unsent.
        pendingGroups.set(vehicleSynthesisGroup.size());

        while (saveIterator.hasNext()) {
            Map.Entry pair = (Map.Entry) saveIterator.next();
            sr = new SynthesesRecord();
            vs = (List<VehicleSynthesis>) pair.getValue();
            sr.setSyntheses(LogActionMapper.toSynthesisEntries(vs));

            // The record id is the group's OTA key id.
            sr.setId((Long) pair.getKey());
            service.prepareSync();
            // Rows are marked in progress before the request, and the callback later moves them to
            // SYNCHRONIZED or back to NEW.
            VehicleSynthesisSyncer.saveVehicleSyntheses(vs, SyncState.SYNC_IN_PROGRESS);
            service.mApi.synthesize(sr, new VehicleSyncApiCallback(this, vs));
            saveIterator.remove();
        }
    }

}

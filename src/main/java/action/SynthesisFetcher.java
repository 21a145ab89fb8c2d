/*
 * Assembles a vehicle synthesis from byte arrays received one at a time and hands a finished
 * VehicleSynthesis to the subclass. start arms timer 0 for the first synthesis part.
 * decodeSynthesis stores that part and arms timer 1 for the vehicle GPS position.
 * decodeGpsPosition may also read the phone's last known location, then either finishes or arms
 * timer 2 for a second synthesis part, which decodeSynthesis appends before finishing. The calls
 * share the synthesis, partialReceived, gpsPosition and phoneLocation fields, so the decode calls
 * must arrive in that order. A timeout or bad input ends in onError, and success ends in
 * onSynthesisBuilt.
 */
package action;

import android.util.Log;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import app.mapping.ByteUtils;
import app.mapping.CsmConverter;

import com.google.android.gms.common.api.GoogleApiClient;
import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.csm.GpsPosition;
import com.callebex.sdk.csm.Synthesis;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.VehicleSynthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;
import com.callebex.sdk.service.object.SyncState;
import com.callebex.sdk.service.BaseCalleBexService;

import java.util.Arrays;

import org.joda.time.DateTime;

abstract class SynthesisFetcher extends CallbackBase
{
    private Synthesis synthesis;
    private boolean partialReceived = false;
    private GpsPosition gpsPosition;
    private Location phoneLocation;
    /**
     * Each of the three waits gets its own 6000 ms timer, not one shared budget.
     */
    private final int timeoutMs = 6000;
    /**
     * Bound to the main looper, so timeout errors reach the subclass on the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Key key;
    private final GoogleApiClient apiClient;

    /**
     * When false, the phone location is never read and only the vehicle's GPS position is used.
     */
    private final boolean useGps;

    public SynthesisFetcher(Key key)
    {
        super("Synthesis");

        this.key = key;

        apiClient = null;
        useGps = false;
    }

    public SynthesisFetcher(Key key, boolean useGps, GoogleApiClient apiClient)
    {
        super("Synthesis");

        this.key = key;

        this.useGps = useGps;
        this.apiClient = apiClient;
    }

    public final void start()
    {
        // Timer ids 0, 1 and 2 stand for the first part, the GPS position and the second part;
        // onTimeout and the decode methods rely on the same numbering.
        startTimer(0, timeoutMs);
    }

    @Override
    public final void onTimeout(final int operation)
    {
        // The id only picks the log message, and any id, including unknown ones, ends in
        // TIME_OUT_VEHICLE_DATA.
        switch (operation)
        {
            case 0:
                OtaLogger.log(Log.ERROR, "Synthesis", "Time out when reading first synthesis part");
                break;
            case 1:
                OtaLogger.log(Log.ERROR, "Synthesis", "Time out when reading gps position");
                break;
            case 2:
                OtaLogger.log(Log.ERROR, "Synthesis", "Time out when reading second synthesis part");
                break;
            default:
                OtaLogger.log(Log.ERROR, "Synthesis", "onTimeOutReached ID#" + operation);
                break;
        }

        // The error is posted rather than called directly, so onError runs on the main thread
        // whichever thread fired the timer.
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                SynthesisFetcher.this.onError(BleError.TIME_OUT_VEHICLE_DATA);
            }
        });
    }

    final void decodeSynthesis(byte[] b){
        OtaLogger.log(Log.VERBOSE, "Synthesis", "decode Synthesis: " + ByteUtils.toHexString(b));

        // A null synthesis means this is the first part, which was awaited under timer 0;
        // otherwise the second part was awaited under timer 2.
        cancelTimer(synthesis == null ? 0 : 2);

        // The timer is cancelled before this check, so null, empty or keyless input gives exactly
        // one UNKNOWN error and no later timeout.
        if (b != null && b.length != 0 && key != null) {

            if (synthesis == null)
            {
                // The last byte is a flag, not synthesis data
                synthesis = new Synthesis(ByteUtils.toHexString(Arrays.copyOfRange(b, 0, b.length - 1)));

                if (synthesis.isSynthesisValid())
                {
                    // A trailing flag of 1 announces a second synthesis part
                    partialReceived = b[b.length - 1] == 1;

                    startTimer(1, timeoutMs);
                }
                else
                {
                    // No timer is armed on this path, so this error is the fetch's final outcome.
                    onError(BleError.UNKNOWN);
                }

            }
            else
            {
                // The new part's hex, minus its trailing flag byte, is appended to the stored hex,
                // and validity is checked again on the combined string.
                synthesis.setRawSynthesis(synthesis.getRawSynthesis() + ByteUtils.toHexString(Arrays.copyOfRange(b, 0, b.length - 1)));

                if (synthesis.isSynthesisValid())
                {
                    // Finishes only if the GPS position has already been decoded.
                    if (gpsPosition != null) {
                        onSynthesisBuilt(buildFinalSynthesis());
                    }
                } else {
                    onError(BleError.UNKNOWN);

                }

            }
        } else {
            onError(BleError.UNKNOWN);
        }
    }

    final void decodeGpsPosition(byte[] b)
    {
        OtaLogger.log(Log.VERBOSE, "Synthesis", "decode GPS position: " + ByteUtils.toHexString(b));

        cancelTimer(1);

        if (b != null && b.length != 0) {
            // The vehicle-reported position is always kept, and the phone location is only an
            // addition.
            gpsPosition = new GpsPosition(b);

            if (useGps)
            {
                // A result of 0 means granted. The read is skipped only when both fine and coarse
                // location are denied.
                if (androidx.core.content.ContextCompat.checkSelfPermission(BaseCalleBexService.getContext(),
                        "android.permission.ACCESS_FINE_LOCATION") != 0
                        && androidx.core.content.ContextCompat.checkSelfPermission(BaseCalleBexService.getContext(),
                        "android.permission.ACCESS_COARSE_LOCATION") != 0)
                {
                    OtaLogger.log(Log.DEBUG, "Synthesis", "GPS Permission not granted");
                }
                else if (apiClient != null && apiClient.isConnected())
                {
                    Location clientLocation = null;

                    // getLastLocation can throw when permission is missing. Catching it leaves
                    // phoneLocation unset instead of failing the fetch.
                    try {
                        clientLocation = com.google.android.gms.location.LocationServices.FusedLocationApi.getLastLocation(apiClient);
                    } catch (Exception e) {
                        OtaLogger.log(Log.WARN, "Synthesis", "GPS permission is not present");
                    }

                    // Mock-provider fixes are discarded, so only real phone locations are
                    // recorded.
                    if (clientLocation != null && !clientLocation.isFromMockProvider())
                    {
                        OtaLogger.log(Log.INFO, "Synthesis", "GPS captured from phone GPS");

                        phoneLocation = clientLocation;
                    }
                    else
                    {
                        OtaLogger.log(Log.DEBUG, "Synthesis", "GPS position from phone is " + ((clientLocation != null) ? "mocked" : "not available"));
                    }
                }
                else
                {
                    OtaLogger.log(Log.DEBUG, "Synthesis", "GPS Google API Client is not connected");
                }
            }
            else
            {
                OtaLogger.log(Log.DEBUG, "Synthesis", "GPS Phone reading has been deactivated");
            }

            // The flag from the first part decides whether to wait under timer 2 for a second part
            // or finish now.
            if (partialReceived)
            {
                startTimer(2, timeoutMs);
            }
            else
            {
                onSynthesisBuilt(buildFinalSynthesis());
            }

        } else {
            onError(BleError.UNKNOWN);
        }
    }

    final boolean getPartialReceived(){
        return partialReceived;
    }

    /**
     * Merges synthesis, vehicle GPS and optional phone location. Returns null when there is no
     * key, and that null is passed on to onSynthesisBuilt.
     */
    private VehicleSynthesis buildFinalSynthesis()
    {

        if (key != null) {
            VehicleSynthesis vehicleSynthesis = CsmConverter.toVehicleSynthesis(synthesis, gpsPosition);
            vehicleSynthesis.markBleCaptured();
            vehicleSynthesis.setKey(key);
            vehicleSynthesis.setSyncState(SyncState.NEW);
            vehicleSynthesis.setVehicle(key.getVehicle());

            if (phoneLocation != null) {
                vehicleSynthesis.setPhoneGpsAccuracy(phoneLocation.getAccuracy());
                // Location time is epoch milliseconds, converted through a Joda DateTime into a
                // Date.
                vehicleSynthesis.setPhoneGpsCaptureDate(new DateTime(phoneLocation.getTime()).toDate());
                // Latitude and longitude are narrowed from double to float, which drops some
                // precision.
                vehicleSynthesis.setPhoneGpsLatitude((float) phoneLocation.getLatitude());
                vehicleSynthesis.setPhoneGpsLongitude((float) phoneLocation.getLongitude());
            }
            return vehicleSynthesis;
        } else {
            OtaLogger.log(Log.ERROR, "Synthesis", "build final synthesis aborted!");
        }

        return null;
    }

    public abstract void onSynthesisBuilt(VehicleSynthesis syn);

    public abstract void onError(BleError err);

}

/*
 * Owns one LocationSensor per SensorType and routes readings both to a DsdManager and to sensors
 * subscribed to other sensor types. start records the manager, rebuilds subscriptions from the
 * sensors the LocationWatcher watches, then starts or deactivates each sensor. The package-private
 * on* methods call the manager first, then notify subscribers. destroy tears everything down,
 * after which start and stopAll do nothing.
 */
package app.sensor;

import android.location.Location;

import activity.ActivityResult2;
import app.logging3.LogManager;
import app.metrics.LogFacade;
import app.metrics.ProviderFactory;
import com.velrovik.DsdEvent;
import com.velrovik.DsdManager;
import com.callebex.sdk.journey.LocationWatcher;
import com.sensor.SensorType;
import com.quarono.config.TelematicsService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SensorHub {
    private Map<SensorType,LocationSensor> sensors ;
    /**
     * For each type, the sensors that list it in getRequiredSensors; rebuilt on every start.
     */
    private Map<SensorType, Set<LocationSensor>> sensorsByType ;
    private DsdManager manager;

    public SensorHub(ProviderFactory factory) {
        sensors = new HashMap<SensorType, LocationSensor>();
        this.sensorsByType= new HashMap<SensorType, Set<LocationSensor>>();

        // Every SensorType gets an entry from the factory, and the map is not changed again until
        // destroy.
        for (SensorType d : SensorType.values()) {
            sensors.put(d, factory.createSensor(d));
        }
    }

    /**
     * Types without subscribers are skipped; each subscriber receives the type and the same data
     * object.
     */
    private void notifyListeners(SensorType type,Object data){

        Set<LocationSensor> subscribers = sensorsByType.get(type);

        if(subscribers!=null){
            for (LocationSensor sensor:subscribers){
                sensor.onSensorEvent(type, data);
            }
        }

    }

    /**
     * Null or empty requirement lists register nothing, and the HashSet keeps a sensor listed once
     * per type.
     */
    private void registerSensor(LocationSensor sensor){
        if(sensor.getRequiredSensors()!=null && sensor.getRequiredSensors().size()>0){

            for (SensorType type: sensor.getRequiredSensors()) {


                Set<LocationSensor> sensorSet = sensorsByType.get(type);

                if(sensorSet == null){
                    sensorSet = new HashSet<LocationSensor>();
                    sensorsByType.put(type,sensorSet);
                }

                sensorSet.add(sensor);

            }

        }
    }

    /**
     * Only a geofence escape maps to a sensor. Every other event yields null, so onEvent and
     * onNoDetectionConfig then do nothing.
     */
    private SensorType mapEvent(DsdEvent event){

        switch(event){

            case EVENT_GEOFENCE_ESCAPED:
                return SensorType.GEOFENCE;
            default:
                return null;

        }
    }



    /**
     * Each of these callbacks needs start to have set manager first.
     */
    void onConnectivity(){
        manager.onBtDeviceConnected();
        notifyListeners(SensorType.CONNECTIVITY,null);

    }

    void onDistance(double geofence){
        manager.onGeofenceEscaped(geofence);
        notifyListeners(SensorType.GEOFENCE,geofence);

    }

    /**
     * A GPS fix reaches subscribers of both GPS types, whereas onPassiveLocation reaches only
     * passive GPS subscribers.
     */
    void onGpsLocation(Location location){
        manager.onGpsChanged(location);
        notifyListeners(SensorType.ACTIVE_GPS,location);
        notifyListeners(SensorType.PASSIVE_GPS,location);

    }

    void onGmsUpdate(ActivityResult2 result){
        manager.onGmsConfidenceChanged(result);
        notifyListeners(SensorType.GMS,result);

    }

    void onCellTowerChanged(boolean changed){
        manager.onCellChanged(changed);
        notifyListeners(SensorType.CELL_TOWER,changed);
    }

    void onSignificantMotion(){
        manager.onSignificantMotion();
        notifyListeners(SensorType.SIGNIFICANT_MOTION,null);
    }

    void onPassiveLocation(Location operatorLocation){
        manager.onNetworkGps(operatorLocation);
        notifyListeners(SensorType.PASSIVE_GPS,operatorLocation);
    }

    public void start(LocationWatcher listener, DsdManager manager,TelematicsService context, LogManager config) {

        if(sensors!=null){
            //Let this class see the manager.
            this.manager = manager;

            //Start listening to sensors according to watch list
            sensorsByType.clear();

            // This registration pass must finish before the loop below, whose containsKey test
            // depends on every watched sensor's requirements.
            for (Map.Entry<SensorType,LocationSensor> entry : sensors.entrySet()) {

                if(listener!=null && listener.isWatching(entry.getKey(),context)){
                    registerSensor(entry.getValue());
                }

            }

            for (Map.Entry<SensorType,LocationSensor> entry : sensors.entrySet()) {

                SensorType sensorType = entry.getKey();

                // A sensor runs when its type is watched or a watched sensor requires it. If
                // GEOFENCE is unwatched but a watched sensor lists GEOFENCE, the key exists and
                // the geofence sensor starts. A null listener deactivates every sensor.
                if(listener==null || (!listener.isWatching(sensorType,context) && !sensorsByType.containsKey(sensorType))){
                    if(entry.getValue().deactivate(false,context)){
                        LogFacade.debug("DSDSensorManager","Stopping "+entry.getKey().toString());
                    }
                }else{
                    if(entry.getValue().start(false,this,context, config)){
                        LogFacade.debug("DSDSensorManager","Starting "+entry.getKey().toString());
                    }
                }

            }
        }
    }

    /**
     * A geofence escape pauses the geofence sensor; onNoDetectionConfig resumes it for the same
     * event.
     */
    public void onEvent(DsdEvent event) {
        SensorType sensorType = mapEvent(event);

        if(sensorType!=null && sensors.containsKey(sensorType)) {
            sensors.get(sensorType).onPause();
        }

    }

    public void onNoDetectionConfig(DsdEvent event) {
        SensorType sensorType = mapEvent(event);

        if(sensorType!=null && sensors.containsKey(sensorType)) {
            sensors.get(sensorType).onResume();
        }
    }

    /**
     * Stop all sensors from context
     * @param context
     */
    public void stopAll(TelematicsService context){

            // Deactivates without clearing the maps, so a later start can reactivate the same
            // sensors.
            if(sensors!=null) {

                for (Map.Entry<SensorType,LocationSensor> entry : sensors.entrySet()) {
                    entry.getValue().deactivate(false,context);
                }
            }
    }

    /**
     * Destroy the sensor manager from context
     * @param context
     */
    public void destroy(TelematicsService context) {
        LogFacade.error("DSDSensorManager","Destroying from "+Thread.currentThread().getName());
        // Sensors are stopped before the maps are cleared and nulled. The null checks let a second
        // destroy pass without throwing.
        if(sensors!=null) {

            for (Map.Entry<SensorType,LocationSensor> entry : sensors.entrySet()) {

                entry.getValue().stop(context);
            }

            sensors.clear();
            sensors =null;
        }

        if(sensorsByType!=null){
            sensorsByType.clear();
            sensorsByType = null;
        }

        manager = null;
    }
}

package com.drarorio.core;

import java.io.Serializable;
import java.util.Date;

public class TelemetryData implements Serializable {
    //Trip ID
    private String tripId;
    //Timestamp from when the trip started
    private Date startTime;
    protected double distance;
    protected double speed;
    protected double duration;

    /**
     * Arguments come as speed then distance, not in field order. tripId and startTime are held
     * per instance.
     */
    public TelemetryData(String tripId, Date startTime, double speed, double distance, double duration){
        this.tripId = tripId;
        this.startTime = startTime;
        this.distance = distance;
        this.speed = speed;
        this.duration = duration;
    }

    public Date getStartTime(){
        return startTime;
    }

    public double getDistance(){
        return distance;
    }

    public double getDuration(){
        return duration;
    }

    public String getTripId(){
        return tripId;
    }

    public double getSpeed(){
        return speed;
    }
}

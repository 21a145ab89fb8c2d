/*
 * Mutable record of one trip: dates, duration, distance, odometer, vehicle, driver, route,
 * conditions, notes, rating and score. Every field is set and read on its own, so no value is
 * derived from another. durationMillis is not computed from startDate and endDate, and callers
 * must keep them consistent themselves.
 */
package app.trip;

import java.util.Date;

public final class TripRecord {

    private long durationMillis;
    private String driverId;
    private String label;
    private Date endDate;
    private Date startDate;
    private String notes;
    private String vehicleId;
    private long odometer;
    private String vehicleType;
    private String routeId;
    private boolean complete;
    private String mode;
    /**
     * Only one pause time and one resume time are held; a second pause overwrites the first.
     */
    private Date pausedAt;
    private Date resumedAt;
    private String weather;
    private String surface;
    private long distanceMeters;
    /**
     * rating is the one boxed number: it is null until set, so unboxing getRating() into an int
     * before a rating is stored throws NullPointerException, while score reads 0.
     */
    private Integer rating;
    private int score;

    public final void setLabel(String label) {
        this.label = label;
    }

    /**
     * Date setters keep the caller's object, not a copy, so changing that Date afterwards changes
     * this record too; getters return the same object.
     */
    public final void setPausedAt(Date pausedAt) {
        this.pausedAt = pausedAt;
    }

    public final int getScore() {
        return score;
    }

    public final long getOdometer() {
        return odometer;
    }

    public final void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public final Date getStartDate() {
        return startDate;
    }

    public final void setMode(String mode) {
        this.mode = mode;
    }

    public final long getDurationMillis() {
        return durationMillis;
    }

    public final void setScore(int score) {
        this.score = score;
    }

    /**
     * The odometer is stored as given, with no unit or range check.
     */
    public final void setOdometer(long odometer) {
        this.odometer = odometer;
    }

    public final void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setResumedAt(Date resumedAt) {
        this.resumedAt = resumedAt;
    }

    public final String getRouteId() {
        return routeId;
    }

    public final void setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public final void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public final void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public final void setComplete(boolean complete) {
        this.complete = complete;
    }

    public final Date getPausedAt() {
        return pausedAt;
    }

    public final String getNotes() {
        return notes;
    }

    public final String getMode() {
        return mode;
    }

    public final Integer getRating() {
        return rating;
    }

    public final String getVehicleId() {
        return vehicleId;
    }

    /**
     * Distance and odometer are separate counts; setting one does not update the other.
     */
    public final void setDistanceMeters(long distanceMeters) {
        this.distanceMeters = distanceMeters;
    }

    public final void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public final void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public final boolean getComplete() {
        return complete;
    }

    public final Date getResumedAt() {
        return resumedAt;
    }

    public final void setSurface(String surface) {
        this.surface = surface;
    }

    public final Date getEndDate() {
        return endDate;
    }

    public final void setWeather(String weather) {
        this.weather = weather;
    }

    public final String getDriverId() {
        return driverId;
    }

    public final void setNotes(String notes) {
        this.notes = notes;
    }

    public final String getSurface() {
        return surface;
    }

    public final String getVehicleType() {
        return vehicleType;
    }

    public final String getLabel() {
        return label;
    }

    public final String getWeather() {
        return weather;
    }

    public final long getDistanceMeters() {
        return distanceMeters;
    }

    public final void setRating(Integer rating) {
        this.rating = rating;
    }
}

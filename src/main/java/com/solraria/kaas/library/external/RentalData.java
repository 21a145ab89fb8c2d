/*
 * Record of a rental with ids, pick-up and return times, a count, a name and an enabled flag.
 * Every field is boxed and starts null, and the class has getters only.
 */
package com.solraria.kaas.library.external;

import org.joda.time.DateTime;

public class RentalData {
    private String id;
    private Long accessDeviceId;
    private DateTime pickUpTime;
    private DateTime returnTime;
    private Integer count;
    private Long sharedDeviceId;
    private String name;
    private Boolean enabled;

    public String getName() {
        return name;
    }

    public Long getSharedDeviceId() {
        return sharedDeviceId;
    }

    /**
     * Returns a Boolean, so unboxing a null result into a boolean throws NullPointerException.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public Long getAccessDeviceId() {
        return accessDeviceId;
    }

    public String getId() {
        return id;
    }

    public DateTime getReturnTime() {
        return returnTime;
    }

    public DateTime getPickUpTime() {
        return pickUpTime;
    }

    public Integer getCount() {
        return count;
    }
}

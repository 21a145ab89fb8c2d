/*
 * Lists the screens a push message can open, each tagged with an integer id equal to its position.
 * parse indexes values() by the number, which only works while ids match declaration order.
 * Non-numeric, null or out-of-range input is logged and gives null.
 */
package com.melvovik.core.push;

public enum PushAction {

    DEFAULT(0),
    DASHBOARD(1),
    JOURNEY_LIST(2),
    JOURNEY_DETAIL(3),
    JOURNEY_MAP(4),
    JOURNEY_TAG(5),
    SCORING(6),
    HELP(7),
    DEVELOPER_OPTIONS(8),
    BLE_FIRMWARE(9),
    TERMS(10),
    RESCUE_ETA_UPDATE_VIEW(11),
    ALERT_ME_VIEW(12),
    EMERGENCY(13),
    REWARD_VIEW(14),
    ACHIEVEMENT_VIEW(15),
    TRIAL_COMPLETE_VIEW(16),
    POLL_COMMAND_END_POINT(17),
    REWARD_DETAIL(18),
    ;

    int id;

    PushAction(int id) {
        this.id = id;
    }

    static public PushAction parse(String str) {
        try {
            int id = Integer.valueOf(str);
            return PushAction.values()[id];
        } catch (Exception e) {
            logging.Logger2.logException("PushAction", "Error parsing push action: " + str, e);
            return null;
        }
    }

}

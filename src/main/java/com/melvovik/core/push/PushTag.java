/*
 * Maps numeric push tags to enum constants. parse converts the string to an int and scans all
 * constants for a matching tag. It returns null, with optional logging, when the text is not an
 * integer or no constant has that code.
 */
package com.melvovik.core.push;

import java.util.Locale;

public enum PushTag {
    DEFAULT(0),
    LOCAL_ALERT(1),
    JOURNEY_SYNCED(2),
    POLICY_EXPIRED(3),
    AWARD_CHANGE(4),
    SOCIAL_MESSAGE(5),
    SOCIAL_FRIEND_REQUEST(6),
    MESSAGE(7),
    REQUEST_LOGS(8),
    BLE_FIRMWARE(9),
    TERMS_AND_CONDITIONS(10),
    SCORE_CHANGE(11),
    RESCUE_ETA_UPDATE_AVAILABLE(12),
    ALERT_ME_UPDATE_AVAILABLE(13),
    HEARTBEAT_PING(14),
    REWARD_LEVEL_ATTAINED(15),
    USER_VIEW_FREQUENCY_CHASE(16),
    BADGE_ACHIEVED(17),
    USER_APP_LAUNCH_CHASE(18),
    TRIAL_PERIOD_EXPIRED(19),
    REWARD_LEVEL_ATTAINED_PUSH(20),
    REWARD_LEVEL_ATTAINED_EMAIL(21),
    TRIAL_PROGRESS_UPDATE(22),
    TRIAL_REMINDER(23),
    NEW_COMMAND_AVAILABLE(24),
    REWARD_CLAIM_SUCCEEDED(25),
    /**
     * These two codes sit far outside the 0 to 25 run, so lookup must compare tag values rather
     * than index by ordinal.
     */
    VERBOSE_LOGGING(5_000_000),
    VERBOSE_LOGGING_OFF(5_000_001),
    ;

    int tag;

    PushTag(int code) {
        this.tag = code;
    }

    public int getTag() {
        return tag;
    }

    static public PushTag parse(String tagStr) {
        try {
            int tagAsNumber = Integer.valueOf(tagStr);

            for (PushTag tag : PushTag.values()) {
                if (tag.getTag() == tagAsNumber) {
                    return tag;
                }
            }

            // Logging is gated on level 8, so an unmatched code such as 99 returns null silently
            // unless that level is enabled.
            if (logging.Logger2.isLoggable(8)) {
                logging.Logger2.logMessage("PushTag", String.format(Locale.ROOT, "Action %d could not be mapped to a PushTag (not defined)", tagAsNumber));
            }
        } catch (NumberFormatException nfe) {
            if (logging.Logger2.isLoggable(8)) {
                logging.Logger2.logMessage("PushTag", String.format(Locale.ROOT, "Ignoring non-int input %s", tagStr));
            }
        }

        return null;
    }

}

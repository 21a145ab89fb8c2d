/*
 * Maps integer codes to download triggers. fromCode scans values() in declaration order and
 * returns UNKNOWN for any unlisted code, such as 7 or -1.
 */
package com.common;

import lombok.Getter;

/**
 * Holds the trigger of a download.
 */
public enum DownloadTrigger {

    UNKNOWN(0),

    CONDITIONS_MET(1),
    MANUAL(2),
    FUZZILY_ENDED_DOWNLOAD(3),
    DOWNLOAD(4);

    @Getter private int code;

    DownloadTrigger(int code) {
        this.code = code;
    }

    public static DownloadTrigger fromCode(int code) {
        for (DownloadTrigger downloadTrigger : values()) {
            if (downloadTrigger.getCode() == code) {
                return downloadTrigger;
            }
        }

        return UNKNOWN;
    }

}

/*
 * Describes a TLS session's state together with its alert level and alert description, as an
 * immutable value compared field by field. Three nested enums each carry an integer code and a
 * fromCode lookup that turns a raw integer into a constant. When no code matches, the lookup falls
 * back to a default. The of factory combines the three values, and toString adds the alert part
 * only when the state is CLOSED.
 */
package com.solraria.kaas.core.security.core;

import java.util.Objects;

public final class TlsSessionStatus {


    /**
     * Alert severity with an integer code; fromCode maps any unmatched value, including 0 and 3,
     * to NO_LEVEL.
     */
    public enum AlertLevel {
        WARNING(1),
        FATAL(2),
        NO_LEVEL(-1);

        private Integer code;

        AlertLevel(Integer code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }

        @Override
        public final String toString() {
            // fromCode(this.code) resolves back to this same constant because each code is used
            // once, so the switch just picks the label for this constant.
            switch (AlertLevel.fromCode(this.code)) {
                case FATAL:
                    return "Fatal";
                case WARNING:
                    return "Warning";
                case NO_LEVEL:
                    return "No level";
                default:
                    return "Unknown";
            }
        }

        public static AlertLevel fromCode(int code) {
            // Scans values() in declaration order and returns the first constant with that code.
            for (AlertLevel level : AlertLevel.values()) {
                if (level.getCode() == code) {
                    return level;
                }
            }
            // Unknown codes, for example fromCode(5), become NO_LEVEL rather than null, so callers
            // never get null here.
            return AlertLevel.NO_LEVEL;
        }
    }

    /**
     * Alert descriptions keyed by an integer code; the gaps between codes, such as 1 to 9, have no
     * constant.
     */
    public enum AlertDescription {
        CLOSE_NOTIFY(0),
        UNEXPECTED_MESSAGE(10),
        BAD_RECORD_MAC(20),
        DECRYPTION_FAILED(21),
        RECORD_OVERFLOW(22),
        DECOMPRESSION_FAILURE(30),
        HANDSHAKE_FAILURE(40),
        NO_CERTIFICATE(41),
        BAD_CERTIFICATE(42),
        UNSUPPORTED_CERTIFICATE(43),
        CERTIFICATE_REVOKED(44),
        CERTIFICATE_EXPIRED(45),
        CERTIFICATE_UNKNOWN(46),
        ILLEGAL_PARAMETER(47),
        UNKNOWN_CA(48),
        ACCESS_DENIED(49),
        DECODE_ERROR(50),
        DECRYPT_ERROR(51),
        EXPORT_RESTRICTION(60),
        PROTOCOL_VERSION(70),
        INSUFFICIENT_SECURITY(71),
        INTERNAL_ERROR(80),
        USER_CANCELLED(90),
        NO_RENEGOTIATION(100),
        NO_DESCRIPTION(-1);

        private Integer code;

        AlertDescription(Integer code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }

        @Override
        public final String toString() {
            // As in AlertLevel, the lookup returns this constant again, and each constant has its
            // own label.
            switch (AlertDescription.fromCode(this.code)) {
                case CLOSE_NOTIFY:
                    return "Close notify";
                case UNEXPECTED_MESSAGE:
                    return "Unexpected message";
                case BAD_RECORD_MAC:
                    return "Bad record mac";
                case DECRYPTION_FAILED:
                    return "Decryption failed";
                case RECORD_OVERFLOW:
                    return "Record overflow";
                case DECOMPRESSION_FAILURE:
                    return "Decompression failure";
                case HANDSHAKE_FAILURE:
                    return "Handshake failure";
                case NO_CERTIFICATE:
                    return "No certificate";
                case BAD_CERTIFICATE:
                    return "Bad certificate";
                case UNSUPPORTED_CERTIFICATE:
                    return "Unsupported certificate";
                case CERTIFICATE_REVOKED:
                    return "Certificate revoked";
                case CERTIFICATE_EXPIRED:
                    return "Certificate expired";
                case CERTIFICATE_UNKNOWN:
                    return "Certificate unknown";
                case ILLEGAL_PARAMETER:
                    return "Illegal parameter";
                case UNKNOWN_CA:
                    return "Unknown ca";
                case ACCESS_DENIED:
                    return "Access denied";
                case DECODE_ERROR:
                    return "Decode error";
                case DECRYPT_ERROR:
                    return "Decrypt error";
                case EXPORT_RESTRICTION:
                    return "Export restriction";
                case PROTOCOL_VERSION:
                    return "Protocol version";
                case INSUFFICIENT_SECURITY:
                    return "Insufficient security";
                case INTERNAL_ERROR:
                    return "Internal error";
                case USER_CANCELLED:
                    return "User cancelled";
                case NO_RENEGOTIATION:
                    return "No renegotiation";
                case NO_DESCRIPTION:
                    return "No description";
                default:
                    return "Unknown";
            }
        }

        /**
         * Codes with no constant, for example 11 or 255, map to NO_DESCRIPTION, the same constant
         * as code -1, so the original number is lost.
         */
        public static AlertDescription fromCode(int code) {
            for (AlertDescription description : AlertDescription.values()) {
                if (description.getCode() == code) {
                    return description;
                }
            }
            return AlertDescription.NO_DESCRIPTION;
        }
    }

    /**
     * Session lifecycle states with codes 1 to 3; there is no separate constant for an unknown
     * state.
     */
    public enum TlsState {
        OPEN(1),
        HANDSHAKE_ON_GOING(2),
        CLOSED(3);

        private Integer code;

        TlsState(Integer code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }

        @Override
        public final String toString() {
            switch (TlsState.fromCode(this.code)) {
                case OPEN:
                    return "Open";
                case HANDSHAKE_ON_GOING:
                    return "Handshake on going";
                case CLOSED:
                    return "Closed";
                default:
                    return "Unknown";
            }
        }

        public static TlsState fromCode(int tlsState) {
            for (TlsState state : TlsState.values()) {
                if (state.getCode() == tlsState) {
                    return state;
                }
            }
            // Any unmatched code, such as 0 or 4, is treated as CLOSED, which also makes the outer
            // toString print the alert details.
            return TlsState.CLOSED;
        }
    }

    /**
     * The constructor sets all three fields once, and equals and hashCode read every one of them.
     */
    private final TlsState state;
    private final AlertLevel level;
    private final AlertDescription description;

    private TlsSessionStatus(TlsState state, AlertLevel level, AlertDescription description) {
        this.state = state;
        this.level = level;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        TlsSessionStatus tlsSessionStatus = (TlsSessionStatus) o;

        // Enum equals is identity, so this compares the same three constants that hashCode hashes.
        return this.state.equals(tlsSessionStatus.state)
                && this.level.equals(tlsSessionStatus.level)
                && this.description.equals(tlsSessionStatus.description);
    }

    public final TlsState getState() {
        return state;
    }

    @Override
    public final String toString() {
        String tlsState = String.format("TLS session state : %s", state.toString());
        // Alert details are appended only for CLOSED. For example, of(CLOSED, FATAL,
        // HANDSHAKE_FAILURE) prints "TLS session state : Closed - Alert level: Fatal - Alert
        // description: Handshake failure", while an OPEN session prints just "TLS session state :
        // Open".
        return TlsState.CLOSED.equals(state) ? String.format("%s - Alert level: %s - Alert description: %s", tlsState, level.toString(), description.toString()) : tlsState;
    }

    /**
     * Takes the constants as given without checking them, so an OPEN state may still carry an
     * alert level that toString never shows.
     */
    public static TlsSessionStatus of(TlsState state, AlertLevel level, AlertDescription description) {
        return new TlsSessionStatus(state, level, description);
    }

    public final AlertLevel getLevel() {
        return level;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal statuses always have equal
        // hash codes.
        return Objects.hash(state, level, description);
    }

    public final AlertDescription getDescription() {
        return description;
    }
}

package com.callebex.sdk.nfc.enumerator;

/**
 * Instructions (the INS byte of a command APDU) that the card emulation answers. SELECT is
 * ISO 7816-4's; the others are the key applet's own, numbered from 0x10. An unknown byte reads
 * as UNKNOWN.
 */
public enum Instruction {
    UNKNOWN(-1),
    SELECT_APDU(0xA4),
    WRITE_PROFILE(0x10),
    READ_PROFILE(0x11),
    READ_UUID(0x12),
    WRITE_EVENTBYTE(0x13),
    READ_EVENTBYTE(0x14),
    WRITE_SYNTHESIS(0x15),
    READ_SYNTHESIS(0x16),
    READ_SYNTHESIS_2(0x17),
    INS_AUTH_JK(0x18),
    INS_READ_TOKEN(0x19),
    AUTH_SK(0x1A),
    WRITE_BUFFER(0x1B),
    READ_BUFFER(0x1C),
    NOTIFY_APP(0x1D);

    private final int code;

    Instruction(int code) {
        this.code = code;
    }

    public static Instruction fromByte(byte value) {
        for (Instruction instruction : values()) {
            if (instruction.code == (value & 0xff)) {
                return instruction;
            }
        }
        return UNKNOWN;
    }
}

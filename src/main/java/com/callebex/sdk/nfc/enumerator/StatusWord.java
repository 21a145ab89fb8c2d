package com.callebex.sdk.nfc.enumerator;

/**
 * ISO 7816-4 status words that end the card emulation's answers.
 */
public enum StatusWord {
    SW_OK(0x9000),
    SW_WRONG_DATA(0x6A80),
    SW_CE_WRONG_P1_P2(0x6B00),
    SW_INS_NOT_SUPPORTED(0x6D00),
    SW_INS_CONDITIONS_NOT_SATISFIED(0x6985);

    private final int value;

    StatusWord(int value) {
        this.value = value;
    }

    public byte[] toBytes() {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }
}

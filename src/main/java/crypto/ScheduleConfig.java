package crypto;

/**
 * The settings of the log parts' encryption: a key derived from the app identifier by PBKDF2 with
 * a random salt, and AES in CBC mode with a random IV.
 */
public class ScheduleConfig {
    public String getKeyDerivation() {
        return "PBKDF2WithHmacSHA1";
    }

    public int getIterations() {
        return 10000;
    }

    public int getKeyBits() {
        return 128;
    }

    public String getTransformation() {
        return "AES/CBC/PKCS5Padding";
    }

    public int getSaltLength() {
        return 16;
    }

    public int getIvLength() {
        return 16;
    }
}

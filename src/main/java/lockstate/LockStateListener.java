package lockstate;

/** Told when the device locks (1) or is unlocked (0). */
public interface LockStateListener {

    void onLockStateChanged(int state);
}

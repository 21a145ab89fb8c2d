package com.callebex.sdk.service;

import android.app.Service;
import com.google.android.gms.common.api.d_2;
import com.callebex.sdk.csm.VehicleAction;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.VirtualKey;
import com.callebex.sdk.service.ble.enumerator.BleError;
import com.callebex.sdk.service.core.exception.CoreException;
import action.BleManager;
import ota.callbacks.VehicleKeyHandler;
import ota.callbacks.VehicleLockHandler;
import ota.callbacks.VehicleSessionHandler;
import ota.callbacks.VehicleStatusAdapter;
import ota.callbacks.VehicleTrunkHandler;
import ota.callbacks.VehicleUnlockHandler;
import app.sync2.KeyManager;
import evrodor.BluetoothOffListener;
import evrodor.NfcActionListener;

/**
 * Android Service that runs vehicle actions over BLE with the key in mUsedKey. Every action method
 * follows the same order: require SDK authentication, then a BLE manager, then a virtual key for
 * the used key. The handler gets TOKENS_EMPTY when the manager or the virtual key is missing.
 */
public class KeyService extends Service implements d_2.b_2, d_2.c_2, BluetoothOffListener, NfcActionListener {
    // Scrambled branch state, updated on every call below.
    static int flowCounter;
    /**
     * Static like flowCounter, so every KeyService instance shares it. Each update adds a positive
     * amount to a value in 0..127 and reduces it mod 128, so starting from 0 both fields stay in
     * 0..127.
     */
    static int flowToggle;
    /**
     * Read at call time by every action, both to look up the virtual key and to pass to the BLE
     * manager. Changing it while an action is running only affects later calls.
     */
    Key mUsedKey;

    /**
     * Sends UNLOCK_DOORS. The authentication check comes first and throws CoreException, so an
     * unauthenticated call never reaches BLE and never reports to the handler.
     */
    protected void unlockDoors(boolean invokedByOwner, VehicleStatusAdapter vehicleStatusAdapter) {
        int start = flowCounter + 120 - 1;
        flowToggle = start % 128;
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        BleManager bleManager = getBleManager();
        if (bleManager != null) {
            // Get the virtual key from the used key
            VirtualKey virtualKey = KeyManager.findVirtualKey(mUsedKey, true);
            if (virtualKey == null) {
                int next = (flowCounter + 59) % 128;
                flowToggle = next;
                if (vehicleStatusAdapter != null) {
                    next += 67;
                    flowCounter = next % 128;
                    boolean even = next % 2 == 0;
                    vehicleStatusAdapter.onError(BleError.TOKENS_EMPTY);
                    if (!even) {
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int toggle = flowToggle;
                // The xor term adds without carries and the shifted and-term supplies the carries,
                // so this is toggle + 0x6d; with toggle 3 that is 110 + 2 = 112.
                int mixed = (toggle ^ 0x6d) + ((toggle & 0x6d) << 1);
                flowCounter = mixed % 128;
                return;
            }
            // The outcome arrives later through the callback, which holds this service, the
            // handler and the owner flag. The handler is passed even when it is null.
            getBleManager().performVehicleAction(invokedByOwner, getSecurityManager().getCredentials(),
                    VehicleAction.UNLOCK_DOORS, mUsedKey, virtualKey,
                    new UnlockDoorsAltCallback(this, vehicleStatusAdapter, invokedByOwner));
            int counter = flowCounter;
            // Since -~x equals x + 1, this is (counter & 3) + (counter | 3), which equals counter
            // + 3; with counter 5 that is 1 + 7 = 8.
            int mixed = (counter & 3) - ~(counter | 3) - 1;
            flowToggle = mixed % 128;
            if (mixed % 2 == 0) {
                try {
                    int i = 58 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        // With no BLE manager the handler receives the same TOKENS_EMPTY code as for a missing
        // virtual key, so callers cannot tell the two cases apart by the error code alone.
        int toggle = flowToggle;
        int common = toggle & 0x4b;
        int counter = ((toggle | 0x4b) & ~common) + (common << 1);
        int reduced = counter % 128;
        flowCounter = reduced;
        if (vehicleStatusAdapter != null) {
            int next = (reduced ^ 0x21) + ((reduced & 0x21) << 1);
            flowToggle = next % 128;
            vehicleStatusAdapter.onError(BleError.TOKENS_EMPTY);
            int current = flowCounter;
            int both = current & 0x47;
            int either = current | 0x47;
            // Twice the union minus the xor gives the plain sum, so this is current + 0x47.
            int result = ((both | either) << 1) - (either ^ both);
            flowToggle = result % 128;
        }
        int updated = flowToggle;
        int low = updated & 0x11;
        // The double negation leaves updated | 0x11, and the next line adds back the shared bits,
        // giving updated + 0x11.
        int merged = -(-(updated ^ 0x11 | low));
        int last = (low & merged) + (merged | low);
        flowCounter = last % 128;
    }

    /**
     * Sends UNNAMED_ACTION_FIVE. Leaving the authentication block by break ends in CoreException;
     * every path that passes authentication returns from inside the block.
     */
    protected void unnamedActionFive(boolean invokedByOwner, VehicleSessionHandler vehicleSessionHandler) {
        int counter = flowCounter;
        int start = (counter ^ 0x6f) + ((counter & 0x6f) << 1);
        flowToggle = start % 128;
        // The parity of start only picks which of two branches runs the authentication check; both
        // branches break out when the SDK is not authenticated.
        authentication: {
            if (start % 2 != 0) {
                if (!getSecurityManager().isAuthenticated()) {
                    break authentication;
                }
            } else {
                boolean isAuthenticated = getSecurityManager().isAuthenticated();
                try {
                    int i = 20 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!isAuthenticated) {
                    break authentication;
                }
            }
            if (getBleManager() != null) {
                VirtualKey virtualKey = KeyManager.findVirtualKey(mUsedKey, true);
                if (virtualKey == null) {
                    int toggle = flowToggle;
                    int common = toggle & 0x35;
                    // The first term is twice (toggle | 0x35) and the subtracted part is toggle ^
                    // 0x35, so the result is toggle + 0x35.
                    int mixed = ((toggle ^ 0x35 | common) << 1) - ~-(~common & (toggle | 0x35)) - 1;
                    flowCounter = mixed % 128;
                    if (vehicleSessionHandler != null) {
                        toggle += 17;
                        flowCounter = toggle % 128;
                        if (toggle % 2 != 0) {
                            vehicleSessionHandler.onError(BleError.TOKENS_EMPTY);
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        vehicleSessionHandler.onError(BleError.TOKENS_EMPTY);
                    }
                    int current = flowCounter;
                    int low = current & 0x1f;
                    int high = (current | 0x1f) & ~low;
                    int doubled = -(-(low << 1));
                    // The high part is current ^ 0x1f and the doubled part is the carry, so next
                    // is current + 0x1f.
                    int next = (high ^ doubled) + ((high & doubled) << 1);
                    flowToggle = next % 128;
                    if (next % 2 == 0) {
                        try {
                            int i = 58 / 0;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return;
                }
                // Credentials are read from the security manager at send time, after the virtual
                // key lookup succeeded.
                getBleManager().performVehicleAction(invokedByOwner, getSecurityManager().getCredentials(),
                        VehicleAction.UNNAMED_ACTION_FIVE, mUsedKey, virtualKey,
                        new ActionFiveCallback(this, vehicleSessionHandler, invokedByOwner));
                int toggle = flowToggle;
                int shifted = (toggle | 0x3d) << 1;
                int negated = -(toggle ^ 0x3d);
                int next = (shifted & negated) + (negated | shifted);
                flowCounter = next % 128;
                return;
            }
            int current = flowCounter;
            int mixed = (current & ~7 | ~current & 7) + ((current & 7) << 1);
            flowToggle = mixed % 128;
            if (vehicleSessionHandler != null) {
                int common = current & 0x21;
                int next = ((current | 0x21) & ~common) + (common << 1);
                flowToggle = next % 128;
                if (next % 2 == 0) {
                    vehicleSessionHandler.onError(BleError.TOKENS_EMPTY);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                vehicleSessionHandler.onError(BleError.TOKENS_EMPTY);
                int updated = flowCounter;
                int sum = (updated ^ 0x3d) + ((updated & 0x3d) << 1);
                flowToggle = sum % 128;
            }
            int last = flowCounter + 55;
            flowToggle = last % 128;
            if (last % 2 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached only by breaking out of the authentication block.
        throw new CoreException("The SDK is not authenticated.");
    }

    /**
     * Sends UNNAMED_ACTION_FOUR, with the same authentication, BLE manager and virtual key order
     * as the other actions.
     */
    protected void unnamedActionFour(boolean invokedByOwner, VehicleKeyHandler vehicleKeyHandler) {
        int counter = flowCounter;
        int flipped = counter & ~0x39 | ~counter & 0x39;
        int carry = (counter & 0x39) << 1;
        // Xor plus the doubled and-term is addition, so start is counter + 0x39.
        int start = (flipped & carry) + (carry | flipped);
        flowToggle = start % 128;
        authentication: {
            if (start % 2 == 0) {
                boolean isAuthenticated = getSecurityManager().isAuthenticated();
                try {
                    int i = 31 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!isAuthenticated) {
                    break authentication;
                }
            } else if (!getSecurityManager().isAuthenticated()) {
                break authentication;
            }
            if (getBleManager() != null) {
                VirtualKey virtualKey = KeyManager.findVirtualKey(mUsedKey, true);
                if (virtualKey == null) {
                    int toggle = flowToggle;
                    int shifted = toggle + 76;
                    // Or-ing with all ones gives -1, so the line reduces to shifted - 1, which is
                    // toggle + 75.
                    int next = ((shifted | 0xffffffff) << 1) - ~shifted;
                    flowCounter = next % 128;
                    if (vehicleKeyHandler != null) {
                        int sum = ((toggle ^ 0x71 | toggle & 0x71) << 1) - (~toggle & 0x71 | toggle & ~0x71);
                        flowCounter = sum % 128;
                        if (sum % 2 != 0) {
                            vehicleKeyHandler.onError(BleError.TOKENS_EMPTY);
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        vehicleKeyHandler.onError(BleError.TOKENS_EMPTY);
                        int current = flowCounter;
                        int flippedCurrent = current ^ 0x4b;
                        int doubled = (current & 0x4b | flippedCurrent) << 1;
                        int negated = -flippedCurrent;
                        // Twice the union plus the negated xor gives current + 0x4b.
                        int result = (doubled ^ negated) + ((doubled & negated) << 1);
                        flowToggle = result % 128;
                    }
                    int updated = flowToggle;
                    int last = ((updated ^ 0x3b | updated & 0x3b) << 1)
                            - ~-(~updated & 0x3b | updated & ~0x3b) - 1;
                    flowCounter = last % 128;
                    if (last % 2 == 0) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                getBleManager().performVehicleAction(invokedByOwner, getSecurityManager().getCredentials(),
                        VehicleAction.UNNAMED_ACTION_FOUR, mUsedKey, virtualKey,
                        new ActionFourCallback(this, vehicleKeyHandler, invokedByOwner));
                int current = flowCounter;
                int common = current & 0x67;
                int doubled = (current ^ 0x67 | common) << 1;
                int negated = -((current | 0x67) & ~common);
                int next = (doubled & negated) + (negated | doubled);
                flowToggle = next % 128;
                return;
            }
            int toggle = flowToggle;
            int mixed = ((toggle | 0x11) << 1) - ~-(~toggle & 0x11 | toggle & ~0x11) - 1;
            int reduced = mixed % 128;
            flowCounter = reduced;
            if (vehicleKeyHandler != null) {
                int common = reduced & 0x4b;
                int next = common + (reduced ^ 0x4b | common);
                flowToggle = next % 128;
                if (next % 2 == 0) {
                    vehicleKeyHandler.onError(BleError.TOKENS_EMPTY);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                vehicleKeyHandler.onError(BleError.TOKENS_EMPTY);
            }
            int current = flowCounter;
            // The and plus the or of the same pair is their sum, so this is current + 0x24 - 1,
            // i.e. current + 35.
            int last = (current & 0x24) + (current | 0x24) - 1;
            flowToggle = last % 128;
            return;
        }
        // Reached only by breaking out of the authentication block.
        throw new CoreException("The SDK is not authenticated.");
    }

    /**
     * Sends UNNAMED_ACTION_ONE. The BLE manager check is inverted here, but the order of checks is
     * the same.
     */
    protected void unnamedActionOne(boolean invokedByOwner, VehicleLockHandler vehicleLockHandler) {
        int counter = flowCounter;
        int common = counter & 0x6b;
        int merged = -(-(counter ^ 0x6b | common));
        int start = (common & merged) + (merged | common);
        flowToggle = start % 128;
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        if (getBleManager() == null) {
            int toggle = flowToggle;
            int next = (toggle ^ 0x5f) + ((toggle & 0x5f) << 1);
            flowCounter = next % 128;
            if (next % 2 == 0) {
                if (vehicleLockHandler != null) {
                    int low = toggle & 0x3b;
                    int high = -(-(toggle ^ 0x3b | low));
                    int sum = (low & high) + (high | low);
                    flowCounter = sum % 128;
                    vehicleLockHandler.onError(BleError.TOKENS_EMPTY);
                    int current = flowCounter;
                    int result = (current & 0x15) + (current | 0x15);
                    flowToggle = result % 128;
                }
                int current = flowCounter;
                int last = (current & 0x41) + (current | 0x41);
                flowToggle = last % 128;
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        VirtualKey virtualKey = KeyManager.findVirtualKey(mUsedKey, true);
        if (virtualKey != null) {
            getBleManager().performVehicleAction(invokedByOwner, getSecurityManager().getCredentials(),
                    VehicleAction.UNNAMED_ACTION_ONE, mUsedKey, virtualKey,
                    new ActionOneCallback(this, vehicleLockHandler, invokedByOwner));
            int toggle = flowToggle;
            int union = toggle | 0x31;
            // This is twice (toggle | 0x31) minus (toggle ^ 0x31), which is toggle + 0x31.
            int next = (union << 1) - (~(toggle & 0x31) & union);
            flowCounter = next % 128;
            return;
        }
        int current = flowCounter;
        // This is current + 69. The next branch then adds 113 to current before reducing it mod
        // 128.
        int next = current + 71 - 1 - 0 - 1;
        flowToggle = next % 128;
        if (vehicleLockHandler != null) {
            current += 113;
            flowToggle = current % 128;
            if (current % 2 == 0) {
                vehicleLockHandler.onError(BleError.TOKENS_EMPTY);
                try {
                    int i = 13 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                vehicleLockHandler.onError(BleError.TOKENS_EMPTY);
            }
            int toggle = flowToggle;
            int low = toggle & 9;
            int high = -(-(toggle ^ 9 | low));
            int sum = (low ^ high) + ((high & low) << 1);
            flowCounter = sum % 128;
        }
        int last = flowCounter + 6 - 1;
        flowToggle = last % 128;
    }

    /**
     * Sends UNNAMED_ACTION_SIX, with the same check order and labelled-block exit as the other
     * labelled actions.
     */
    protected void unnamedActionSix(boolean invokedByOwner, VehicleUnlockHandler vehicleUnlockHandler) {
        int counter = flowCounter;
        int flipped = counter ^ 0x31;
        int carry = (counter & 0x31) << 1;
        // Xor plus the doubled carry gives counter + 0x31.
        int start = (flipped ^ carry) + ((carry & flipped) << 1);
        flowToggle = start % 128;
        authentication: {
            if (start % 2 != 0) {
                if (!getSecurityManager().isAuthenticated()) {
                    break authentication;
                }
            } else {
                boolean isAuthenticated = getSecurityManager().isAuthenticated();
                try {
                    int i = 55 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!isAuthenticated) {
                    break authentication;
                }
            }
            if (getBleManager() != null) {
                VirtualKey virtualKey = KeyManager.findVirtualKey(mUsedKey, true);
                if (virtualKey == null) {
                    int current = flowCounter;
                    int flippedCurrent = current ^ 0x23;
                    int doubled = (current & 0x23) << 1;
                    int sum = (flippedCurrent & doubled) + (flippedCurrent | doubled);
                    flowToggle = sum % 128;
                    if (vehicleUnlockHandler != null) {
                        int shifted = (current ^ 0x7b | current & 0x7b) << 1;
                        int negated = -(~current & 0x7b | current & ~0x7b);
                        int result = ((shifted | negated) << 1) - (negated ^ shifted);
                        flowToggle = result % 128;
                        vehicleUnlockHandler.onError(BleError.TOKENS_EMPTY);
                        int toggle = flowToggle;
                        int low = toggle & 7;
                        int next = ((toggle | 7) & ~low) - ~(low << 1) - 1;
                        flowCounter = next % 128;
                    }
                    int updated = flowCounter;
                    int mixed = ((updated | 0x7c) << 1) - (updated ^ 0x7c);
                    // Or-ing with all ones gives -1, so this is mixed - 1. With the line above,
                    // the step adds 0x7b overall.
                    int last = ((mixed | 0xffffffff) << 1) - ~mixed;
                    flowToggle = last % 128;
                    return;
                }
                getBleManager().performVehicleAction(invokedByOwner, getSecurityManager().getCredentials(),
                        VehicleAction.UNNAMED_ACTION_SIX, mUsedKey, virtualKey,
                        new ActionSixCallback(this, vehicleUnlockHandler, invokedByOwner));
                int toggle = flowToggle;
                int union = toggle | 0x61;
                int shifted = union << 1;
                int negated = -(~(toggle & 0x61) & union);
                int next = (shifted ^ negated) + ((negated & shifted) << 1);
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    return;
                }
                try {
                    int i = 88 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int current = flowCounter;
            // Twice (current | 2) minus (current ^ 2) is current + 2, and the trailing -1 makes it
            // current + 1.
            int mixed = ((current | 2) << 1) - (current ^ 2) - 0 - 1;
            int reduced = mixed % 128;
            flowToggle = reduced;
            if (mixed % 2 != 0) {
                if (vehicleUnlockHandler != null) {
                    int common = reduced & 0x3d;
                    int shifted = (reduced ^ 0x3d | common) << 1;
                    int negated = -((reduced | 0x3d) & ~common);
                    int sum = (shifted & negated) + (negated | shifted);
                    flowCounter = sum % 128;
                    if (sum % 2 != 0) {
                        vehicleUnlockHandler.onError(BleError.TOKENS_EMPTY);
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    vehicleUnlockHandler.onError(BleError.TOKENS_EMPTY);
                    int updated = flowCounter;
                    int low = updated & 0x25;
                    int high = (updated | 0x25) & ~low;
                    int doubled = low << 1;
                    int result = (high & doubled) + (high | doubled);
                    flowToggle = result % 128;
                }
                int toggle = flowToggle;
                int common = toggle & 0x25;
                int last = common + (toggle ^ 0x25 | common);
                flowCounter = last % 128;
                if (last % 2 == 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached only by breaking out of the authentication block.
        throw new CoreException("The SDK is not authenticated.");
    }

    /**
     * Sends UNNAMED_ACTION_THREE. This method seeds flowCounter from flowToggle, the reverse of
     * most other actions.
     */
    protected void unnamedActionThree(boolean invokedByOwner, VehicleTrunkHandler vehicleTrunkHandler) {
        int toggle = flowToggle;
        int common = toggle & 0x59;
        // Since -~x - 1 equals x, this is (toggle & 0x59) + (toggle | 0x59), which is toggle +
        // 0x59.
        int start = common - ~(toggle ^ 0x59 | common) - 1;
        flowCounter = start % 128;
        if (!getSecurityManager().isAuthenticated()) {
            throw new CoreException("The SDK is not authenticated.");
        }
        BleManager bleManager = getBleManager();
        if (bleManager != null) {
            VirtualKey virtualKey = KeyManager.findVirtualKey(mUsedKey, true);
            if (virtualKey == null) {
                int current = flowCounter;
                int low = current & 0x47;
                int mixed = ((current ^ 0x47 | low) << 1) - (~low & (current | 0x47));
                flowToggle = mixed % 128;
                if (vehicleTrunkHandler != null) {
                    int flipped = current ^ 0x3d;
                    int doubled = -(-((current & 0x3d) << 1));
                    int sum = (flipped ^ doubled) + ((doubled & flipped) << 1);
                    flowToggle = sum % 128;
                    if (sum % 2 == 0) {
                        vehicleTrunkHandler.onError(BleError.TOKENS_EMPTY);
                        try {
                            int i = 1 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        vehicleTrunkHandler.onError(BleError.TOKENS_EMPTY);
                    }
                }
                int updated = flowCounter;
                int both = updated & 0x6b;
                int either = updated | 0x6b;
                int last = ((both | either) << 1) - (either ^ both);
                flowToggle = last % 128;
                if (last % 2 != 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            getBleManager().performVehicleAction(invokedByOwner, getSecurityManager().getCredentials(),
                    VehicleAction.UNNAMED_ACTION_THREE, mUsedKey, virtualKey,
                    new ActionThreeCallback(this, vehicleTrunkHandler, invokedByOwner));
            int current = flowCounter;
            // The and plus the or is the sum, so this is current + 0x28 - 1, i.e. current + 39.
            int next = (current & 0x28) + (current | 0x28) - 0 - 1;
            flowToggle = next % 128;
            return;
        }
        int updated = flowToggle;
        int flipped = updated & ~0x15 | ~updated & 0x15;
        int doubled = -(-((updated & 0x15) << 1));
        // Xor plus the doubled shared bits, so mixed is updated + 0x15. Its parity picks the
        // branch that follows.
        int mixed = (flipped & doubled) + (doubled | flipped);
        flowCounter = mixed % 128;
        if (mixed % 2 == 0) {
            if (vehicleTrunkHandler != null) {
                vehicleTrunkHandler.onError(BleError.TOKENS_EMPTY);
                int current = flowToggle;
                int sum = (current & 0x7d) + (current | 0x7d);
                flowCounter = sum % 128;
            }
            int current = flowToggle;
            int low = current & 0x7d;
            int high = (current | 0x7d) & ~low;
            int carry = -(-(low << 1));
            // The high part is current ^ 0x7d and the carry is twice the shared bits, so this is
            // current + 0x7d.
            int last = (high & carry) + (high | carry);
            flowCounter = last % 128;
            if (last % 2 == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}

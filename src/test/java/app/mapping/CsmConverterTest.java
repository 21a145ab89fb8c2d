package app.mapping;

import static org.junit.Assert.assertEquals;

import com.callebex.sdk.csm.EventByte;
import com.callebex.sdk.csm.Synthesis;
import com.callebex.sdk.service.ble.enumerator.BleError;
import com.callebex.sdk.service.object.DoorsState;
import com.callebex.sdk.service.object.response.OtaOperation;
import com.callebex.sdk.service.object.response.OtaState;

import org.junit.Test;

/**
 * How the vehicle's events become the operation, state, error and doors state that the action
 * jobs report.
 */
public class CsmConverterTest {

    private static EventByte extended(EventByte.OperationExtended operation, EventByte.StatusExtended status) {
        return new EventByte(operation, status);
    }

    @Test
    public void eventsMapToOperationStateAndError() {
        EventByte late = extended(EventByte.OperationExtended.UNLOCK, EventByte.StatusExtended.TOO_LATE);
        assertEquals(OtaOperation.UNLOCK_DOORS, CsmConverter.getOtaOperation(late));
        assertEquals(OtaState.TOO_LATE, CsmConverter.getOtaState(late));
        assertEquals(BleError.KEY_TOO_LATE, CsmConverter.getBleError(CsmConverter.getOtaState(late)));
        assertEquals(BleError.KEY_INVALIDATED, CsmConverter.getBleError(OtaState.INVALIDATED_TOKEN));

        // The basic form (one byte: operation 2 = UNLOCK, status 1 = OK) is read first.
        EventByte basic = new EventByte(new byte[]{0x21});
        assertEquals(OtaOperation.UNLOCK_DOORS, CsmConverter.getOtaOperation(basic));
        assertEquals(OtaState.OK, CsmConverter.getOtaState(basic));
    }

    @Test
    public void doorsFollowAnOkLockOrUnlockElseTheSynthesis() {
        // Flags byte (offset 20) bit 0 set: doors locked.
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            raw.append("00");
        }
        Synthesis locked = new Synthesis(raw + "0100");
        assertEquals(DoorsState.ALL_UNLOCKED, CsmConverter.getDoorsState(locked,
                extended(EventByte.OperationExtended.UNLOCK, EventByte.StatusExtended.OK)));
        assertEquals(DoorsState.LOCKED, CsmConverter.getDoorsState(locked,
                extended(EventByte.OperationExtended.UNLOCK, EventByte.StatusExtended.REVOKED)));
        assertEquals(DoorsState.UNKNOWN, CsmConverter.getDoorsState(null, null));
        // An event that settles nothing with no synthesis at hand, as an action's callback passes it.
        assertEquals(DoorsState.UNKNOWN, CsmConverter.getDoorsState(null,
                extended(EventByte.OperationExtended.UNLOCK, EventByte.StatusExtended.REVOKED)));
    }
}

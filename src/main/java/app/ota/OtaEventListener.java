/*
 * Same shape as OtaDataListener: onOtaEvent delivers an OtaEvent with its OtaVehicleData, and
 * onNfcError is inherited.
 */
package app.ota;

import com.callebex.sdk.service.object.response.OtaEvent;
import com.callebex.sdk.service.object.response.OtaVehicleData;

public interface OtaEventListener extends NfcErrorListener
{
	void onOtaEvent( OtaEvent otaEvent, OtaVehicleData otaVehicleData );
}

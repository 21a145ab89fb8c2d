/*
 * Callback for an OtaEvent with its OtaVehicleData; onNfcError is inherited from NfcErrorListener.
 */
package app.ota;

import com.callebex.sdk.service.object.response.OtaEvent;
import com.callebex.sdk.service.object.response.OtaVehicleData;

public interface OtaDataListener extends NfcErrorListener
{
	void onOtaData( OtaEvent event, OtaVehicleData otaVehicleData );
}

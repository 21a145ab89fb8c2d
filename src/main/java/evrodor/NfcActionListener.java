/*
 * Single-method callback that receives one NFC event value together with the vehicle synthesis
 * built for it.
 */
package evrodor;

import com.callebex.sdk.csm.EventValue;
import com.callebex.sdk.database.VehicleSynthesis;

public interface NfcActionListener {

    void onNfcAction(EventValue eventValue, VehicleSynthesis vehicleSynthesis);
}

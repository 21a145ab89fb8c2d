/*
 * Single-method callback that delivers an NfcError to a listener.
 */
package app.ota;

import com.callebex.sdk.service.nfc.enumerator.NfcError;

public interface NfcErrorListener
{
	void onNfcError( NfcError error );

}

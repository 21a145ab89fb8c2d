/*
 * Emulates a contactless card for an NFC reader: Android calls processCommandApdu once per command
 * APDU, the INS byte selects a branch, and every branch answers through processResponse as
 * optional data followed by a status word. Three pieces of state link commands: mKey, looked up
 * once in onCreate; readTokenAllowed, set by INS_AUTH_JK with P1 1 and spent by a successful
 * INS_READ_TOKEN; and eventValues, which collects WRITE_EVENTBYTE payloads until NOTIFY_APP stores
 * them and broadcasts. A reader must therefore authenticate before reading a token, and must send
 * NOTIFY_APP before queued events are persisted. A CardletException is answered with its own
 * status word, and any other exception with SW_WRONG_DATA.
 */
package com.callebex.sdk.nfc.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.callebex.sdk.core.tool.OtaLogger;
import com.callebex.sdk.database.Key;
import com.callebex.sdk.database.VirtualKey;
import com.callebex.sdk.nfc.enumerator.Instruction;
import com.callebex.sdk.nfc.enumerator.StatusWord;
import com.callebex.sdk.nfc.exception.CardletException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import keydb.KeyQueries;
import app.sync2.KeyManager;
import security.DeviceSecurityManager;
import app.nfc.NfcStorage;
import app.mapping.ByteUtils;

@SuppressLint("NewApi")
public class NfcHceService 			extends HostApduService {
	
	private static final String TAG						= "NfcService";
	/**
	 * Sent as the data of the SELECT_APDU reply, ahead of SW_OK.
	 */
	private static final byte[] SELECT_APPLET_RESPONSE	= {'a', 'e', 's', 'G', 'e', 'n', 'e', 'r', 'i', 'c', 'v', '7', '.', '0'};
	private static final String EMPTY_KEY				= "00000000000000000000000000000000";
	
	private static final String DATA_SK1				= "SK1";
	private static final String DATA_SK2				= "SK2";
	
	public static final byte[] APPLET_ID 		    	= new byte[]{'a', 'e', 's', 'A', 'p', 'p'}; // Hex: 61 65 73 41 70 70
	
	
	static final int EVENTBYTE_MAX_LENGTH			= 3;
	/**
	 * WRITE_SYNTHESIS always stores exactly this many bytes, zero-padded on the right.
	 */
	static final int SYNTHESIS_MAX_LENGTH			= 48;
	static final int RANDOM_LENGTH					= 4;
	/**
	 * Command data starts after the five ISO 7816 header bytes CLA, INS, P1, P2 and Lc, which is
	 * why P1 and P2 sit at indexes 2 and 3.
	 */
	static final int OFFSET_CDATA					= 5;
	static final int OFFSET_P1						= 2;
	static final int OFFSET_P2						= 3;

	private KeyManager 			keyService;
	private DeviceSecurityManager mOtaSecurityManager;
	/**
	 * Assigned only in onCreate, so a key chosen later is not seen until the service is recreated;
	 * when null, READ_PROFILE reports id 0 and INS_AUTH_JK fails with
	 * SW_INS_CONDITIONS_NOT_SATISFIED.
	 */
	private Key 				mKey;
	/**
	 * Set only after a matching T2 digest and cleared after one token read or on deactivation, so
	 * each successful authentication releases at most one token.
	 */
	private boolean 			readTokenAllowed=false;
	/**
	 * Hex strings of WRITE_EVENTBYTE payloads in arrival order, held only in memory until
	 * NOTIFY_APP saves and clears them.
	 */
	private ArrayList<String> 	eventValues=new ArrayList<>();

	
	private byte[] processResponse(byte[] sw) {
		return processResponse(sw, null);
	}
	
	/**
	 * A response APDU ends with its status, so data goes first: 3 data bytes and a 2-byte status
	 * give a 5-byte array with the status at indexes 3 and 4.
	 */
	private byte[] processResponse(byte[] sw, byte[] data) {
		
		byte[] 	response 	= null;
		int 	size 		= sw.length;
		
		// Null and empty data are treated alike, yielding a reply of the status word alone.
		boolean hasData = (data != null && data.length > 0)?true:false;
		if (hasData) {
			size += data.length;
		}
		
		response = new byte[size];
		if (hasData) {
			System.arraycopy(data, 0, response, 0, data.length);
			System.arraycopy(sw, 0, response, data.length, sw.length); 
		} else {
			System.arraycopy(sw, 0, response, 0, sw.length);
		}
		// Only the status word is logged, the data may hold tokens
		OtaLogger.log(Log.DEBUG, TAG, "Nfc result: "+ ByteUtils.toHexString(sw));
		return response;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();

		OtaLogger.log(Log.VERBOSE, TAG, "NFcHceService is being started");
		ActiveAndroid.initialize(this);
		
		this.keyService = new KeyManager();
		this.mOtaSecurityManager = new DeviceSecurityManager(this);
		this.mKey = KeyQueries.findUsedKey();
	}

	@Override
	public void onDeactivated(int reason) {
		// A permission granted in one reader session must not carry into the next, so it is
		// withdrawn whenever the link ends.
		this.readTokenAllowed = false;
		// type only chooses the wording of the log line below and changes no state.
		String type = "";
		switch(reason){
		case HostApduService.DEACTIVATION_DESELECTED:
			type ="1";
			break;
		case HostApduService.DEACTIVATION_LINK_LOSS:
			type ="0";
			break;
		}
		OtaLogger.log(Log.VERBOSE, TAG, "onDeactivated() Reason: " + ((type.equals("1"))?"DEACTIVATION_DESELECTED":"DEACTIVATION_LINK_LOSS"));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		OtaLogger.log(Log.VERBOSE, TAG, "NFcHceService is being destroyed");
	}

	@Override
	public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {

		byte[] 			data 		= null;
		StatusWord 		sw 			= null;
		// A fresh storage wrapper is made for each command; persisted values go through it rather
		// than through fields of this service.
		NfcStorage 		storage 	= new NfcStorage(this);

		// Byte 1 of a command APDU is its INS byte, which picks the branch below.
		Instruction 	ins 		= Instruction.fromByte(commandApdu[1]);
		
		OtaLogger.log(Log.VERBOSE, TAG, "processCommandApdu() Command: " + ins + ", data: " + ByteUtils.toHexString(commandApdu));
		
		try {
			switch (ins) {
			
				case WRITE_PROFILE:
					sw = StatusWord.SW_INS_NOT_SUPPORTED;
					throw new CardletException("Instruction not supported", sw);
				
				case READ_PROFILE:
					byte[] profile = new byte[64];
					long keyId = ((this.mKey != null)?this.mKey.getOtaId():0x00);
					// The key id is right-aligned big-endian into the first 4 of 64 bytes, the
					// rest left zero: id 300 gives {0x01, 0x2C}, copied at offset 2 to form 00 00
					// 01 2C, and with no key id 0 gives {0x00} at offset 3.
					byte[] keyIdB = BigInteger.valueOf(keyId).toByteArray();
					System.arraycopy(keyIdB, 0, profile, 4 - keyIdB.length, keyIdB.length);
					sw = StatusWord.SW_OK;
					return this.processResponse(sw.toBytes(), profile);
					
				case READ_UUID : 
					String uuid = storage.getUuid();
					data = ByteUtils.fromHexString(uuid);
					sw = StatusWord.SW_OK;
					return this.processResponse(sw.toBytes(), data);

				case SELECT_APDU:
					sw = StatusWord.SW_OK;
					data = SELECT_APPLET_RESPONSE;
					return this.processResponse(sw.toBytes(), data);

				case WRITE_EVENTBYTE:
					// Every byte after the header is taken as the payload and queued as hex;
					// nothing reaches storage until NOTIFY_APP.
					data = new byte[commandApdu.length - OFFSET_CDATA];
				    Arrays.fill( data, (byte) 0x00);
					System.arraycopy(commandApdu, OFFSET_CDATA, data, 0, commandApdu.length - OFFSET_CDATA);				
					this.eventValues.add(ByteUtils.toHexString(data));
					sw = StatusWord.SW_OK;
					return this.processResponse(sw.toBytes());
					
				case READ_EVENTBYTE:
					String hexDataStr = storage.getEventValueText();
					sw = StatusWord.SW_OK;
					data = ByteUtils.fromHexString(hexDataStr);
					return this.processResponse(sw.toBytes(), data);	
	
				case WRITE_SYNTHESIS:
					// A 20-byte payload leaves 28 trailing zero bytes, so 96 hex characters are
					// saved; a payload over 48 bytes makes arraycopy throw, and the generic catch
					// answers SW_WRONG_DATA.
					data = new byte[SYNTHESIS_MAX_LENGTH];
				    Arrays.fill( data, (byte) 0x00);
					System.arraycopy(commandApdu, OFFSET_CDATA, data, 0, commandApdu.length-OFFSET_CDATA);
					storage.saveSynthesis(ByteUtils.toHexString(data));
					
					sw =  StatusWord.SW_OK;	
					return this.processResponse(sw.toBytes());
										
				case READ_SYNTHESIS:
					sw = StatusWord.SW_INS_NOT_SUPPORTED;
					throw new CardletException("Instruction not supported", sw);
					
				case READ_SYNTHESIS_2:
					sw = StatusWord.SW_INS_NOT_SUPPORTED;
					throw new CardletException("Instruction not supported", sw);
					
				case INS_AUTH_JK:
					// Both a stored key and a verified device are required before either P1 step.
					if((this.mKey == null) || !this.mOtaSecurityManager.isVerified()){
						sw = StatusWord.SW_INS_CONDITIONS_NOT_SATISFIED;
						throw new CardletException("No key present", sw);
					}
					
					switch(commandApdu[OFFSET_P1]){
						case 0: 
							// P1 0: returns the random of the current virtual key
							data = ByteUtils.fromHexString(KeyManager.findVirtualKey(this.mKey, false).getRandom());
							sw = StatusWord.SW_OK;
							return this.processResponse(sw.toBytes(), data);
						case 1: 
							// P1 1: checks the T2 digest and allows reading the token
							byte[] digest = Arrays.copyOfRange(commandApdu, OFFSET_CDATA, OFFSET_CDATA+4);
							String requiredDigest = KeyManager.findVirtualKey(this.mKey, false).getT2();
							if(ByteUtils.toHexString(digest).equalsIgnoreCase(requiredDigest)){
								this.readTokenAllowed=true;
								sw = StatusWord.SW_OK; 
								return this.processResponse(sw.toBytes());
							} else {
								// A mismatch leaves readTokenAllowed as it was.
								sw = StatusWord.SW_WRONG_DATA;
								throw new CardletException("Wrong T2", sw);
							}

						default:
							sw = StatusWord.SW_CE_WRONG_P1_P2;
							throw new CardletException("Wrong P1", sw);
					}
					
				case INS_READ_TOKEN:
					if(!this.readTokenAllowed){
						sw = StatusWord.SW_INS_CONDITIONS_NOT_SATISFIED;
						throw new CardletException("No prior authentication for reading tokens", sw);
					}
					if(this.mKey == null){
						sw = StatusWord.SW_INS_CONDITIONS_NOT_SATISFIED;
						throw new CardletException("No key present", sw);						
					}
					
					final VirtualKey virtualKey = KeyManager.findVirtualKey(this.mKey, true);
					
					byte[] part1=ByteUtils.fromHexString(virtualKey.getTokenPart1());
					byte[] part2=ByteUtils.fromHexString(virtualKey.getTokenPart2());
					// The token is part 1 followed directly by part 2, with no separator or length
					// prefix.
					byte[] mergedToken=new byte[part1.length+part2.length];
					System.arraycopy(part1, 0, mergedToken, 0, part1.length);
					System.arraycopy(part2, 0, mergedToken, part1.length, part2.length);
					// Cleared only after both parts were decoded, so an exception above keeps the
					// permission for a retry.
					this.readTokenAllowed=false;
					sw = StatusWord.SW_OK;
					return this.processResponse(sw.toBytes(), mergedToken);
										
				case AUTH_SK:
					//DEPRECATED
					sw = StatusWord.SW_INS_NOT_SUPPORTED;
					throw new CardletException("Instruction deprecated", sw);
					          
				case WRITE_BUFFER: 
					sw = StatusWord.SW_INS_NOT_SUPPORTED;
					throw new CardletException("Instruction not supported", sw);
					
				case READ_BUFFER: 
					sw = StatusWord.SW_INS_NOT_SUPPORTED;
					throw new CardletException("Instruction not supported", sw);
					
				case NOTIFY_APP:
					// store events
					storage.saveEventValues( (List<String>) this.eventValues.clone());
					this.eventValues.clear();
					// Sent through LocalBroadcastManager, so only receivers registered in this app
					// process get it; the intent carries no extras.
					Intent intent = new Intent("com.callebex.sdk.NFC_EVENT");
					
					LocalBroadcastManager.getInstance(NfcHceService.this).sendBroadcast(intent);
					sw = StatusWord.SW_OK;	
					return this.processResponse(sw.toBytes());						
					
				default:
					sw = StatusWord.SW_INS_NOT_SUPPORTED;
					throw new CardletException("Instruction not supported", sw);
				}
		} catch (CardletException e) {
			OtaLogger.log(Log.ERROR, TAG, "processCommandApdu() CardletException: " + e.getLocalizedMessage());
			sw = e.getStatusWord();
			return this.processResponse(sw.toBytes());
		} catch (Exception e) {
			OtaLogger.log(Log.ERROR, TAG, "processCommandApdu() Exception: " + e.getLocalizedMessage());
			sw = StatusWord.SW_WRONG_DATA;
			return this.processResponse(sw.toBytes());
		}
	}
}

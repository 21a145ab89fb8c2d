/*
 * Checked exception that carries an APDU status word with its message; the card-emulation service
 * catches it and replies with that status.
 */
package com.callebex.sdk.nfc.exception;

import com.callebex.sdk.nfc.enumerator.StatusWord;

public final class CardletException extends Exception {
	 
	// Field for error details
	private StatusWord statusWord = StatusWord.SW_OK;
	
	public CardletException(String errorMessage, StatusWord statusWord) {
		super(errorMessage);
		this.statusWord = statusWord;
	}
	
	public final StatusWord getStatusWord() {
		return this.statusWord;
	}

}

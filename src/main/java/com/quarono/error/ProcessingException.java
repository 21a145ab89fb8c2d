/*
 * Checked exception without message or cause, signalling a processing failure.
 */
package com.quarono.error;

public class ProcessingException extends Exception {}

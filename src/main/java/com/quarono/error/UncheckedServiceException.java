/*
 * Unchecked counterpart of ServiceException, likewise carrying no message or cause.
 */
package com.quarono.error;

public class UncheckedServiceException extends RuntimeException {}

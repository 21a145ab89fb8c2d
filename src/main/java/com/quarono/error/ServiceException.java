/*
 * Checked exception with no message or cause for service failures.
 */
package com.quarono.error;

public class ServiceException extends Exception {}

/*
 * Defines an unchecked exception type that adds no fields or constructors.
 */
package com.exceptions;

public class ApplicationException extends RuntimeException {
}

/*
 * Two deployment settings the configuration can select: development or production.
 */
package com.quarono.config;

public enum Environment {
	DEVELOPMENT, PRODUCTION
}

/*
 * Declares EmptyMarker, a final class with no fields or methods.
 */
package com.drarorio.sdk;

public final class EmptyMarker
{
}

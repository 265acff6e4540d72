/*
 * An interface with no members, usable only as a type tag.
 */
package app.util;

public interface EmptyMarker {}

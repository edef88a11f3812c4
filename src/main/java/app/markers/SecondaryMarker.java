/*
 * Declares an implementation of MarkerType with no members, usable as a distinct type tag.
 */
package app.markers;

import app.camera.MarkerType;

public class SecondaryMarker implements MarkerType {
}

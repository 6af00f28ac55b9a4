/*
 * Stand-in for Google Play services maps, which no registry here serves: a plain class with only
 * the members that PontoVendaDetalhe calls. It renders no map; it keeps what it is told.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** A change of the camera: a new zoom, with a new target or a whole position where given. */
public final class CameraUpdate {

	final LatLng target;
	final float zoom;
	final CameraPosition position;

	CameraUpdate(LatLng target, float zoom, CameraPosition position) {
		this.target = target;
		this.zoom = zoom;
		this.position = position;
	}
}

/*
 * Stand-in for Google Play services maps, which no registry here serves: a plain class with only
 * the members that PontoVendaDetalhe calls. It renders no map; it keeps what it is told.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** Keeps the markers, the map type and the camera in plain fields. */
public class GoogleMap {

	public static final int MAP_TYPE_HYBRID = 4;

	public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
	public int mapType;
	public LatLng cameraTarget;
	public float zoom;
	public float bearing;
	public float tilt;

	/**
	 * Returns nothing here; the library's addMarker returns the Marker it adds.
	 */
	public final void addMarker(MarkerOptions options) {
		markers.add(options);
	}

	public final void setMapType(int type) {
		mapType = type;
	}

	/**
	 * Zoom is stored as given; the library limits it to the map's zoom range.
	 */
	public final void moveCamera(CameraUpdate update) {
		if (update.target != null) {
			cameraTarget = update.target;
		}
		zoom = update.zoom;
		if (update.position != null) {
			bearing = update.position.bearing;
			tilt = update.position.tilt;
		}
	}

	/** No animation here: the camera goes straight to the update. */
	public final void animateCamera(CameraUpdate update) {
		moveCamera(update);
	}
}

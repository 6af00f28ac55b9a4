/*
 * Stand-in for Google Play services maps, which no registry here serves: a plain class with only
 * the members that PontoVendaDetalhe calls. It renders no map; it keeps what it is told.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {

	/**
	 * Public fields here; the library keeps these private behind getters.
	 */
	public LatLng position;
	public String title;
	public String snippet;

	public MarkerOptions position(LatLng latLng) {
		position = latLng;
		return this;
	}

	public MarkerOptions title(String text) {
		title = text;
		return this;
	}

	public MarkerOptions snippet(String text) {
		snippet = text;
		return this;
	}
}

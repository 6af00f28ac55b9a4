/*
 * Stand-in for Google Play services maps, which no registry here serves: a plain class with only
 * the members that PontoVendaDetalhe calls. It renders no map; it keeps what it is told.
 */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The map's place on screen: a plain view of the map's colour. */
@SuppressWarnings("deprecation")
public class MapFragment extends Fragment {

	private final GoogleMap map = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = new View(getActivity());
		v.setBackgroundColor(Color.rgb(0xA5, 0xD6, 0xA7));
		return v;
	}

	/**
	 * Never null here; the library's getMap could return null before the map was ready.
	 */
	public final GoogleMap getMap() {
		return map;
	}
}

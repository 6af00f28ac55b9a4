/*
 * Rows show titulo in R.id.titulo; a null image key keeps LinhaAdapter from starting any download.
 */
package br.com.velvonia.gravadoranovotempo.adapter;

import android.app.Activity;

import br.com.velvonia.gravadoranovotempo.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Song rows (item_musica): the title.
 */
public class MusicaAdapter extends LinhaAdapter {

	public MusicaAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
		super(a, d, R.layout.item_musica, R.id.titulo, "titulo", 0, null);
	}
}

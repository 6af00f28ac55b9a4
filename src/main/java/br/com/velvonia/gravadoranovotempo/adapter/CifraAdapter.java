/*
 * Hands LinhaAdapter the item_cifra layout and the titulo key; imagemId 0 with a null imagemKey
 * means no image is loaded.
 */
package br.com.velvonia.gravadoranovotempo.adapter;

import android.app.Activity;

import br.com.velvonia.gravadoranovotempo.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Chord sheet and score rows (item_cifra): the title.
 */
public class CifraAdapter extends LinhaAdapter {

	public CifraAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
		super(a, d, R.layout.item_cifra, R.id.titulo, "titulo", 0, null);
	}
}

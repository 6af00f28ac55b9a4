/*
 * Rows show the map's endereco in R.id.endereco; 0 and a null key mean LinhaAdapter starts no
 * image download.
 */
package br.com.velvonia.gravadoranovotempo.adapter;

import android.app.Activity;

import br.com.velvonia.gravadoranovotempo.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Point of sale rows (item_loja): the address.
 */
public class LojaAdapter extends LinhaAdapter {

	public LojaAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
		super(a, d, R.layout.item_loja, R.id.endereco, "endereco", 0, null);
	}
}

/*
 * Rows bind nome to R.id.nome and start a background download of the URL under urlimg into
 * R.id.image.
 */
package br.com.velvonia.gravadoranovotempo.adapter;

import android.app.Activity;

import br.com.velvonia.gravadoranovotempo.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Product rows (list_item): the name and the cover downloaded from urlimg.
 */
public class ListViewAdapter extends LinhaAdapter {

	public ListViewAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
		super(a, d, R.layout.list_item, R.id.nome, "nome", R.id.image, "urlimg");
	}
}

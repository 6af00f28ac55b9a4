/*
 * The row shows tituloCell, not titulo, so the list's text can differ from the full title that the
 * detail screen shows.
 */
package br.com.velvonia.gravadoranovotempo.adapter;

import android.app.Activity;

import br.com.velvonia.gravadoranovotempo.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * News rows (item_noticia): the cell title, tituloCell.
 */
public class NoticiaAdapter extends LinhaAdapter {

	public NoticiaAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
		super(a, d, R.layout.item_noticia, R.id.titulo, "tituloCell", 0, null);
	}
}

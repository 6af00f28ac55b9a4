/*
 * Rows bind titulo to R.id.titulo and download the URL under img in the background into
 * R.id.imageVideo.
 */
package br.com.velvonia.gravadoranovotempo.adapter;

import android.app.Activity;

import br.com.velvonia.gravadoranovotempo.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Video rows (item_video): the title and the thumbnail downloaded from img.
 */
public class VideoAdapter extends LinhaAdapter {

	public VideoAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
		super(a, d, R.layout.item_video, R.id.titulo, "titulo", R.id.imageVideo, "img");
	}
}

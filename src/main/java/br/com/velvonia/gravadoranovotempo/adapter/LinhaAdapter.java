/*
 * Subclasses only pick a layout, a TextView id and the map key for its text, plus an optional
 * ImageView id and URL key; getView binds each row from these. The list passed in is kept itself,
 * not copied, so getCount and getView read its current contents, and item ids equal positions.
 */
package br.com.velvonia.gravadoranovotempo.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One row per map of the list, in the list's order: the row layout shows the text of one key and,
 * where the screen has one, the image downloaded in the background from the URL of another.
 */
public class LinhaAdapter extends BaseAdapter {

	private Activity activity;
	private ArrayList<HashMap<String, String>> data;
	private int layout;
	private int textoId;
	private String textoKey;
	private int imagemId;
	private String imagemKey;

	LinhaAdapter(Activity a, ArrayList<HashMap<String, String>> d, int layout,
			int textoId, String textoKey, int imagemId, String imagemKey) {
		activity = a;
		data = d;
		this.layout = layout;
		this.textoId = textoId;
		this.textoKey = textoKey;
		this.imagemId = imagemId;
		this.imagemKey = imagemKey;
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A recycled row keeps its views and is only rebound, so every row must use the one
		// layout.
		if (vi == null) {
			vi = activity.getLayoutInflater().inflate(layout, parent, false);
		}
		HashMap<String, String> item = data.get(position);
		((TextView) vi.findViewById(textoId)).setText(item.get(textoKey));
		if (imagemKey != null) {
			final ImageView imagem = (ImageView) vi.findViewById(imagemId);
			// a reused row shows its new image only: the tag names the URL it waits for
			final String url = item.get(imagemKey);
			imagem.setTag(url);
			new AsyncTask<Void, Void, Bitmap>() {
				protected Bitmap doInBackground(Void... unused) {
					try {
						InputStream in = new URL(url).openConnection().getInputStream();
						Bitmap bitmap = BitmapFactory.decodeStream(in);
						in.close();
						return bitmap;
					} catch (Exception e) {
						// A failed download or an undecodable stream gives a null bitmap, which
						// onPostExecute still sets, leaving the row without a picture.
						return null;
					}
				}

				protected void onPostExecute(Bitmap bitmap) {
					// The row may show another item by now; its tag then holds that item's URL and
					// this bitmap is dropped (for example, a row reused for item 7 while item 2's
					// image was loading).
					if (url.equals(imagem.getTag())) {
						imagem.setImageBitmap(bitmap);
					}
				}
			}.execute();
		}
		return vi;
	}
}

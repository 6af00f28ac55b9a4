package br.com.velvonia.gravadoranovotempo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import br.com.velvonia.gravadoranovotempo.adapter.CifraAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Lists the scores for the artist id fixed in URL. Each row is one <partitura> element, and
 * tapping a row opens its PDF by URL.
 */
public class Partitura extends Activity implements View.OnClickListener {
	private String URL = "http://media-cms.example/cms/API/ntPartitura.php?id_artista=93";
	ImageView imageView1;

	// XML node keys
	static final String KEY_ITEM = "partitura"; // parent node
	static final String KEY_ID = "id";
	static final String KEY_NAME = "titulo";
	static final String KEY_PDF = "pdf";

	ListView lv;
	CifraAdapter adapter;
	ProgressDialog pDialog;
	XMLParser parser;
	Document doc;
	String xml;
	ArrayList<HashMap<String, String>> menuItems;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.partitura);
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		imageView1.setOnClickListener(this);

		// The XML is fetched and parsed in the background, and the list is filled once when it
		// arrives. It is only refreshed when the activity is created again.
		parser = new XMLParser();
		new AsyncTask<Void, Void, Void>() {
		protected Void doInBackground(Void... unused) {
		xml = parser.getXmlFromUrl(URL); // getting XML from URL
		doc = parser.getDomElement(xml); // getting DOM element
		return null;
		}
		protected void onPostExecute(Void unused) {
		menuItems = new ArrayList<HashMap<String, String>>();

		lv = (ListView) findViewById(R.id.list);
		// The map keys equal the XML tag names, so each constant serves both for the tag lookup
		// and as the row key. If there are no <partitura> elements the list is empty.
		if (doc == null) return; // offline or not a feed: empty list
		NodeList nl = doc.getElementsByTagName(KEY_ITEM);
		for (int i = 0; i < nl.getLength(); i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			Element e = (Element) nl.item(i);

			map.put(KEY_ID, parser.getValue(e, KEY_ID));
			map.put(KEY_NAME, parser.getValue(e, KEY_NAME));
			map.put(KEY_PDF, parser.getValue(e, KEY_PDF));
			Log.v("---------> KEY_DESC: ", parser.getValue(e, KEY_PDF));

			menuItems.add(map);
		}

		adapter = new CifraAdapter(Partitura.this, menuItems);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// position indexes menuItems directly. This holds because the adapter was built
				// over this same list, in the same order.
				HashMap<String, String> item = menuItems.get(position);

				Log.v("----------> pdf: ", item.get(KEY_PDF));

				// setType clears the data given to the constructor; setDataAndType then gives the
				// PDF URL with the PDF type.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("path-to-document"));
				intent.setType("application/pdf");
				// The pdf value is appended unchanged to a fixed folder URL, so it must be a bare
				// file name that is already URL-safe.
				intent.setDataAndType(Uri.parse("http://www.media-cms.example/artista/98dce83da57b0395e163467c9dae521b/arquivos/"+ item.get(KEY_PDF)), "application/pdf");
				startActivity(intent);

			}

		});
		}
		}.execute();

	}

	/**
	 * Opens a new MainActivity instead of finishing this one.
	 */
	public void onClick(View v) {

		Intent home = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(home);
		
	
	}

}

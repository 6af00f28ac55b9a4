/*
 * Lists the points of sale from a remote XML feed and opens a map for the one tapped. onCreate
 * starts a background task that downloads the feed and turns it into a DOM through XMLParser.
 * onPostExecute runs on the UI thread and turns each loja element into a map of id, address and
 * coordinates. It then hands the list to LojaAdapter and sends taps to PontoVendaDetalhe. The xml,
 * doc and menuItems fields are shared between the two task steps, and menuItems must stay the list
 * the adapter shows, because clicks index it by position.
 */
package br.com.velvonia.gravadoranovotempo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import br.com.velvonia.gravadoranovotempo.adapter.LojaAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PontoVenda extends Activity  implements View.OnClickListener{
	
	private String URL = "http://www.media-cms.example/cms/API/ntLoja.php";
	ImageView imageView1;

	// XML node keys
	static final String KEY_ITEM = "loja"; // parent node
	static final String KEY_ID = "id";
	static final String KEY_END= "endereco";
	static final String KEY_LAT = "latitude";
    static final String KEY_LONG = "longitude";
    
	ListView lv;
	LojaAdapter adapter;
	ProgressDialog pDialog;
	XMLParser parser;
	Document doc;
	String xml;
	ArrayList<HashMap<String, String>> menuItems;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ponto_venda);
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		imageView1.setOnClickListener(this);
		
		Log.v("----> MAPA: " , "ok" );
		
		// Fetch and parse run in the background, started in onCreate; the adapter is made when
		// they end. The list reflects the feed only as it was at creation time.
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
		if (doc == null) return; // offline or not a feed: empty list
		NodeList nl = doc.getElementsByTagName(KEY_ITEM);
		// Each loja element becomes one row in feed order, so a feed with three loja elements
		// gives list positions 0 to 2 for the click handler.
		for (int i = 0; i < nl.getLength(); i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			Element e = (Element) nl.item(i);

			// Values are kept as the strings getValue returns; the coordinates are parsed only
			// later, in PontoVendaDetalhe.
			map.put(KEY_ID, parser.getValue(e, KEY_ID));
			map.put(KEY_END, parser.getValue(e, KEY_END));
			map.put(KEY_LAT, parser.getValue(e, KEY_LAT));
			map.put(KEY_LONG, parser.getValue(e, KEY_LONG));
			Log.v("---------> KEY_END: ", parser.getValue(e, KEY_END));

			menuItems.add(map);
		}
		
		adapter = new LojaAdapter(PontoVenda.this,menuItems);
		lv.setAdapter(adapter);
		
		// Item singular.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// position is used directly as the index into menuItems, which matches because
				// this list has no header or footer views.
				HashMap<String, String> item = menuItems.get(position);

				// Enviar para activity item
				Log.v("----------> video_url: ", item.get(KEY_LAT));
				
				Intent in = new Intent(getApplicationContext(), PontoVendaDetalhe.class);
				// These extra names must match exactly, since PontoVendaDetalhe looks them up by
				// Latitude, Longitude and Endereco.
				in.putExtra("Latitude", item.get(KEY_LAT));
				in.putExtra("Longitude", item.get(KEY_LONG));
				in.putExtra("Endereco", item.get(KEY_END));
				Log.v("Latitude ", item.get(KEY_LAT));
				Log.v("Longitude ", item.get(KEY_LONG));
				Log.v("Endereco ", item.get(KEY_END));
				
				startActivity(in);
			

			}

		});
		}
		}.execute();
	}
	
public void onClick(View v) {

		// Opens MainActivity as a new screen instead of finishing this one.
		Intent home = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(home);
		
	
	}

}

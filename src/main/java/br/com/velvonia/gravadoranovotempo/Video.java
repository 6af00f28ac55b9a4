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

import br.com.velvonia.gravadoranovotempo.adapter.VideoAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Lists videos parsed from the XML feed. Tapping a row opens its YouTube page; tapping imageView1
 * starts MainActivity.
 */
public class Video extends Activity implements View.OnClickListener{

		
	// XML node keys
		static final String KEY_ITEM = "video"; // parent node
		/**
		 * These strings are both the XML tag names read from each video element and the keys of
		 * each row map.
		 */
		static final String KEY_ID = "id";
		static final String KEY_NAME = "titulo";
		static final String KEY_IMG = "img";
		static final String KEY_YOUTUBE = "video_url";
		
		private String URL;
		ImageView imageView1;
		VideoAdapter adapter;
		ProgressDialog pDialog;
		XMLParser parser;
		String xml;
		Document doc;
		ListView lv;
	   
 
	    ArrayList<HashMap<String, String>> menuItems;
	    
		@Override
		protected void onCreate(Bundle savedInstanceState) {
					
			super.onCreate(savedInstanceState);
			setContentView(R.layout.video);
			
			URL="http://cms-host.example/cms/API/ntVideo.php?id_artista=93";
			
			imageView1 = (ImageView) findViewById(R.id.imageView1);	
			imageView1.setOnClickListener(this);
			
			
			// manejamos el parser xml
			parser = new XMLParser();  
			// The feed is read once, in onCreate, so the list reflects the feed only as it was
			// when this screen opened.
			new AsyncTask<Void, Void, Void>() {
			protected Void doInBackground(Void... unused) {
			xml = parser.getXmlFromUrl(URL); // getting XML from URL
			doc = parser.getDomElement(xml); // getting DOM element
			return null;
			}
			protected void onPostExecute(Void unused) {
	        
			menuItems = new ArrayList<HashMap<String, String>>();
			lv = (ListView)findViewById(R.id.list);
			
			
			
			if (doc == null) return; // offline or not a feed: empty list
		// recorre los items de video
					NodeList nl = doc.getElementsByTagName(KEY_ITEM);
					// One map per video element, added in document order, so list position i
					// matches menuItems index i.
					for (int i = 0; i < nl.getLength(); i++) {
						// creating new HashMap
						HashMap<String, String> map = new HashMap<String, String>();
						Element e = (Element) nl.item(i);
						// adding each child node to HashMap key => value
						map.put(KEY_ID, parser.getValue(e, KEY_ID));
						map.put(KEY_NAME, parser.getValue(e, KEY_NAME));
						map.put(KEY_IMG, parser.getValue(e, KEY_IMG));
						map.put(KEY_YOUTUBE, parser.getValue(e, KEY_YOUTUBE));
						
						Log.v("---------> KEY_YOUTUBE: ",parser.getValue(e, KEY_YOUTUBE));
						
						// adding HashList to ArrayList
						menuItems.add(map);
					}
					
					// Adapter personalizado VideoAdapter 
					adapter = new VideoAdapter(Video.this, menuItems);
					 
			        // Seteamos el Adapter
			        lv.setAdapter(adapter);

			        // Click event para items del ListView
			        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		                @Override
		                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


		                	// Item seleccionado del ListView
		                	// The adapter was built on this same list, so the clicked position
		                	// indexes menuItems directly.
		                	HashMap<String, String> item = menuItems.get(position);
		                	Log.v("----------> video_url: ", item.get(KEY_YOUTUBE));
		                	
		                	// ACTION_VIEW lets the system pick an app or browser that handles the
		                	// YouTube link.
		                	Intent intent = new Intent(Intent.ACTION_VIEW);
		                	// video_url is appended as the v parameter, so a value of abc gives
		                	// watch?v=abc.
		                	intent.setData(Uri
		                	 .parse("http://www.youtube.com/watch?v=" + item.get(KEY_YOUTUBE)));
		                	startActivity(intent);
		                
		                }
		            });
			}
			}.execute();

		}
				
		@Override
		public void onClick(View v) {
						
			
			
	Intent home = new Intent(getApplicationContext(), MainActivity.class);
			
			startActivity(home);
		
		
	}
}

/*
 * Lists the artist's chord sheets and opens the chosen one as a PDF. onCreate points the header
 * image back to MainActivity, then starts an AsyncTask that downloads and parses the XML feed off
 * the main thread. When that finishes, onPostExecute turns each cifra element into a map of id,
 * titulo and pdf and gives the list to CifraAdapter. A tap on a row builds a viewing intent from
 * that row's pdf value and hands it to whichever app handles PDFs. The fields xml and doc are
 * written by the background step and read only after it has finished.
 */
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

public class Cifra extends Activity implements View.OnClickListener{ 
    XMLParser parser;
    String xml;
    Document doc;
    /**
     * Filled in feed order, so a list position is also an index here, and the row click relies on
     * that.
     */
    ArrayList<HashMap<String, String>> menuItems;
    CifraAdapter adapter;
    ListView lv;
    ImageView imageView1;
    
    ProgressDialog pDialog;
    
    static final String KEY_ITEM = "cifra"; // parent node
    static final String KEY_NAME = "titulo";
    static final String KEY_ID = "id";
    static final String KEY_PDF = "pdf";
	
	/**
	 * Feed address; the id_artista query value picks which artist's sheets come back.
	 */
	private String URL = "http://catalogo.example/cms/API/ntCifra.php?id_artista=93";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cifra);
        
		imageView1 = (ImageView)findViewById(R.id.imageView1);	
		imageView1.setOnClickListener(this);
	
		
		parser = new XMLParser();
        // the feed is fetched in the background and the list is built when it arrives
        new AsyncTask<Void, Void, Void>() {
        // Runs on a worker thread and stores into fields instead of returning, because AsyncTask
        // runs onPostExecute only after this step has finished.
        protected Void doInBackground(Void... unused) {
        xml = parser.getXmlFromUrl(URL);

        doc = parser.getDomElement(xml); // getting DOM element
        return null;
        }
        protected void onPostExecute(Void unused) {
        
        menuItems = new ArrayList<HashMap<String, String>>();
        
        lv=(ListView)findViewById(R.id.list);
		
        // On null the method returns before any adapter is set, so the list stays blank and taps
        // do nothing.
        if (doc == null) return; // offline or not a feed: empty list
        // looping through all <cifra> nodes
        NodeList nl = doc.getElementsByTagName(KEY_ITEM);
		for (int i = 0; i < nl.getLength(); i++) {
			// creating new HashMap
			HashMap<String, String> map = new HashMap<String, String>();
			Element e = (Element) nl.item(i);
			// adding each child node to HashMap key => value
			map.put(KEY_ID, parser.getValue(e, KEY_ID));
			map.put(KEY_NAME, parser.getValue(e, KEY_NAME));
			map.put(KEY_PDF, parser.getValue(e, KEY_PDF));
			
			Log.v("---------> KEY_DESC: ", parser.getValue(e, KEY_PDF));
			
			// adding HashList to ArrayList
			menuItems.add(map);
			
		}
		
        adapter = new CifraAdapter(Cifra.this, menuItems);
        lv.setAdapter(adapter);
        
        // listening to single menuitem click
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			  public void onItemClick(AdapterView<?> parent, View view 
					    ,int position, long id) {
				
				// getting values from selected ListItem
								// pegando apenas o item selecionado
						 		HashMap<String, String> item = menuItems.get(position);
						 		
						 		Log.v("----------> pdf: ",item.get("pdf"));
						 		
						 		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("path-to-document"));
						 		intent.setType("application/pdf");
						 		
						 		// The address is the fixed folder prefix plus the row's pdf value,
						 		// so a pdf of a.pdf gives an address ending in /arquivos/a.pdf.
						 		// setDataAndType sets the address and the MIME type together, so
						 		// this call decides what the viewer receives.
						 		intent.setDataAndType(Uri.parse("http://www.catalogo.example/artista/98dce83da57b0395e163467c9dae521b/arquivos/"+item.get("pdf")), "application/pdf");
						 		startActivity(intent);

			  }
        	
        });
        }
        }.execute();
	} 

    @Override 
	public void onClick(View v) {
		
		// Only imageView1 registers this listener, so every click routed here opens MainActivity.
		Intent home = new Intent(
				getApplicationContext(),
				MainActivity.class);
		
		startActivity(home);
	}
   
    
}

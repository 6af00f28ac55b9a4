/*
 * Lists the artist's news items from an XML feed and opens the chosen one in NoticiaDetalhe.
 * onCreate points the header image back to MainActivity and starts an AsyncTask that downloads and
 * parses the feed off the main thread. onPostExecute maps every noticia element to id, tituloCell,
 * titulo, data and descricao, gives the list to NoticiaAdapter and wires the row click. The click
 * looks up the row by position in menuItems and passes its title, description and date as extras.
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
import android.widget.TextView;

import br.com.velvonia.gravadoranovotempo.adapter.NoticiaAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Noticia extends Activity implements View.OnClickListener{ 
    XMLParser parser;
    String xml;
    Document doc;
    /**
     * Filled in feed order, so a list position indexes the same news item here.
     */
    ArrayList<HashMap<String, String>> menuItems;
    NoticiaAdapter adapter;
    ListView lv;
    ImageView imageView1;
    
    ProgressDialog pDialog;
    
    static final String KEY_ITEM = "noticia"; // parent node
    static final String KEY_NAME = "tituloCell";
    static final String KEY_TITULO = "titulo";
    static final String KEY_ID = "id";
    static final String KEY_DESC = "descricao";
    static final String KEY_DATA = "data";
	
	/**
	 * Feed address; id_artista picks which artist's news comes back.
	 */
	private String URL = "http://catalogo.example/cms/API/ntNoticiaAndroid.php?id_artista=93";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noticia);
        
		imageView1 = (ImageView)findViewById(R.id.imageView1);	
		imageView1.setOnClickListener(this);
		
		
		parser = new XMLParser();
        // the feed is fetched in the background and the list is built when it arrives
        new AsyncTask<Void, Void, Void>() {
        // Worker thread; xml and doc are fields so that onPostExecute can read the parsed document
        // after this step finishes.
        protected Void doInBackground(Void... unused) {
        xml = parser.getXmlFromUrl(URL);

        doc = parser.getDomElement(xml); // getting DOM element
        return null;
        }
        protected void onPostExecute(Void unused) {
        
        menuItems = new ArrayList<HashMap<String, String>>();
        
        lv=(ListView)findViewById(R.id.list);
		
        // On null the method returns before any adapter is set, so no rows show and taps do
        // nothing.
        if (doc == null) return; // offline or not a feed: empty list
        // looping through all <noticia> nodes
        NodeList nl = doc.getElementsByTagName(KEY_ITEM);
		for (int i = 0; i < nl.getLength(); i++) {
			// creating new HashMap
			HashMap<String, String> map = new HashMap<String, String>();
			Element e = (Element) nl.item(i);
			// adding each child node to HashMap key => value
			map.put(KEY_ID, parser.getValue(e, KEY_ID));
			// tituloCell is stored in the map with the other fields, but the click sends only
			// titulo, descricao and data onward.
			map.put(KEY_NAME, parser.getValue(e, KEY_NAME));
			map.put(KEY_TITULO, parser.getValue(e, KEY_TITULO));
			map.put(KEY_DATA, parser.getValue(e, KEY_DATA));
			map.put(KEY_DESC, parser.getValue(e, KEY_DESC));
			
			Log.v("---------> KEY_DESC: ", parser.getValue(e, KEY_DESC));
			
			// adding HashList to ArrayList
			menuItems.add(map);
			
		}
		
        adapter = new NoticiaAdapter(Noticia.this, menuItems);
        lv.setAdapter(adapter);
        
        // listening to single menuitem click
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			  public void onItemClick(AdapterView<?> parent, View view 
					    ,int position, long id) {
				
				// The title is read back from the clicked row's own TextView only for the log; the
				// extras come from menuItems.
				String nome = ((TextView) view.findViewById(R.id.titulo))
								.getText().toString();
				Log.v("------> Item Clicado: ",nome);
				// getting values from selected ListItem
			
				
						// pegando apenas o item selecionado
				 		HashMap<String, String> item = menuItems.get(position);
						
						Intent in = new Intent(getApplicationContext(), NoticiaDetalhe.class);
						// The keys Titulo, Descricao and Data are the names the detail screen must
						// use to read these values.
						in.putExtra("Titulo", item.get(KEY_TITULO));
				 		in.putExtra("Descricao", item.get(KEY_DESC));
				 		in.putExtra("Data", item.get(KEY_DATA));
						startActivity(in);

			  }
        	
        });
        }
        }.execute();
	} 

    @Override 
	public void onClick(View v) {
		
		// Only imageView1 sends clicks here, so every click goes back to MainActivity.
		Intent home = new Intent(
				getApplicationContext(),
				MainActivity.class);
		
		startActivity(home);
	}
   
    
}

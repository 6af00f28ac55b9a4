/*
 * Lists the artist's songs from an XML feed and plays the chosen one through PlayerMp3. An
 * AsyncTask fetches the feed, and onPostExecute maps each musica element to id, titulo and
 * url_itunes for MusicaAdapter. A row tap stores that row's url_itunes in UrlStr, shows or hides
 * the player bar and starts playback on a new thread. The start and pause buttons then act on the
 * same player and the same UrlStr, and onDestroy calls fechar on the player when the screen goes
 * away.
 */
package br.com.velvonia.gravadoranovotempo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.velvonia.gravadoranovotempo.adapter.MusicaAdapter;
import br.com.velvonia.gravadoranovotempo.util.PlayerMp3;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Musica extends Activity implements View.OnClickListener{ 
    XMLParser parser;
    String xml;
    Document doc;
    /**
     * Filled in feed order, so the row click's position indexes the same song here.
     */
    ArrayList<HashMap<String, String>> menuItems;
    MusicaAdapter adapter;
    ListView lv;
    ImageView imageView1;
    LinearLayout listPlayer;
    ProgressDialog pDialog;
    
    private ImageButton btStart;
    private ImageButton btPause;
    private ImageButton btStop;
    private ProgressDialog dialog;
    private String mp3;


    
    /**
     * One player per activity instance, shared by the row click, the start and pause buttons and
     * onDestroy.
     */
    private PlayerMp3 player = new PlayerMp3();
    private Handler handler = new Handler();
    
    
    /**
     * Url of the last tapped song. The row click writes it and the start button reads it, so start
     * replays the latest choice; it is null before any tap.
     */
    String UrlStr;
    
    
    static final String KEY_ITEM = "musica"; // parent node
    static final String KEY_TITULO = "titulo";
    static final String KEY_ID = "id";
    static final String KEY_URL_ITUNES = "url_itunes";
	
	private String URL = "http://catalogo.example/cms/API/ntMusicaAndroid.php?id_artista=93";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.musica);
        listPlayer = (LinearLayout) findViewById(R.id.listPlayer);
        // Hidden until a row with a non-empty url is tapped.
        listPlayer.setVisibility(View.INVISIBLE);
        
        btStart = (ImageButton) findViewById(R.id.start);
        btStart.setOnClickListener(this);
        
        btPause = (ImageButton) findViewById(R.id.pause);
        btPause.setOnClickListener(this);

        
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
		
        // On null the method returns before any adapter is set, so the list stays empty and no row
        // can start playback.
        if (doc == null) return; // offline or not a feed: empty list
        // looping through all <musica> nodes
        NodeList nl = doc.getElementsByTagName(KEY_ITEM);
		for (int i = 0; i < nl.getLength(); i++) {
			// creating new HashMap
			HashMap<String, String> map = new HashMap<String, String>();
			Element e = (Element) nl.item(i);
			// adding each child node to HashMap key => value
			map.put(KEY_ID, parser.getValue(e, KEY_ID));
			map.put(KEY_TITULO, parser.getValue(e, KEY_TITULO));
			map.put(KEY_URL_ITUNES, parser.getValue(e, KEY_URL_ITUNES));
			
			// adding HashList to ArrayList
			menuItems.add(map);
			Log.v("---------> ITUNES: ", parser.getValue(e, KEY_URL_ITUNES));
			
			
		}
		
        adapter = new MusicaAdapter(Musica.this, menuItems);
        lv.setAdapter(adapter);
        
        // listening to single menuitem click
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			  public void onItemClick(AdapterView<?> parent, View v 
					    ,final int position, long id) {
				
				String nome = ((TextView) v.findViewById(R.id.titulo))
								.getText().toString();
				Log.v("------> Item Clicado: ",nome);
				// getting values from selected ListItem
							
				 
				
						
				// pegando apenas o item selecionado
		 		HashMap<String, String> item = menuItems.get(position);
		 		UrlStr  = item.get(KEY_URL_ITUNES);
		 		
		 		// The bar hides only for an empty string. A null from the map shows the bar,
		 		// because "".equals(null) is false. Playback below starts either way.
		 		if(!"".equals(UrlStr)){
		 			listPlayer.setVisibility(View.VISIBLE);
				 			
		 		}else{
		 			listPlayer.setVisibility(View.INVISIBLE);
		 		}

		 		Log.v("Carregando Mp3", "Aguarde enquanto a Musica \u00e9 carregada");
		 		
				 // Runs player.start on a new thread, so the click handler returns at once without
				 // waiting for it.
				 new Thread() {
			            public void run() {
			                player.start(UrlStr);
			            }
			        }.start();
		 		
		 		
			  }
        	
        });
        }
        }.execute();
    
	} 

    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the shared player whenever the activity is destroyed, so it is not left running
        // without its screen.
        player.fechar();
    }
    
    
    
    @Override 
	public void onClick(View v) {
    	
		// Separate ifs compare v by identity, so each click matches at most one view.
		if(v==imageView1){
			Intent home = new Intent(
					getApplicationContext(),
					MainActivity.class);
			
			startActivity(home);

		}
		
		if (btStart == v) {
            new Thread() {
                public void run() {
                	player.start(UrlStr);
                }
            }.start();
        } 
		
		if (btPause == v) {
            		// pause runs on the main thread, while start always runs on its own thread.
            		player.pause();
        } 
		

	}
    
    
}

/*
 * Home screen: image buttons lead to the other sections, a QR scanner opens whatever address it
 * reads, and a horizontal strip shows featured products. onCreate starts an AsyncTask that fetches
 * the product feed. onPostExecute fills menuItems with each product's fields and the static
 * ItemArray with its cover url, then sets mAdapter, whose getCount and getView read ItemArray.
 * Tapping a cover sends that product's fields to ProdutoDetalhe. A scan started in onClick comes
 * back through onActivityResult, and getBitmap downloads the covers for the strip.
 */
package br.com.velvonia.gravadoranovotempo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import br.com.velvonia.gravadoranovotempo.adapter.ListViewAdapter;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MainActivity extends Activity implements View.OnClickListener{
	
	
	Document doc;
	XMLParser parser;
	String xml;
	ProgressDialog pDialog;
	
	ImageView imageView1;
	ImageView imageView2;
	ImageView imageView3;
	ImageView imageView4;
	ImageView imageView5;
	ImageView imageView6; 
	ImageView imageView7;
	ImageView imageView8;
	
	ImageView bt_qrcode;
	ImageView bt_musica;
	
	/**
	 * Holds one map per product in feed order; the strip click indexes it by position.
	 */
	ArrayList<HashMap<String, String>> menuItems;
	ListViewAdapter adapter;
	ListView lv;
	
	
	
	/**
	 * Static, so it outlives this activity and is shared by every instance; mAdapter sizes the
	 * strip from it. Holds only cover urls, in the same order as menuItems.
	 */
	static ArrayList<String> ItemArray = new ArrayList<String>();  
	
	/**
	 * Feed of featured products for the artist named by id_artista.
	 */
	private String URL = "http://www.catalogo.example/cms/API/ntProdutoDestaqueTemp.php?id_artista=93";
	
	static final String KEY_ITEM = "produto"; // parent node
	static final String KEY_IMG = "urlimg";
	static final String KEY_NAME = "nome";
	static final String KEY_DESC = "desc";
	static final String KEY_VALOR = "valor";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
	
		imageView2 = (ImageView)findViewById(R.id.imageView2);	
		imageView2.setOnClickListener(this);
		
		imageView3 = (ImageView)findViewById(R.id.imageView3);	
		imageView3.setOnClickListener(this);
		
		imageView4 = (ImageView)findViewById(R.id.imageView4);	
		imageView4.setOnClickListener(this);		
		
		imageView5 = (ImageView)findViewById(R.id.imageView5);	
		imageView5.setOnClickListener(this);		
		
		imageView6 = (ImageView)findViewById(R.id.imageView6);	
		imageView6.setOnClickListener(this);		
		
		imageView7 = (ImageView)findViewById(R.id.imageView7);	
		imageView7.setOnClickListener(this);
		
		imageView8 = (ImageView)findViewById(R.id.imageView8);	
		imageView8.setOnClickListener(this);
		
		bt_musica = (ImageView)findViewById(R.id.bt_musica);	
		bt_musica.setOnClickListener(this);
		
		
		bt_qrcode = (ImageView)findViewById(R.id.bt_qrcode);	
		bt_qrcode.setOnClickListener(this);
		
		
		
        // Created once per instance here, so it is empty before the feed loop adds to it.
        menuItems = new ArrayList<HashMap<String, String>>();
		
         parser = new XMLParser();
         // the feed is fetched in the background and the list is built when it arrives
         new AsyncTask<Void, Void, Void>() {
         // Worker thread; the results go into the xml and doc fields, which onPostExecute reads
         // once this step has finished.
         protected Void doInBackground(Void... unused) {
         xml = parser.getXmlFromUrl(URL); // getting XML from URL
         doc = parser.getDomElement(xml); // getting DOM element
         return null;
         }
         protected void onPostExecute(Void unused) {
         // Returning here leaves the strip with no adapter, so no covers show and no cover clicks
         // are wired.
         if (doc == null) return; // offline or not a feed: no covers
         NodeList nl = doc.getElementsByTagName(KEY_ITEM);
         Log.v("----> Quantidade: ", String.valueOf(nl.getLength()));
         // the list is static, so drop entries left by an earlier instance
         ItemArray.clear();
        
			for (int i = 0; i < nl.getLength(); i++) {
				Log.v("FOR: ", String.valueOf(i));
				// creating new HashMap
				HashMap<String, String> map = new HashMap<String, String>();
				Element e = (Element) nl.item(i);
				// adding each child node to HashMap key => value
				map.put(KEY_NAME, parser.getValue(e, KEY_NAME));
	            map.put(KEY_IMG, parser.getValue(e, KEY_IMG));
				map.put(KEY_DESC, parser.getValue(e, KEY_DESC));
	            map.put(KEY_VALOR, parser.getValue(e, KEY_VALOR));
	            Log.v("---------> KEY_DESC: ", parser.getValue(e, KEY_DESC));
	           
	             // Added in the same loop pass as the map below, so index i means the same product
	             // in ItemArray and in menuItems; for example, the third produto sits at index 2
	             // in both.
	             ItemArray.add(parser.getValue(e, KEY_IMG));
			
				// adding HashList to ArrayList
				menuItems.add(map);
				
			}
		
        
        // Looked up only now, after the data is ready, because mAdapter reads ItemArray as soon as
        // it is set on the strip.
        HorizontialListView listview = (HorizontialListView) findViewById(R.id.listview);
        //letting the adapter know to use our class when making each view
        listview.setAdapter(mAdapter);
        
        
        
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// pegando apenas o item selecionado
		 		HashMap<String, String> item = menuItems.get(position);
		 		
				// The product's fields travel as extras: the name goes under KEY_NAME, which is
				// nome, and the rest under descricao, img and valor. A fixed store url goes under
				// urlComprar and the string true under home.
				Intent in = new Intent(getApplicationContext(), ProdutoDetalhe.class);
				in.putExtra(KEY_NAME, item.get(KEY_NAME));
				in.putExtra("descricao", item.get(KEY_DESC));
	            in.putExtra("img", item.get(KEY_IMG));
	            in.putExtra("valor", item.get(KEY_VALOR));
	            in.putExtra("urlComprar","http://www.loja.example/lojavirtual/index.asp");
	            in.putExtra("home","true");		
		 		
				startActivity(in);
			}
        });
         }
         }.execute();
	
        
	}

	/**
	 * Adapter for the strip, backed by ItemArray. getItem always returns null and getItemId always
	 * returns 0, so callers get a row only through its position.
	 */
	private BaseAdapter mAdapter = new BaseAdapter() {
		 
        @Override
        public int getCount() {
            return ItemArray.size();
        }
 
        @Override
        public Object getItem(int position) {
            return null;
        }
 
        @Override
        public long getItemId(int position) {
            return 0;
        }
 
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call ignores convertView, inflates a fresh item_filme view and starts its own
            // download for that position's cover url. The image appears when onPostExecute sets
            // the bitmap, and the image is cleared if getBitmap returned null.
            View retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filme, null);
            ImageView capa = (ImageView)retval.findViewById(R.id.image);
            new AsyncTask<String, Void, Bitmap>() {
                protected Bitmap doInBackground(String... url) {
                    return getBitmap(url[0]);
                }
                protected void onPostExecute(Bitmap bitmap) {
            capa.setImageBitmap(bitmap);
                }
            }.execute(ItemArray.get(position));
             
            Log.v("---------> ItemArray.toString: ", ItemArray.get(position));
            return retval;
        }
    };
	
	
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
    
    
    /**
     * Intents for every section are built on each click, but the checks compare v by identity with
     * the stored views, so at most one starts. imageView1 has no listener on this screen.
     */
    @Override 
	public void onClick(View v) {
		Intent pontoMapa = new Intent(
				getApplicationContext(),
				PontoMapa.class);
		Intent produtoScreen = new Intent(
				getApplicationContext(),
				Produto.class);
		Intent pontoScreen = new Intent(
				getApplicationContext(),
				PontoVenda.class);
		Intent noticiaScreen = new Intent(
				getApplicationContext(),
				Noticia.class);
		Intent cifraScreen = new Intent(
				getApplicationContext(),
				Cifra.class);
		Intent videoScreen = new Intent(
				getApplicationContext(),
				Video.class);
		Intent partituraScreen = new Intent(
				getApplicationContext(),
				Partitura.class);	
		Intent gravadoraScreen = new Intent(
				getApplicationContext(),
				Sobre.class);
		Intent musicaScreen = new Intent(
				getApplicationContext(),
				Musica.class);
		Intent QRCodeScreen = new Intent(
				getApplicationContext(),
				QRCode.class);


		// Starts the zxing scanner; the result arrives later in onActivityResult, not here.
		if(v==bt_qrcode){
            IntentIntegrator scanIntegrator = new IntentIntegrator(this);
            scanIntegrator.initiateScan();

		}
		
		
		if(v==imageView3){
			startActivity(pontoScreen);
		}
		
		if(v==imageView2){
			startActivity(produtoScreen);
		}
		
		if(v==imageView4){
			startActivity(noticiaScreen);
 		}
		
		if(v==imageView5){
			startActivity(cifraScreen);
			  
 		}
		
		if(v==imageView6){
			startActivity(partituraScreen);
			 
 		}
		
		if(v==imageView7){
			startActivity(videoScreen);
			 
 		}
		
		if(v==imageView8){
			startActivity(gravadoraScreen);
			 
 		}
		
			if(v==bt_musica){
				startActivity(musicaScreen);
				 
			}

		
	}
    
    @Override 
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
         // parseActivityResult returns null for results that did not come from the scanner, and
         // getContents is null when the scan was cancelled; both cases fall through to the toast
         // branch.
         IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
          if (scanningResult != null && scanningResult.getContents() != null) {
        	String scanContent = scanningResult.getContents();
            String scanFormat = scanningResult.getFormatName();
        	Log.v("FORMAT: ",scanFormat);
        	Log.v("CONTENT: ",scanContent);

        	
        	// The scanned text is parsed as a uri and offered to any browsable app, so a scanned
        	// web address opens in a browser.
        	Intent intentBr = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(scanContent));
        	intentBr.addCategory(Intent.CATEGORY_BROWSABLE);
        	try {
        	startActivity(intentBr);
        	} catch (ActivityNotFoundException e) {
        		// plain text, or an address that no app opens: show what was read
        		Toast.makeText(getApplicationContext(), scanContent, Toast.LENGTH_LONG).show();
        	}

         } else {
          Toast toast = Toast.makeText(getApplicationContext(), 
          "No scan data received!", Toast.LENGTH_SHORT);
          toast.show();
       }
    }
    
    /**
     * Downloads and decodes an image on the calling thread, which is why it is called only from
     * the AsyncTask in getView. Any failure, such as a malformed url or a network error, returns
     * null instead of throwing.
     */
    public Bitmap getBitmap(String bitmapUrl) {
        try {
            URL url = new URL(bitmapUrl);
            InputStream in = url.openConnection().getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        }
        catch(Exception ex) {
            return null;
        }
    }
	
}

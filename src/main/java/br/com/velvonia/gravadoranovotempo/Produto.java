package br.com.velvonia.gravadoranovotempo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import br.com.velvonia.gravadoranovotempo.adapter.ListViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Lists the products for artist 93. Page 1 is loaded in onCreate, later pages are appended by
 * loadMoreListView, and tapping a row opens ProdutoDetalhe.
 */
public class Produto extends Activity implements View.OnClickListener {
	private String URL = "http://media-cms.example/cms/API/ntProduto.php?id_artista=93";
	/**
	 * Counts the pages already loaded. Page 1 uses the URL without a page parameter, and each
	 * load-more increments this before building the URL, so the next request asks for page 2.
	 */
	int current_page = 1;

	ImageView imageView1;

	// XML node keys
	static final String KEY_ITEM = "produto"; // parent node
	static final String KEY_ID = "id";
	static final String KEY_NAME = "nome";
	static final String KEY_IMG = "urlimg";
	static final String KEY_DESC = "desc";
	static final String KEY_VALOR = "valor";
	static final String KEY_COMPRAR = "url_comprar";

	ListView lv;
	ListViewAdapter adapter;
	ProgressDialog pDialog;
	XMLParser parser;
	Document doc;
	String xml;
	ArrayList<HashMap<String, String>> menuItems;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.produto);
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		imageView1.setOnClickListener(this);

		Log.v("", "PRODUTOS");

		lv = (ListView) findViewById(R.id.list);
		menuItems = new ArrayList<HashMap<String, String>>();

		// load 1st page.. "default".
		parser = new XMLParser();
		// The first page is fetched in the background; the list and its adapter are built when
		// it arrives.
		new AsyncTask<Void, Void, Void>() {
		protected Void doInBackground(Void... unused) {
		xml = parser.getXmlFromUrl(URL); // getting XML from URL
		doc = parser.getDomElement(xml); // getting DOM element
		return null;
		}
		protected void onPostExecute(Void unused) {
		if (doc == null) return; // offline or not a feed: empty list
		NodeList nl = doc.getElementsByTagName(KEY_ITEM);
		for (int i = 0; i < nl.getLength(); i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			Element e = (Element) nl.item(i);

			map.put(KEY_ID, parser.getValue(e, KEY_ID));
			map.put(KEY_NAME, parser.getValue(e, KEY_NAME));
			map.put(KEY_IMG, parser.getValue(e, KEY_IMG));
			map.put(KEY_DESC, parser.getValue(e, KEY_DESC));
			map.put(KEY_VALOR, parser.getValue(e, KEY_VALOR));
			map.put(KEY_COMPRAR, parser.getValue(e, KEY_COMPRAR));
			Log.v("---------> descricao: ", parser.getValue(e, KEY_DESC));

			menuItems.add(map);
		}

		Log.v("----> menuItems: ", menuItems.toString());

		Button btnLoadMore = new Button(Produto.this);
		btnLoadMore.setText("Carregar mais");
		lv.addFooterView(btnLoadMore);
		adapter = new ListViewAdapter(Produto.this, menuItems);
		lv.setAdapter(adapter);

		btnLoadMore.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				new loadMoreListView().execute();
			}
		});

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The name is read from the clicked row's TextView, while the other fields come
				// from menuItems[position]. Both describe the same row only while the adapter
				// order matches the list.
				String nome = ((TextView) view.findViewById(R.id.nome))
						.getText().toString();
				HashMap<String, String> item = menuItems.get(position);

				Intent in = new Intent(getApplicationContext(),
						ProdutoDetalhe.class);
				in.putExtra("nome", nome);
				in.putExtra("descricao", item.get(KEY_DESC));
				in.putExtra("valor", item.get(KEY_VALOR));
				in.putExtra("urlComprar", item.get(KEY_COMPRAR));
				in.putExtra("img", item.get(KEY_IMG));
				// "false" sends ProdutoDetalhe's back image to Produto. Only the string "true"
				// sends it to MainActivity.
				in.putExtra("home", "false");
				startActivity(in);
			}
		});
		}
		}.execute();
	}

	public void onClick(View v) {

		Intent home = new Intent(getApplicationContext(), MainActivity.class);
		startActivity(home);
	}

	/**
	 * Shows a non-cancellable progress dialog, appends the next page to menuItems, then dismisses
	 * the dialog in onPostExecute.
	 */
	private class loadMoreListView extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			pDialog = new ProgressDialog(Produto.this);
			pDialog.setMessage("aguarde..");
			pDialog.setIndeterminate(true);
			pDialog.setCancelable(false);
			pDialog.show();
		}

		/**
		 * The page is fetched and parsed here, off the main thread. Reading its items and
		 * rebuilding the adapter are posted to the UI thread with runOnUiThread.
		 */
		protected Void doInBackground(Void... unused) {

			// increment current page
			current_page += 1;
			URL = "http://media-cms.example/cms/API/ntProduto.php?id_artista=93&page="
					+ current_page;

			xml = parser.getXmlFromUrl(URL);
			doc = parser.getDomElement(xml); // getting DOM element
			runOnUiThread(new Runnable() {
				public void run() {
					if (doc == null) { // offline or not a feed: the same page is asked next time
						current_page -= 1;
						return;
					}
					NodeList nl = doc.getElementsByTagName(KEY_ITEM);
					for (int i = 0; i < nl.getLength(); i++) {

						HashMap<String, String> map = new HashMap<String, String>();
						Element e = (Element) nl.item(i);

						// Later pages store only id, nome, urlimg and valor. Tapping one of those
						// rows passes null for descricao and urlComprar.
						map.put(KEY_ID, parser.getValue(e, KEY_ID));
						map.put(KEY_NAME, parser.getValue(e, KEY_NAME));
						map.put(KEY_IMG, parser.getValue(e, KEY_IMG));
						map.put(KEY_VALOR, parser.getValue(e, KEY_VALOR));
						menuItems.add(map);
					}

					// get listview current position - used to maintain scroll
					// position
					int currentPosition = lv.getFirstVisiblePosition();

					// rebuild the adapter over the extended menuItems list
					adapter = new ListViewAdapter(Produto.this, menuItems);
					// Replacing the adapter scrolls the list back to the top, which is why the
					// position is saved first. For example, if row 4 was first visible, row 5 ends
					// up at the top edge.
					lv.setAdapter(adapter);

					// Setting new scroll position
					lv.setSelectionFromTop(currentPosition + 1, 0);

				}
			});
			return null;
		}

		protected void onPostExecute(Void unused) {
			// closing progress dialog
			pDialog.dismiss();
		}
	}
}

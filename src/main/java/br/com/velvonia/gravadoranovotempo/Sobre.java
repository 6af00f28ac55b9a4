/*
 * Shows the label's description page: it inflates the gravadora layout, loads a remote page into
 * the WebView and makes imageView1 a button that opens MainActivity.
 */
package br.com.velvonia.gravadoranovotempo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public class Sobre extends Activity implements View.OnClickListener{

	
	ImageView imageView1;
	WebView webView1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gravadora);
								
		imageView1 = (ImageView) findViewById(R.id.imageView1);	
		imageView1.setOnClickListener(this);
		
		webView1 = (WebView) findViewById(R.id.webView1);		
		// A transparent background lets the layout's own background show behind the loaded page.
		webView1.setBackgroundColor(Color.TRANSPARENT);
		// carrega descrição da gravadora
		webView1.loadUrl("http://cms-host.example/cms/API/ntSobreAndroid.php?id_artista=93");		
		

	}

	@Override
	public void onClick(View v) {
		
		
// This activity is not finished, so Sobre stays on the back stack under MainActivity.
Intent home = new Intent(getApplicationContext(), MainActivity.class);
		
		startActivity(home);
				
	}
}

/*
 * Shows the static store-detail layout; its only behavior is that tapping the header image opens
 * PontoVenda.
 */
package br.com.velvonia.gravadoranovotempo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public class LojaDetalhe  extends Activity implements View.OnClickListener  {
	ImageView imageView1;
	WebView mWebView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loja_detalhe);
		
		imageView1 = (ImageView)findViewById(R.id.imageView1);	
		imageView1.setOnClickListener(this);
			
	}


    @Override 
	public void onClick(View v) {
		
		// Only imageView1 sends clicks here, so the method does not check v.
		Intent pontoScreen = new Intent(
				getApplicationContext(),
				PontoVenda.class);
		
		startActivity(pontoScreen);
	}
	
}

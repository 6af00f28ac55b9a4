/*
 * Inflates the video_detalhe layout and makes imageView1 a button that opens the Video list
 * screen; it reads no intent extras and loads no content of its own.
 */
package br.com.velvonia.gravadoranovotempo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public class VideoDetalhe extends Activity implements View.OnClickListener{

	
	WebView mWebView;
	ImageView imageView1;
   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
				
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_detalhe);
		
		imageView1 = (ImageView) findViewById(R.id.imageView1);	
		imageView1.setOnClickListener(this);
	}
			
	@Override
	public void onClick(View v) {
					
		
		
	// No finish() follows, so this screen stays on the back stack under Video.
	Intent videoScreen = new Intent(getApplicationContext(), Video.class);
		startActivity(videoScreen);
	
	
}
}

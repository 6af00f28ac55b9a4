/*
 * Shows one store on a Google map. It reads the address and coordinate strings that PontoVenda
 * puts in the intent, drops a marker there and moves the camera onto it. All of this happens only
 * when the map fragment already returns a GoogleMap. The back image opens the PontoVenda list
 * again.
 */
package br.com.velvonia.gravadoranovotempo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

public class PontoVendaDetalhe extends Activity implements View.OnClickListener {
	
	ImageView imageView1;
	private static final String TAG = "LocationActivity";
	private final LatLng LOCATION_BURNABY = new LatLng(49.276450, -122.917587);
	private final LatLng LOCATION_SURRREY = new LatLng(49.187500, -122.849000);
	
	LocationManager locationManager;
	Geocoder geocoder;
	GoogleMap map;
	
	String latitudeStr;
	String longitudeStr;
	String enderecoStr;
	TextView locationText;

	private ArrayList<OverlayItem> mOverlays = new ArrayList<OverlayItem>();

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ponto_venda_detalhe);
		
		Intent it = getIntent();
		if(it != null){
			
			
    		
    		// Without a map (not yet available) the marker and camera calls below are skipped.
    		MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
    		
    		GoogleMap mMap = mapFragment.getMap();
    		if (mMap != null) {
    			Log.v(" ---> MAPA" , " Mapa OK"); 
    		
    		
    		// The extras are read only inside the map check, so these fields stay null when no map
    		// is available.
    		enderecoStr = it.getStringExtra("Endereco");
    		latitudeStr = it.getStringExtra("Latitude");
    		longitudeStr = it.getStringExtra("Longitude");
            
    		// The coordinates arrive as strings and go through Float.parseFloat before being
    		// widened to double for LatLng; text that is not a number makes parseFloat throw
    		// NumberFormatException.
    		mMap.addMarker(new MarkerOptions()
    		   .position(new LatLng(Float.parseFloat(latitudeStr),Float.parseFloat(longitudeStr)))
    			.title(enderecoStr) 
    		   .snippet("---")); 

    		mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
    		mMap.animateCamera(CameraUpdateFactory.zoomTo(12));
    		// zoomTo(12) only starts an animation, moveCamera then jumps straight to the store at
    		// zoom 15, and the CameraPosition below animates from there to a close-up facing east
    		// and tilted 45 degrees.
    		mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Float.parseFloat(latitudeStr),Float.parseFloat(longitudeStr)), 15));

    		CameraPosition cp = new CameraPosition.Builder().target(new LatLng(Float.parseFloat(latitudeStr),Float.parseFloat(longitudeStr))).zoom(25).bearing(90).tilt(45).build(); 
    		mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cp));
    		}

		}
		 // The back listener is set outside the intent block, so it works whether or not the map
		 // was ready.
		 imageView1 = (ImageView) findViewById(R.id.imageView1);
	imageView1.setOnClickListener(this);
	}

	public void onClick(View v) {

		  // Starts a new PontoVenda, whose onCreate downloads the store list again.
		  Intent pontoScreen = new Intent(getApplicationContext(),PontoVenda.class);
	        startActivity(pontoScreen);
	        }
	
}

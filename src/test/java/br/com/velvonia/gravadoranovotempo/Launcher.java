/*
 * Runs as an ordinary test so the app starts the way a launcher would: the manifest's launch
 * Intent picks the class, abrir runs the feeds, and the decor view is drawn into a bitmap.
 */
package br.com.velvonia.gravadoranovotempo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: `mvn test -Dtest=Launcher`. Starts the CMS stand-in on its sample feeds, opens the
 * manifest's launcher activity under Robolectric and saves the screen it shows as a PNG.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher extends CmsTest {

	@Test
	public void iniciar() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> tela = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = abrir(tela, launch);

		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		// The class's NATIVE graphics mode is what makes draw paint real pixels into this bitmap.
		decor.draw(new Canvas(bitmap));
		File png = new File("target/tela-inicial.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved: " + png);
	}
}

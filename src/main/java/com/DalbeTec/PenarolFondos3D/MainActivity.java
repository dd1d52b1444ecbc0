/*
 * Screen with three buttons; each sets one of three drawables as the device's static wallpaper and
 * reports the result in a short toast. BOTONES and FONDOS are parallel arrays where button i sets
 * drawable i, so they need the same length and order.
 */
package com.DalbeTec.PenarolFondos3D;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

public class MainActivity extends Activity {

	private static final int[] BOTONES = { R.id.btnFondo1, R.id.btnFondo2, R.id.btnFondo3 };
	private static final int[] FONDOS = { R.drawable.fondo1, R.drawable.fondo2, R.drawable.fondo3 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		for (int i = 0; i < BOTONES.length; i++) {
			// Copied into a final local so each listener captures its own drawable.
			final int fondo = FONDOS[i];
			findViewById(BOTONES[i]).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String text = "FONDO ESTABLECIDO";
					try {
						WallpaperManager.getInstance(MainActivity.this).setResource(fondo);
					} catch (IOException e) {
						text = "NO SE PUDO ESTABLECER EL FONDO";
					}
					Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

}

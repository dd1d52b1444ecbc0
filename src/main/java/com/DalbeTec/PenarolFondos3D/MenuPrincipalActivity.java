/*
 * Main menu. It adds a banner ad to the main layout at runtime, has two buttons that open
 * MainActivity and MenuGifs, and needs two back presses to exit. The ad view is created in
 * onCreate and released in onDestroy.
 */
package com.DalbeTec.PenarolFondos3D;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MenuPrincipalActivity extends Activity {

	/**
	 * Back presses left before the activity exits. It is never reset, so the two presses may be
	 * far apart.
	 */
	private int life = 2;

	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu_principal);

		final Button btnStatics = findViewById(R.id.ButtonMenu01);
		final Button btnGifs = findViewById(R.id.ButtonMenu02);

		// Built in code and added last to layoutMain, so it appears after the views that the
		// layout file declares.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.SMART_BANNER);
		LinearLayout layout = findViewById(R.id.layoutMain);	
		layout.addView(adView);
		AdRequest adRequestBanner = new AdRequest.Builder()
		.build();

		adView.loadAd(adRequestBanner);
		
		btnStatics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// change activity
				Intent intentStatics = new Intent().setClass(
						MenuPrincipalActivity.this, MainActivity.class);
				startActivity(intentStatics);

			}
		});

		btnGifs.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// change activity
				Intent intentGifs = new Intent().setClass(
						MenuPrincipalActivity.this, MenuGifs.class);
				startActivity(intentGifs);

			}
		});
	}

	@Override
	protected void onDestroy() {
		// Releases the ad view created in onCreate.
		adView.destroy();
		super.onDestroy();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;

		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			// Starting from 2, the first press leaves 1 and shows a toast. The second press leaves
			// 0 and finishes the activity.
			life--;
			if (life == 1) {
				Toast.makeText(getApplicationContext(), "CERRAR APLICACIÓN",
						Toast.LENGTH_SHORT).show();
			} else if (life <= 0) {
				finish();
			}
			// The back press is consumed even on the first press, so the default back handling
			// never closes this activity.
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

}

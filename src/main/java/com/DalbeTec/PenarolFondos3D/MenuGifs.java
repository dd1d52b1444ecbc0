/*
 * Shows three buttons, each of which stores a choice number (1, 2 or 3) in a static field and then
 * opens the system live wallpaper screen for GifLiveWallPaper. Because the field is static, the
 * last choice outlives this activity, and other code can read it through getGif(). The choice is
 * stored before the wallpaper screen opens. The back key closes only this menu.
 */
package com.DalbeTec.PenarolFondos3D;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

public class MenuGifs extends Activity {

	/**
	 * Static, so the value stays after this activity finishes. It is 1 until a button is pressed.
	 */
	private static int gif=1;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu_gifs);
		Button btnGif1 = findViewById(R.id.btnFondo1);
		Button btnGif2 = findViewById(R.id.btnFondo2);
		Button btnGif3 = findViewById(R.id.btnFondo3);
		
		
		
		btnGif1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Set before setGif() so the new choice is already stored when the wallpaper
				// screen opens.
				gif = 1;
				setGif();					
			}
		});
		
		btnGif2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				gif = 2;
				setGif();					
			}
		});
		
		btnGif3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				gif = 3;
				setGif();					
			}
		});
		
	}
	
	public void setGif()
	{
		// invoke system live wallpaper chooser
		Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		// ACTION_CHANGE_LIVE_WALLPAPER with a component extra exists only from API 16 and opens this
		// wallpaper's preview directly; older releases get the generic live wallpaper chooser instead.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			String pkg = GifLiveWallPaper.class.getPackage().getName();
			// The package name and canonical class name together form the component that is handed
			// to the wallpaper screen.
			String cls = GifLiveWallPaper.class.getCanonicalName();

			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(pkg, cls));
		} else {
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		}
		startActivityForResult(intent, 0);
	}
	
	
	/**
	 * Only a first, non-repeated back press finishes the activity. Repeats from a held key and all
	 * other keys go to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			finish();
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
	
	/**
	 * Returns the last button choice, or 1 if no button has been pressed since the class was
	 * loaded.
	 */
	public static int getGif()
	{
		return gif;
	}

}

package com.DalbeTec.PenarolFondos3D;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreenActivity extends Activity {

	// Tiempo que estara activa la splashscreen
	private static final long SPLASH_SCREEN_DELAY = 2000;

	private Timer timer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Establecer orientacion Portrait
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Elimina barra de título
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature must come before setContentView, because Android throws if it is
		// called after content is set.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// muestra lay-out de espera
		setContentView(R.layout.activity_splash_screen);

		// crea una tarea temporizada para más tarde apagar el splashscreen
		TimerTask task = new TimerTask() {

			@Override
			public void run() {
				// Activar nueva actividad
				Intent mainIntent = new Intent().setClass(
						SplashScreenActivity.this,
						MenuPrincipalActivity.class);
				// This runs on the Timer's own thread 2000 ms after scheduling, not on the UI
				// thread.
				startActivity(mainIntent);
				SplashScreenActivity.this.finish();
				timer.cancel();

			}
		};

		// Pasados SPLASH_SCREEN_DELAY milisegundos se ejecuta la actividad
		// definida en la clase anonima TimerTask()
		timer = new Timer();
		timer.schedule(task, SPLASH_SCREEN_DELAY);

	}

	/**
	 * Back never finishes this screen, so the timer always opens the menu once the delay passes.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			// back is swallowed while the splash screen is shown
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

}

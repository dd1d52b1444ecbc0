/*
 * Robolectric tests that drive the app's screens and the wallpaper engine through their public
 * callbacks. They check what each screen starts, shows, toasts and draws. Navigation is read from
 * each activity's next started intent, and the latest toast comes from ShadowToast. The main
 * looper is advanced by hand to run the engine's delayed frames, while the splash test waits in
 * real time with Thread.sleep.
 */
package com.DalbeTec.PenarolFondos3D;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	/**
	 * Class name of the next intent the activity started; if nothing was started, this throws
	 * instead of returning a value.
	 */
	private static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void splashSwallowsBackThenOpensMenu() throws Exception {
		Activity splash = Launcher.launch();
		// A true return means the splash consumed Back, and it must not be finishing.
		assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
		assertFalse(splash.isFinishing());
		// Real 2.5 s wait for the splash to open the menu on its own.
		Thread.sleep(2500);
		assertEquals(MenuPrincipalActivity.class.getName(), started(splash));
		assertTrue(splash.isFinishing());
		// java.util.Timer threads are named Timer-N by default, so this checks that no such thread
		// is left after the hand-off.
		assertFalse(Thread.getAllStackTraces().toString().contains("Timer-"));
	}

	@Test
	public void menuOpensScreensShowsBannerAndClosesOnSecondBack() {
		Activity menu = Robolectric.setupActivity(MenuPrincipalActivity.class);
		// The banner is expected as the third child of layoutMain.
		assertTrue(((ViewGroup) menu.findViewById(R.id.layoutMain)).getChildAt(2) instanceof AdView);
		menu.findViewById(R.id.ButtonMenu01).performClick();
		assertEquals(MainActivity.class.getName(), started(menu));
		menu.findViewById(R.id.ButtonMenu02).performClick();
		assertEquals(MenuGifs.class.getName(), started(menu));
		// The first Back only shows the toast and keeps the menu open; the second Back finishes
		// it.
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		assertEquals("CERRAR APLICACIÓN", ShadowToast.getTextOfLatestToast());
		assertFalse(menu.isFinishing());
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backgroundButtonSetsWallpaper() {
		Activity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.btnFondo2).performClick();
		// The shadow WallpaperManager records the resource id, which shows that button 2 maps to
		// fondo2.
		assertTrue(WallpaperManager.getInstance(main).hasResourceWallpaper(R.drawable.fondo2));
		assertEquals("FONDO ESTABLECIDO", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void gifButtonStoresItsNumberAndOpensLiveWallpaperPreview() {
		Activity gifs = Robolectric.setupActivity(MenuGifs.class);
		gifs.findViewById(R.id.btnFondo3).performClick();
		// The engine later turns 3 into GIFS[2].
		assertEquals(3, MenuGifs.getGif());
		assertEquals(new ComponentName(gifs, GifLiveWallPaper.class), shadowOf(gifs).getNextStartedActivity()
				.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
	}

	@Test
	public void engineDrawsWhileVisibleAndStopsWhenHiddenOrSurfaceGoes() {
		WallpaperService.Engine engine = Robolectric.setupService(GifLiveWallPaper.class).onCreateEngine();
		final int[] frames = { 0 };
		// Each lockCanvas call counts as one drawn frame.
		ShadowSurfaceView.FakeSurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				frames[0]++;
				return new Canvas();
			}
		};
		ShadowLooper looper = shadowOf(getMainLooper());
		// The surface is given first so the first run() after becoming visible already has a
		// holder.
		engine.onSurfaceChanged(holder, 0, 8, 8);
		engine.onVisibilityChanged(true);
		looper.idleFor(Duration.ofMillis(200));
		// 200 ms at a 40 ms delay allows about five frames; only three are required.
		assertTrue(frames[0] >= 3);
		engine.onVisibilityChanged(false);
		int drawn = frames[0];
		looper.idleFor(Duration.ofSeconds(1));
		engine.onVisibilityChanged(true);
		engine.onSurfaceDestroyed(holder);
		looper.idleFor(Duration.ofSeconds(1));
		// Traced: hiding removes the queued frame, and showing again draws one frame at once.
		// Destroying the surface then clears the holder and the queued frame, so exactly one extra
		// frame appears.
		assertEquals(drawn + 1, frames[0]);
	}
}

/*
 * Live wallpaper that plays one of three bundled GIFs, chosen by the 1-based number from
 * MenuGifs.getGif() and stretched to fill the surface. The engine is its own Runnable. Every
 * visibility or surface callback calls run(), which cancels any queued frame, draws one frame and
 * reposts itself after 40 ms. When the wallpaper is hidden or there is no surface, run() draws and
 * posts nothing, so the frame loop stops.
 */
package com.DalbeTec.PenarolFondos3D;

import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class GifLiveWallPaper extends WallpaperService {

	private static final int[] GIFS = { R.raw.gif1, R.raw.gif2, R.raw.gif3 };

	private static final long FRAME_DELAY = 40;

	@Override
	public Engine onCreateEngine() {
		return new GifEngine();
	}

	class GifEngine extends Engine implements Runnable {

		private final Handler handler = new Handler();
		private SurfaceHolder holder;
		private Movie movie;
		private boolean visible;

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			if (visible) {
				// getGif() is taken as 1-based, so 1 selects GIFS[0]; the movie is decoded again
				// each time the wallpaper becomes visible.
				movie = Movie.decodeStream(getResources().openRawResource(GIFS[MenuGifs.getGif() - 1]));
			}
			run();
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			this.holder = holder;
			run();
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			this.holder = null;
			run();
		}

		// dibuja un cuadro y pide el siguiente
		@Override
		public void run() {
			// Clearing first leaves at most one queued frame, even when several callbacks call
			// run() close together.
			handler.removeCallbacks(this);
			if (!visible || holder == null) {
				return;
			}
			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				if (movie != null) {
					canvas.scale((float) canvas.getWidth() / movie.width(),
							(float) canvas.getHeight() / movie.height());
					// Frame time is uptime modulo duration; for example, uptime 1050 with duration
					// 1000 shows 50 ms, and max(...,1) avoids a modulo by zero for a zero-length
					// movie.
					movie.setTime((int) (SystemClock.uptimeMillis() % Math.max(movie.duration(), 1)));
					movie.draw(canvas, 0, 0);
				}
				holder.unlockCanvasAndPost(canvas);
			}
			handler.postDelayed(this, FRAME_DELAY);
		}
	}

}

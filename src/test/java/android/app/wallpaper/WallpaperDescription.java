// Empty: Robolectric's WallpaperManager shadow names this Android 16 class.
package android.app.wallpaper;

public class WallpaperDescription {
}

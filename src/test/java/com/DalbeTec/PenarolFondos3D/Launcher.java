/*
 * Test helper and start check that launches the package's launcher activity and waits for the
 * splash to hand off. It then opens the screen that the splash started and prints its class name
 * and the text of each touchable view.
 */
package com.DalbeTec.PenarolFondos3D;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The app's start: prints the screen shown after the splash.
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		Activity splash = launch();
		Thread.sleep(2500);
		Activity shown = open(shadowOf(splash).getNextStartedActivity());
		System.out.println(shown.getClass().getSimpleName());
		for (View view : shown.getWindow().getDecorView().getTouchables()) {
			// Every touchable is cast to Button, so any other touchable view would throw.
			System.out.println("  [" + ((Button) view).getText() + "]");
		}
	}

	/**
	 * Starts whatever activity the manifest declares as the launcher, so the tests follow that
	 * declaration.
	 */
	static Activity launch() throws Exception {
		return open(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.DalbeTec.PenarolFondos3D"));
	}

	private static Activity open(Intent intent) throws Exception {
		// Loads the class named by the intent's component and runs it through Robolectric's full
		// setup lifecycle with that intent.
		Class<?> activity = Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup().get();
	}
}

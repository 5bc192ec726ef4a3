/*
 * Robolectric tests that start Launc from its launcher intent and check its pads and its
 * interstitial. Each test drives the screen through real clicks, back presses or recreation. Each
 * pad's MediaPlayer is read by reflection and its Robolectric shadow state is checked. Ads are
 * counted from "Ads" log lines, because InterstitialAd.show writes one line per showing, and only
 * once a load has succeeded.
 */
package com.galvotra.lunchpadfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LauncTest {

	@Before
	public void hostDecodesEverySound() {
		// Robolectric's MediaPlayer has no decoder: it must be told each source's media info.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	/**
	 * Asserts that the launcher intent resolves to Launc, then lets setup() take the activity
	 * through create, start and resume. Idling the main looper afterwards runs the ad load that
	 * InterstitialAd posts, so its listener has fired before a test looks at any state.
	 */
	private static Launc launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Launc.class.getName(), launcher.getComponent().getClassName());
		Launc activity = Robolectric.buildActivity(Launc.class, launcher).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Pads are found by the resource names toggleButton1 to toggleButton20, not by generated R
	 * fields.
	 */
	private static ToggleButton pad(Launc activity, int n) {
		return activity.findViewById(activity.getResources().getIdentifier("toggleButton" + n, "id",
				activity.getPackageName()));
	}

	/** The player that pad n holds, or null when it is silent. */
	private static MediaPlayer player(Launc activity, int n) throws Exception {
		// Reads the private field "mp" + n, so a missing field throws NoSuchFieldException and
		// fails the test.
		java.lang.reflect.Field field = Launc.class.getDeclaredField("mp" + n);
		field.setAccessible(true);
		return (MediaPlayer) field.get(activity);
	}

	/**
	 * Each successful show() writes exactly one "Ads" log line, so this count equals the number of
	 * ads shown.
	 */
	private static int adsShown() {
		return ShadowLog.getLogsForTag("Ads").size();
	}

	@Test
	public void launcherOpensThePadScreen() {
		Launc activity = launch();
		for (int n = 1; n <= 20; n++) {
			assertTrue("pad " + n, pad(activity, n).isShown());
			assertFalse(pad(activity, n).isChecked());
		}
		assertTrue(activity.findViewById(R.id.adButton).isShown());
	}

	@Test
	public void checkedPadsLoopTheirOwnSounds() throws Exception {
		Launc activity = launch();
		pad(activity, 1).performClick();
		pad(activity, 20).performClick();
		MediaPlayer first = player(activity, 1);
		MediaPlayer last = player(activity, 20);
		assertTrue(first.isPlaying() && first.isLooping());
		assertTrue(last.isPlaying() && last.isLooping());
		// The source resource ids prove that pad n plays raw resource rn and not a shared sound.
		assertEquals(R.raw.r1, shadowOf(first).getSourceResId());
		assertEquals(R.raw.r20, shadowOf(last).getSourceResId());
	}

	@Test
	public void uncheckingAPadStopsOnlyItsPlayer() throws Exception {
		Launc activity = launch();
		pad(activity, 2).performClick();
		pad(activity, 3).performClick();
		MediaPlayer stopped = player(activity, 2);
		pad(activity, 2).performClick();
		// END is the shadow state after release(), so unchecking must release the player, not just
		// pause it.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(stopped).getState());
		assertNull(player(activity, 2));
		assertTrue(player(activity, 3).isPlaying());
	}

	@Test
	public void backStopsEveryLoopAndCloses() throws Exception {
		Launc activity = launch();
		pad(activity, 4).performClick();
		pad(activity, 5).performClick();
		pad(activity, 6).performClick();
		// Pad 6 is toggled on and off again, so only pads 4 and 5 are still looping when back is
		// pressed.
		pad(activity, 6).performClick();
		MediaPlayer four = player(activity, 4);
		MediaPlayer five = player(activity, 5);
		activity.onBackPressed();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(four).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(five).getState());
		assertNull(player(activity, 4));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void recreatingTheScreenFreesItsLoops() throws Exception {
		Launc activity = launch();
		pad(activity, 7).performClick();
		MediaPlayer seven = player(activity, 7);
		activity.recreate();
		// Recreation finishes only after the looper idles, and by then the old instance's player
		// must be released.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(seven).getState());
	}

	@Test
	public void interstitialIsShownOnLoadAndByTheAdButton() {
		Launc activity = launch();
		// With Robolectric's default connected network the load succeeds, and one ad is shown
		// without any click.
		assertEquals(1, adsShown());
		activity.findViewById(R.id.adButton).performClick();
		assertEquals(2, adsShown());
	}

	@Test
	public void failedLoadShowsNoAdEvenWhenAsked() {
		Context context = RuntimeEnvironment.getApplication();
		// A null active network makes loadAd fail with ERROR_CODE_NETWORK_ERROR, so loaded stays
		// false and show() logs nothing.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		Launc activity = launch();
		View adButton = activity.findViewById(R.id.adButton);
		adButton.performClick();
		// Idling first lets any posted work run before the count is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, adsShown());
	}
}

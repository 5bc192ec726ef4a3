/*
 * Shows a screen of twenty toggle buttons, each starting and stopping its own looping sound clip,
 * and loads an interstitial ad when the screen is created. onCreate gives each button tbN a
 * listener that builds player mpN from raw clip rN when checked and passes it to stopPlayingN when
 * unchecked. The twenty player fields are the shared state: a non-null field means that clip is
 * playing. Each stopPlayingN resets its field to null, so onBackPressed and onDestroy can both
 * call all twenty in turn without touching a released player. The ad is shown from its load
 * callback or from showInterstitial, and both first check isLoaded.
 */
package com.galvotra.lunchpadfree;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Each slot N from 1 to 20 has the same parts: a listener field, a player field, a stopPlayingN
 * method, a button tbN found in onCreate, and a call in both onBackPressed and onDestroy. A new
 * sound needs all of these added together.
 */
public class Launc extends Activity {
	int sayi = 1;
	/**
	 * Created in onCreate, and showInterstitial reads it without a null check, so that method can
	 * only run after onCreate has finished.
	 */
	private InterstitialAd interstitialAd;

	/**
	 * Turns an ad load error code into a short label. Any value that is not one of the four
	 * AdRequest constants, for example -1, falls through to "Unknown error". Its only caller is
	 * onAdFailedToLoad.
	 */
	private String getErrorReason(int errorCode) {
		String errorReason = "";
		switch (errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;
		default:
			errorReason = "Unknown error";
			break;
		}
		return errorReason;
	}

	/**
	 * Holds the listener that onCreate builds and attaches to tb1. Fields 2 to 20 hold the
	 * matching listeners for the other buttons.
	 */
	private CompoundButton.OnCheckedChangeListener toggleListener1;
	/**
	 * Non-null only while clip r1 is playing: the tb1 listener sets it on check, and stopPlaying1
	 * clears it.
	 */
	private MediaPlayer mp1;

	/**
	 * Stops and frees the player, then sets the field to null. A MediaPlayer cannot be used again
	 * after release, so the null is what makes a second call, such as onDestroy after
	 * onBackPressed, skip the player. When the field is already null, for a clip never started or
	 * already unchecked, nothing happens.
	 */
	private void stopPlaying1() {
		if (mp1 != null) {
			mp1.stop();
			mp1.release();
			mp1 = null;
		}
	}

	private CompoundButton.OnCheckedChangeListener toggleListener2;
	private MediaPlayer mp2;

	/**
	 * Works exactly like stopPlaying1 but on mp2. Every stopPlayingN from 3 to 20 follows the same
	 * form on its own field.
	 */
	private void stopPlaying2() {
		if (mp2 != null) {
			mp2.stop();
			mp2.release();
			mp2 = null;
		}
	}

	private CompoundButton.OnCheckedChangeListener toggleListener3;
	private MediaPlayer mp3;

	private void stopPlaying3() {
		if (mp3 != null) {
			mp3.stop();
			mp3.release();
			mp3 = null;
		}
	}

	private CompoundButton.OnCheckedChangeListener toggleListener4;
	private MediaPlayer mp4;

	private void stopPlaying4() {
		if (mp4 != null) {
			mp4.stop();
			mp4.release();
			mp4 = null;
		}
	}

	private CompoundButton.OnCheckedChangeListener toggleListener5;
	private MediaPlayer mp5;

	private void stopPlaying5() {
		if (mp5 != null) {
			mp5.stop();
			mp5.release();
			mp5 = null;
		}
	}

	private CompoundButton.OnCheckedChangeListener toggleListener6;
	private MediaPlayer mp6;

	private void stopPlaying6() {
		if (mp6 != null) {
			mp6.stop();
			mp6.release();
			mp6 = null;
		}
	}

	private CompoundButton.OnCheckedChangeListener toggleListener7;
	private MediaPlayer mp7;

	private void stopPlaying7() {
		if (mp7 != null) {
			mp7.stop();
			mp7.release();
			mp7 = null;
		}
	}

	private CompoundButton.OnCheckedChangeListener toggleListener8;
	private MediaPlayer mp8;

	private void stopPlaying8() {
		if (mp8 != null) {
			mp8.stop();
			mp8.release();
			mp8 = null;
		}
	}

	private CompoundButton.OnCheckedChangeListener toggleListener9;
	private MediaPlayer mp9;

	private void stopPlaying9() {
		if (mp9 != null) {
			mp9.stop();
			mp9.release();
			mp9 = null;
		}
	}

	private CompoundButton.OnCheckedChangeListener toggleListener10;
	private MediaPlayer mp10;

	private void stopPlaying10() {
		if (mp10 != null) {
			mp10.stop();
			mp10.release();
			mp10 = null;
		}
	}

	private CompoundButton.OnCheckedChangeListener toggleListener11;
	private MediaPlayer mp11;

	private void stopPlaying11() {
		if (mp11 != null) {
			mp11.stop();
			mp11.release();
			mp11 = null;
		}
	}

	private CompoundButton.OnCheckedChangeListener toggleListener12;
	private MediaPlayer mp12;

	private void stopPlaying12() {
		if (mp12 != null) {
			mp12.stop();
			mp12.release();
			mp12 = null;
		}
	}

	private CompoundButton.OnCheckedChangeListener toggleListener13;
	private MediaPlayer mp13;

	private void stopPlaying13() {
		if (mp13 != null) {
			mp13.stop();
			mp13.release();
			mp13 = null;
		}
	}

	private CompoundButton.OnCheckedChangeListener toggleListener14;
	private MediaPlayer mp14;

	private void stopPlaying14() {
		if (mp14 != null) {
			mp14.stop();
			mp14.release();
			mp14 = null;
		}
	}

	private CompoundButton.OnCheckedChangeListener toggleListener15;
	private MediaPlayer mp15;

	private void stopPlaying15() {
		if (mp15 != null) {
			mp15.stop();
			mp15.release();
			mp15 = null;
		}
	}

	private CompoundButton.OnCheckedChangeListener toggleListener16;
	private MediaPlayer mp16;

	private void stopPlaying16() {
		if (mp16 != null) {
			mp16.stop();
			mp16.release();
			mp16 = null;
		}
	}

	private CompoundButton.OnCheckedChangeListener toggleListener17;
	private MediaPlayer mp17;

	private void stopPlaying17() {
		if (mp17 != null) {
			mp17.stop();
			mp17.release();
			mp17 = null;
		}
	}

	private CompoundButton.OnCheckedChangeListener toggleListener18;
	private MediaPlayer mp18;

	private void stopPlaying18() {
		if (mp18 != null) {
			mp18.stop();
			mp18.release();
			mp18 = null;
		}
	}

	private CompoundButton.OnCheckedChangeListener toggleListener19;
	private MediaPlayer mp19;

	private void stopPlaying19() {
		if (mp19 != null) {
			mp19.stop();
			mp19.release();
			mp19 = null;
		}
	}

	/**
	 * Last player slot. The cleanup methods name each slot one by one, so nothing beyond slot 20
	 * is ever stopped unless it is added to them.
	 */
	private CompoundButton.OnCheckedChangeListener toggleListener20;
	private MediaPlayer mp20;

	private void stopPlaying20() {
		if (mp20 != null) {
			mp20.stop();
			mp20.release();
			mp20 = null;
		}
	}

	/**
	 * Frees all twenty players, then lets the default back handling finish the activity. Each call
	 * is guarded by its own null check, so at most the playing slots are actually stopped.
	 */
	@Override
	public void onBackPressed() {
		stopPlaying1();
		stopPlaying2();
		stopPlaying3();
		stopPlaying4();
		stopPlaying5();
		stopPlaying6();
		stopPlaying7();
		stopPlaying8();
		stopPlaying9();
		stopPlaying10();
		stopPlaying11();
		stopPlaying12();
		stopPlaying13();
		stopPlaying14();
		stopPlaying15();
		stopPlaying16();
		stopPlaying17();
		stopPlaying18();
		stopPlaying19();
		stopPlaying20();
		super.onBackPressed();
	}

	/**
	 * The loops are also freed when the activity is destroyed some other way, such as on rotation,
	 * so no player outlives its screen. After back they are already null, and these calls do
	 * nothing.
	 */
	@Override
	protected void onDestroy() {
		stopPlaying1();
		stopPlaying2();
		stopPlaying3();
		stopPlaying4();
		stopPlaying5();
		stopPlaying6();
		stopPlaying7();
		stopPlaying8();
		stopPlaying9();
		stopPlaying10();
		stopPlaying11();
		stopPlaying12();
		stopPlaying13();
		stopPlaying14();
		stopPlaying15();
		stopPlaying16();
		stopPlaying17();
		stopPlaying18();
		stopPlaying19();
		stopPlaying20();
		super.onDestroy();
	}

	/**
	 * Sets the layout, starts the ad load, and attaches the twenty toggle listeners. The layout
	 * must be set before the findViewById calls, because without a content view they return null.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launc);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Marks the emulator as a test device, so runs on an emulator are served test ads.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice(" ")
				.build();
		// loadAd returns at once. The outcome arrives later through onAdLoaded or onAdFailedToLoad
		// on the listener attached next.
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				Log.d("", "onAdLoaded");
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					Log.d("burdayım","Interstitial ad was not ready to be shown.");
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// Converts the code to its label through getErrorReason. Nothing else happens on
				// failure: there is no retry, and the buttons keep working without an ad.
				Object[] params = { getErrorReason(errorCode) };
			}

		});
		// Button tbN pairs with raw clip rN and player mpN in the listener attached to it below.
		// The layout must define all twenty ids.
		final ToggleButton tb1 = findViewById(R.id.toggleButton1);
		final ToggleButton tb2 = findViewById(R.id.toggleButton2);
		final ToggleButton tb3 = findViewById(R.id.toggleButton3);
		final ToggleButton tb4 = findViewById(R.id.toggleButton4);
		final ToggleButton tb5 = findViewById(R.id.toggleButton5);
		final ToggleButton tb6 = findViewById(R.id.toggleButton6);
		final ToggleButton tb7 = findViewById(R.id.toggleButton7);
		final ToggleButton tb8 = findViewById(R.id.toggleButton8);
		final ToggleButton tb9 = findViewById(R.id.toggleButton9);
		final ToggleButton tb10 = findViewById(R.id.toggleButton10);
		final ToggleButton tb11 = findViewById(R.id.toggleButton11);
		final ToggleButton tb12 = findViewById(R.id.toggleButton12);
		final ToggleButton tb13 = findViewById(R.id.toggleButton13);
		final ToggleButton tb14 = findViewById(R.id.toggleButton14);
		final ToggleButton tb15 = findViewById(R.id.toggleButton15);
		final ToggleButton tb16 = findViewById(R.id.toggleButton16);
		final ToggleButton tb17 = findViewById(R.id.toggleButton17);
		final ToggleButton tb18 = findViewById(R.id.toggleButton18);
		final ToggleButton tb19 = findViewById(R.id.toggleButton19);
		final ToggleButton tb20 = findViewById(R.id.toggleButton20);

		// Checking the button creates a fresh looping player and starts it. Unchecking stops and
		// releases it through stopPlaying1. Because the player loops, the sound only ends on
		// uncheck, on back press or when the activity is destroyed.
		toggleListener1 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					mp1 = MediaPlayer.create(Launc.this, R.raw.r1);
					mp1.setLooping(true);
					mp1.start();
				} else {
					stopPlaying1();
				}
			}
		};
		tb1.setOnCheckedChangeListener(toggleListener1);
		// Same as toggleListener1 but for tb2, clip r2 and mp2. Listeners 3 to 20 repeat it with
		// their own numbers.
		toggleListener2 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					// MediaPlayer.create returns an already prepared player, which is why start
					// can follow straight away with no prepare call.
					mp2 = MediaPlayer.create(Launc.this, R.raw.r2);
					mp2.setLooping(true);
					mp2.start();
				} else {
					stopPlaying2();
				}
			}
		};
		// The button only reacts after this call, so checks made on tb2 before it would start no
		// sound.
		tb2.setOnCheckedChangeListener(toggleListener2);
		toggleListener3 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					mp3 = MediaPlayer.create(Launc.this, R.raw.r3);
					mp3.setLooping(true);
					mp3.start();
				} else {
					stopPlaying3();
				}
			}
		};
		tb3.setOnCheckedChangeListener(toggleListener3);
		toggleListener4 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					mp4 = MediaPlayer.create(Launc.this, R.raw.r4);
					mp4.setLooping(true);
					mp4.start();
				} else {
					stopPlaying4();
				}
			}
		};
		tb4.setOnCheckedChangeListener(toggleListener4);
		toggleListener5 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					mp5 = MediaPlayer.create(Launc.this, R.raw.r5);
					mp5.setLooping(true);
					mp5.start();
				} else {
					stopPlaying5();
				}
			}
		};
		tb5.setOnCheckedChangeListener(toggleListener5);
		toggleListener6 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					mp6 = MediaPlayer.create(Launc.this, R.raw.r6);
					mp6.setLooping(true);
					mp6.start();
				} else {
					stopPlaying6();
				}
			}
		};
		tb6.setOnCheckedChangeListener(toggleListener6);
		toggleListener7 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					mp7 = MediaPlayer.create(Launc.this, R.raw.r7);
					mp7.setLooping(true);
					mp7.start();
				} else {
					stopPlaying7();
				}
			}
		};
		tb7.setOnCheckedChangeListener(toggleListener7);
		toggleListener8 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					mp8 = MediaPlayer.create(Launc.this, R.raw.r8);
					mp8.setLooping(true);
					mp8.start();
				} else {
					stopPlaying8();
				}
			}
		};
		tb8.setOnCheckedChangeListener(toggleListener8);
		toggleListener9 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					mp9 = MediaPlayer.create(Launc.this, R.raw.r9);
					mp9.setLooping(true);
					mp9.start();
				} else {
					stopPlaying9();
				}
			}
		};
		tb9.setOnCheckedChangeListener(toggleListener9);
		toggleListener10 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					mp10 = MediaPlayer.create(Launc.this, R.raw.r10);
					mp10.setLooping(true);
					mp10.start();
				} else {
					stopPlaying10();
				}
			}
		};
		tb10.setOnCheckedChangeListener(toggleListener10);
		toggleListener11 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					mp11 = MediaPlayer.create(Launc.this, R.raw.r11);
					mp11.setLooping(true);
					mp11.start();
				} else {
					stopPlaying11();
				}
			}
		};
		tb11.setOnCheckedChangeListener(toggleListener11);
		toggleListener12 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					mp12 = MediaPlayer.create(Launc.this, R.raw.r12);
					mp12.setLooping(true);
					mp12.start();
				} else {
					stopPlaying12();
				}
			}
		};
		tb12.setOnCheckedChangeListener(toggleListener12);
		toggleListener13 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					mp13 = MediaPlayer.create(Launc.this, R.raw.r13);
					mp13.setLooping(true);
					mp13.start();
				} else {
					stopPlaying13();
				}
			}
		};
		tb13.setOnCheckedChangeListener(toggleListener13);
		toggleListener14 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					mp14 = MediaPlayer.create(Launc.this, R.raw.r14);
					mp14.setLooping(true);
					mp14.start();
				} else {
					stopPlaying14();
				}
			}
		};
		tb14.setOnCheckedChangeListener(toggleListener14);
		toggleListener15 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					mp15 = MediaPlayer.create(Launc.this, R.raw.r15);
					mp15.setLooping(true);
					mp15.start();
				} else {
					stopPlaying15();
				}
			}
		};
		tb15.setOnCheckedChangeListener(toggleListener15);
		toggleListener16 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					mp16 = MediaPlayer.create(Launc.this, R.raw.r16);
					mp16.setLooping(true);
					mp16.start();
				} else {
					stopPlaying16();
				}
			}
		};
		tb16.setOnCheckedChangeListener(toggleListener16);
		toggleListener17 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					mp17 = MediaPlayer.create(Launc.this, R.raw.r17);
					mp17.setLooping(true);
					mp17.start();
				} else {
					stopPlaying17();
				}
			}
		};
		tb17.setOnCheckedChangeListener(toggleListener17);
		toggleListener18 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					mp18 = MediaPlayer.create(Launc.this, R.raw.r18);
					mp18.setLooping(true);
					mp18.start();
				} else {
					stopPlaying18();
				}
			}
		};
		tb18.setOnCheckedChangeListener(toggleListener18);
		toggleListener19 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					mp19 = MediaPlayer.create(Launc.this, R.raw.r19);
					mp19.setLooping(true);
					mp19.start();
				} else {
					stopPlaying19();
				}
			}
		};
		tb19.setOnCheckedChangeListener(toggleListener19);
		toggleListener20 = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				if (state) {
					// The assignment replaces whatever mp20 held. The listener only fires on a
					// change of state, so a check always comes after an uncheck that already
					// released the previous player through stopPlaying20.
					mp20 = MediaPlayer.create(Launc.this, R.raw.r20);
					mp20.setLooping(true);
					mp20.start();
				} else {
					stopPlaying20();
				}
			}
		};
		// Last wiring step. Once onCreate returns, every button drives its own player until back
		// is pressed or the activity is destroyed.
		tb20.setOnCheckedChangeListener(toggleListener20);

		}
	
	
	/**
	 * Public with a single View parameter, which is the signature an android:onClick handler
	 * needs. It shows the ad only when one has finished loading and otherwise does nothing.
	 * Because of this check, calling it before the load completes, or after a failed load, is
	 * harmless.
	 */
	public void showInterstitial(View view) {
		// Show the ad if it's ready.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} 
	}

}

/*
 * Robolectric test that a screen-off broadcast makes the service start an activity, and that
 * destroying the service starts a service.
 */
package com.zenbeRen.sweetcatHDthemelockscreenpro.utils;

import android.content.Intent;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LockscreenServiceTest {
	@Test
	public void screenOffShowsLockScreenAndServiceRestarts() {
		var service = Robolectric.setupService(LockscreenService.class);
		service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Idling the main looper delivers the queued broadcast, so the receiver's started activity
		// is recorded before the assertion.
		Shadows.shadowOf(service.getMainLooper()).idle();
		Assert.assertNotNull(Shadows.shadowOf(service).getNextStartedActivity());
		service.onDestroy();
		Assert.assertNotNull(Shadows.shadowOf(service).getNextStartedService());
	}
}

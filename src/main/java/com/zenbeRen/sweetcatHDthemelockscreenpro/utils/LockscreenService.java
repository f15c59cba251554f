/*
 * Stands in for the system lock screen. On creation the service disables the keyguard and
 * registers a screen-off receiver, which opens an activity that closes on the first user
 * interaction. The receiver is kept in a field so onDestroy can unregister it before the service
 * asks to be started again.
 */
package com.zenbeRen.sweetcatHDthemelockscreenpro.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

public class LockscreenService extends Service {

    LockScreenReceiver receiver;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind, so the service runs only by being started.
		return null;
	}

	@Override
	public void onCreate(){
		// Turn off the system keyguard so this app's lock screen is shown instead
		((KeyguardManager)getSystemService(Context.KEYGUARD_SERVICE)).newKeyguardLock("IN").disableKeyguard();

		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.setPriority(999);
        receiver = new LockScreenReceiver();
        // Screen-off broadcasts reach only receivers registered at runtime like this one, so the
        // listener lives only while the service does.
        registerReceiver(receiver, filter);
        super.onCreate();
	}
	
    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        // Restart service 
        Intent serviceIntent = new Intent(this, LockscreenService.class);
        startService(serviceIntent);
        super.onDestroy();
    }

	static class LockScreenReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A receiver's context is not an Activity, so starting an activity from it needs the
			// new-task flag.
			context.startActivity(new Intent(context, LockScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
	}

	public static class LockScreenActivity extends Activity {
		@Override
		public void onUserInteraction() {
			// Any touch or key press closes the screen, so it never asks for a PIN or password.
			finish();
		}
	}
}

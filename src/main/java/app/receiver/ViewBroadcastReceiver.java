/*
 * Base for receivers that pass commands to one view: an intent's action is the broadcast name, its
 * BC_COMMAND_KEY extra is the command number and BC_VIEW_ID names the target view. onReceive drops
 * intents without a view id and hands the rest to the subclass's onCommand.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class ViewBroadcastReceiver extends BroadcastReceiver {

	public static Intent putViewId(String viewId, Intent intent){
		intent.putExtra("BC_VIEW_ID", viewId);
		return intent;
	}

	/**
	 *
	 * @param viewTag - action of the broadcast
	 * @return ready to use intent, or null without a tag
	 */
	protected static Intent createIntent(String viewTag, int action){
		if(viewTag == null)
			return null;

		Intent broadcastIntent = new Intent(viewTag);
		broadcastIntent.putExtra("BC_COMMAND_KEY", action);
		return broadcastIntent;
	}

	protected abstract void onCommand(int command, Bundle bundle);

	@Override
	public void onReceive(Context context, Intent intent) {
		final String viewId = intent.getExtras().getString("BC_VIEW_ID");
		if(viewId == null)
			return;

		// A missing command arrives as -1, which each parseType in the subclasses turns into
		// UNDEFINED.
		final int command = intent.getIntExtra("BC_COMMAND_KEY", -1);
		onCommand(command, intent.getExtras());
	}
}

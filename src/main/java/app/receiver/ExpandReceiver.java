/*
 * Builds and receives the broadcasts of an expand flow. The static factories make intents for the
 * expand action with a command number and, for start and finish, the PartMode value under
 * EXPAND_TYPE. onCommand routes a matching intent to the listener method for that command. The
 * factories add no view id, so senders must add one with putViewId, since onReceive drops intents
 * without one and onCommand ignores ids that differ from the listener's.
 */
package app.receiver;

import android.content.Intent;
import android.os.Bundle;

import com.ixridor.sdk.network.entities.PartMode;

public class ExpandReceiver extends ViewBroadcastReceiver {

	public interface ExpandListener {
		String getViewId();
		void onLeft();
		void onStart(PartMode partType);
		void onFinish(PartMode partType);
		void onClick();
	}

	private ExpandListener listener;

	public ExpandReceiver(ExpandListener listener) {
		super();
		this.listener = listener;
	}

	public static Intent createClickIntent(){
		return ViewBroadcastReceiver.createIntent("com.ixridor.app.EXPAND_ONE_RECEIVER", ExpandAction.CLICK.getValue());
	}

	public static Intent createFinishIntent(PartMode partMode){
		final Intent intent = ViewBroadcastReceiver.createIntent("com.ixridor.app.EXPAND_ONE_RECEIVER", ExpandAction.FINISH.getValue());
		intent.putExtra("EXPAND_TYPE", partMode.getValue());
		return intent;
	}

	public static Intent createLeftIntent(){
		return ViewBroadcastReceiver.createIntent("com.ixridor.app.EXPAND_ONE_RECEIVER", ExpandAction.LEFT.getValue());
	}

	public static Intent createStartIntent(PartMode partMode){
		final Intent intent = ViewBroadcastReceiver.createIntent("com.ixridor.app.EXPAND_ONE_RECEIVER", ExpandAction.START.getValue());
		intent.putExtra("EXPAND_TYPE", partMode.getValue());
		return intent;
	}

	@Override
	protected void onCommand(int command, Bundle bundle) {
		if(listener == null)
			return;

		final String viewId = bundle.getString("BC_VIEW_ID");
		if(!viewId.equals(listener.getViewId()))
			return;

		final ExpandAction action =  ExpandAction.parseType(command);
		switch (action) {
		case UNDEFINED:
			break;
		case START:
			// A missing EXPAND_TYPE reaches PartMode.parseType as -1.
			listener.onStart(PartMode.parseType(bundle.getInt("EXPAND_TYPE", -1)));
			break;
		case FINISH:
			listener.onFinish(PartMode.parseType(bundle.getInt("EXPAND_TYPE", -1)));
			break;
		case CLICK:
			listener.onClick();
			break;
		case LEFT:
			listener.onLeft();
			break;
		default:
			break;
		}
	}

	public enum ExpandAction{
		UNDEFINED(0),
		START(1),
		FINISH(2),
		CLICK(3),
		LEFT(4);
		private int value;
		private ExpandAction(int value) {
			this.value = value;
		}

		/**
		 * Inverse of getValue, so the numbers written by the factories above decode to the same
		 * action; 0 and unknown numbers give UNDEFINED.
		 */
		public static ExpandAction parseType(int intValue){
			switch (intValue) {
			case 1: return START;
			case 2: return FINISH;
			case 3: return CLICK;
			case 4: return LEFT;
			case 0:
			default: return UNDEFINED;
			}
		}

		public int getValue() {
			return value;
		}
	}
}

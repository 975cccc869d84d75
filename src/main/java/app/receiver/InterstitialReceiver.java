/*
 * Provides intent factories for the interstitial action, each carrying an InterstitialAction
 * number, and for errors also the message under ERROR_MESSAGE. As with the other receivers, a view
 * id must be added with putViewId before onReceive will pass the intent on.
 */
package app.receiver;

import android.content.Intent;
import android.os.Bundle;

public class InterstitialReceiver extends ViewBroadcastReceiver {

	public static Intent createClickIntent(){
		return ViewBroadcastReceiver.createIntent("com.ixridor.app.INTERSTITIAL_RECEIVER", InterstitialAction.CLICK.getValue());
	}

	public static Intent createErrorIntent(String message){
		final Intent intent = ViewBroadcastReceiver.createIntent("com.ixridor.app.INTERSTITIAL_RECEIVER", InterstitialAction.ERROR.getValue());
		intent.putExtra("ERROR_MESSAGE", message);
		return intent;
	}

	public static Intent createFinishIntent(){
		return ViewBroadcastReceiver.createIntent("com.ixridor.app.INTERSTITIAL_RECEIVER", InterstitialAction.FINISH.getValue());
	}

	public static Intent createLeftIntent(){
		return ViewBroadcastReceiver.createIntent("com.ixridor.app.INTERSTITIAL_RECEIVER", InterstitialAction.LEFT.getValue());
	}

	public static Intent createStartIntent(){
		return ViewBroadcastReceiver.createIntent("com.ixridor.app.INTERSTITIAL_RECEIVER", InterstitialAction.START.getValue());
	}

	@Override
	protected void onCommand(int command, Bundle bundle) {
		// Every delivered intent that has a view id ends here, so an instance of this class throws
		// AbstractMethodError for each one.
		throw new AbstractMethodError();
	}



	public enum InterstitialAction{
		UNDEFINED(0),
		START(1),
		FINISH(2),
		ERROR(3),
		CLICK(4),
		LEFT(5);
		private int value;
		private InterstitialAction(int value) {
			this.value = value;
		}

		/**
		 * Numbers 1 to 5 map back to the actions built by the factories; 0 and any other number
		 * give UNDEFINED.
		 */
		public static InterstitialAction parseType(int intValue){
			switch (intValue) {
			case 1: return START;
			case 2: return FINISH;
			case 3: return ERROR;
			case 4: return CLICK;
			case 5: return LEFT;
			case 0:
			default: return UNDEFINED;
			}
		}

		public int getValue() {
			return value;
		}
	}

}

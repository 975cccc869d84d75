/*
 * Receives view broadcasts, keeps only those addressed to its listener's view id, and decodes
 * their command number into a BackgroundAction.
 */
package app.receiver;

import android.os.Bundle;

@Deprecated
public class BackgroundPositionReceiver extends ViewBroadcastReceiver {
	public interface BackgroundListener {
		String getViewId();
	}

	private BackgroundListener listener;

	public BackgroundPositionReceiver(BackgroundListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	protected void onCommand(int command, Bundle bundle) {
		if(listener == null)
			return;

		// onReceive already returns when the view id is missing, so viewId is not null here.
		final String viewId = bundle.getString("BC_VIEW_ID");
		if(!viewId.equals(listener.getViewId()))
			return;

		final BackgroundAction action =  BackgroundAction.parseType(command);
		switch (action) {
		case UNDEFINED:
			break;
		case BACKGROUND_POSITION_UPDATE:
			break;
		default:
			break;
		}
	}

	public enum BackgroundAction{
		UNDEFINED(0),
		BACKGROUND_POSITION_UPDATE(1);

		private int value;
		private BackgroundAction(int value) {
			this.value = value;
		}

		/**
		 * Any value but 1, including the -1 that onReceive uses for a missing command, maps to
		 * UNDEFINED.
		 */
		public static BackgroundAction parseType(int intValue){
			switch (intValue) {
			case 1: return BACKGROUND_POSITION_UPDATE;
			case 0:
			default: return UNDEFINED;
			}
		}

		public int getValue() {
			return value;
		}
	}
}

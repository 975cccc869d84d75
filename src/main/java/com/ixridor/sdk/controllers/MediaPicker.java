/*
 * Chooses playable media from the last ad of a VAST document. getLastAd and getMedia check each
 * step down to the ad's InLine, and throw MediaPickException on null or empty input. pickMedia
 * catches that exception and logs it. It then chooses one media file for each linear creative and
 * fills mediaItems and the TrackerManager with impression, event and click-tracking urls.
 * pickMedia must run before getMediaItems or hasMedia give results. Until it gets past validation,
 * mediaItems is null.
 */
package com.ixridor.sdk.controllers;

import android.content.Context;

import com.ixridor.sdk.entities.VastEvent;
import com.ixridor.sdk.entities.vast.Ad;
import com.ixridor.sdk.entities.vast.InLine;
import com.ixridor.sdk.entities.vast.Linear;
import com.ixridor.sdk.entities.vast.OffsetType;
import com.ixridor.sdk.entities.vast.Tracking;
import com.ixridor.sdk.entities.vast.VastDocument;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class MediaPicker {
	Dimen screenSize;
	CodecSupport mediaLoader;
	TrackerManager mediaStore;
	VastDocument rootItem;
	Context context;
	/**
	 * Null until pickMedia passes validation. hasMedia treats null and empty the same way.
	 */
	ArrayList<VastEvent> mediaItems;

	public MediaPicker(Context context, Dimen screenSize, VastDocument rootItem) {
		this.rootItem = rootItem;
		this.screenSize = screenSize;
		this.context = context;
		mediaLoader = new CodecSupport(context);
		mediaStore = new TrackerManager();
	}

	public ArrayList<VastEvent> getMediaItems() {
		return mediaItems;
	}

	public TrackerManager getMediaStore() {
		return mediaStore;
	}

	/**
	 * Throws for a null document and for a null or empty ad list. Otherwise the last ad is
	 * returned: with 3 ads, index 2.
	 */
	Ad getLastAd(VastDocument rootItem) throws MediaPickException {
		if (rootItem == null) {
			throw new MediaPickException("No root item!");
		}

		if (rootItem.getAds() == null) {
			throw new MediaPickException("No ads to show!");
		}
		if (rootItem.getAds().size() == 0) {
			throw new MediaPickException("No ads to show!");
		}

		return rootItem.getAds().get(rootItem.getAds().size() - 1);
	}

	/**
	 * MediaPickException extends IllegalArgumentException, so it is unchecked and needs no throws
	 * clause. pickMedia catches it.
	 */
	InLine getMedia(Ad lastAd) {
		if (lastAd == null) {
			throw new MediaPickException("No ad to show!");
		}

		if (lastAd.getInLine() == null) {
			throw new MediaPickException("No ad to show!");
		}

		return lastAd.getInLine();
	}

	public boolean hasMedia() {
		if (mediaItems == null) {
			return false;
		} else {
			return mediaItems.size() != 0;
		}
	}

	/**
	 * Takes one playable media file from each linear creative of the last ad, the supported one
	 * whose width is closest to the screen's, and files the ad's impression, event and click
	 * tracking urls in the media store under the media file's MIME type.
	 */
	public void pickMedia() {
		InLine media;
		try {
			Ad lastAd = getLastAd(rootItem);
			media = getMedia(lastAd);
		} catch (MediaPickException e) {
			Logger.logErrorCaller("Error picking media items: " + e.getMessage());
			return;
		}
		// The list is created only after both checks pass, so a failed pick returns early and
		// leaves mediaItems as it was.
		mediaItems = new ArrayList<>();
		mediaStore.urls.addAll(media.getImpressions());
		for (InLine.Creative creative : media.getCreatives()) {
			Linear linear = creative.getLinear();
			if (linear == null) {
				continue;
			}
			Linear.MediaFile picked = null;
			for (Linear.MediaFile file : linear.getMediaFiles()) {
				if (file.getUrl() == null || !mediaLoader.isSupported(file.getType())) {
					continue;
				}
				// Picks the supported file whose width is nearest the screen width. For example,
				// with a screen width of 1080, a 720-wide file is 360 away and a 1280-wide file is
				// 200 away, so the 1280 file wins. The strict < keeps the earlier file on a tie.
				if (picked == null || Math.abs(file.getWidth() - screenSize.width) < Math.abs(picked.getWidth() - screenSize.width)) {
					picked = file;
				}
			}
			// A creative with no supported file that has a url adds no media item and records no
			// tracking.
			if (picked == null) {
				continue;
			}
			Tracking skip = null;
			HashMap<String, ArrayList<String>> events = new HashMap<>();
			for (Tracking tracking : linear.getTrackingEvents()) {
				if (tracking.getEvent() == null || tracking.getUrl() == null) {
					continue;
				}
				// Any event whose name contains "skip" becomes the skip tracker, and the last such
				// event wins. It is still filed under its own key as well.
				if (tracking.getEvent().contains("skip")) {
					skip = tracking;
				}
				// Progress events are grouped by offset, other events by their name, and several
				// urls can share one key.
				String key = tracking.getEvent().equals("progress") ? progressKey(tracking.getOffset()) : tracking.getEvent();
				if (!events.containsKey(key)) {
					events.put(key, new ArrayList<String>());
				}
				events.get(key).add(tracking.getUrl());
			}
			// Entries are keyed by MIME type, so a later creative whose picked file has the same
			// type replaces the earlier entry.
			mediaStore.progressUrls.put(picked.getType(), events);
			if (linear.getVideoClicks() != null) {
				mediaStore.eventUrls.put(picked.getType(), linear.getVideoClicks().getClickTracking());
			}
			mediaItems.add(new VastEvent(picked.getType(), picked.getUrl(), linear, skip));
		}
	}

	/**
	 * A "25%" offset gives the percent key, a time offset the key of its milliseconds.
	 */
	static String progressKey(String offset) {
		// "25%" is trimmed, stripped of "%" and parsed to 25 for a percent key. "12.5%" fails
		// Long.parseLong and falls back to the plain "progress" key. A null offset, or one not
		// ending in "%", is parsed as a time.
		if (offset != null && offset.trim().endsWith("%")) {
			try {
				return TrackerManager.progressKey(OffsetType.PERCENT, Long.parseLong(offset.trim().replace("%", "")));
			} catch (NumberFormatException e) {
				return "progress";
			}
		}
		return TrackerManager.progressKey(OffsetType.TIME, Linear.parseTime(offset));
	}

	@SuppressWarnings("serial")
	class MediaPickException extends IllegalArgumentException {
		public MediaPickException(String detailMessage) {
			super(detailMessage);
		}
	}
}

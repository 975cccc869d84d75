package com.ixridor.sdk.controllers;

import android.content.Context;

import com.ixridor.sdk.entities.VastEvent;
import com.ixridor.sdk.entities.vast.Ad;
import com.ixridor.sdk.entities.vast.InLine;
import com.ixridor.sdk.entities.vast.VastDocument;
import com.ixridor.sdk.network.entities.Dimen;
import com.ixridor.sdk.network.util.Logger2;

import java.util.ArrayList;

/**
 * Looks up media from the last ad of a VAST document.
 */
public class MediaPicker {
	Dimen screenSize;
	CodecSupport mediaLoader;
	TrackerManager mediaStore;
	VastDocument rootItem;
	Context context;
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
	 * Uses the last ad in the list. A null document, a missing ad list or an empty list each throw
	 * MediaPickException.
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
	 * Only inline ads are accepted. A null ad, or one without an InLine, throws
	 * MediaPickException.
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

	/**
	 * Returns false both before mediaItems is assigned and when it is empty.
	 */
	public boolean hasMedia() {
		if (mediaItems == null) {
			return false;
		} else {
			return mediaItems.size() != 0;
		}
	}

	public void pickMedia() {
		try {
			Ad lastAd = getLastAd(rootItem);
			InLine media = getMedia(lastAd);
			media.getCreatives();
		} catch (MediaPickException e) {
			Logger2.logErrorCaller("Error picking media items: " + e.getMessage());
			return;
		}
		// A successful lookup always ends in a NullPointerException here.
		throw null;
	}

	@SuppressWarnings("serial")
	class MediaPickException extends IllegalArgumentException {
		public MediaPickException(String detailMessage) {
			super(detailMessage);
		}
	}
}

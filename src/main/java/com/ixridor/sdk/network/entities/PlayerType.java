package com.ixridor.sdk.network.entities;

/**
 * The kind of player a video container runs; only the ad player tracks events.
 */
public enum PlayerType {
    AD_PLAYER
}

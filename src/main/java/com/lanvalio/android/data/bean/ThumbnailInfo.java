package com.lanvalio.android.data.bean;

/**
 * The thumbnail of a media entry.
 */
public class ThumbnailInfo {

}

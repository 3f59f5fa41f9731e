/*
 * Builds an ImageInfo and a VideoInfo through their chained builders and checks that every getter
 * returns what was set, with the shared ThumbnailInfo compared by identity. It also checks isVideo
 * for both. Finally it sorts them with a third entry to show that BaseInfo orders by
 * date_modified, largest first.
 */
package com.lanvalio.android.data.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MediaInfoTest {

    @Test
    public void buildersFillTheFieldsAndEntriesSortNewestFirst() {
        ThumbnailInfo thumbnail = new ThumbnailInfo();
        // Each setter returns the builder, so the whole chain is one expression; setThumbnailInfo
        // is then called on the same builder outside the chain.
        ImageInfo.Builder imageBuilder = new ImageInfo.Builder().set_id(1).set_data("/a.jpg")
                .setDatetaken(5).setDate_added(10).setDate_modified(100).setDescription("sky")
                .set_display_name("a.jpg").setOrientation(90).setMime_type("image/jpeg")
                .set_size(2048).setTitle("A").setPicasa_id("p1").setWidth(640).setHeight(480)
                .setBucket_id(3).setBucket_display_name("Camera").setBookmark("b").setCategory("c")
                .setResolution("640x480").setTag("t");
        imageBuilder.setThumbnailInfo(thumbnail);
        // create makes the ImageInfo from every value set so far.
        ImageInfo image = imageBuilder.create();
        assertEquals(1, image.get_id());
        assertEquals("/a.jpg", image.get_data());
        assertEquals(5, image.getDatetaken());
        assertEquals(10, image.getDate_added());
        assertEquals("sky", image.getDescription());
        assertEquals("a.jpg", image.get_display_name());
        assertEquals(90, image.getOrientation());
        assertEquals("image/jpeg", image.getMime_type());
        assertEquals(2048, image.get_size());
        assertEquals("A", image.getTitle());
        assertSame(thumbnail, image.getThumbnailInfo());
        assertEquals("p1", image.getPicasa_id());
        assertEquals(640, image.getWidth());
        assertEquals(480, image.getHeight());
        assertEquals(3, image.getBucket_id());
        assertEquals("Camera", image.getBucket_display_name());
        assertEquals("b", image.getBookmark());
        assertEquals("c", image.getCategory());
        assertEquals("640x480", image.getResolution());
        assertEquals("t", image.getTag());
        // An ImageInfo gives false from isVideo, while a VideoInfo gives true.
        assertFalse(image.isVideo());

        VideoInfo video = new VideoInfo.Builder().set_id(2).setAlbum("album").setArtist("artist")
                .setDatetaken(7).setDate_added(8).setDate_modified(300).setDuration(1000)
                .setWidth(1280).setHeight(720).setBucket_id(4).setBucket_display_name("Movies")
                .setBookmark("vb").setCategory("vc").setResolution("1280x720").setTag("vt")
                .setThumbnailInfo(thumbnail).create();
        assertEquals("album", video.getAlbum());
        assertEquals("artist", video.getArtist());
        assertEquals(7, video.getDatetaken());
        assertEquals(8, video.getDate_added());
        assertEquals(1000, video.getDuration());
        assertEquals(1280, video.getWidth());
        assertEquals(720, video.getHeight());
        assertEquals(4, video.getBucket_id());
        assertEquals("Movies", video.getBucket_display_name());
        assertEquals("vb", video.getBookmark());
        assertEquals("vc", video.getCategory());
        assertEquals("1280x720", video.getResolution());
        assertEquals("vt", video.getTag());
        assertSame(thumbnail, video.getThumbnailInfo());
        assertTrue(video.isVideo());

        // Only date_modified, 50, is set; every other field keeps the builder's default.
        VideoInfo old = new VideoInfo.Builder().setDate_modified(50).create();
        List<BaseInfo> entries = new ArrayList<BaseInfo>(Arrays.asList(old, image, video));
        // The date_modified values 300, 100 and 50 give the order video, image, old, so sorting
        // ignores the media type and puts the newest first.
        Collections.sort(entries);
        assertEquals(Arrays.<BaseInfo>asList(video, image, old), entries);
    }
}

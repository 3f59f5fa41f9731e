/*
 * Video record built on BaseInfo: besides the shared id, path, timestamps and thumbnail, it keeps
 * album, artist, duration, dimensions, MIME type, size and bucket fields, and reports itself as a
 * video. Objects come either from the public no-arg constructor plus setters or from the nested
 * Builder. Builder.create hands the core values to the package-private constructor and then writes
 * the remaining fields directly. No field is validated, so any value given is kept as is.
 */
package com.lanvalio.android.data.bean;

public class VideoInfo extends BaseInfo {
    /**
     * All fields start as null or 0 and change only through setters or Builder.create.
     */
    private String album;
    private String artist;
    private String bookmark;
    private String bucket_display_name;
    private long bucket_id;
    private String category;
    private String description;
    /**
     * Held as a long with no unit conversion or range check, so getDuration returns whatever the
     * caller or builder supplied.
     */
    private long duration;
    private int height;
    private String mime_type;
    private String resolution;
    private String tag;
    private String title;
    private String _display_name;
    private long  _size;
    private int width;

    /**
     * The accessors below are plain field reads and writes that accept null strings and any
     * number, including negatives.
     */
    public String getAlbum() {
        return this.album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getArtist() {
        return this.artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getBookmark() {
        return this.bookmark;
    }

    public void setBookmark(String bookmark) {
        this.bookmark = bookmark;
    }

    public String getBucket_display_name() {
        return this.bucket_display_name;
    }

    public void setBucket_display_name(String bucket_display_name) {
        this.bucket_display_name = bucket_display_name;
    }

    public long getBucket_id() {
        return this.bucket_id;
    }

    public void setBucket_id(long bucket_id) {
        this.bucket_id = bucket_id;
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String get_display_name() {
        return this._display_name;
    }

    public void set_display_name(String _display_name) {
        this._display_name = _display_name;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getMime_type() {
        return this.mime_type;
    }

    public void setMime_type(String mime_type) {
        this.mime_type = mime_type;
    }

    public String getResolution() {
        return this.resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public long get_size() {
        return this._size;
    }

    public void set_size(long _size) {
        this._size = _size;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Package-private, so outside code uses the Builder or the no-arg constructor. The timestamps
     * arrive as date_added, date_modified, datetaken, but the super call passes them as datetaken,
     * date_added, date_modified, so argument positions must match this signature exactly. Album,
     * artist, description, display name, duration, MIME type, size and title are stored here, and
     * the rest default to null or 0.
     */
    VideoInfo(long _id, String album, String artist, String _data, long date_added, long date_modified, long datetaken, String description, String _display_name, long duration, String mime_type, long _size, String title, ThumbnailInfo thumbnailInfo) {
        super(_id, _data, datetaken, date_added, date_modified, thumbnailInfo);
        this.album = album;
        this.artist = artist;
        this.description = description;
        this._display_name = _display_name;
        this.duration = duration;
        this.mime_type = mime_type;
        this._size = _size;
        this.title = title;
    }

    /**
     * Leaves every field, inherited ones included, at null or 0 for callers that fill it through
     * setters.
     */
    public VideoInfo() {
    }

    /**
     * This fixed true separates videos from ImageInfo entries when both share one BaseInfo list.
     */
    @Override
    public boolean isVideo() {
        return true;
    }

    /**
     * BaseInfo has no toString of its own, so this gives Object's class-name-and-hash text, not
     * field values.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Holds pending values so a VideoInfo can be assembled in one chained expression. The values
     * survive create, so later calls produce new objects carrying the same data plus any changes
     * made since.
     */
    public static class Builder {
        private String album;
        private String artist;
        private String bookmark;
        private String bucket_display_name;
        private long bucket_id;
        private String category;
        private String _data;
        private long date_added;
        private long date_modified;
        private long datetaken;
        private String description;
        private String _display_name;
        private long duration;
        private int height;
        private String mime_type;
        private String resolution;
        private long _size;
        private String tag;
        private String title;
        private int width;
        private ThumbnailInfo thumbnailInfo;
        private long _id;

        /**
         * Every setter overwrites the previous value and returns this builder, so the last call
         * for a field wins.
         */
        public Builder setAlbum(String album) {
            this.album = album;
            return this;
        }

        public Builder setArtist(String artist) {
            this.artist = artist;
            return this;
        }

        public Builder setBookmark(String bookmark) {
            this.bookmark = bookmark;
            return this;
        }

        public Builder setBucket_display_name(String bucket_display_name) {
            this.bucket_display_name = bucket_display_name;
            return this;
        }

        public Builder setBucket_id(long bucket_id) {
            this.bucket_id = bucket_id;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder set_data(String _data) {
            this._data = _data;
            return this;
        }

        public Builder setDate_added(long date_added) {
            this.date_added = date_added;
            return this;
        }

        public Builder setDate_modified(long date_modified) {
            this.date_modified = date_modified;
            return this;
        }

        public Builder setDatetaken(long datetaken) {
            this.datetaken = datetaken;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder set_display_name(String _display_name) {
            this._display_name = _display_name;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setMime_type(String mime_type) {
            this.mime_type = mime_type;
            return this;
        }

        public Builder setResolution(String resolution) {
            this.resolution = resolution;
            return this;
        }

        public Builder set_size(long _size) {
            this._size = _size;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * Unlike its counterpart in ImageInfo.Builder, this setter returns the builder and can sit
         * anywhere in a chain.
         */
        public Builder setThumbnailInfo(ThumbnailInfo thumbnailInfo) {
            this.thumbnailInfo = thumbnailInfo;
            return this;
        }

        public Builder set_id(long _id) {
            this._id = _id;
            return this;
        }

        /**
         * For example, new Builder().setDuration(5000).setDate_modified(300).create() gives
         * duration 5000 and date_modified 300, with all other fields 0 or null. In a BaseInfo sort
         * it then comes before an entry whose date_modified is 100.
         */
        public VideoInfo create() {
            VideoInfo info = new VideoInfo(_id, album, artist, _data, date_added, date_modified, datetaken, description, _display_name, duration, mime_type, _size, title, thumbnailInfo);
            // These fields are not constructor parameters, so they are copied directly; the nested
            // class is allowed to write the private fields of VideoInfo.
            info.width = width;
            info.height = height;
            info.bucket_id = bucket_id;
            info.bucket_display_name = bucket_display_name;
            info.bookmark = bookmark;
            info.category = category;
            info.resolution = resolution;
            info.tag = tag;
            return info;
        }
    }
}

/*
 * Image record built on BaseInfo: it adds image metadata such as size, dimensions, MIME type,
 * orientation and bucket fields, and reports itself as not a video. Instances come from the public
 * no-arg constructor plus setters, or from the nested Builder. Builder.create passes the core
 * values through the package-private constructor and then writes the remaining fields straight
 * into the new object. Every field is a plain value with no checks, so whatever a caller or
 * builder supplies is stored unchanged.
 */
package com.lanvalio.android.data.bean;

public class ImageInfo extends BaseInfo {
    /**
     * Each field starts as null or 0 and changes only through its setter or Builder.create.
     * Nothing here validates or cross-checks them.
     */
    private String bookmark;
    private String bucket_display_name;
    private long bucket_id;
    private String category;
    private String description;
    /**
     * Width and height are ints that are independent of the resolution string, and nothing keeps
     * the two in step.
     */
    private int height;
    private String mime_type;
    private long orientation;
    private String picasa_id;
    private String resolution;
    private String tag;
    private String title;
    private String _display_name;
    private long  _size;
    private int width;

    /**
     * The accessors below read and write the fields directly, accepting null strings and any
     * numeric value, including negatives.
     */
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

    public long getOrientation() {
        return this.orientation;
    }

    public void setOrientation(long orientation) {
        this.orientation = orientation;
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

    public String getPicasa_id() {
        return this.picasa_id;
    }

    public void setPicasa_id(String picasa_id) {
        this.picasa_id = picasa_id;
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
     * Package-private, so outside code goes through the Builder or the no-arg constructor. The
     * timestamps arrive here as date_added, date_modified, datetaken, but the super call passes
     * them as datetaken, date_added, date_modified. Swapping arguments at a call site would
     * therefore mix up the dates without any error. Only description, display name, orientation,
     * MIME type, size and title are stored here.
     */
    ImageInfo(long _id, String album, String artist, String _data, long date_added, long date_modified, long datetaken, String description, String _display_name, long orientation, String mime_type, long _size, String title, ThumbnailInfo thumbnailInfo) {
        super(_id, _data, datetaken, date_added, date_modified, thumbnailInfo);
        this.description = description;
        this._display_name = _display_name;
        this.orientation = orientation;
        this.mime_type = mime_type;
        this._size = _size;
        this.title = title;
    }

    /**
     * Leaves every field, including the inherited ones, at null or 0 for callers that fill it
     * through setters.
     */
    public ImageInfo() {
    }

    /**
     * This fixed answer separates images from VideoInfo entries when both sit in one BaseInfo
     * list.
     */
    @Override
    public boolean isVideo() {
        return false;
    }

    /**
     * BaseInfo does not override toString, so this yields Object's class-name-and-hash text rather
     * than any field values.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Collects values in its own fields so an ImageInfo can be assembled in one chained
     * expression. The builder keeps its values after create, so calling create again yields a
     * separate object with the same contents.
     */
    public static class Builder {
        private String picasa_id;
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
        private long orientation;
        private int height;
        private String mime_type;
        private String resolution;
        private long _size;
        private String tag;
        private String title;
        private int width;
        private long _id;
        private ThumbnailInfo thumbnailInfo;

        /**
         * Setters overwrite any earlier value, so the last call for a field wins.
         */
        public Builder set_id(long _id) {
            this._id = _id;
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

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setMime_type(String mime_type) {
            this.mime_type = mime_type;
            return this;
        }

        public Builder setOrientation(long orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setPicasa_id(String picasa_id) {
            this.picasa_id = picasa_id;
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
         * Unlike the other setters, this returns nothing, so it must be called as its own
         * statement rather than inside a chain.
         */
        public void setThumbnailInfo(ThumbnailInfo thumbnailInfo) {
            this.thumbnailInfo = thumbnailInfo;
        }

        /**
         * For example, new Builder().setWidth(640).setHeight(480).create() gives width 640 and
         * height 480. Every value left unset, date_modified included, stays 0 or null, so
         * compareTo ranks the result after any entry with a positive date_modified.
         */
        public ImageInfo create() {
            ImageInfo info = new ImageInfo(_id, null, artist, _data, date_added, date_modified, datetaken, description, _display_name, orientation, mime_type, _size, title, thumbnailInfo);
            // These fields are not constructor parameters, so they are assigned directly; the
            // nested class may write the private fields of ImageInfo.
            info.picasa_id = picasa_id;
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

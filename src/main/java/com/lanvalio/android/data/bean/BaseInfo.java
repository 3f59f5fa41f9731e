/*
 * Abstract media record shared by image and video entries: it keeps the row id, file path, three
 * timestamps, a thumbnail and a resource id, and leaves isVideo to each subclass. Sorting goes
 * through compareTo, which looks only at date_modified, so lists that mix both subclasses are
 * ordered together with the largest date_modified first.
 */
package com.lanvalio.android.data.bean;

public abstract class BaseInfo implements Comparable<BaseInfo> {
    private long date_added;
    private long date_modified;
    private long datetaken;
    private String _data;
    private long _id;
    private ThumbnailInfo thumbnailInfo;
    /**
     * The full constructor does not take this field, so it stays 0 until setResid is called.
     */
    private int resid;

    public BaseInfo() {

    }

    public BaseInfo(long _id, String _data, long datetaken, long date_added, long date_modified, ThumbnailInfo thumbnailInfo) {
        this._id = _id;
        this._data = _data;
        this.datetaken = datetaken;
        this.date_added = date_added;
        this.date_modified = date_modified;
        this.thumbnailInfo = thumbnailInfo;
    }

    /**
     * Sorts descending by date_modified. With 200 on this and 100 on another the result is -1, so
     * this sorts first. Equal values give 0, with no further tie-break.
     */
    @Override
    public int compareTo(BaseInfo another) {
        if (this.date_modified < another.getDate_modified()) {
            return 1;
        } else if (this.date_modified > another.getDate_modified()) {
            return -1;
        }
        return 0;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String get_data() {
        return _data;
    }

    public void set_data(String _data) {
        this._data = _data;
    }

    public long getDate_added() {
        return date_added;
    }

    public void setDate_added(long date_added) {
        this.date_added = date_added;
    }

    public long getDate_modified() {
        return date_modified;
    }

    public void setDate_modified(long date_modified) {
        this.date_modified = date_modified;
    }

    public long getDatetaken() {
        return datetaken;
    }

    public void setDatetaken(long datetaken) {
        this.datetaken = datetaken;
    }

    public ThumbnailInfo getThumbnailInfo() {
        return thumbnailInfo;
    }

    public void setThumbnailInfo(ThumbnailInfo thumbnailInfo) {
        this.thumbnailInfo = thumbnailInfo;
    }

    public int getResid() {
        return resid;
    }

    public void setResid(int resid) {
        this.resid = resid;
    }

    public abstract boolean isVideo();
}

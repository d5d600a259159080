/*
 * Name, cover and counts for an album folder. name is fixed at construction, while cover and both
 * counts can be changed later through setters.
 */
package com.misaza.imagepicker.bean;

/**
 * An album folder of the media store: its name, the newest image as cover, and how many images it
 * holds in all and without the excluded extension (gif).
 */
public class DirBean {

    private String name;
    private String cover;
    private int count;
    /**
     * Never larger than count when the three-argument constructor builds the folder; the
     * four-argument constructor and the setter accept any value without a check.
     */
    private int excludedExtensionCount;

    public DirBean(String name, String cover, int count) {
        // Example: new DirBean("Camera", path, 5) gives count 5 and excludedExtensionCount 5, so
        // no image is left out.
        this(name, cover, count, count);
    }

    public DirBean(String name, String cover, int count, int excludedExtensionCount) {
        this.name = name;
        this.cover = cover;
        this.count = count;
        this.excludedExtensionCount = excludedExtensionCount;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getExcludedExtensionCount() {
        return excludedExtensionCount;
    }

    public void setExcludedExtensionCount(int excludedExtensionCount) {
        this.excludedExtensionCount = excludedExtensionCount;
    }
}

/*
 * Wraps one list of category names; the getter returns null when none was set.
 */
package com.misaza.time.taskcenter.entity;

import java.util.List;

/**
 * The content categories a task offers for a contribution.
 */
public class CategoryBean {
    private List<String> categories;

    public List<String> getCategories() {
        return categories;
    }
}

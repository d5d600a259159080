package com.misaza.time.usergrowing.entity;

/**
 * A dress item the user wears: the same fields as an owned item of the list.
 */
public class MyDressWear extends DressPostList {
}

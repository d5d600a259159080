package com.misaza.time.profile.entity;

/**
 * The answer of forum/more/topBanner; nothing reads its contents.
 */
public class BannerBean {
}

package com.misaza.time.home.entity;

/**
 * The banner of a game's forum page (forum/gameBanner); the app reads none of its fields.
 */
public class GameBannerBean {
}

package com.misaza.time.home.entity;

/**
 * The forum statistics of a game (forum/statistics); the app reads none of its fields.
 */
public class StatisticsBean {
}

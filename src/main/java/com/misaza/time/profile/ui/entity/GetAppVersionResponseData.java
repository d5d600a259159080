package com.misaza.time.profile.ui.entity;

/**
 * The older address of the app-version answer; the same bean as
 * {@link com.misaza.time.profile.entity.GetAppVersionResponseData}.
 */
public class GetAppVersionResponseData extends com.misaza.time.profile.entity.GetAppVersionResponseData {
}

package com.misaza.time.profile.entity;

import com.misaza.librarycommon.upgrade.AppVersionDataBean;

/**
 * The answer of config/appVersion as the time package reads it: the same bean as
 * {@link AppVersionDataBean} (needUpdate and the release to install).
 */
public class GetAppVersionResponseData extends AppVersionDataBean {
}

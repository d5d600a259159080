/*
 * Empty class whose annotation records build information for Android data binding.
 */
package com.misaza.time;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingBuildInfo {
}

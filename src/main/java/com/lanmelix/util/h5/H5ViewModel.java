/*
 * Adds nothing to BaseViewModel; it fills H5Activity's view-model type argument.
 */
package com.lanmelix.util.h5;

import com.lanmelix.util.base.BaseViewModel;

public class H5ViewModel extends BaseViewModel {
}
